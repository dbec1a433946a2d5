/*
 * Binds the recording-permissions dialog layout's views to typed fields. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up six child views by ID in a fixed
 * order and constructs the holder only if all of them are found; otherwise it throws. The fields
 * are final and set once by the private constructor.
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

public final class FragmentRecordingPermissionsDialogBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot; the public rootView field is a separate value obtained
     * by ID lookup.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout buttonGroup;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    private FragmentRecordingPermissionsDialogBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout buttonGroup, @NonNull TextView cancelButton,
            @NonNull TextView confirmButton, @NonNull TextView messageView,
            @NonNull LinearLayout rootView, @NonNull TextView titleView) {
        this.root = root;
        this.buttonGroup = buttonGroup;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRecordingPermissionsDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordingPermissionsDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because true would make inflate return the
        // parent instead of the layout's root; the parent still supplies the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_recording_permissions_dialog, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordingPermissionsDialogBinding bind(@NonNull View rootView) {
        String missingId;
        // Each step stores its name in missingId before the lookup, so a break leaves the first
        // missing view's name: with button_group present but cancel_button absent, the message
        // ends in cancelButton.
        missingView: {
            missingId = "buttonGroup";
            LinearLayout buttonGroup = (LinearLayout) rootView.findViewById(R.id.button_group);
            if (buttonGroup == null) {
                break missingView;
            }

            missingId = "cancelButton";
            TextView cancelButton = (TextView) rootView.findViewById(R.id.cancel_button);
            if (cancelButton == null) {
                break missingView;
            }

            missingId = "confirmButton";
            // This ID is taken from another package's R class, unlike the rest of this method's
            // lookups.
            TextView confirmButton = (TextView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.confirm_button);
            if (confirmButton == null) {
                break missingView;
            }

            missingId = "messageView";
            TextView messageView = (TextView) rootView.findViewById(R.id.message_view);
            if (messageView == null) {
                break missingView;
            }

            missingId = "rootView";
            LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.root_view);
            if (rootView_ == null) {
                break missingView;
            }

            missingId = "titleView";
            TextView titleView = (TextView) rootView.findViewById(R.id.title_view);
            if (titleView == null) {
                break missingView;
            }

            // The cast fails with a ClassCastException if the layout's top-level view is not a
            // LinearLayout.
            return new FragmentRecordingPermissionsDialogBinding((LinearLayout) rootView,
                    buttonGroup, cancelButton, confirmButton, messageView, rootView_, titleView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
