/*
 * Binds the fragment_time_get layout, whose root is a FrameLayout, to typed fields covering an
 * editable value field, an operator image, unit and start-time groups, and result texts. inflate
 * builds the tree and passes its root to bind. bind checks eleven IDs in a fixed order, throwing
 * NullPointerException for the first absent one, and otherwise constructs the binding. Fields are
 * final, so one binding always refers to the views of the tree it was built from.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentTimeGetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView calButton;

    @NonNull
    public final LinearLayout resultGroup;

    @NonNull
    public final TextView resultLunarView;

    @NonNull
    public final TextView resultTimeView;

    @NonNull
    public final TextView startLunarTimeView;

    @NonNull
    public final LinearLayout startTimeGroup;

    @NonNull
    public final TextView startTimeView;

    /**
     * The view under time_operator_view must be an ImageView; any other class makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final ImageView timeOperatorView;

    @NonNull
    public final LinearLayout timeUnitGroup;

    @NonNull
    public final TextView timeUnitView;

    /**
     * Typed as EditText, which gives callers direct access to the editable text of the view under
     * time_value_view.
     */
    @NonNull
    public final EditText timeValueView;

    /**
     * Private; bind is the only caller, so all eleven view arguments are non-null when stored.
     */
    private FragmentTimeGetBinding(@NonNull FrameLayout rootView, @NonNull TextView calButton,
            @NonNull LinearLayout resultGroup, @NonNull TextView resultLunarView,
            @NonNull TextView resultTimeView, @NonNull TextView startLunarTimeView,
            @NonNull LinearLayout startTimeGroup, @NonNull TextView startTimeView,
            @NonNull ImageView timeOperatorView, @NonNull LinearLayout timeUnitGroup,
            @NonNull TextView timeUnitView, @NonNull EditText timeValueView) {
        this.rootView = rootView;
        this.calButton = calButton;
        this.resultGroup = resultGroup;
        this.resultLunarView = resultLunarView;
        this.resultTimeView = resultTimeView;
        this.startLunarTimeView = startLunarTimeView;
        this.startTimeGroup = startTimeGroup;
        this.startTimeView = startTimeView;
        this.timeOperatorView = timeOperatorView;
        this.timeUnitGroup = timeUnitGroup;
        this.timeUnitView = timeUnitView;
        this.timeValueView = timeValueView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that inflate created or that was passed to bind.
        return rootView;
    }

    @NonNull
    public static FragmentTimeGetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimeGetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so this returns the layout root rather than the parent; the
        // parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_time_get, parent, false);
        // When attachToParent is true a non-null parent is required, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimeGetBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is reassigned before every lookup; a break leaves the block with the name of
        // the view just looked up, and a full pass returns from inside without reaching the throw.
        missingId: {
            missingId = "calButton";
            TextView calButton = rootView.findViewById(R.id.cal_button);
            if (calButton == null) {
                break missingId;
            }

            missingId = "resultGroup";
            // Resolved through the ej.easyjoy.toolsbox.cn R class; the same holds for
            // start_time_view below.
            LinearLayout resultGroup = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.result_group);
            if (resultGroup == null) {
                break missingId;
            }

            missingId = "resultLunarView";
            TextView resultLunarView = rootView.findViewById(R.id.result_lunar_view);
            if (resultLunarView == null) {
                break missingId;
            }

            missingId = "resultTimeView";
            TextView resultTimeView = rootView.findViewById(R.id.result_time_view);
            if (resultTimeView == null) {
                break missingId;
            }

            missingId = "startLunarTimeView";
            TextView startLunarTimeView = rootView.findViewById(R.id.start_lunar_time_view);
            if (startLunarTimeView == null) {
                break missingId;
            }

            missingId = "startTimeGroup";
            LinearLayout startTimeGroup = rootView.findViewById(R.id.start_time_group);
            if (startTimeGroup == null) {
                break missingId;
            }

            missingId = "startTimeView";
            TextView startTimeView = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.start_time_view);
            if (startTimeView == null) {
                break missingId;
            }

            missingId = "timeOperatorView";
            ImageView timeOperatorView = rootView.findViewById(R.id.time_operator_view);
            if (timeOperatorView == null) {
                break missingId;
            }

            missingId = "timeUnitGroup";
            LinearLayout timeUnitGroup = rootView.findViewById(R.id.time_unit_group);
            if (timeUnitGroup == null) {
                break missingId;
            }

            missingId = "timeUnitView";
            TextView timeUnitView = rootView.findViewById(R.id.time_unit_view);
            if (timeUnitView == null) {
                break missingId;
            }

            missingId = "timeValueView";
            // Last check; all earlier views have been found by this point.
            EditText timeValueView = rootView.findViewById(R.id.time_value_view);
            if (timeValueView == null) {
                break missingId;
            }

            // Only reached with all eleven views present; rootView must be a FrameLayout for the
            // cast to succeed.
            return new FragmentTimeGetBinding((FrameLayout) rootView, calButton, resultGroup,
                    resultLunarView, resultTimeView, startLunarTimeView, startTimeGroup,
                    startTimeView, timeOperatorView, timeUnitGroup, timeUnitView, timeValueView);
        }
        // Example: if cal_button and result_group are both missing, the first check already
        // breaks, so only "calButton" is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
