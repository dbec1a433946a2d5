/*
 * Gives typed access to the views of the float-settings screen so callers do not repeat lookups.
 * Either inflate overload loads R.layout.fragment_float_settings and passes the root to bind. bind
 * can also be called directly on a view tree built elsewhere. It finds each view by resource id in
 * a fixed order and hands them all to the private constructor. Three included sub-layouts and one
 * style-model section are each wrapped in their own binding class. A view that cannot be found
 * stops binding with a NullPointerException naming the field, so a returned binding always has
 * every field set.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentFloatSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the same LinearLayout that bind
   * was given and cannot replace it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout createShortcutLayout;

  @NonNull
  public final FrameLayout floatClickGroup;

  @NonNull
  public final LinearLayout floatHideView;

  @NonNull
  public final FrameLayout floatLocationView;

  @NonNull
  public final LinearLayout floatLongClickButton;

  @NonNull
  public final TextView floatLongClickTextView;

  @NonNull
  public final LinearLayout floatSimpleClickButton;

  @NonNull
  public final TextView floatSimpleClickTextView;

  @NonNull
  public final ImageView floatStateButton;

  @NonNull
  public final LinearLayout floatStateGroup;

  @NonNull
  public final View floatStyleModelDivider;

  /**
   * Held as its own binding rather than a plain View, so the inner views of this section are
   * reached through that object's fields instead of a second lookup.
   */
  @NonNull
  public final FragmentHomeFloatShowStyleLayoutBinding floatStyleModelGroup;

  @NonNull
  public final View floatStyleViewDivider;

  @NonNull
  public final FrameLayout floatStyleViewGroup;

  /**
   * The three style-choice sections are separate binding objects, each built from its own view
   * during bind in the order 1, 2, 3.
   */
  @NonNull
  public final MainFloatShowStyleChoose1LayoutBinding mainFloatShow1Group;

  @NonNull
  public final MainFloatShowStyleChoose2LayoutBinding mainFloatShow2Group;

  @NonNull
  public final MainFloatShowStyleChoose3LayoutBinding mainFloatShow3Group;

  /**
   * This is the platform android.widget.Switch, as the import shows, so its checked-state API is
   * the framework one.
   */
  @NonNull
  public final Switch screenshotHideFloatCheck;

  @NonNull
  public final FrameLayout screenshotHideFloatView;

  @NonNull
  public final LinearLayout floatLayout;

  @NonNull
  public final Switch floatSwitch;

  @NonNull
  public final LinearLayout hideFloatSettingLayout;

  @NonNull
  public final LinearLayout customClickLayout;

  @NonNull
  public final LinearLayout floatThemeSettingLayout;

  @NonNull
  public final LinearLayout doubleClickSettingLayout;

  @NonNull
  public final LinearLayout floatDisplayModelLayout;


  /**
   * Takes one argument per field in declaration order. Only bind calls it, and only after every
   * view has been found non-null, which is what makes the NonNull annotations on the fields hold.
   */
  private FragmentFloatSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull LinearLayout contentView,
      @NonNull LinearLayout createShortcutLayout, @NonNull FrameLayout floatClickGroup,
      @NonNull LinearLayout floatHideView, @NonNull FrameLayout floatLocationView,
      @NonNull LinearLayout floatLongClickButton, @NonNull TextView floatLongClickTextView,
      @NonNull LinearLayout floatSimpleClickButton, @NonNull TextView floatSimpleClickTextView,
      @NonNull ImageView floatStateButton, @NonNull LinearLayout floatStateGroup,
      @NonNull View floatStyleModelDivider,
      @NonNull FragmentHomeFloatShowStyleLayoutBinding floatStyleModelGroup,
      @NonNull View floatStyleViewDivider, @NonNull FrameLayout floatStyleViewGroup,
      @NonNull MainFloatShowStyleChoose1LayoutBinding mainFloatShow1Group,
      @NonNull MainFloatShowStyleChoose2LayoutBinding mainFloatShow2Group,
      @NonNull MainFloatShowStyleChoose3LayoutBinding mainFloatShow3Group,
      @NonNull Switch screenshotHideFloatCheck, @NonNull FrameLayout screenshotHideFloatView, @NonNull LinearLayout floatLayout, @NonNull Switch floatSwitch, @NonNull LinearLayout hideFloatSettingLayout, @NonNull LinearLayout customClickLayout, @NonNull LinearLayout floatThemeSettingLayout, @NonNull LinearLayout doubleClickSettingLayout, @NonNull LinearLayout floatDisplayModelLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.contentView = contentView;
    this.createShortcutLayout = createShortcutLayout;
    this.floatClickGroup = floatClickGroup;
    this.floatHideView = floatHideView;
    this.floatLocationView = floatLocationView;
    this.floatLongClickButton = floatLongClickButton;
    this.floatLongClickTextView = floatLongClickTextView;
    this.floatSimpleClickButton = floatSimpleClickButton;
    this.floatSimpleClickTextView = floatSimpleClickTextView;
    this.floatStateButton = floatStateButton;
    this.floatStateGroup = floatStateGroup;
    this.floatStyleModelDivider = floatStyleModelDivider;
    this.floatStyleModelGroup = floatStyleModelGroup;
    this.floatStyleViewDivider = floatStyleViewDivider;
    this.floatStyleViewGroup = floatStyleViewGroup;
    this.mainFloatShow1Group = mainFloatShow1Group;
    this.mainFloatShow2Group = mainFloatShow2Group;
    this.mainFloatShow3Group = mainFloatShow3Group;
    this.screenshotHideFloatCheck = screenshotHideFloatCheck;
    this.screenshotHideFloatView = screenshotHideFloatView;
    this.floatLayout = floatLayout;
    this.floatSwitch = floatSwitch;
    this.hideFloatSettingLayout = hideFloatSettingLayout;
    this.customClickLayout = customClickLayout;
    this.floatThemeSettingLayout = floatThemeSettingLayout;
    this.doubleClickSettingLayout = doubleClickSettingLayout;
    this.floatDisplayModelLayout = floatDisplayModelLayout;
  }

  /**
   * Returns the view the binding was built on. After inflate(inflater), or inflate with
   * attachToParent false, this view has no parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no LayoutParams from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentFloatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets LayoutParams that suit it. Attaching is
   * done separately with addView, so root is always the layout's own root and never the parent.
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentFloatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_float_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, and findViewById searches the root and all its
    // descendants, so attaching does not change which views are found.
    return bind(root);
  }

  /**
   * Looks up every view in a fixed order and stops at the first one missing, so the exception
   * names only that one. For example, with both floatStateButton and floatSwitch absent, the
   * message ends in floatStateButton. rootView must be a LinearLayout, because the final cast
   * fails with a ClassCastException even when every child is found.
   */
  @NonNull
  public static FragmentFloatSettingsBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a missing one can be reported.
    int id;
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below. The block can only
    // end normally through its return, so reaching the throw always means a view was missing.
    missingId: {
      id = R.id.ad_layout;
      missingId = "adLayout";
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      // This id is read from the ej.easyjoy.toolsbox.cn R class, not from this package's R. The
      // layout must use that resource id, or the lookup returns null and binding stops here.
      id = ej.easyjoy.toolsbox.cn.R.id.content_view;
      missingId = "contentView";
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.create_shortcut_layout;
      missingId = "createShortcutLayout";
      LinearLayout createShortcutLayout = rootView.findViewById(id);
      if (createShortcutLayout == null) {
        break missingId;
      }

      id = R.id.float_click_group;
      missingId = "floatClickGroup";
      FrameLayout floatClickGroup = rootView.findViewById(id);
      if (floatClickGroup == null) {
        break missingId;
      }

      id = R.id.float_hide_view;
      missingId = "floatHideView";
      LinearLayout floatHideView = rootView.findViewById(id);
      if (floatHideView == null) {
        break missingId;
      }

      id = R.id.float_location_view;
      missingId = "floatLocationView";
      FrameLayout floatLocationView = rootView.findViewById(id);
      if (floatLocationView == null) {
        break missingId;
      }

      id = R.id.float_long_click_button;
      missingId = "floatLongClickButton";
      LinearLayout floatLongClickButton = rootView.findViewById(id);
      if (floatLongClickButton == null) {
        break missingId;
      }

      id = R.id.float_long_click_text_view;
      missingId = "floatLongClickTextView";
      TextView floatLongClickTextView = rootView.findViewById(id);
      if (floatLongClickTextView == null) {
        break missingId;
      }

      id = R.id.float_simple_click_button;
      missingId = "floatSimpleClickButton";
      LinearLayout floatSimpleClickButton = rootView.findViewById(id);
      if (floatSimpleClickButton == null) {
        break missingId;
      }

      id = R.id.float_simple_click_text_view;
      missingId = "floatSimpleClickTextView";
      TextView floatSimpleClickTextView = rootView.findViewById(id);
      if (floatSimpleClickTextView == null) {
        break missingId;
      }

      id = R.id.float_state_button;
      missingId = "floatStateButton";
      ImageView floatStateButton = rootView.findViewById(id);
      if (floatStateButton == null) {
        break missingId;
      }

      id = R.id.float_state_group;
      missingId = "floatStateGroup";
      LinearLayout floatStateGroup = rootView.findViewById(id);
      if (floatStateGroup == null) {
        break missingId;
      }

      id = R.id.float_style_model_divider;
      missingId = "floatStyleModelDivider";
      View floatStyleModelDivider = rootView.findViewById(id);
      if (floatStyleModelDivider == null) {
        break missingId;
      }

      id = R.id.float_style_model_group;
      missingId = "floatStyleModelGroup";
      // For an included section, the raw View is found first and checked for null. It is then
      // passed to the nested binding's bind, which resolves that section's own children.
      View floatStyleModelGroupView = rootView.findViewById(id);
      if (floatStyleModelGroupView == null) {
        break missingId;
      }
      // Built right after its view is found and before the lookups that follow, so the order in
      // which problems surface matches the order of the steps above.
      FragmentHomeFloatShowStyleLayoutBinding floatStyleModelGroup = FragmentHomeFloatShowStyleLayoutBinding.bind(floatStyleModelGroupView);

      id = R.id.float_style_view_divider;
      missingId = "floatStyleViewDivider";
      View floatStyleViewDivider = rootView.findViewById(id);
      if (floatStyleViewDivider == null) {
        break missingId;
      }

      id = R.id.float_style_view_group;
      missingId = "floatStyleViewGroup";
      FrameLayout floatStyleViewGroup = rootView.findViewById(id);
      if (floatStyleViewGroup == null) {
        break missingId;
      }

      id = R.id.main_float_show_1_group;
      missingId = "mainFloatShow1Group";
      View mainFloatShow1GroupView = rootView.findViewById(id);
      if (mainFloatShow1GroupView == null) {
        break missingId;
      }
      // Same pattern for the first style-choice section: null check on the container view, then
      // wrap it in its own binding.
      MainFloatShowStyleChoose1LayoutBinding mainFloatShow1Group = MainFloatShowStyleChoose1LayoutBinding.bind(mainFloatShow1GroupView);

      id = R.id.main_float_show_2_group;
      missingId = "mainFloatShow2Group";
      View mainFloatShow2GroupView = rootView.findViewById(id);
      if (mainFloatShow2GroupView == null) {
        break missingId;
      }
      MainFloatShowStyleChoose2LayoutBinding mainFloatShow2Group = MainFloatShowStyleChoose2LayoutBinding.bind(mainFloatShow2GroupView);

      id = R.id.main_float_show_3_group;
      missingId = "mainFloatShow3Group";
      View mainFloatShow3GroupView = rootView.findViewById(id);
      if (mainFloatShow3GroupView == null) {
        break missingId;
      }
      MainFloatShowStyleChoose3LayoutBinding mainFloatShow3Group = MainFloatShowStyleChoose3LayoutBinding.bind(mainFloatShow3GroupView);

      // Both Switch lookups, this one and floatSwitch below, rely on the layout declaring a Switch
      // under the id. findViewById does an unchecked generic cast, so a different widget type
      // under that id fails with a ClassCastException at this assignment.
      id = R.id.screenshot_hide_float_check;
      missingId = "screenshotHideFloatCheck";
      Switch screenshotHideFloatCheck = rootView.findViewById(id);
      if (screenshotHideFloatCheck == null) {
        break missingId;
      }

      id = R.id.screenshot_hide_float_view;
      missingId = "screenshotHideFloatView";
      FrameLayout screenshotHideFloatView = rootView.findViewById(id);
      if (screenshotHideFloatView == null) {
        break missingId;
      }

      // The last six lookups follow the same stop-at-first-null rule, so adding a view to the
      // layout without adding a step here leaves it without a field but still binds.
      id = R.id.float_layout;
      missingId = "floatLayout";
      LinearLayout floatLayout = rootView.findViewById(id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.float_switch;
      missingId = "floatSwitch";
      Switch floatSwitch = rootView.findViewById(id);
      if (floatSwitch == null) {
        break missingId;
      }

      id = R.id.hide_float_setting_layout;
      missingId = "hideFloatSettingLayout";
      LinearLayout hideFloatSettingLayout = rootView.findViewById(id);
      if (hideFloatSettingLayout == null) {
        break missingId;
      }

      id = R.id.custom_click_layout;
      missingId = "customClickLayout";
      LinearLayout customClickLayout = rootView.findViewById(id);
      if (customClickLayout == null) {
        break missingId;
      }

      id = R.id.float_theme_setting_layout;
      missingId = "floatThemeSettingLayout";
      LinearLayout floatThemeSettingLayout = rootView.findViewById(id);
      if (floatThemeSettingLayout == null) {
        break missingId;
      }

      id = R.id.double_click_setting_layout;
      missingId = "doubleClickSettingLayout";
      LinearLayout doubleClickSettingLayout = rootView.findViewById(id);
      if (doubleClickSettingLayout == null) {
        break missingId;
      }

      id = R.id.float_display_model_layout;
      missingId = "floatDisplayModelLayout";
      LinearLayout floatDisplayModelLayout = rootView.findViewById(id);
      if (floatDisplayModelLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast here, after the children, so a
      // wrong root type is reported only once every child was found.
      return new FragmentFloatSettingsBinding((LinearLayout) rootView, adLayout, contentView,
          createShortcutLayout, floatClickGroup, floatHideView, floatLocationView,
          floatLongClickButton, floatLongClickTextView, floatSimpleClickButton,
          floatSimpleClickTextView, floatStateButton, floatStateGroup, floatStyleModelDivider,
          floatStyleModelGroup, floatStyleViewDivider, floatStyleViewGroup, mainFloatShow1Group,
          mainFloatShow2Group, mainFloatShow3Group, screenshotHideFloatCheck,
          screenshotHideFloatView, floatLayout, floatSwitch, hideFloatSettingLayout, customClickLayout, floatThemeSettingLayout, doubleClickSettingLayout, floatDisplayModelLayout);
    }
    // missingId holds the Java field name, such as "floatSwitch", not the resource name, even
    // though the message says ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
