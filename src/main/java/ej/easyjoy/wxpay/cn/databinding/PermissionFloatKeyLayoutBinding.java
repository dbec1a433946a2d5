/*
 * Wraps a permission_float_key_layout tree, holding its LinearLayout root and the settingButton
 * child resolved by ID. Both inflate overloads produce the tree and call bind. bind either returns
 * a complete instance or throws a NullPointerException that names the absent view, so a returned
 * binding never holds a null field.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class PermissionFloatKeyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView settingButton;

    private PermissionFloatKeyLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView settingButton) {
        this.rootView = rootView;
        this.settingButton = settingButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionFloatKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent and no attaching, so its root carries no container-built
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionFloatKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because it would then return the parent instead
        // of the root. The explicit addView below attaches it, and bind always gets the layout's
        // own root.
        View root = inflater.inflate(R.layout.permission_float_key_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionFloatKeyLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a failed one can be reported.
        String missingId;
        missingId: {
            missingId = "settingButton";
            TextView settingButton = (TextView) rootView.findViewById(R.id.setting_button);
            if (settingButton == null) {
                break missingId;
            }

            // The cast to LinearLayout ties this binding to the layout's top view type; another
            // type throws ClassCastException.
            return new PermissionFloatKeyLayoutBinding((LinearLayout) rootView, settingButton);
        }
        // Only the break gets here; the message then names settingButton.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
