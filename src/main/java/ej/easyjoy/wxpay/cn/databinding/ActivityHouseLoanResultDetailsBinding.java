/*
 * Binds the activity_house_loan_result_details resource inside a LinearLayout root. It exposes a
 * ListView, two result TextViews, a nested LinearLayout field named root and a CustomTitleBar. The
 * inflate overloads inflate the resource and call bind, which looks up the five children in field
 * order. bind returns the binding only when all are present and otherwise throws a
 * NullPointerException naming the first missing field.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.titlebar.CustomTitleBar;
import ej.easyjoy.wxpay.cn.R;

public final class ActivityHouseLoanResultDetailsBinding implements ViewBinding {
    /**
     * The top-level view returned by getRoot. The public root field is a different reference
     * obtained by id lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView contentListView;

    @NonNull
    public final TextView resultButton1;

    @NonNull
    public final TextView resultButton2;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CustomTitleBar titleBar;

    private ActivityHouseLoanResultDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ListView contentListView, @NonNull TextView resultButton1,
            @NonNull TextView resultButton2, @NonNull LinearLayout root,
            @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.contentListView = contentListView;
        this.resultButton1 = resultButton1;
        this.resultButton2 = resultButton2;
        this.root = root;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHouseLoanResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHouseLoanResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done after inflation and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_house_loan_result_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHouseLoanResultDetailsBinding bind(@NonNull View rootView) {
        // missingId holds the field name of the view currently being looked up
        String missingId;
        missingId: {
            missingId = "contentListView";
            // The view under content_list_view must be a ListView, or this assignment throws
            // ClassCastException.
            ListView contentListView = rootView.findViewById(R.id.content_list_view);
            if (contentListView == null) {
                break missingId;
            }

            missingId = "resultButton1";
            TextView resultButton1 = rootView.findViewById(R.id.result_button_1);
            if (resultButton1 == null) {
                break missingId;
            }

            missingId = "resultButton2";
            TextView resultButton2 = rootView.findViewById(R.id.result_button_2);
            if (resultButton2 == null) {
                break missingId;
            }

            missingId = "root";
            // If result_button_2 had been missing, the block would already have exited with
            // missingId resultButton2 and this lookup would not run.
            LinearLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
            if (root == null) {
                break missingId;
            }

            missingId = "titleBar";
            CustomTitleBar titleBar = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The top-level view must be a
            // LinearLayout, or the cast throws ClassCastException.
            return new ActivityHouseLoanResultDetailsBinding((LinearLayout) rootView,
                    contentListView, resultButton1, resultButton2, root, titleBar);
        }
        // The message ends with the name of the first field whose lookup failed, e.g. titleBar
        // when only title_bar is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
