/*
 * Binds the activity_game resource, exposing a CustomFrameLayout1, a CustomTitleBar and a WebView
 * found inside a LinearLayout root. Inflation and binding both end in bind, which checks the three
 * children in order and throws naming the first one missing.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.cal.view.CustomFrameLayout1;
import ej.easyjoy.titlebar.CustomTitleBar;
import ej.easyjoy.wxpay.cn.R;

public final class ActivityGameBinding implements ViewBinding {
    /**
     * Holds the top-level LinearLayout that getRoot returns. The trailing underscore keeps it
     * apart from the public rootView field, which is the child with id root_view.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final CustomFrameLayout1 rootView;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final WebView webView;

    private ActivityGameBinding(@NonNull LinearLayout rootView_,
            @NonNull CustomFrameLayout1 rootView, @NonNull CustomTitleBar titleBar,
            @NonNull WebView webView) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params because attachToRoot is false. A true
        // attachToParent requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameBinding bind(@NonNull View rootView) {
        // missingId holds the field name of the view currently being looked up
        String missingId;
        missingId: {
            missingId = "rootView";
            // The local is named rootFrame because the parameter already uses rootView. If
            // root_view is absent, the message still reports the field name rootView.
            CustomFrameLayout1 rootFrame = rootView.findViewById(R.id.root_view);
            if (rootFrame == null) {
                break missingId;
            }

            missingId = "titleBar";
            CustomTitleBar titleBar = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }

            missingId = "webView";
            WebView webView = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.web_view);
            if (webView == null) {
                break missingId;
            }

            // Argument order matters: the cast parameter becomes rootView_, and rootFrame becomes
            // the public rootView field.
            return new ActivityGameBinding((LinearLayout) rootView, rootFrame, titleBar, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
