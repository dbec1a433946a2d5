/*
 * Binds the activity_amusement layout, whose root is a LinearLayout, to fifteen typed child views.
 * These are a title bar, a ViewPager, an indication_view container, and four numbered sets each
 * made of a group, a title text and a divider. inflate always funnels into bind. bind looks the
 * children up one by one in field order and either returns a complete holder or throws naming the
 * first one it could not find.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ej.easyjoy.easymirror.R;
import ej.easyjoy.noise.easyjoy.toolsoundtest.CommonTitleBar;

public final class ActivityAmusementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout indicationView;

  /**
   * The four dividers are typed as plain View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View titleDivider1;

  @NonNull
  public final View titleDivider2;

  @NonNull
  public final View titleDivider3;

  @NonNull
  public final View titleDivider4;

  /**
   * The groups, title views and dividers share the suffixes 1 to 4. Each suffix names ids with the
   * same number, for example title_group_1, title_view_1 and title_divider_1.
   */
  @NonNull
  public final LinearLayout titleGroup1;

  @NonNull
  public final LinearLayout titleGroup2;

  @NonNull
  public final LinearLayout titleGroup3;

  @NonNull
  public final LinearLayout titleGroup4;

  @NonNull
  public final TextView titleView1;

  @NonNull
  public final TextView titleView2;

  @NonNull
  public final TextView titleView3;

  @NonNull
  public final TextView titleView4;

  @NonNull
  public final CommonTitleBar titlebar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor only stores its arguments, with no checks of its own. Its parameter order must
   * match the single call in bind, because the same types repeat and swapped views would still
   * compile.
   */
  private ActivityAmusementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indicationView, @NonNull View titleDivider1,
      @NonNull View titleDivider2, @NonNull View titleDivider3, @NonNull View titleDivider4,
      @NonNull LinearLayout titleGroup1, @NonNull LinearLayout titleGroup2,
      @NonNull LinearLayout titleGroup3, @NonNull LinearLayout titleGroup4,
      @NonNull TextView titleView1, @NonNull TextView titleView2, @NonNull TextView titleView3,
      @NonNull TextView titleView4, @NonNull CommonTitleBar titlebar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicationView = indicationView;
    this.titleDivider1 = titleDivider1;
    this.titleDivider2 = titleDivider2;
    this.titleDivider3 = titleDivider3;
    this.titleDivider4 = titleDivider4;
    this.titleGroup1 = titleGroup1;
    this.titleGroup2 = titleGroup2;
    this.titleGroup3 = titleGroup3;
    this.titleGroup4 = titleGroup4;
    this.titleView1 = titleView1;
    this.titleView2 = titleView2;
    this.titleView3 = titleView3;
    this.titleView4 = titleView4;
    this.titlebar = titlebar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmusementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmusementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. A true attachToParent is handled by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_amusement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmusementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    // The sixteen lookups follow field order. Because missingId is reassigned just before each
    // lookup, the name left behind after a break is the first view absent from the tree.
    missingId: {
      id = R.id.indication_view;
      missingId = "indicationView";
      @SuppressWarnings("unchecked")
      LinearLayout indicationView = rootView.findViewById(id);
      if (indicationView == null) {
        break missingId;
      }

      id = R.id.title_divider_1;
      missingId = "titleDivider1";
      // No suppression annotation is needed here because the target type is View itself, so no
      // narrowing of the result is inferred.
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

      id = R.id.title_divider_4;
      missingId = "titleDivider4";
      View titleDivider4 = rootView.findViewById(id);
      if (titleDivider4 == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants. The groups may therefore sit at
      // any depth below the root, not just as its direct children.
      id = R.id.title_group_1;
      missingId = "titleGroup1";
      @SuppressWarnings("unchecked")
      LinearLayout titleGroup1 = rootView.findViewById(id);
      if (titleGroup1 == null) {
        break missingId;
      }

      id = R.id.title_group_2;
      missingId = "titleGroup2";
      @SuppressWarnings("unchecked")
      LinearLayout titleGroup2 = rootView.findViewById(id);
      if (titleGroup2 == null) {
        break missingId;
      }

      id = R.id.title_group_3;
      missingId = "titleGroup3";
      @SuppressWarnings("unchecked")
      LinearLayout titleGroup3 = rootView.findViewById(id);
      if (titleGroup3 == null) {
        break missingId;
      }

      id = R.id.title_group_4;
      missingId = "titleGroup4";
      @SuppressWarnings("unchecked")
      LinearLayout titleGroup4 = rootView.findViewById(id);
      if (titleGroup4 == null) {
        break missingId;
      }

      id = R.id.title_view_1;
      missingId = "titleView1";
      @SuppressWarnings("unchecked")
      TextView titleView1 = rootView.findViewById(id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.title_view_2;
      missingId = "titleView2";
      @SuppressWarnings("unchecked")
      TextView titleView2 = rootView.findViewById(id);
      if (titleView2 == null) {
        break missingId;
      }

      id = R.id.title_view_3;
      missingId = "titleView3";
      @SuppressWarnings("unchecked")
      TextView titleView3 = rootView.findViewById(id);
      if (titleView3 == null) {
        break missingId;
      }

      id = R.id.title_view_4;
      missingId = "titleView4";
      @SuppressWarnings("unchecked")
      TextView titleView4 = rootView.findViewById(id);
      if (titleView4 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      missingId = "titlebar";
      @SuppressWarnings("unchecked")
      CommonTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Last lookup. Reaching past this check means all fifteen children were found.
      id = R.id.view_pager;
      missingId = "viewPager";
      @SuppressWarnings("unchecked")
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a LinearLayout. Nothing
      // is cast before this point, so a wrong root type surfaces only after all lookups succeed.
      return new ActivityAmusementBinding((LinearLayout) rootView, indicationView, titleDivider1,
          titleDivider2, titleDivider3, titleDivider4, titleGroup1, titleGroup2, titleGroup3,
          titleGroup4, titleView1, titleView2, titleView3, titleView4, titlebar, viewPager);
    }
    // If, say, every view up to titleGroup2 is found but title_group_3 is not, missingId holds
    // "titleGroup3". The message is then "Missing required view with ID: titleGroup3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
