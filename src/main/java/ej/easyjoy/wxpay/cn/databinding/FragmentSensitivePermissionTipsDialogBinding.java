/*
 * Binds the sensitive-permission tips dialog layout to a holder with title, message, cancel and
 * confirm text views. The inflate overloads create the views and send the root to bind, which
 * resolves the four IDs in order. The holder is constructed only when all are found; otherwise a
 * NullPointerException names the first one that was not.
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

public final class FragmentSensitivePermissionTipsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView titleView;

    private FragmentSensitivePermissionTipsDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelButton, @NonNull TextView confirmButton,
            @NonNull TextView messageView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSensitivePermissionTipsDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSensitivePermissionTipsDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, is returned for bind.
        View root = inflater.inflate(R.layout.fragment_sensitive_permission_tips_dialog, parent, false);
        // True with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSensitivePermissionTipsDialogBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups go cancel, confirm, message, title; a layout missing only title_view passes
        // three checks and then breaks with missingId set to "titleView".
        missingView: {
            missingId = "cancelButton";
            TextView cancelButton = (TextView) rootView.findViewById(R.id.cancel_button);
            if (cancelButton == null) {
                break missingView;
            }

            missingId = "confirmButton";
            // This one ID is taken from another package's R class.
            TextView confirmButton = (TextView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.confirm_button);
            if (confirmButton == null) {
                break missingView;
            }

            missingId = "messageView";
            TextView messageView = (TextView) rootView.findViewById(R.id.message_view);
            if (messageView == null) {
                break missingView;
            }

            missingId = "titleView";
            TextView titleView = (TextView) rootView.findViewById(R.id.title_view);
            if (titleView == null) {
                break missingView;
            }

            // ClassCastException results if the top-level view is not a LinearLayout.
            return new FragmentSensitivePermissionTipsDialogBinding((LinearLayout) rootView,
                    cancelButton, confirmButton, messageView, titleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
