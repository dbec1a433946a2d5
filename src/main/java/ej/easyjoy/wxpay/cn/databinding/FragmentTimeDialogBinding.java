/*
 * Holds typed references to the views of the fragment_time_dialog layout, rooted at a
 * LinearLayout. bind resolves seven IDs in sequence and throws NullPointerException naming the
 * first missing one. If all seven are found, it hands them to the private constructor. inflate
 * only creates the tree, optionally adds it to a parent, and delegates to bind.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentTimeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView calButton;

    /**
     * Typed as FrameLayout, so the view with the close_view ID must be a FrameLayout or the lookup
     * throws ClassCastException.
     */
    @NonNull
    public final FrameLayout closeView;

    @NonNull
    public final TextView endTimeView;

    @NonNull
    public final TextView resultView;

    @NonNull
    public final LinearLayout rootDialog;

    @NonNull
    public final TextView startTimeView;

    @NonNull
    public final TextView titleView;

    /**
     * Private; instances come only from bind, with every view already checked for null.
     */
    private FragmentTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView calButton,
            @NonNull FrameLayout closeView, @NonNull TextView endTimeView,
            @NonNull TextView resultView, @NonNull LinearLayout rootDialog,
            @NonNull TextView startTimeView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.calButton = calButton;
        this.closeView = closeView;
        this.endTimeView = endTimeView;
        this.resultView = resultView;
        this.rootDialog = rootDialog;
        this.startTimeView = startTimeView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater, so the returned view is the layout's root, which bind
        // requires.
        View root = inflater.inflate(R.layout.fragment_time_dialog, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimeDialogBinding bind(@NonNull View rootView) {
        String missingId;
        // If a lookup returns null, the break skips construction with missingId still naming that
        // view.
        missingId: {
            missingId = "calButton";
            TextView calButton = rootView.findViewById(R.id.cal_button);
            if (calButton == null) {
                break missingId;
            }

            missingId = "closeView";
            FrameLayout closeView = rootView.findViewById(R.id.close_view);
            if (closeView == null) {
                break missingId;
            }

            missingId = "endTimeView";
            // This ID and start_time_view below are resolved through the ej.easyjoy.toolsbox.cn R
            // class, not this package's R.
            TextView endTimeView = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.end_time_view);
            if (endTimeView == null) {
                break missingId;
            }

            missingId = "resultView";
            TextView resultView = rootView.findViewById(R.id.result_view);
            if (resultView == null) {
                break missingId;
            }

            missingId = "rootDialog";
            LinearLayout rootDialog = rootView.findViewById(R.id.root_dialog);
            if (rootDialog == null) {
                break missingId;
            }

            missingId = "startTimeView";
            TextView startTimeView = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.start_time_view);
            if (startTimeView == null) {
                break missingId;
            }

            missingId = "titleView";
            TextView titleView = rootView.findViewById(R.id.title_view);
            if (titleView == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded; casting rootView throws ClassCastException if
            // the bound root is not a LinearLayout.
            return new FragmentTimeDialogBinding((LinearLayout) rootView, calButton, closeView,
                    endTimeView, resultView, rootDialog, startTimeView, titleView);
        }
        // Example: if title_view alone is missing, six checks pass and the message reads "Missing
        // required view with ID: titleView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
