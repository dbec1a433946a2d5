/*
 * Gives typed access to the formula screen's views: three TextViews named for chemistry, math and
 * physics, each paired with a divider View, plus a nested LinearLayout field named root and a
 * ViewPager. Both inflate overloads funnel into bind, which resolves the eight children in a fixed
 * order. It builds the instance only when every one is found and otherwise throws, naming the
 * first missing field. The binding only holds references and keeps no other state, so the same
 * view tree can be bound more than once.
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

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityFormulaLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chemistryButton;

    @NonNull
    public final View chemistryDividerView;

    @NonNull
    public final TextView mathButton;

    @NonNull
    public final View mathDividerView;

    @NonNull
    public final TextView physicsButton;

    @NonNull
    public final View physicsDividerView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ViewPager viewPager;

    private ActivityFormulaLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView chemistryButton, @NonNull View chemistryDividerView,
            @NonNull TextView mathButton, @NonNull View mathDividerView,
            @NonNull TextView physicsButton, @NonNull View physicsDividerView,
            @NonNull LinearLayout root, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.chemistryButton = chemistryButton;
        this.chemistryDividerView = chemistryDividerView;
        this.mathButton = mathButton;
        this.mathDividerView = mathDividerView;
        this.physicsButton = physicsButton;
        this.physicsDividerView = physicsDividerView;
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params during
        // inflation. Adding the view to the parent is left to the explicit step below.
        View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_formula_layout, parent, false);
        if (attachToParent) {
            // addView is invoked on parent directly, so a null parent combined with attachToParent
            // true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFormulaLayoutBinding bind(@NonNull View rootView) {
        // missingId holds the field name of the view currently being looked up
        String missingId;
        // Lookups run in the order below and stop at the first null. For example, if
        // chemistry_button and chemistry_divider_view are found but math_button is absent, control
        // leaves the block with missingId set to mathButton. The remaining five lookups never run.
        missingId: {
            missingId = "chemistryButton";
            TextView chemistryButton = rootView.findViewById(R.id.chemistry_button);
            if (chemistryButton == null) {
                break missingId;
            }

            missingId = "chemistryDividerView";
            View chemistryDividerView = rootView.findViewById(R.id.chemistry_divider_view);
            if (chemistryDividerView == null) {
                break missingId;
            }

            missingId = "mathButton";
            TextView mathButton = rootView.findViewById(R.id.math_button);
            if (mathButton == null) {
                break missingId;
            }

            missingId = "mathDividerView";
            View mathDividerView = rootView.findViewById(R.id.math_divider_view);
            if (mathDividerView == null) {
                break missingId;
            }

            missingId = "physicsButton";
            TextView physicsButton = rootView.findViewById(R.id.physics_button);
            if (physicsButton == null) {
                break missingId;
            }

            missingId = "physicsDividerView";
            View physicsDividerView = rootView.findViewById(R.id.physics_divider_view);
            if (physicsDividerView == null) {
                break missingId;
            }

            // The root field holds whatever view carries this id inside the tree. getRoot still
            // returns the top-level rootView, not this field.
            missingId = "root";
            LinearLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
            if (root == null) {
                break missingId;
            }

            missingId = "viewPager";
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The top-level view must be a
            // LinearLayout, or this cast throws ClassCastException.
            return new ActivityFormulaLayoutBinding((LinearLayout) rootView, chemistryButton,
                    chemistryDividerView, mathButton, mathDividerView, physicsButton,
                    physicsDividerView, root, viewPager);
        }
        // Reached only through a break. The message carries the Java field name, not the resource
        // id name, e.g. "Missing required view with ID: viewPager".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
