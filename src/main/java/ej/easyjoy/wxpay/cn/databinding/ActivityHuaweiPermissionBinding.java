/*
 * Turns the activity_huawei_permission layout into one object whose final fields point at its
 * views, so callers reach each view without their own lookups. Both inflate overloads end in bind,
 * which looks up every view by ID under the given root. It stops at the first view that is absent
 * and throws with that view's field name; otherwise it passes all of them to the private
 * constructor. The root handed to bind must be a LinearLayout, since bind casts it. After
 * construction nothing changes: getRoot returns the same root, and every field keeps its reference
 * into that one view tree.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityHuaweiPermissionBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind stores the very view it was given, cast to
   * LinearLayout, so this is the same object the caller inflated or passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from the lookup of R.id.accessibility_setting_choose_big_view. Like each public
   * field, it is final and non-null once construction finishes, because bind throws before the
   * constructor runs if any lookup returns null.
   */
  @NonNull
  public final TextView accessibilitySettingChooseBigView;

  @NonNull
  public final TextView accessibilitySettingChooseView;

  /**
   * Declared as LinearLayout, so the view carrying R.id.accessibility_settings_group must be a
   * LinearLayout or a subclass. Assigning the findViewById result to this type in bind throws
   * ClassCastException otherwise, and the same holds for every typed field here.
   */
  @NonNull
  public final LinearLayout accessibilitySettingsGroup;

  /**
   * Public and final, so callers may attach listeners or change the view's state, but cannot swap
   * which view the binding points to.
   */
  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout backgroundEjectSettingsGroup;

  @NonNull
  public final LinearLayout backgroundEjectSettingsTitleView;

  @NonNull
  public final TextView guideTipsView;

  @NonNull
  public final LinearLayout lockAppSettingsGroup;

  @NonNull
  public final LinearLayout lockAppSettingsTitleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LinearLayout otherSettingsGroup;

  @NonNull
  public final TextView otherSettingsTipsView;

  @NonNull
  public final LinearLayout otherSettingsTitleView;

  /**
   * The permission fields come in sets per setting, and the sets differ in shape. Accessibility
   * has CheckView, DetailsGroup, ExpandView and TitleView. Battery has no CheckView, and LockApp
   * has no AutoButton or CheckView. FloatShow and Notification have the fullest sets. Check the
   * field list before assuming a sibling exists.
   */
  @NonNull
  public final ImageView permissionAccessibilityCheckView;

  @NonNull
  public final LinearLayout permissionAccessibilityDetailsGroup;

  @NonNull
  public final ImageView permissionAccessibilityExpandView;

  /**
   * Unlike permissionFloatShowTitleView and permissionNotificationTitleView, which are
   * LinearLayout, this title is a TextView, so code that treats the titles alike has to use the
   * common View type.
   */
  @NonNull
  public final TextView permissionAccessibilityTitleView;

  /**
   * BackgroundEject and Battery each pair an AutoButton and a HandButton, both TextViews, with an
   * ImageView DetailsView and a LinearLayout SettingGroup.
   */
  @NonNull
  public final TextView permissionBackgroundEjectAutoButton;

  @NonNull
  public final ImageView permissionBackgroundEjectCheckView;

  @NonNull
  public final ImageView permissionBackgroundEjectDetailsView;

  @NonNull
  public final TextView permissionBackgroundEjectHandButton;

  @NonNull
  public final LinearLayout permissionBackgroundEjectSettingGroup;

  @NonNull
  public final TextView permissionBatteryAutoButton;

  @NonNull
  public final ImageView permissionBatteryDetailsView;

  @NonNull
  public final TextView permissionBatteryHandButton;

  @NonNull
  public final LinearLayout permissionBatterySettingGroup;

  /**
   * FloatShow and Notification each have both an AutoBigButton and an AutoButton, two separate
   * TextViews under separate IDs, so updating one leaves the other unchanged.
   */
  @NonNull
  public final TextView permissionFloatShowAutoBigButton;

  @NonNull
  public final TextView permissionFloatShowAutoButton;

  @NonNull
  public final ImageView permissionFloatShowCheckView;

  @NonNull
  public final LinearLayout permissionFloatShowDetailsGroup;

  @NonNull
  public final ImageView permissionFloatShowExpandView;

  @NonNull
  public final LinearLayout permissionFloatShowGroup;

  @NonNull
  public final TextView permissionFloatShowHandButton;

  @NonNull
  public final LinearLayout permissionFloatShowTitleView;

  /**
   * The LockApp set has only this details view and a hand button.
   */
  @NonNull
  public final ImageView permissionLockAppDetailsView;

  @NonNull
  public final TextView permissionLockAppHandButton;

  @NonNull
  public final TextView permissionNotificationAutoBigButton;

  @NonNull
  public final TextView permissionNotificationAutoButton;

  @NonNull
  public final ImageView permissionNotificationCheckView;

  @NonNull
  public final LinearLayout permissionNotificationDetailsGroup;

  @NonNull
  public final ImageView permissionNotificationExpandView;

  @NonNull
  public final LinearLayout permissionNotificationGroup;

  @NonNull
  public final TextView permissionNotificationHandButton;

  @NonNull
  public final LinearLayout permissionNotificationTitleView;

  /**
   * Found inside rootView like the others; because findViewById searches the whole subtree, views
   * listed above may sit inside this ScrollView without changing how bind finds them.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so bind is the only path that creates an instance, which guarantees every argument
   * was found and is non-null. The parameters follow the field order exactly. Adding a view means
   * adding a field, a parameter here, a lookup in bind and an argument in bind's call at the same
   * position.
   */
  private ActivityHuaweiPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessibilitySettingChooseBigView,
      @NonNull TextView accessibilitySettingChooseView,
      @NonNull LinearLayout accessibilitySettingsGroup, @NonNull ImageView backView,
      @NonNull LinearLayout backgroundEjectSettingsGroup,
      @NonNull LinearLayout backgroundEjectSettingsTitleView, @NonNull TextView guideTipsView,
      @NonNull LinearLayout lockAppSettingsGroup, @NonNull LinearLayout lockAppSettingsTitleView,
      @NonNull TextView messageView, @NonNull LinearLayout otherSettingsGroup,
      @NonNull TextView otherSettingsTipsView, @NonNull LinearLayout otherSettingsTitleView,
      @NonNull ImageView permissionAccessibilityCheckView,
      @NonNull LinearLayout permissionAccessibilityDetailsGroup,
      @NonNull ImageView permissionAccessibilityExpandView,
      @NonNull TextView permissionAccessibilityTitleView,
      @NonNull TextView permissionBackgroundEjectAutoButton,
      @NonNull ImageView permissionBackgroundEjectCheckView,
      @NonNull ImageView permissionBackgroundEjectDetailsView,
      @NonNull TextView permissionBackgroundEjectHandButton,
      @NonNull LinearLayout permissionBackgroundEjectSettingGroup,
      @NonNull TextView permissionBatteryAutoButton,
      @NonNull ImageView permissionBatteryDetailsView,
      @NonNull TextView permissionBatteryHandButton,
      @NonNull LinearLayout permissionBatterySettingGroup,
      @NonNull TextView permissionFloatShowAutoBigButton,
      @NonNull TextView permissionFloatShowAutoButton,
      @NonNull ImageView permissionFloatShowCheckView,
      @NonNull LinearLayout permissionFloatShowDetailsGroup,
      @NonNull ImageView permissionFloatShowExpandView,
      @NonNull LinearLayout permissionFloatShowGroup,
      @NonNull TextView permissionFloatShowHandButton,
      @NonNull LinearLayout permissionFloatShowTitleView,
      @NonNull ImageView permissionLockAppDetailsView,
      @NonNull TextView permissionLockAppHandButton,
      @NonNull TextView permissionNotificationAutoBigButton,
      @NonNull TextView permissionNotificationAutoButton,
      @NonNull ImageView permissionNotificationCheckView,
      @NonNull LinearLayout permissionNotificationDetailsGroup,
      @NonNull ImageView permissionNotificationExpandView,
      @NonNull LinearLayout permissionNotificationGroup,
      @NonNull TextView permissionNotificationHandButton,
      @NonNull LinearLayout permissionNotificationTitleView, @NonNull ScrollView scrollView,
      @NonNull TextView titleView) {
    // Plain assignment of references; no view is copied or changed, so the binding and the tree
    // share the same objects.
    this.rootView = rootView;
    this.accessibilitySettingChooseBigView = accessibilitySettingChooseBigView;
    this.accessibilitySettingChooseView = accessibilitySettingChooseView;
    this.accessibilitySettingsGroup = accessibilitySettingsGroup;
    this.backView = backView;
    this.backgroundEjectSettingsGroup = backgroundEjectSettingsGroup;
    this.backgroundEjectSettingsTitleView = backgroundEjectSettingsTitleView;
    this.guideTipsView = guideTipsView;
    this.lockAppSettingsGroup = lockAppSettingsGroup;
    this.lockAppSettingsTitleView = lockAppSettingsTitleView;
    this.messageView = messageView;
    this.otherSettingsGroup = otherSettingsGroup;
    this.otherSettingsTipsView = otherSettingsTipsView;
    this.otherSettingsTitleView = otherSettingsTitleView;
    this.permissionAccessibilityCheckView = permissionAccessibilityCheckView;
    this.permissionAccessibilityDetailsGroup = permissionAccessibilityDetailsGroup;
    this.permissionAccessibilityExpandView = permissionAccessibilityExpandView;
    this.permissionAccessibilityTitleView = permissionAccessibilityTitleView;
    this.permissionBackgroundEjectAutoButton = permissionBackgroundEjectAutoButton;
    this.permissionBackgroundEjectCheckView = permissionBackgroundEjectCheckView;
    this.permissionBackgroundEjectDetailsView = permissionBackgroundEjectDetailsView;
    this.permissionBackgroundEjectHandButton = permissionBackgroundEjectHandButton;
    this.permissionBackgroundEjectSettingGroup = permissionBackgroundEjectSettingGroup;
    this.permissionBatteryAutoButton = permissionBatteryAutoButton;
    this.permissionBatteryDetailsView = permissionBatteryDetailsView;
    this.permissionBatteryHandButton = permissionBatteryHandButton;
    this.permissionBatterySettingGroup = permissionBatterySettingGroup;
    this.permissionFloatShowAutoBigButton = permissionFloatShowAutoBigButton;
    this.permissionFloatShowAutoButton = permissionFloatShowAutoButton;
    this.permissionFloatShowCheckView = permissionFloatShowCheckView;
    this.permissionFloatShowDetailsGroup = permissionFloatShowDetailsGroup;
    this.permissionFloatShowExpandView = permissionFloatShowExpandView;
    this.permissionFloatShowGroup = permissionFloatShowGroup;
    this.permissionFloatShowHandButton = permissionFloatShowHandButton;
    this.permissionFloatShowTitleView = permissionFloatShowTitleView;
    this.permissionLockAppDetailsView = permissionLockAppDetailsView;
    this.permissionLockAppHandButton = permissionLockAppHandButton;
    this.permissionNotificationAutoBigButton = permissionNotificationAutoBigButton;
    this.permissionNotificationAutoButton = permissionNotificationAutoButton;
    this.permissionNotificationCheckView = permissionNotificationCheckView;
    this.permissionNotificationDetailsGroup = permissionNotificationDetailsGroup;
    this.permissionNotificationExpandView = permissionNotificationExpandView;
    this.permissionNotificationGroup = permissionNotificationGroup;
    this.permissionNotificationHandButton = permissionNotificationHandButton;
    this.permissionNotificationTitleView = permissionNotificationTitleView;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root rather than a new view, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static ActivityHuaweiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added to it with addView;
   * with false, parent may be null.
   */
  @NonNull
  public static ActivityHuaweiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attachToRoot false, so the inflater can build layout params
    // for the root from the parent's type while leaving attachment to the step below.
    // LayoutInflater then returns the layout's own root instead of parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_huawei_permission, parent, false);
    if (attachToParent) {
      // Attaching here keeps root pointing at the layout's top view. With attachToRoot true,
      // LayoutInflater would return parent, and bind would look up views in and cast the wrong
      // object.
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as the NullPointerException from
    // bind.
    return bind(root);
  }

  /**
   * Works on any view whose own type is LinearLayout and whose subtree holds every required ID,
   * not only a freshly inflated one; the checks run in a fixed order and stop at the first gap.
   */
  @NonNull
  public static ActivityHuaweiPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    // Each step writes this before its lookup, so when a break happens it names exactly the view
    // that failed.
    String missingId;
    // Labeled block: a successful run returns from inside it, so the throw after it is reached
    // only by a break.
    missingId: {
      id = R.id.accessibility_setting_choose_big_view;
      missingId = "accessibilitySettingChooseBigView";
      // The local's declared type fixes what findViewById returns as, so a view of another type
      // under this ID throws ClassCastException here instead of yielding null.
      TextView accessibilitySettingChooseBigView = rootView.findViewById(id);
      if (accessibilitySettingChooseBigView == null) {
        break missingId;
      }

      id = R.id.accessibility_setting_choose_view;
      missingId = "accessibilitySettingChooseView";
      TextView accessibilitySettingChooseView = rootView.findViewById(id);
      if (accessibilitySettingChooseView == null) {
        break missingId;
      }

      id = R.id.accessibility_settings_group;
      missingId = "accessibilitySettingsGroup";
      LinearLayout accessibilitySettingsGroup = rootView.findViewById(id);
      if (accessibilitySettingsGroup == null) {
        break missingId;
      }

      id = R.id.back_view;
      missingId = "backView";
      ImageView backView = rootView.findViewById(id);
      // Example: if the first three lookups succeed but R.id.back_view is absent, this check
      // breaks out with missingId "backView", and the exception reads "Missing required view with
      // ID: backView"; views after it are never looked up.
      if (backView == null) {
        break missingId;
      }

      id = R.id.background_eject_settings_group;
      missingId = "backgroundEjectSettingsGroup";
      LinearLayout backgroundEjectSettingsGroup = rootView.findViewById(id);
      if (backgroundEjectSettingsGroup == null) {
        break missingId;
      }

      id = R.id.background_eject_settings_title_view;
      missingId = "backgroundEjectSettingsTitleView";
      LinearLayout backgroundEjectSettingsTitleView = rootView.findViewById(id);
      if (backgroundEjectSettingsTitleView == null) {
        break missingId;
      }

      id = R.id.guide_tips_view;
      missingId = "guideTipsView";
      TextView guideTipsView = rootView.findViewById(id);
      if (guideTipsView == null) {
        break missingId;
      }

      id = R.id.lock_app_settings_group;
      missingId = "lockAppSettingsGroup";
      LinearLayout lockAppSettingsGroup = rootView.findViewById(id);
      if (lockAppSettingsGroup == null) {
        break missingId;
      }

      id = R.id.lock_app_settings_title_view;
      missingId = "lockAppSettingsTitleView";
      LinearLayout lockAppSettingsTitleView = rootView.findViewById(id);
      if (lockAppSettingsTitleView == null) {
        break missingId;
      }

      id = R.id.message_view;
      missingId = "messageView";
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.other_settings_group;
      missingId = "otherSettingsGroup";
      LinearLayout otherSettingsGroup = rootView.findViewById(id);
      if (otherSettingsGroup == null) {
        break missingId;
      }

      id = R.id.other_settings_tips_view;
      missingId = "otherSettingsTipsView";
      TextView otherSettingsTipsView = rootView.findViewById(id);
      if (otherSettingsTipsView == null) {
        break missingId;
      }

      id = R.id.other_settings_title_view;
      missingId = "otherSettingsTitleView";
      LinearLayout otherSettingsTitleView = rootView.findViewById(id);
      if (otherSettingsTitleView == null) {
        break missingId;
      }

      // Same pattern for each remaining view: set id and missingId, look up, break on null. Keep
      // the three steps together when adding or reordering views, or the message would name the
      // wrong field.
      id = R.id.permission_accessibility_check_view;
      missingId = "permissionAccessibilityCheckView";
      ImageView permissionAccessibilityCheckView = rootView.findViewById(id);
      if (permissionAccessibilityCheckView == null) {
        break missingId;
      }

      id = R.id.permission_accessibility_details_group;
      missingId = "permissionAccessibilityDetailsGroup";
      LinearLayout permissionAccessibilityDetailsGroup = rootView.findViewById(id);
      if (permissionAccessibilityDetailsGroup == null) {
        break missingId;
      }

      id = R.id.permission_accessibility_expand_view;
      missingId = "permissionAccessibilityExpandView";
      ImageView permissionAccessibilityExpandView = rootView.findViewById(id);
      if (permissionAccessibilityExpandView == null) {
        break missingId;
      }

      id = R.id.permission_accessibility_title_view;
      missingId = "permissionAccessibilityTitleView";
      TextView permissionAccessibilityTitleView = rootView.findViewById(id);
      if (permissionAccessibilityTitleView == null) {
        break missingId;
      }

      id = R.id.permission_background_eject_auto_button;
      missingId = "permissionBackgroundEjectAutoButton";
      TextView permissionBackgroundEjectAutoButton = rootView.findViewById(id);
      if (permissionBackgroundEjectAutoButton == null) {
        break missingId;
      }

      id = R.id.permission_background_eject_check_view;
      missingId = "permissionBackgroundEjectCheckView";
      ImageView permissionBackgroundEjectCheckView = rootView.findViewById(id);
      if (permissionBackgroundEjectCheckView == null) {
        break missingId;
      }

      id = R.id.permission_background_eject_details_view;
      missingId = "permissionBackgroundEjectDetailsView";
      ImageView permissionBackgroundEjectDetailsView = rootView.findViewById(id);
      if (permissionBackgroundEjectDetailsView == null) {
        break missingId;
      }

      id = R.id.permission_background_eject_hand_button;
      missingId = "permissionBackgroundEjectHandButton";
      TextView permissionBackgroundEjectHandButton = rootView.findViewById(id);
      if (permissionBackgroundEjectHandButton == null) {
        break missingId;
      }

      id = R.id.permission_background_eject_setting_group;
      missingId = "permissionBackgroundEjectSettingGroup";
      LinearLayout permissionBackgroundEjectSettingGroup = rootView.findViewById(id);
      if (permissionBackgroundEjectSettingGroup == null) {
        break missingId;
      }

      id = R.id.permission_battery_auto_button;
      missingId = "permissionBatteryAutoButton";
      TextView permissionBatteryAutoButton = rootView.findViewById(id);
      if (permissionBatteryAutoButton == null) {
        break missingId;
      }

      id = R.id.permission_battery_details_view;
      missingId = "permissionBatteryDetailsView";
      ImageView permissionBatteryDetailsView = rootView.findViewById(id);
      if (permissionBatteryDetailsView == null) {
        break missingId;
      }

      id = R.id.permission_battery_hand_button;
      missingId = "permissionBatteryHandButton";
      TextView permissionBatteryHandButton = rootView.findViewById(id);
      if (permissionBatteryHandButton == null) {
        break missingId;
      }

      id = R.id.permission_battery_setting_group;
      missingId = "permissionBatterySettingGroup";
      LinearLayout permissionBatterySettingGroup = rootView.findViewById(id);
      if (permissionBatterySettingGroup == null) {
        break missingId;
      }

      id = R.id.permission_float_show_auto_big_button;
      missingId = "permissionFloatShowAutoBigButton";
      TextView permissionFloatShowAutoBigButton = rootView.findViewById(id);
      if (permissionFloatShowAutoBigButton == null) {
        break missingId;
      }

      id = R.id.permission_float_show_auto_button;
      missingId = "permissionFloatShowAutoButton";
      TextView permissionFloatShowAutoButton = rootView.findViewById(id);
      if (permissionFloatShowAutoButton == null) {
        break missingId;
      }

      id = R.id.permission_float_show_check_view;
      missingId = "permissionFloatShowCheckView";
      ImageView permissionFloatShowCheckView = rootView.findViewById(id);
      if (permissionFloatShowCheckView == null) {
        break missingId;
      }

      id = R.id.permission_float_show_details_group;
      missingId = "permissionFloatShowDetailsGroup";
      LinearLayout permissionFloatShowDetailsGroup = rootView.findViewById(id);
      if (permissionFloatShowDetailsGroup == null) {
        break missingId;
      }

      id = R.id.permission_float_show_expand_view;
      missingId = "permissionFloatShowExpandView";
      ImageView permissionFloatShowExpandView = rootView.findViewById(id);
      if (permissionFloatShowExpandView == null) {
        break missingId;
      }

      id = R.id.permission_float_show_group;
      missingId = "permissionFloatShowGroup";
      LinearLayout permissionFloatShowGroup = rootView.findViewById(id);
      if (permissionFloatShowGroup == null) {
        break missingId;
      }

      id = R.id.permission_float_show_hand_button;
      missingId = "permissionFloatShowHandButton";
      TextView permissionFloatShowHandButton = rootView.findViewById(id);
      if (permissionFloatShowHandButton == null) {
        break missingId;
      }

      id = R.id.permission_float_show_title_view;
      missingId = "permissionFloatShowTitleView";
      LinearLayout permissionFloatShowTitleView = rootView.findViewById(id);
      if (permissionFloatShowTitleView == null) {
        break missingId;
      }

      id = R.id.permission_lock_app_details_view;
      missingId = "permissionLockAppDetailsView";
      ImageView permissionLockAppDetailsView = rootView.findViewById(id);
      if (permissionLockAppDetailsView == null) {
        break missingId;
      }

      id = R.id.permission_lock_app_hand_button;
      missingId = "permissionLockAppHandButton";
      TextView permissionLockAppHandButton = rootView.findViewById(id);
      if (permissionLockAppHandButton == null) {
        break missingId;
      }

      id = R.id.permission_notification_auto_big_button;
      missingId = "permissionNotificationAutoBigButton";
      TextView permissionNotificationAutoBigButton = rootView.findViewById(id);
      if (permissionNotificationAutoBigButton == null) {
        break missingId;
      }

      id = R.id.permission_notification_auto_button;
      missingId = "permissionNotificationAutoButton";
      TextView permissionNotificationAutoButton = rootView.findViewById(id);
      if (permissionNotificationAutoButton == null) {
        break missingId;
      }

      id = R.id.permission_notification_check_view;
      missingId = "permissionNotificationCheckView";
      ImageView permissionNotificationCheckView = rootView.findViewById(id);
      if (permissionNotificationCheckView == null) {
        break missingId;
      }

      id = R.id.permission_notification_details_group;
      missingId = "permissionNotificationDetailsGroup";
      LinearLayout permissionNotificationDetailsGroup = rootView.findViewById(id);
      if (permissionNotificationDetailsGroup == null) {
        break missingId;
      }

      id = R.id.permission_notification_expand_view;
      missingId = "permissionNotificationExpandView";
      ImageView permissionNotificationExpandView = rootView.findViewById(id);
      if (permissionNotificationExpandView == null) {
        break missingId;
      }

      id = R.id.permission_notification_group;
      missingId = "permissionNotificationGroup";
      LinearLayout permissionNotificationGroup = rootView.findViewById(id);
      if (permissionNotificationGroup == null) {
        break missingId;
      }

      id = R.id.permission_notification_hand_button;
      missingId = "permissionNotificationHandButton";
      TextView permissionNotificationHandButton = rootView.findViewById(id);
      if (permissionNotificationHandButton == null) {
        break missingId;
      }

      id = R.id.permission_notification_title_view;
      missingId = "permissionNotificationTitleView";
      LinearLayout permissionNotificationTitleView = rootView.findViewById(id);
      if (permissionNotificationTitleView == null) {
        break missingId;
      }

      // The ScrollView is required like the rest; a layout without R.id.scroll_view fails binding
      // with missingId "scrollView".
      id = R.id.scroll_view;
      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Last lookup; only when this one is found have all views been resolved.
      id = R.id.title_view;
      missingId = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast needs rootView to be a
      // LinearLayout; another type throws ClassCastException, not the NullPointerException below.
      // Argument order must match the constructor exactly, since many parameters share a type and
      // a swap would still compile.
      return new ActivityHuaweiPermissionBinding((LinearLayout) rootView,
          accessibilitySettingChooseBigView, accessibilitySettingChooseView,
          accessibilitySettingsGroup, backView, backgroundEjectSettingsGroup,
          backgroundEjectSettingsTitleView, guideTipsView, lockAppSettingsGroup,
          lockAppSettingsTitleView, messageView, otherSettingsGroup, otherSettingsTipsView,
          otherSettingsTitleView, permissionAccessibilityCheckView,
          permissionAccessibilityDetailsGroup, permissionAccessibilityExpandView,
          permissionAccessibilityTitleView, permissionBackgroundEjectAutoButton,
          permissionBackgroundEjectCheckView, permissionBackgroundEjectDetailsView,
          permissionBackgroundEjectHandButton, permissionBackgroundEjectSettingGroup,
          permissionBatteryAutoButton, permissionBatteryDetailsView, permissionBatteryHandButton,
          permissionBatterySettingGroup, permissionFloatShowAutoBigButton,
          permissionFloatShowAutoButton, permissionFloatShowCheckView,
          permissionFloatShowDetailsGroup, permissionFloatShowExpandView, permissionFloatShowGroup,
          permissionFloatShowHandButton, permissionFloatShowTitleView, permissionLockAppDetailsView,
          permissionLockAppHandButton, permissionNotificationAutoBigButton,
          permissionNotificationAutoButton, permissionNotificationCheckView,
          permissionNotificationDetailsGroup, permissionNotificationExpandView,
          permissionNotificationGroup, permissionNotificationHandButton,
          permissionNotificationTitleView, scrollView, titleView);
    }
    // The message carries the field name of the first absent view, not the numeric ID, so it reads
    // like "Missing required view with ID: titleView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
