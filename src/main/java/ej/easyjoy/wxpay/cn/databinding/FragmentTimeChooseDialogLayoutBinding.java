/*
 * Gives typed access to the views of the fragment_time_choose_dialog_layout layout, whose root is
 * a LinearLayout. inflate builds the tree and calls bind, which checks seven IDs in order. It
 * stores them in the binding or throws NullPointerException for the first one absent. References
 * are final and fixed at construction.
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

public final class FragmentTimeChooseDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView lunarTimeView;

    /**
     * Found by ID like the other views; because findViewById also checks rootView itself, this
     * field and the root are the same object if the root carries the root_dialog ID.
     */
    @NonNull
    public final LinearLayout rootDialog;

    /**
     * Typed as LinearLayout, so the view under time_picker_view must be a LinearLayout or bind
     * throws ClassCastException.
     */
    @NonNull
    public final LinearLayout timePickerView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    private FragmentTimeChooseDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelButton, @NonNull TextView confirmButton,
            @NonNull TextView lunarTimeView, @NonNull LinearLayout rootDialog,
            @NonNull LinearLayout timePickerView, @NonNull TextView timeView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.lunarTimeView = lunarTimeView;
        this.rootDialog = rootDialog;
        this.timePickerView = timePickerView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimeChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimeChooseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned and bound.
        View root = inflater.inflate(R.layout.fragment_time_choose_dialog_layout, parent, false);
        // Adding to the parent is done here instead of by the inflater; parent must be non-null
        // when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimeChooseDialogLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // Each check assigns missingId first, so the thrown message always names the first view
        // whose lookup returned null.
        missingId: {
            missingId = "cancelButton";
            TextView cancelButton = rootView.findViewById(R.id.cancel_button);
            if (cancelButton == null) {
                break missingId;
            }

            missingId = "confirmButton";
            // Looked up via the ej.easyjoy.toolsbox.cn R class rather than this package's R.
            TextView confirmButton = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.confirm_button);
            if (confirmButton == null) {
                break missingId;
            }

            missingId = "lunarTimeView";
            TextView lunarTimeView = rootView.findViewById(R.id.lunar_time_view);
            if (lunarTimeView == null) {
                break missingId;
            }

            missingId = "rootDialog";
            LinearLayout rootDialog = rootView.findViewById(R.id.root_dialog);
            if (rootDialog == null) {
                break missingId;
            }

            missingId = "timePickerView";
            LinearLayout timePickerView = rootView.findViewById(R.id.time_picker_view);
            if (timePickerView == null) {
                break missingId;
            }

            missingId = "timeView";
            TextView timeView = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.time_view);
            if (timeView == null) {
                break missingId;
            }

            missingId = "titleView";
            TextView titleView = rootView.findViewById(R.id.title_view);
            if (titleView == null) {
                break missingId;
            }

            // Only reached once all seven views are found; rootView must be a LinearLayout for the
            // cast to succeed.
            return new FragmentTimeChooseDialogLayoutBinding((LinearLayout) rootView, cancelButton,
                    confirmButton, lunarTimeView, rootDialog, timePickerView, timeView, titleView);
        }
        // Example: with cancel_button missing the block breaks at once and the message ends in
        // "cancelButton".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
