/*
 * Wraps the activity_unit_layout tree, holding its LinearLayout root, a TabLayout and a ViewPager.
 * inflate builds the tree and passes it to bind. bind looks up both children, and only when both
 * are found does it build an instance through the private constructor.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityUnitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout conversionTitleView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityUnitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout conversionTitleView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.conversionTitleView = conversionTitleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, addView attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The tab view is checked first, so if both views are missing the error names only
    // "conversionTitleView".
    missingId: {
      id = R.id.conversion_title_view;
      TabLayout conversionTitleView = rootView.findViewById(id);
      if (conversionTitleView == null) {
        missingId = "conversionTitleView";
        break missingId;
      }

      // This id comes from the toolsbox package's R class, while the layout and the tab view id
      // come from the wxpay package's.
      id = ej.easyjoy.toolsbox.cn.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ActivityUnitLayoutBinding((LinearLayout) rootView, conversionTitleView, viewPager);
    }
    // Only reached through a break, so missingId always names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
