/*
 * Holds typed references to the views of the fragment_time_between layout, whose root is a
 * FrameLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required ID in a fixed order and either returns a binding holding every view or
 * throws, naming the first view it could not find. Each reference is final and set once in the
 * private constructor, so a binding always reflects the tree it was built from and keeps no other
 * state.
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

public final class FragmentTimeBetweenBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the view it is given to
     * FrameLayout, so a root of any other type fails with ClassCastException before any field is
     * set.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView calButton;

    @NonNull
    public final TextView dayView;

    @NonNull
    public final TextView endLunarTimeView;

    @NonNull
    public final LinearLayout endTimeGroup;

    @NonNull
    public final TextView endTimeView;

    @NonNull
    public final TextView hourView;

    @NonNull
    public final TextView minutesView;

    @NonNull
    public final TextView monthView;

    @NonNull
    public final LinearLayout resultGroup;

    @NonNull
    public final TextView secondsView;

    @NonNull
    public final TextView startLunarTimeView;

    @NonNull
    public final LinearLayout startTimeGroup;

    @NonNull
    public final TextView startTimeView;

    @NonNull
    public final TextView totalTimeView;

    @NonNull
    public final TextView yearView;

    /**
     * Private, so bind is the only way to get an instance; every argument has already passed a
     * null check there, which is what makes the NonNull annotations hold.
     */
    private FragmentTimeBetweenBinding(@NonNull FrameLayout rootView, @NonNull TextView calButton,
            @NonNull TextView dayView, @NonNull TextView endLunarTimeView,
            @NonNull LinearLayout endTimeGroup, @NonNull TextView endTimeView,
            @NonNull TextView hourView, @NonNull TextView minutesView, @NonNull TextView monthView,
            @NonNull LinearLayout resultGroup, @NonNull TextView secondsView,
            @NonNull TextView startLunarTimeView, @NonNull LinearLayout startTimeGroup,
            @NonNull TextView startTimeView, @NonNull TextView totalTimeView,
            @NonNull TextView yearView) {
        this.rootView = rootView;
        this.calButton = calButton;
        this.dayView = dayView;
        this.endLunarTimeView = endLunarTimeView;
        this.endTimeGroup = endTimeGroup;
        this.endTimeView = endTimeView;
        this.hourView = hourView;
        this.minutesView = minutesView;
        this.monthView = monthView;
        this.resultGroup = resultGroup;
        this.secondsView = secondsView;
        this.startLunarTimeView = startLunarTimeView;
        this.startTimeGroup = startTimeGroup;
        this.startTimeView = startTimeView;
        this.totalTimeView = totalTimeView;
        this.yearView = yearView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment, so the layout's root is inflated without a parent to
     * build its layout parameters from; the caller has to place it in a container itself.
     */
    @NonNull
    public static FragmentTimeBetweenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimeBetweenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent, which bind needs; the parent, when given, only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_time_between, parent, false);
        // When attachToParent is true, parent must be non-null; with a null parent this call
        // throws NullPointerException after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimeBetweenBinding bind(@NonNull View rootView) {
        // missingId is set to a view's name just before its lookup, so a break out of the labeled
        // block leaves it naming exactly the view that was not found; checks stop at the first
        // absent view, so the order below decides which name is reported when several are absent.
        String missingId;
        missingId: {
            missingId = "calButton";
            // findViewById searches rootView and all its descendants; the result is cast to the
            // variable's type, so a view of another class under this ID throws ClassCastException
            // rather than breaking out.
            TextView calButton = rootView.findViewById(R.id.cal_button);
            if (calButton == null) {
                break missingId;
            }

            missingId = "dayView";
            TextView dayView = rootView.findViewById(R.id.day_view);
            if (dayView == null) {
                break missingId;
            }

            missingId = "endLunarTimeView";
            TextView endLunarTimeView = rootView.findViewById(R.id.end_lunar_time_view);
            if (endLunarTimeView == null) {
                break missingId;
            }

            missingId = "endTimeGroup";
            LinearLayout endTimeGroup = rootView.findViewById(R.id.end_time_group);
            if (endTimeGroup == null) {
                break missingId;
            }

            missingId = "endTimeView";
            // This ID comes from the ej.easyjoy.toolsbox.cn R class rather than this package's R;
            // the lookup still needs a view with that ID somewhere in the inflated tree.
            TextView endTimeView = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.end_time_view);
            if (endTimeView == null) {
                break missingId;
            }

            missingId = "hourView";
            TextView hourView = rootView.findViewById(R.id.hour_view);
            if (hourView == null) {
                break missingId;
            }

            missingId = "minutesView";
            TextView minutesView = rootView.findViewById(R.id.minutes_view);
            if (minutesView == null) {
                break missingId;
            }

            missingId = "monthView";
            TextView monthView = rootView.findViewById(R.id.month_view);
            if (monthView == null) {
                break missingId;
            }

            missingId = "resultGroup";
            LinearLayout resultGroup = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.result_group);
            if (resultGroup == null) {
                break missingId;
            }

            missingId = "secondsView";
            TextView secondsView = rootView.findViewById(R.id.seconds_view);
            if (secondsView == null) {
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

            missingId = "totalTimeView";
            TextView totalTimeView = rootView.findViewById(R.id.total_time_view);
            if (totalTimeView == null) {
                break missingId;
            }

            missingId = "yearView";
            TextView yearView = rootView.findViewById(R.id.year_view);
            if (yearView == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view.
            return new FragmentTimeBetweenBinding((FrameLayout) rootView, calButton, dayView,
                    endLunarTimeView, endTimeGroup, endTimeView, hourView, minutesView, monthView,
                    resultGroup, secondsView, startLunarTimeView, startTimeGroup, startTimeView,
                    totalTimeView, yearView);
        }
        // Example: if cal_button is found but day_view is not, the block breaks after the second
        // check and the message reads "Missing required view with ID: dayView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
