/*
 * Binds the sensitive-permission dialog layout to a holder with a confirm text view and a
 * storage-state image view. The inflate path ends in bind, which finds the two views by ID,
 * confirm first. It returns the holder or throws a NullPointerException naming the missing view.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class FragmentSensitivePermissionDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmButton;

    /**
     * Typed as ImageView; bind's cast fails with ClassCastException if storage_state_view is some
     * other view type.
     */
    @NonNull
    public final ImageView storageStateView;

    private FragmentSensitivePermissionDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirmButton, @NonNull ImageView storageStateView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.storageStateView = storageStateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSensitivePermissionDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSensitivePermissionDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout ID is fully qualified because the imported R class is from another package;
        // attachToRoot is false so the layout root is returned.
        View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_sensitive_permission_dialog, parent, false);
        // A null parent here makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSensitivePermissionDialogBinding bind(@NonNull View rootView) {
        String missingId;
        // If confirm_button is found but storage_state_view is not, missingId holds
        // "storageStateView" at the break.
        missingView: {
            missingId = "confirmButton";
            TextView confirmButton = (TextView) rootView.findViewById(R.id.confirm_button);
            if (confirmButton == null) {
                break missingView;
            }

            missingId = "storageStateView";
            ImageView storageStateView = (ImageView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.storage_state_view);
            if (storageStateView == null) {
                break missingView;
            }

            // Requires the top-level view to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new FragmentSensitivePermissionDialogBinding((LinearLayout) rootView,
                    confirmButton, storageStateView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
