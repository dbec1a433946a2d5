/*
 * Binds the fragment_time_cal layout, rooted at a LinearLayout, to typed fields for three title
 * groups, each with a title text, a divider, and a ViewPager. inflate creates the tree and hands
 * its root to bind, which resolves the ten required IDs one after another. A missing ID stops the
 * lookup and raises NullPointerException naming that view; otherwise the private constructor
 * stores all references, which never change afterwards.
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
import androidx.viewpager.widget.ViewPager;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentTimeCalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Divider fields are typed as plain View, so any view class under their IDs is accepted; the
     * group and title fields require LinearLayout and TextView and fail with ClassCastException
     * for other types.
     */
    @NonNull
    public final View timeBetweenDividerView;

    @NonNull
    public final LinearLayout timeBetweenTitleGroup;

    @NonNull
    public final TextView timeBetweenTitleView;

    @NonNull
    public final View timeConvertDividerView;

    @NonNull
    public final LinearLayout timeConvertTitleGroup;

    @NonNull
    public final TextView timeConvertTitleView;

    @NonNull
    public final View timeGetDividerView;

    @NonNull
    public final LinearLayout timeGetTitleGroup;

    @NonNull
    public final TextView timeGetTitleView;

    /**
     * This is the same ViewPager instance that is in the inflated tree, so adapters or listeners
     * set on it act on the displayed pager.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, after checking each view, so no field can hold null.
     */
    private FragmentTimeCalBinding(@NonNull LinearLayout rootView,
            @NonNull View timeBetweenDividerView, @NonNull LinearLayout timeBetweenTitleGroup,
            @NonNull TextView timeBetweenTitleView, @NonNull View timeConvertDividerView,
            @NonNull LinearLayout timeConvertTitleGroup, @NonNull TextView timeConvertTitleView,
            @NonNull View timeGetDividerView, @NonNull LinearLayout timeGetTitleGroup,
            @NonNull TextView timeGetTitleView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.timeBetweenDividerView = timeBetweenDividerView;
        this.timeBetweenTitleGroup = timeBetweenTitleGroup;
        this.timeBetweenTitleView = timeBetweenTitleView;
        this.timeConvertDividerView = timeConvertDividerView;
        this.timeConvertTitleGroup = timeConvertTitleGroup;
        this.timeConvertTitleView = timeConvertTitleView;
        this.timeGetDividerView = timeGetDividerView;
        this.timeGetTitleGroup = timeGetTitleGroup;
        this.timeGetTitleView = timeGetTitleView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returned with its concrete LinearLayout type; it is the view inflate produced or the one
        // passed to bind.
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attachment; the returned root is not
     * placed in any container.
     */
    @NonNull
    public static FragmentTimeCalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimeCalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the result is the layout root itself, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.fragment_time_cal, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here, so callers
        // passing true must also pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimeCalBinding bind(@NonNull View rootView) {
        // On any failed lookup the labeled block is left by break with missingId holding the name
        // assigned just before that lookup; a successful run returns from inside the block and
        // never reaches the throw.
        String missingId;
        missingId: {
            missingId = "timeBetweenDividerView";
            View timeBetweenDividerView = rootView.findViewById(R.id.time_between_divider_view);
            if (timeBetweenDividerView == null) {
                break missingId;
            }

            missingId = "timeBetweenTitleGroup";
            LinearLayout timeBetweenTitleGroup = rootView.findViewById(R.id.time_between_title_group);
            if (timeBetweenTitleGroup == null) {
                break missingId;
            }

            missingId = "timeBetweenTitleView";
            TextView timeBetweenTitleView = rootView.findViewById(R.id.time_between_title_view);
            if (timeBetweenTitleView == null) {
                break missingId;
            }

            missingId = "timeConvertDividerView";
            View timeConvertDividerView = rootView.findViewById(R.id.time_convert_divider_view);
            if (timeConvertDividerView == null) {
                break missingId;
            }

            missingId = "timeConvertTitleGroup";
            LinearLayout timeConvertTitleGroup = rootView.findViewById(R.id.time_convert_title_group);
            if (timeConvertTitleGroup == null) {
                break missingId;
            }

            missingId = "timeConvertTitleView";
            TextView timeConvertTitleView = rootView.findViewById(R.id.time_convert_title_view);
            if (timeConvertTitleView == null) {
                break missingId;
            }

            missingId = "timeGetDividerView";
            View timeGetDividerView = rootView.findViewById(R.id.time_get_divider_view);
            if (timeGetDividerView == null) {
                break missingId;
            }

            missingId = "timeGetTitleGroup";
            LinearLayout timeGetTitleGroup = rootView.findViewById(R.id.time_get_title_group);
            if (timeGetTitleGroup == null) {
                break missingId;
            }

            missingId = "timeGetTitleView";
            TextView timeGetTitleView = rootView.findViewById(R.id.time_get_title_view);
            if (timeGetTitleView == null) {
                break missingId;
            }

            missingId = "viewPager";
            // Resolved through the ej.easyjoy.toolsbox.cn R class, not this package's R; the view
            // must still exist under that ID in this tree.
            ViewPager viewPager = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all ten views were found; the cast of rootView throws
            // ClassCastException if bind is given a root that is not a LinearLayout.
            return new FragmentTimeCalBinding((LinearLayout) rootView, timeBetweenDividerView,
                    timeBetweenTitleGroup, timeBetweenTitleView, timeConvertDividerView,
                    timeConvertTitleGroup, timeConvertTitleView, timeGetDividerView,
                    timeGetTitleGroup, timeGetTitleView, viewPager);
        }
        // For example, if only view_pager is absent, every earlier check passes and the message
        // ends in "viewPager".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
