/*
 * Binds the ruler calibration dialog's layout to a holder with cancel and confirm text views plus
 * an editable value field. Inflation always goes through bind, which resolves the three views by
 * ID in order. It then either constructs the holder with the root cast to LinearLayout or throws a
 * NullPointerException naming the first absent view.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentRulerCalibrationDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    /**
     * The only editable view in this layout; this class passes it through as found and does no
     * parsing or checking of its text.
     */
    @NonNull
    public final EditText valueView;

    private FragmentRulerCalibrationDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelButton, @NonNull TextView confirmButton,
            @NonNull EditText valueView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRulerCalibrationDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRulerCalibrationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; attachment, if requested,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_ruler_calibration_dialog, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRulerCalibrationDialogBinding bind(@NonNull View rootView) {
        String missingId;
        // If value_view were the missing one, missingId would already hold "valueView" when the
        // break runs, giving that name in the message.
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

            missingId = "valueView";
            EditText valueView = (EditText) rootView.findViewById(R.id.value_view);
            if (valueView == null) {
                break missingView;
            }

            return new FragmentRulerCalibrationDialogBinding((LinearLayout) rootView, cancelButton,
                    confirmButton, valueView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
