/*
 * Binds the screen-recording delete layout to typed fields for its cancel and confirm text views.
 * Inflation forwards the new root to bind, which resolves the two IDs in order. The holder is
 * built only when both exist; otherwise a NullPointerException gives the missing name.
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

public final class FragmentScreenRecordingDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    private FragmentScreenRecordingDeleteBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScreenRecordingDeleteBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root is created without a container's layout parameters and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScreenRecordingDeleteBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root comes back for bind; addView attaches it
        // afterwards when asked.
        View root = inflater.inflate(R.layout.fragment_screen_recording_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScreenRecordingDeleteBinding bind(@NonNull View rootView) {
        String missingId;
        // Because missingId is set before each lookup, a missing cancel_button stops at the first
        // check and the message names cancelButton.
        missingView: {
            missingId = "cancelButton";
            TextView cancelButton = (TextView) rootView.findViewById(R.id.cancel_button);
            if (cancelButton == null) {
                break missingView;
            }

            missingId = "confirmButton";
            TextView confirmButton = (TextView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.confirm_button);
            if (confirmButton == null) {
                break missingView;
            }

            // Fails with ClassCastException if the layout root is not a LinearLayout.
            return new FragmentScreenRecordingDeleteBinding((LinearLayout) rootView, cancelButton,
                    confirmButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
