/*
 * Binds the reset-password tips dialog layout's three text views to typed fields. The inflate
 * overloads create the view tree and forward its root to bind. bind checks the confirm, message
 * and title views in that order and either returns a holder or throws, naming the first view it
 * could not find.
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

import ej.easyjoy.toolsbox.cn.R;

public final class FragmentResetPasswordTipsDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView titleView;

    private FragmentResetPasswordTipsDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirmButton, @NonNull TextView messageView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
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
    public static FragmentResetPasswordTipsDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResetPasswordTipsDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout ID is fully qualified because the imported R class belongs to another
        // package; attachToRoot stays false so the call returns the layout's own root, not the
        // parent.
        View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_reset_password_tips_dialog, parent, false);
        // Callers passing true must supply a parent; a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResetPasswordTipsDialogBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is updated before every lookup, so if message_view is absent the thrown
        // message is "Missing required view with ID: messageView".
        missingView: {
            missingId = "confirmButton";
            TextView confirmButton = (TextView) rootView.findViewById(R.id.confirm_button);
            if (confirmButton == null) {
                break missingView;
            }

            missingId = "messageView";
            TextView messageView = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.message_view);
            if (messageView == null) {
                break missingView;
            }

            missingId = "titleView";
            TextView titleView = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.title_view);
            if (titleView == null) {
                break missingView;
            }

            // Throws ClassCastException when the top-level view is not a LinearLayout.
            return new FragmentResetPasswordTipsDialogBinding((LinearLayout) rootView,
                    confirmButton, messageView, titleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
