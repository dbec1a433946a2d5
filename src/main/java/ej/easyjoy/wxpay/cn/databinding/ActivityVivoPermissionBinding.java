/*
 * Holds typed references to every view in the activity_vivo_permission layout, so callers reach
 * them through fields instead of repeated id lookups. Instances are created only by bind, either
 * directly on an existing view tree or through inflate, which inflates the layout first and then
 * binds it. bind looks up 43 required ids one after another and stops at the first one that is
 * absent, throwing a NullPointerException instead of building a partial binding. When every lookup
 * succeeds, the views go to the private constructor, and the tree's root, which must be a
 * LinearLayout, becomes what getRoot returns.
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
 * Implements ViewBinding so generic code can get the root through getRoot. Once an instance
 * exists, every public field is final and non-null, because bind refuses to build one when any
 * lookup fails.
 */
public final class ActivityVivoPermissionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view passed to bind, not one of
   * its children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the next are two distinct TextViews with their own ids. Each is looked up
   * separately, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final TextView accessibilitySettingChooseBigView;

  @NonNull
  public final TextView accessibilitySettingChooseView;

  @NonNull
  public final LinearLayout accessibilitySettingsGroup;

  /**
   * Declared as ImageView, so the layout element with id back_view must be an ImageView or a
   * subclass of it. Otherwise the typed assignment in bind fails with a ClassCastException rather
   * than returning null.
   */
  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout backgroundRunSettingsGroup;

  @NonNull
  public final LinearLayout backgroundRunTitleView;

  @NonNull
  public final LinearLayout floatShowSettingsGroup;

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
   * The permissionAccessibility fields and similar prefixed sets are resolved independently by
   * their own ids. The binding holds no parent-child link between them beyond what the view tree
   * itself has.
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
  public final ImageView permissionBackgroundRunCheckView;

  @NonNull
  public final ImageView permissionBackgroundRunDetailsView;

  @NonNull
  public final TextView permissionBackgroundRunHandButton;

  @NonNull
  public final LinearLayout permissionBackgroundRunSettingGroup;

  @NonNull
  public final ImageView permissionFloatShowCheckView;

  @NonNull
  public final TextView permissionFloatShowChooseBigView;

  @NonNull
  public final TextView permissionFloatShowChooseView;

  @NonNull
  public final LinearLayout permissionFloatShowDetailsGroup;

  @NonNull
  public final ImageView permissionFloatShowExpandView;

  @NonNull
  public final TextView permissionFloatShowTitleView;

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
  public final TextView permissionNotificationTitleView;

  @NonNull
  public final ImageView permissionOtherCheckView;

  @NonNull
  public final ImageView permissionOtherDetailsView;

  @NonNull
  public final TextView permissionOtherHandButton;

  /**
   * The root is cast to LinearLayout and ScrollView does not extend LinearLayout, so this view is
   * always a descendant of the root, never the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleView;

  /**
   * Only bind calls this constructor. The argument list in bind must match this parameter order
   * exactly: many parameters share a type (TextView, ImageView, LinearLayout), so swapping two
   * would still compile but would wire views to the wrong fields.
   */
  private ActivityVivoPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessibilitySettingChooseBigView,
      @NonNull TextView accessibilitySettingChooseView,
      @NonNull LinearLayout accessibilitySettingsGroup, @NonNull ImageView backView,
      @NonNull LinearLayout backgroundRunSettingsGroup,
      @NonNull LinearLayout backgroundRunTitleView, @NonNull LinearLayout floatShowSettingsGroup,
      @NonNull TextView guideTipsView, @NonNull LinearLayout lockAppSettingsGroup,
      @NonNull LinearLayout lockAppSettingsTitleView, @NonNull TextView messageView,
      @NonNull LinearLayout otherSettingsGroup, @NonNull TextView otherSettingsTipsView,
      @NonNull LinearLayout otherSettingsTitleView,
      @NonNull ImageView permissionAccessibilityCheckView,
      @NonNull LinearLayout permissionAccessibilityDetailsGroup,
      @NonNull ImageView permissionAccessibilityExpandView,
      @NonNull TextView permissionAccessibilityTitleView,
      @NonNull ImageView permissionBackgroundRunCheckView,
      @NonNull ImageView permissionBackgroundRunDetailsView,
      @NonNull TextView permissionBackgroundRunHandButton,
      @NonNull LinearLayout permissionBackgroundRunSettingGroup,
      @NonNull ImageView permissionFloatShowCheckView,
      @NonNull TextView permissionFloatShowChooseBigView,
      @NonNull TextView permissionFloatShowChooseView,
      @NonNull LinearLayout permissionFloatShowDetailsGroup,
      @NonNull ImageView permissionFloatShowExpandView,
      @NonNull TextView permissionFloatShowTitleView,
      @NonNull ImageView permissionLockAppDetailsView,
      @NonNull TextView permissionLockAppHandButton,
      @NonNull TextView permissionNotificationAutoBigButton,
      @NonNull TextView permissionNotificationAutoButton,
      @NonNull ImageView permissionNotificationCheckView,
      @NonNull LinearLayout permissionNotificationDetailsGroup,
      @NonNull ImageView permissionNotificationExpandView,
      @NonNull LinearLayout permissionNotificationGroup,
      @NonNull TextView permissionNotificationHandButton,
      @NonNull TextView permissionNotificationTitleView,
      @NonNull ImageView permissionOtherCheckView, @NonNull ImageView permissionOtherDetailsView,
      @NonNull TextView permissionOtherHandButton, @NonNull ScrollView scrollView,
      @NonNull TextView titleView) {
    // Plain assignments with no checks. Non-null values are guaranteed by bind, which returns
    // early with an exception on any missing view.
    this.rootView = rootView;
    this.accessibilitySettingChooseBigView = accessibilitySettingChooseBigView;
    this.accessibilitySettingChooseView = accessibilitySettingChooseView;
    this.accessibilitySettingsGroup = accessibilitySettingsGroup;
    this.backView = backView;
    this.backgroundRunSettingsGroup = backgroundRunSettingsGroup;
    this.backgroundRunTitleView = backgroundRunTitleView;
    this.floatShowSettingsGroup = floatShowSettingsGroup;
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
    this.permissionBackgroundRunCheckView = permissionBackgroundRunCheckView;
    this.permissionBackgroundRunDetailsView = permissionBackgroundRunDetailsView;
    this.permissionBackgroundRunHandButton = permissionBackgroundRunHandButton;
    this.permissionBackgroundRunSettingGroup = permissionBackgroundRunSettingGroup;
    this.permissionFloatShowCheckView = permissionFloatShowCheckView;
    this.permissionFloatShowChooseBigView = permissionFloatShowChooseBigView;
    this.permissionFloatShowChooseView = permissionFloatShowChooseView;
    this.permissionFloatShowDetailsGroup = permissionFloatShowDetailsGroup;
    this.permissionFloatShowExpandView = permissionFloatShowExpandView;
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
    this.permissionOtherCheckView = permissionOtherCheckView;
    this.permissionOtherDetailsView = permissionOtherDetailsView;
    this.permissionOtherHandButton = permissionOtherHandButton;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use the root's
   * layout API without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflated root therefore gets no container to resolve its
   * layout_ attributes against, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityVivoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVivoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. A non-null parent here only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_vivo_permission, parent, false);
    // Attaching is done by hand after inflation. Callers passing true must also pass a non-null
    // parent, since addView is called on it directly; the inflated root is added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. bind only searches within root's own subtree, so attaching
    // does not change which views it finds.
    return bind(root);
  }

  /**
   * Works on any already-built view tree, not just one from inflate. The tree must be rooted in a
   * LinearLayout and contain all 43 ids with compatible view types.
   */
  @NonNull
  public static ActivityVivoPermissionBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    int id;
    // missingId is overwritten just before each lookup. When a break fires, it therefore still
    // names the field whose lookup just failed, not an earlier one.
    String missingId;
    // Labeled block used for early exit. Any failed lookup breaks to the statement after the
    // block, the throw, so the return inside is reached only when all lookups succeed.
    missingId: {
      // Lookups run in alphabetical order of field name, and the first failure stops the rest. For
      // example, if back_view is absent, the first three lookups succeed, the fourth returns null,
      // and the exception names backView; views after it are never looked up.
      id = R.id.accessibility_setting_choose_big_view;
      missingId = "accessibilitySettingChooseBigView";
      // findViewById searches rootView itself and all of its descendants and returns the first
      // match, or null if there is none. The target type is inferred from the local variable, so a
      // view of an unrelated type throws ClassCastException on this line instead of reaching the
      // null check.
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
      if (backView == null) {
        break missingId;
      }

      id = R.id.background_run_settings_group;
      missingId = "backgroundRunSettingsGroup";
      LinearLayout backgroundRunSettingsGroup = rootView.findViewById(id);
      if (backgroundRunSettingsGroup == null) {
        break missingId;
      }

      id = R.id.background_run_title_view;
      missingId = "backgroundRunTitleView";
      LinearLayout backgroundRunTitleView = rootView.findViewById(id);
      if (backgroundRunTitleView == null) {
        break missingId;
      }

      id = R.id.float_show_settings_group;
      missingId = "floatShowSettingsGroup";
      LinearLayout floatShowSettingsGroup = rootView.findViewById(id);
      if (floatShowSettingsGroup == null) {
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

      // The four permissionAccessibility lookups below (check, details group, expand, title) are
      // as strict as all the others. Every one must be present for the binding to be built.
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

      id = R.id.permission_background_run_check_view;
      missingId = "permissionBackgroundRunCheckView";
      ImageView permissionBackgroundRunCheckView = rootView.findViewById(id);
      if (permissionBackgroundRunCheckView == null) {
        break missingId;
      }

      id = R.id.permission_background_run_details_view;
      missingId = "permissionBackgroundRunDetailsView";
      ImageView permissionBackgroundRunDetailsView = rootView.findViewById(id);
      if (permissionBackgroundRunDetailsView == null) {
        break missingId;
      }

      id = R.id.permission_background_run_hand_button;
      missingId = "permissionBackgroundRunHandButton";
      TextView permissionBackgroundRunHandButton = rootView.findViewById(id);
      if (permissionBackgroundRunHandButton == null) {
        break missingId;
      }

      id = R.id.permission_background_run_setting_group;
      missingId = "permissionBackgroundRunSettingGroup";
      LinearLayout permissionBackgroundRunSettingGroup = rootView.findViewById(id);
      if (permissionBackgroundRunSettingGroup == null) {
        break missingId;
      }

      id = R.id.permission_float_show_check_view;
      missingId = "permissionFloatShowCheckView";
      ImageView permissionFloatShowCheckView = rootView.findViewById(id);
      if (permissionFloatShowCheckView == null) {
        break missingId;
      }

      id = R.id.permission_float_show_choose_big_view;
      missingId = "permissionFloatShowChooseBigView";
      TextView permissionFloatShowChooseBigView = rootView.findViewById(id);
      if (permissionFloatShowChooseBigView == null) {
        break missingId;
      }

      id = R.id.permission_float_show_choose_view;
      missingId = "permissionFloatShowChooseView";
      TextView permissionFloatShowChooseView = rootView.findViewById(id);
      if (permissionFloatShowChooseView == null) {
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

      id = R.id.permission_float_show_title_view;
      missingId = "permissionFloatShowTitleView";
      TextView permissionFloatShowTitleView = rootView.findViewById(id);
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

      // The big and regular auto buttons for notifications have separate ids, and each is required
      // on its own.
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
      TextView permissionNotificationTitleView = rootView.findViewById(id);
      if (permissionNotificationTitleView == null) {
        break missingId;
      }

      id = R.id.permission_other_check_view;
      missingId = "permissionOtherCheckView";
      ImageView permissionOtherCheckView = rootView.findViewById(id);
      if (permissionOtherCheckView == null) {
        break missingId;
      }

      id = R.id.permission_other_details_view;
      missingId = "permissionOtherDetailsView";
      ImageView permissionOtherDetailsView = rootView.findViewById(id);
      if (permissionOtherDetailsView == null) {
        break missingId;
      }

      id = R.id.permission_other_hand_button;
      missingId = "permissionOtherHandButton";
      TextView permissionOtherHandButton = rootView.findViewById(id);
      if (permissionOtherHandButton == null) {
        break missingId;
      }

      // Typed as ScrollView, so the element with this id must be a ScrollView or a subclass of it.
      id = R.id.scroll_view;
      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The last of the 43 lookups. If title_view alone is absent, all 42 earlier lookups have
      // already run before the exception is thrown.
      id = R.id.title_view;
      missingId = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast to LinearLayout is applied only after every lookup has succeeded. A root of
      // another type can pass all 43 lookups and still throw ClassCastException here.
      return new ActivityVivoPermissionBinding((LinearLayout) rootView,
          accessibilitySettingChooseBigView, accessibilitySettingChooseView,
          accessibilitySettingsGroup, backView, backgroundRunSettingsGroup,
          backgroundRunTitleView, floatShowSettingsGroup, guideTipsView, lockAppSettingsGroup,
          lockAppSettingsTitleView, messageView, otherSettingsGroup, otherSettingsTipsView,
          otherSettingsTitleView, permissionAccessibilityCheckView,
          permissionAccessibilityDetailsGroup, permissionAccessibilityExpandView,
          permissionAccessibilityTitleView, permissionBackgroundRunCheckView,
          permissionBackgroundRunDetailsView, permissionBackgroundRunHandButton,
          permissionBackgroundRunSettingGroup, permissionFloatShowCheckView,
          permissionFloatShowChooseBigView, permissionFloatShowChooseView,
          permissionFloatShowDetailsGroup, permissionFloatShowExpandView,
          permissionFloatShowTitleView, permissionLockAppDetailsView, permissionLockAppHandButton,
          permissionNotificationAutoBigButton, permissionNotificationAutoButton,
          permissionNotificationCheckView, permissionNotificationDetailsGroup,
          permissionNotificationExpandView, permissionNotificationGroup,
          permissionNotificationHandButton, permissionNotificationTitleView,
          permissionOtherCheckView, permissionOtherDetailsView, permissionOtherHandButton, scrollView,
          titleView);
    }
    // Reached only through a break, so missingId is always set. For example, a missing title_view
    // yields "Missing required view with ID: titleView", which uses the camelCase field name
    // rather than the snake_case resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
