/*
 * Binds the screen-recording rename layout to a holder with cancel, clean and confirm controls and
 * an editable name field. Both inflate overloads end in bind, which looks the four views up by ID
 * in a fixed order. The holder is constructed only when all are present; otherwise a
 * NullPointerException names the first one missing.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentScreenRecordingRenameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ImageView cleanButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final EditText renameView;

    private FragmentScreenRecordingRenameBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelButton, @NonNull ImageView cleanButton,
            @NonNull TextView confirmButton, @NonNull EditText renameView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.cleanButton = cleanButton;
        this.confirmButton = confirmButton;
        this.renameView = renameView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScreenRecordingRenameBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScreenRecordingRenameBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root; the parent, if given, only
        // supplies layout parameters here.
        View root = inflater.inflate(R.layout.fragment_screen_recording_rename, parent, false);
        // Requires a non-null parent when true; addView on null throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScreenRecordingRenameBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run cancel, clean, confirm, rename; if clean_button and rename_view were both
        // absent, the break after clean_button fires first, so the message names cleanButton.
        missingView: {
            missingId = "cancelButton";
            TextView cancelButton = (TextView) rootView.findViewById(R.id.cancel_button);
            if (cancelButton == null) {
                break missingView;
            }

            missingId = "cleanButton";
            ImageView cleanButton = (ImageView) rootView.findViewById(R.id.clean_button);
            if (cleanButton == null) {
                break missingView;
            }

            missingId = "confirmButton";
            // Unlike the other three lookups, this ID is read from a different package's R class.
            TextView confirmButton = (TextView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.confirm_button);
            if (confirmButton == null) {
                break missingView;
            }

            missingId = "renameView";
            EditText renameView = (EditText) rootView.findViewById(R.id.rename_view);
            if (renameView == null) {
                break missingView;
            }

            // A top-level view of any type other than LinearLayout makes this cast throw
            // ClassCastException.
            return new FragmentScreenRecordingRenameBinding((LinearLayout) rootView, cancelButton,
                    cleanButton, confirmButton, renameView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
