/*
 * Binds a permission_item_dialog_layout tree, whose top view is a FrameLayout, to two required
 * descendants: closeView, an ImageView, and viewGroup, a LinearLayout. Either inflate overload
 * builds the tree and calls bind. bind looks up closeView first and then viewGroup, stopping at
 * the first missing one. A complete lookup yields an instance whose fields are final.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class PermissionItemDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final LinearLayout viewGroup;

    private PermissionItemDialogLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView closeView, @NonNull LinearLayout viewGroup) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.viewGroup = viewGroup;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with a null parent the root gets no layout params from a container
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params. Attaching is left to addView below,
        // because an attaching inflate returns the parent and bind must receive this layout's
        // FrameLayout root.
        View root = inflater.inflate(R.layout.permission_item_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionItemDialogLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a failed one can be reported.
        String missingId;
        missingId: {
            missingId = "closeView";
            ImageView closeView = (ImageView) rootView.findViewById(R.id.close_view);
            if (closeView == null) {
                // Stops at the first missing child. viewGroup is not looked up, and the error
                // names closeView even if both views are missing.
                break missingId;
            }

            missingId = "viewGroup";
            LinearLayout viewGroup = (LinearLayout) rootView.findViewById(R.id.view_group);
            if (viewGroup == null) {
                // Reached only after closeView was found, so in this case the message names
                // viewGroup.
                break missingId;
            }

            // The root is cast to FrameLayout, unlike the LinearLayout roots in the other bindings
            // here; a layout with a different top view type throws ClassCastException.
            return new PermissionItemDialogLayoutBinding((FrameLayout) rootView, closeView,
                    viewGroup);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
