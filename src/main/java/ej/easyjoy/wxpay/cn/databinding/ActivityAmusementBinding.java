/*
 * Binds the amusement screen layout: a LinearLayout root with fifteen required child views, among
 * them a ViewPager, a FrameLayout title bar, and three title groups with their text views and
 * dividers. inflate builds the tree and passes it to bind, which looks each child up in a fixed
 * order and either returns a complete binding or throws naming the first one missing.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityAmusementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout indicationView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final View titleDivider1;

  @NonNull
  public final View titleDivider2;

  @NonNull
  public final View titleDivider3;

  @NonNull
  public final LinearLayout titleGroup1;

  @NonNull
  public final LinearLayout titleGroup2;

  @NonNull
  public final LinearLayout titleGroup3;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleView1;

  @NonNull
  public final TextView titleView2;

  @NonNull
  public final TextView titleView3;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only way in, so every field is non-null once constructed.
   */
  private ActivityAmusementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indicationView, @NonNull ImageView leftButton,
      @NonNull ImageView rightButton, @NonNull FrameLayout titleBar, @NonNull View titleDivider1,
      @NonNull View titleDivider2, @NonNull View titleDivider3, @NonNull LinearLayout titleGroup1,
      @NonNull LinearLayout titleGroup2, @NonNull LinearLayout titleGroup3,
      @NonNull TextView titleView, @NonNull TextView titleView1, @NonNull TextView titleView2,
      @NonNull TextView titleView3, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicationView = indicationView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleBar = titleBar;
    this.titleDivider1 = titleDivider1;
    this.titleDivider2 = titleDivider2;
    this.titleDivider3 = titleDivider3;
    this.titleGroup1 = titleGroup1;
    this.titleGroup2 = titleGroup2;
    this.titleGroup3 = titleGroup3;
    this.titleView = titleView;
    this.titleView1 = titleView1;
    this.titleView2 = titleView2;
    this.titleView3 = titleView3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmusementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmusementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // it is added afterwards only when asked, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_amusement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmusementBinding bind(@NonNull View rootView) {
    int id;
    // name of the field whose view was not found
    String missingId;
    // Each step stores the id and field name before searching, so a break carries the name of the
    // first absent view to the throw after the block.
    missingId: {
      id = R.id.indication_view;
      missingId = "indicationView";
      LinearLayout indicationView = rootView.findViewById(id);
      if (indicationView == null) {
        break missingId;
      }

      id = R.id.left_button;
      missingId = "leftButton";
      ImageView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      missingId = "rightButton";
      ImageView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      // title_bar and view_pager come from the ej.easyjoy.toolsbox.cn R class, the others from
      // this package's R; each must match the id used in activity_amusement.
      id = ej.easyjoy.toolsbox.cn.R.id.title_bar;
      missingId = "titleBar";
      FrameLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Dividers, groups and title views are checked in numbered order; a layout lacking both
      // title_group_2 and title_view_3 reports only titleGroup2.
      id = R.id.title_divider_1;
      missingId = "titleDivider1";
      // Typed as plain View, so any widget with this id is accepted, whereas the typed lookups
      // such as leftButton throw ClassCastException if the found view is of another type.
      View titleDivider1 = rootView.findViewById(id);
      if (titleDivider1 == null) {
        break missingId;
      }

      id = R.id.title_divider_2;
      missingId = "titleDivider2";
      View titleDivider2 = rootView.findViewById(id);
      if (titleDivider2 == null) {
        break missingId;
      }

      id = R.id.title_divider_3;
      missingId = "titleDivider3";
      View titleDivider3 = rootView.findViewById(id);
      if (titleDivider3 == null) {
        break missingId;
      }

      id = R.id.title_group_1;
      missingId = "titleGroup1";
      LinearLayout titleGroup1 = rootView.findViewById(id);
      if (titleGroup1 == null) {
        break missingId;
      }

      id = R.id.title_group_2;
      missingId = "titleGroup2";
      LinearLayout titleGroup2 = rootView.findViewById(id);
      if (titleGroup2 == null) {
        break missingId;
      }

      id = R.id.title_group_3;
      missingId = "titleGroup3";
      LinearLayout titleGroup3 = rootView.findViewById(id);
      if (titleGroup3 == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingId = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.title_view_1;
      missingId = "titleView1";
      TextView titleView1 = rootView.findViewById(id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.title_view_2;
      missingId = "titleView2";
      TextView titleView2 = rootView.findViewById(id);
      if (titleView2 == null) {
        break missingId;
      }

      id = R.id.title_view_3;
      missingId = "titleView3";
      TextView titleView3 = rootView.findViewById(id);
      if (titleView3 == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.view_pager;
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the cast fails if the top view is
      // not a LinearLayout.
      return new ActivityAmusementBinding((LinearLayout) rootView, indicationView, leftButton,
          rightButton, titleBar, titleDivider1, titleDivider2, titleDivider3, titleGroup1,
          titleGroup2, titleGroup3, titleView, titleView1, titleView2, titleView3, viewPager);
    }
    // For example, a layout without view_pager, the last lookup, throws "Missing required view
    // with ID: viewPager" after the other fourteen succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
