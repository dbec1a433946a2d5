/*
 * Wraps an inflated permission-guide layout and exposes its LinearLayout root and 45 child views
 * as public final fields. The child views cover a header, tips, a scroll view and six setting
 * sections: accessibility, auto start, background run, lock app, notification and other. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. bind then
 * either builds the binding through the private constructor or throws, naming the first field it
 * could not find. Because bind returns only after every lookup succeeds, every field of a returned
 * binding is non-null, and nothing in an instance changes after construction.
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

/**
 * Implements ViewBinding so code typed against that interface can reach the root. The only
 * constructor is private, so instances come only from bind or the two inflate overloads.
 */
public final class ActivityXiaomiPermissionBinding implements ViewBinding {
  /**
   * The top view of the tree, exposed only through getRoot. bind casts the view it is handed to
   * this type, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the matching snake_case id in bind. The declared
   * type must match the element in the layout, because findViewById's result is cast on assignment
   * and a mismatch surfaces as ClassCastException inside bind rather than as a missing view.
   */
  @NonNull
  public final TextView accessibilitySettingChooseBigView;

  @NonNull
  public final TextView accessibilitySettingChooseView;

  /**
   * The five section containers accessibilitySettingsGroup, autoStartSettingsGroup,
   * backgroundRunSettingsGroup, lockAppSettingsGroup and otherSettingsGroup are all LinearLayout.
   * The notification section's container is held in permissionNotificationGroup instead.
   */
  @NonNull
  public final LinearLayout accessibilitySettingsGroup;

  @NonNull
  public final LinearLayout autoStartSettingsGroup;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout backgroundRunSettingsGroup;

  /**
   * Declared as a LinearLayout, not a TextView, despite the name, so callers get a container here.
   * The same holds for lockAppSettingsTitleView.
   */
  @NonNull
  public final LinearLayout backgroundRunSettingsTitleView;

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

  /**
   * The permission fields follow a per-section pattern of check, expand, details and title views
   * plus hand and auto buttons, but the sections differ. Accessibility has no buttons. Only auto
   * start and notification have both auto buttons. Background run has one auto button and no
   * check, expand or title view. Lock app has just a details image and a hand button.
   */
  @NonNull
  public final ImageView permissionAccessibilityCheckView;

  @NonNull
  public final LinearLayout permissionAccessibilityDetailsGroup;

  @NonNull
  public final ImageView permissionAccessibilityExpandView;

  @NonNull
  public final TextView permissionAccessibilityTitleView;

  @NonNull
  public final TextView permissionAutoStartAutoBigButton;

  @NonNull
  public final TextView permissionAutoStartAutoButton;

  @NonNull
  public final ImageView permissionAutoStartCheckView;

  /**
   * A LinearLayout, as are the accessibility, notification and other details fields. The
   * background run and lock app details fields are ImageView instead, so code treating all details
   * views alike must allow for both types.
   */
  @NonNull
  public final LinearLayout permissionAutoStartDetailsView;

  @NonNull
  public final ImageView permissionAutoStartExpandView;

  @NonNull
  public final TextView permissionAutoStartHandButton;

  @NonNull
  public final TextView permissionAutoStartTitleView;

  @NonNull
  public final TextView permissionBackgroundRunAutoButton;

  @NonNull
  public final ImageView permissionBackgroundRunDetailsView;

  @NonNull
  public final TextView permissionBackgroundRunHandButton;

  @NonNull
  public final LinearLayout permissionBackgroundRunSettingGroup;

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

  /**
   * The notification section is reached through two containers looked up under separate ids: this
   * one and permissionNotificationDetailsGroup. Both must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout permissionNotificationGroup;

  @NonNull
  public final TextView permissionNotificationHandButton;

  @NonNull
  public final TextView permissionNotificationTitleView;

  @NonNull
  public final ImageView permissionOtherCheckView;

  @NonNull
  public final LinearLayout permissionOtherDetailsView;

  @NonNull
  public final ImageView permissionOtherExpandView;

  @NonNull
  public final TextView permissionOtherHandButton;

  @NonNull
  public final TextView permissionOtherTitleView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleView;

  /**
   * Takes the root followed by one argument per field, in declaration order. Many arguments share
   * a type, so swapping two TextView or LinearLayout arguments still compiles and silently binds
   * the wrong views. The call in bind must therefore list them in exactly this order.
   */
  private ActivityXiaomiPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessibilitySettingChooseBigView,
      @NonNull TextView accessibilitySettingChooseView,
      @NonNull LinearLayout accessibilitySettingsGroup,
      @NonNull LinearLayout autoStartSettingsGroup, @NonNull ImageView backView,
      @NonNull LinearLayout backgroundRunSettingsGroup,
      @NonNull LinearLayout backgroundRunSettingsTitleView, @NonNull TextView guideTipsView,
      @NonNull LinearLayout lockAppSettingsGroup, @NonNull LinearLayout lockAppSettingsTitleView,
      @NonNull TextView messageView, @NonNull LinearLayout otherSettingsGroup,
      @NonNull TextView otherSettingsTipsView,
      @NonNull ImageView permissionAccessibilityCheckView,
      @NonNull LinearLayout permissionAccessibilityDetailsGroup,
      @NonNull ImageView permissionAccessibilityExpandView,
      @NonNull TextView permissionAccessibilityTitleView,
      @NonNull TextView permissionAutoStartAutoBigButton,
      @NonNull TextView permissionAutoStartAutoButton,
      @NonNull ImageView permissionAutoStartCheckView,
      @NonNull LinearLayout permissionAutoStartDetailsView,
      @NonNull ImageView permissionAutoStartExpandView,
      @NonNull TextView permissionAutoStartHandButton,
      @NonNull TextView permissionAutoStartTitleView,
      @NonNull TextView permissionBackgroundRunAutoButton,
      @NonNull ImageView permissionBackgroundRunDetailsView,
      @NonNull TextView permissionBackgroundRunHandButton,
      @NonNull LinearLayout permissionBackgroundRunSettingGroup,
      @NonNull ImageView permissionLockAppDetailsView,
      @NonNull TextView permissionLockAppHandButton,
      @NonNull TextView permissionNotificationAutoBigButton,
      @NonNull TextView permissionNotificationAutoButton,
      @NonNull ImageView permissionNotificationCheckView,
      @NonNull LinearLayout permissionNotificationDetailsGroup,
      @NonNull ImageView permissionNotificationExpandView,
      @NonNull LinearLayout permissionNotificationGroup,
      @NonNull TextView permissionNotificationHandButton,
      @NonNull TextView permissionNotificationTitleView, @NonNull ImageView permissionOtherCheckView,
      @NonNull LinearLayout permissionOtherDetailsView, @NonNull ImageView permissionOtherExpandView,
      @NonNull TextView permissionOtherHandButton, @NonNull TextView permissionOtherTitleView,
      @NonNull ScrollView scrollView, @NonNull TextView titleView) {
    // Plain assignments with no null checks. The non-null guarantee comes from bind, which calls
    // this constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.accessibilitySettingChooseBigView = accessibilitySettingChooseBigView;
    this.accessibilitySettingChooseView = accessibilitySettingChooseView;
    this.accessibilitySettingsGroup = accessibilitySettingsGroup;
    this.autoStartSettingsGroup = autoStartSettingsGroup;
    this.backView = backView;
    this.backgroundRunSettingsGroup = backgroundRunSettingsGroup;
    this.backgroundRunSettingsTitleView = backgroundRunSettingsTitleView;
    this.guideTipsView = guideTipsView;
    this.lockAppSettingsGroup = lockAppSettingsGroup;
    this.lockAppSettingsTitleView = lockAppSettingsTitleView;
    this.messageView = messageView;
    this.otherSettingsGroup = otherSettingsGroup;
    this.otherSettingsTipsView = otherSettingsTipsView;
    this.permissionAccessibilityCheckView = permissionAccessibilityCheckView;
    this.permissionAccessibilityDetailsGroup = permissionAccessibilityDetailsGroup;
    this.permissionAccessibilityExpandView = permissionAccessibilityExpandView;
    this.permissionAccessibilityTitleView = permissionAccessibilityTitleView;
    this.permissionAutoStartAutoBigButton = permissionAutoStartAutoBigButton;
    this.permissionAutoStartAutoButton = permissionAutoStartAutoButton;
    this.permissionAutoStartCheckView = permissionAutoStartCheckView;
    this.permissionAutoStartDetailsView = permissionAutoStartDetailsView;
    this.permissionAutoStartExpandView = permissionAutoStartExpandView;
    this.permissionAutoStartHandButton = permissionAutoStartHandButton;
    this.permissionAutoStartTitleView = permissionAutoStartTitleView;
    this.permissionBackgroundRunAutoButton = permissionBackgroundRunAutoButton;
    this.permissionBackgroundRunDetailsView = permissionBackgroundRunDetailsView;
    this.permissionBackgroundRunHandButton = permissionBackgroundRunHandButton;
    this.permissionBackgroundRunSettingGroup = permissionBackgroundRunSettingGroup;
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
    this.permissionOtherCheckView = permissionOtherCheckView;
    this.permissionOtherDetailsView = permissionOtherDetailsView;
    this.permissionOtherExpandView = permissionOtherExpandView;
    this.permissionOtherHandButton = permissionOtherHandButton;
    this.permissionOtherTitleView = permissionOtherTitleView;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  /**
   * Returns the LinearLayout that bind received. This narrows ViewBinding's View return type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to derive layout params from. The root keeps only
   * what its own XML declares and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityXiaomiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent: parent.addView is then called
   * directly, and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityXiaomiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the layout root itself rather than the parent. A
    // non-null parent is still used to build the root's layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_xiaomi_permission, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view, which is
    // what bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run even when the root was just attached. A layout missing an id therefore still
    // throws here, after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Wraps an already inflated tree. Each child is searched for in the subtree under rootView, and
   * rootView itself is cast to LinearLayout at the end. Lookups stop at the first null, so only
   * one name is ever reported even when several ids are absent.
   */
  @NonNull
  public static ActivityXiaomiPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Labeled block: break missingId leaves the block, skips the return and lands on the throw,
    // with missingId still naming the lookup that failed. For example, if the first four views are
    // found but back_view is absent, the block exits after the fifth check and the message ends in
    // backView. The reported name is the field name, not the XML id.
    missingId: {
      // The name is assigned before each lookup, so at any break missingId already names the view
      // just found missing. Assigning it after findViewById would report the previous field
      // instead.
      missingId = "accessibilitySettingChooseBigView";
      TextView accessibilitySettingChooseBigView = rootView.findViewById(R.id.accessibility_setting_choose_big_view);
      if (accessibilitySettingChooseBigView == null) {
        break missingId;
      }

      missingId = "accessibilitySettingChooseView";
      TextView accessibilitySettingChooseView = rootView.findViewById(R.id.accessibility_setting_choose_view);
      if (accessibilitySettingChooseView == null) {
        break missingId;
      }

      missingId = "accessibilitySettingsGroup";
      LinearLayout accessibilitySettingsGroup = rootView.findViewById(R.id.accessibility_settings_group);
      if (accessibilitySettingsGroup == null) {
        break missingId;
      }

      missingId = "autoStartSettingsGroup";
      LinearLayout autoStartSettingsGroup = rootView.findViewById(R.id.auto_start_settings_group);
      if (autoStartSettingsGroup == null) {
        break missingId;
      }

      missingId = "backView";
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingId = "backgroundRunSettingsGroup";
      LinearLayout backgroundRunSettingsGroup = rootView.findViewById(R.id.background_run_settings_group);
      if (backgroundRunSettingsGroup == null) {
        break missingId;
      }

      missingId = "backgroundRunSettingsTitleView";
      // The id ends in title_view but the element is read as a LinearLayout. If the layout turns
      // it into a TextView, this assignment throws ClassCastException instead of taking the
      // missing-view path.
      LinearLayout backgroundRunSettingsTitleView = rootView.findViewById(R.id.background_run_settings_title_view);
      if (backgroundRunSettingsTitleView == null) {
        break missingId;
      }

      missingId = "guideTipsView";
      TextView guideTipsView = rootView.findViewById(R.id.guide_tips_view);
      if (guideTipsView == null) {
        break missingId;
      }

      missingId = "lockAppSettingsGroup";
      LinearLayout lockAppSettingsGroup = rootView.findViewById(R.id.lock_app_settings_group);
      if (lockAppSettingsGroup == null) {
        break missingId;
      }

      missingId = "lockAppSettingsTitleView";
      LinearLayout lockAppSettingsTitleView = rootView.findViewById(R.id.lock_app_settings_title_view);
      if (lockAppSettingsTitleView == null) {
        break missingId;
      }

      missingId = "messageView";
      TextView messageView = rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        break missingId;
      }

      missingId = "otherSettingsGroup";
      LinearLayout otherSettingsGroup = rootView.findViewById(R.id.other_settings_group);
      if (otherSettingsGroup == null) {
        break missingId;
      }

      missingId = "otherSettingsTipsView";
      TextView otherSettingsTipsView = rootView.findViewById(R.id.other_settings_tips_view);
      if (otherSettingsTipsView == null) {
        break missingId;
      }

      missingId = "permissionAccessibilityCheckView";
      ImageView permissionAccessibilityCheckView = rootView.findViewById(R.id.permission_accessibility_check_view);
      if (permissionAccessibilityCheckView == null) {
        break missingId;
      }

      missingId = "permissionAccessibilityDetailsGroup";
      LinearLayout permissionAccessibilityDetailsGroup = rootView.findViewById(R.id.permission_accessibility_details_group);
      if (permissionAccessibilityDetailsGroup == null) {
        break missingId;
      }

      missingId = "permissionAccessibilityExpandView";
      ImageView permissionAccessibilityExpandView = rootView.findViewById(R.id.permission_accessibility_expand_view);
      if (permissionAccessibilityExpandView == null) {
        break missingId;
      }

      missingId = "permissionAccessibilityTitleView";
      TextView permissionAccessibilityTitleView = rootView.findViewById(R.id.permission_accessibility_title_view);
      if (permissionAccessibilityTitleView == null) {
        break missingId;
      }

      missingId = "permissionAutoStartAutoBigButton";
      TextView permissionAutoStartAutoBigButton = rootView.findViewById(R.id.permission_auto_start_auto_big_button);
      if (permissionAutoStartAutoBigButton == null) {
        break missingId;
      }

      missingId = "permissionAutoStartAutoButton";
      TextView permissionAutoStartAutoButton = rootView.findViewById(R.id.permission_auto_start_auto_button);
      if (permissionAutoStartAutoButton == null) {
        break missingId;
      }

      missingId = "permissionAutoStartCheckView";
      ImageView permissionAutoStartCheckView = rootView.findViewById(R.id.permission_auto_start_check_view);
      if (permissionAutoStartCheckView == null) {
        break missingId;
      }

      missingId = "permissionAutoStartDetailsView";
      LinearLayout permissionAutoStartDetailsView = rootView.findViewById(R.id.permission_auto_start_details_view);
      if (permissionAutoStartDetailsView == null) {
        break missingId;
      }

      missingId = "permissionAutoStartExpandView";
      ImageView permissionAutoStartExpandView = rootView.findViewById(R.id.permission_auto_start_expand_view);
      if (permissionAutoStartExpandView == null) {
        break missingId;
      }

      missingId = "permissionAutoStartHandButton";
      TextView permissionAutoStartHandButton = rootView.findViewById(R.id.permission_auto_start_hand_button);
      if (permissionAutoStartHandButton == null) {
        break missingId;
      }

      missingId = "permissionAutoStartTitleView";
      TextView permissionAutoStartTitleView = rootView.findViewById(R.id.permission_auto_start_title_view);
      if (permissionAutoStartTitleView == null) {
        break missingId;
      }

      missingId = "permissionBackgroundRunAutoButton";
      TextView permissionBackgroundRunAutoButton = rootView.findViewById(R.id.permission_background_run_auto_button);
      if (permissionBackgroundRunAutoButton == null) {
        break missingId;
      }

      missingId = "permissionBackgroundRunDetailsView";
      // Read as an ImageView, unlike most details lookups. A type mismatch here is not caught by
      // the null check and leaves bind as ClassCastException.
      ImageView permissionBackgroundRunDetailsView = rootView.findViewById(R.id.permission_background_run_details_view);
      if (permissionBackgroundRunDetailsView == null) {
        break missingId;
      }

      missingId = "permissionBackgroundRunHandButton";
      TextView permissionBackgroundRunHandButton = rootView.findViewById(R.id.permission_background_run_hand_button);
      if (permissionBackgroundRunHandButton == null) {
        break missingId;
      }

      missingId = "permissionBackgroundRunSettingGroup";
      LinearLayout permissionBackgroundRunSettingGroup = rootView.findViewById(R.id.permission_background_run_setting_group);
      if (permissionBackgroundRunSettingGroup == null) {
        break missingId;
      }

      missingId = "permissionLockAppDetailsView";
      ImageView permissionLockAppDetailsView = rootView.findViewById(R.id.permission_lock_app_details_view);
      if (permissionLockAppDetailsView == null) {
        break missingId;
      }

      missingId = "permissionLockAppHandButton";
      TextView permissionLockAppHandButton = rootView.findViewById(R.id.permission_lock_app_hand_button);
      if (permissionLockAppHandButton == null) {
        break missingId;
      }

      missingId = "permissionNotificationAutoBigButton";
      TextView permissionNotificationAutoBigButton = rootView.findViewById(R.id.permission_notification_auto_big_button);
      if (permissionNotificationAutoBigButton == null) {
        break missingId;
      }

      missingId = "permissionNotificationAutoButton";
      TextView permissionNotificationAutoButton = rootView.findViewById(R.id.permission_notification_auto_button);
      if (permissionNotificationAutoButton == null) {
        break missingId;
      }

      missingId = "permissionNotificationCheckView";
      ImageView permissionNotificationCheckView = rootView.findViewById(R.id.permission_notification_check_view);
      if (permissionNotificationCheckView == null) {
        break missingId;
      }

      missingId = "permissionNotificationDetailsGroup";
      LinearLayout permissionNotificationDetailsGroup = rootView.findViewById(R.id.permission_notification_details_group);
      if (permissionNotificationDetailsGroup == null) {
        break missingId;
      }

      missingId = "permissionNotificationExpandView";
      ImageView permissionNotificationExpandView = rootView.findViewById(R.id.permission_notification_expand_view);
      if (permissionNotificationExpandView == null) {
        break missingId;
      }

      missingId = "permissionNotificationGroup";
      // Fetched under its own id, separate from permission_notification_details_group above.
      LinearLayout permissionNotificationGroup = rootView.findViewById(R.id.permission_notification_group);
      if (permissionNotificationGroup == null) {
        break missingId;
      }

      missingId = "permissionNotificationHandButton";
      TextView permissionNotificationHandButton = rootView.findViewById(R.id.permission_notification_hand_button);
      if (permissionNotificationHandButton == null) {
        break missingId;
      }

      missingId = "permissionNotificationTitleView";
      TextView permissionNotificationTitleView = rootView.findViewById(R.id.permission_notification_title_view);
      if (permissionNotificationTitleView == null) {
        break missingId;
      }

      missingId = "permissionOtherCheckView";
      ImageView permissionOtherCheckView = rootView.findViewById(R.id.permission_other_check_view);
      if (permissionOtherCheckView == null) {
        break missingId;
      }

      missingId = "permissionOtherDetailsView";
      LinearLayout permissionOtherDetailsView = rootView.findViewById(R.id.permission_other_details_view);
      if (permissionOtherDetailsView == null) {
        break missingId;
      }

      missingId = "permissionOtherExpandView";
      ImageView permissionOtherExpandView = rootView.findViewById(R.id.permission_other_expand_view);
      if (permissionOtherExpandView == null) {
        break missingId;
      }

      missingId = "permissionOtherHandButton";
      TextView permissionOtherHandButton = rootView.findViewById(R.id.permission_other_hand_button);
      if (permissionOtherHandButton == null) {
        break missingId;
      }

      missingId = "permissionOtherTitleView";
      TextView permissionOtherTitleView = rootView.findViewById(R.id.permission_other_title_view);
      if (permissionOtherTitleView == null) {
        break missingId;
      }

      missingId = "scrollView";
      // findViewById searches the whole subtree under rootView. Views nested inside this
      // ScrollView are still found by the lookups above, whatever their order in the layout.
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "titleView";
      // Last lookup. Getting past this check means all 45 children were found.
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the tree's top view is a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityXiaomiPermissionBinding((LinearLayout) rootView,
          accessibilitySettingChooseBigView, accessibilitySettingChooseView,
          accessibilitySettingsGroup, autoStartSettingsGroup, backView, backgroundRunSettingsGroup,
          backgroundRunSettingsTitleView, guideTipsView, lockAppSettingsGroup,
          lockAppSettingsTitleView, messageView, otherSettingsGroup, otherSettingsTipsView,
          permissionAccessibilityCheckView, permissionAccessibilityDetailsGroup,
          permissionAccessibilityExpandView, permissionAccessibilityTitleView,
          permissionAutoStartAutoBigButton, permissionAutoStartAutoButton,
          permissionAutoStartCheckView, permissionAutoStartDetailsView,
          permissionAutoStartExpandView, permissionAutoStartHandButton,
          permissionAutoStartTitleView, permissionBackgroundRunAutoButton,
          permissionBackgroundRunDetailsView, permissionBackgroundRunHandButton,
          permissionBackgroundRunSettingGroup, permissionLockAppDetailsView,
          permissionLockAppHandButton, permissionNotificationAutoBigButton,
          permissionNotificationAutoButton, permissionNotificationCheckView,
          permissionNotificationDetailsGroup, permissionNotificationExpandView,
          permissionNotificationGroup, permissionNotificationHandButton,
          permissionNotificationTitleView, permissionOtherCheckView, permissionOtherDetailsView,
          permissionOtherExpandView, permissionOtherHandButton, permissionOtherTitleView,
          scrollView, titleView);
    }
    // Reached only through a break. For example, if title_view is the only absent id, every
    // earlier check passes and the message ends in titleView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
