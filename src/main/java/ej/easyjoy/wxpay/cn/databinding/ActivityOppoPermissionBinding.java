/*
 * Binds one inflated layout to typed fields so calling code can reach its widgets without its own
 * id lookups. The two inflate methods build the view tree from the layout resource and hand its
 * root to bind. bind looks up every child by id in a fixed order and stops at the first one that
 * is absent, throwing an exception that names it. When all are found, it passes them and the root
 * to the private constructor, which stores them in final fields. getRoot then returns the top
 * LinearLayout, which an activity can show as its content.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

/**
 * Holds only view references that are resolved once in bind; it keeps no other state. Because
 * every field is final and the constructor is private, an instance always carries the same set of
 * non-null views for its whole life. The widgets' own contents, such as text, images and
 * visibility, can still be changed through these references.
 */
public final class ActivityOppoPermissionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts its argument to LinearLayout before
   * storing it here, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below receives the view that bind finds under the matching snake_case id;
   * for example, this one comes from R.id.accessibility_setting_choose_big_view. The declared type
   * is the type the lookup result is assigned to. If the layout changes a widget to an unrelated
   * class, bind fails with a ClassCastException instead of returning null.
   */
  @NonNull
  public final TextView accessibilitySettingChooseBigView;

  @NonNull
  public final TextView accessibilitySettingChooseView;

  /**
   * Declared as a LinearLayout, so callers get container methods such as addView and child access
   * here rather than TextView methods.
   */
  @NonNull
  public final LinearLayout autoStartSettingsGroup;

  /**
   * Despite its suffix, this field is typed LinearLayout and not TextView, so code that sets text
   * must go through one of its children.
   */
  @NonNull
  public final LinearLayout autoStartSettingsTitleView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout backgroundRunSettingsGroup;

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
  public final TextView otherSettingsTipsView;

  /**
   * Typed ImageView. Callers change what it shows through image methods, not text, like the other
   * ImageView fields in this class.
   */
  @NonNull
  public final ImageView permissionAccessibilityCheckView;

  @NonNull
  public final LinearLayout permissionAccessibilityDetailsGroup;

  @NonNull
  public final ImageView permissionAccessibilityExpandView;

  @NonNull
  public final LinearLayout permissionAccessibilityGroup;

  @NonNull
  public final TextView permissionAccessibilityTitleView;

  /**
   * The settings sections use AutoButton and HandButton fields typed as TextView, so any click
   * handling is attached to these TextViews directly.
   */
  @NonNull
  public final TextView permissionAutoStartAutoButton;

  @NonNull
  public final ImageView permissionAutoStartDetailsView;

  @NonNull
  public final TextView permissionAutoStartHandButton;

  @NonNull
  public final LinearLayout permissionAutoStartSettingGroup;

  @NonNull
  public final TextView permissionBackgroundRunAutoButton;

  @NonNull
  public final ImageView permissionBackgroundRunDetailsView;

  @NonNull
  public final TextView permissionBackgroundRunHandButton;

  @NonNull
  public final LinearLayout permissionBackgroundRunSettingGroup;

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
  public final TextView titleView;

  /**
   * Private, so bind is the only way to obtain an instance. That keeps the rule that no field is
   * ever null, since bind calls this only after every lookup has succeeded.
   */
  private ActivityOppoPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessibilitySettingChooseBigView,
      @NonNull TextView accessibilitySettingChooseView,
      @NonNull LinearLayout autoStartSettingsGroup,
      @NonNull LinearLayout autoStartSettingsTitleView, @NonNull ImageView backView,
      @NonNull LinearLayout backgroundRunSettingsGroup,
      @NonNull LinearLayout backgroundRunSettingsTitleView, @NonNull TextView guideTipsView,
      @NonNull LinearLayout lockAppSettingsGroup, @NonNull LinearLayout lockAppSettingsTitleView,
      @NonNull TextView messageView, @NonNull TextView otherSettingsTipsView,
      @NonNull ImageView permissionAccessibilityCheckView,
      @NonNull LinearLayout permissionAccessibilityDetailsGroup,
      @NonNull ImageView permissionAccessibilityExpandView,
      @NonNull LinearLayout permissionAccessibilityGroup,
      @NonNull TextView permissionAccessibilityTitleView,
      @NonNull TextView permissionAutoStartAutoButton,
      @NonNull ImageView permissionAutoStartDetailsView,
      @NonNull TextView permissionAutoStartHandButton,
      @NonNull LinearLayout permissionAutoStartSettingGroup,
      @NonNull TextView permissionBackgroundRunAutoButton,
      @NonNull ImageView permissionBackgroundRunDetailsView,
      @NonNull TextView permissionBackgroundRunHandButton,
      @NonNull LinearLayout permissionBackgroundRunSettingGroup,
      @NonNull TextView permissionFloatShowAutoBigButton,
      @NonNull TextView permissionFloatShowAutoButton,
      @NonNull ImageView permissionFloatShowCheckView,
      @NonNull LinearLayout permissionFloatShowDetailsGroup,
      @NonNull ImageView permissionFloatShowExpandView,
      @NonNull LinearLayout permissionFloatShowGroup,
      @NonNull TextView permissionFloatShowHandButton,
      @NonNull TextView permissionFloatShowTitleView,
      @NonNull ImageView permissionLockAppDetailsView, @NonNull TextView permissionLockAppHandButton,
      @NonNull TextView permissionNotificationAutoBigButton,
      @NonNull TextView permissionNotificationAutoButton,
      @NonNull ImageView permissionNotificationCheckView,
      @NonNull LinearLayout permissionNotificationDetailsGroup,
      @NonNull ImageView permissionNotificationExpandView,
      @NonNull LinearLayout permissionNotificationGroup,
      @NonNull TextView permissionNotificationHandButton,
      @NonNull TextView permissionNotificationTitleView, @NonNull TextView titleView) {
    // Only stores references; nothing is inflated or looked up here. Each parameter maps to the
    // field of the same name. The caller's argument order must therefore follow this parameter
    // list exactly.
    this.rootView = rootView;
    this.accessibilitySettingChooseBigView = accessibilitySettingChooseBigView;
    this.accessibilitySettingChooseView = accessibilitySettingChooseView;
    this.autoStartSettingsGroup = autoStartSettingsGroup;
    this.autoStartSettingsTitleView = autoStartSettingsTitleView;
    this.backView = backView;
    this.backgroundRunSettingsGroup = backgroundRunSettingsGroup;
    this.backgroundRunSettingsTitleView = backgroundRunSettingsTitleView;
    this.guideTipsView = guideTipsView;
    this.lockAppSettingsGroup = lockAppSettingsGroup;
    this.lockAppSettingsTitleView = lockAppSettingsTitleView;
    this.messageView = messageView;
    this.otherSettingsTipsView = otherSettingsTipsView;
    this.permissionAccessibilityCheckView = permissionAccessibilityCheckView;
    this.permissionAccessibilityDetailsGroup = permissionAccessibilityDetailsGroup;
    this.permissionAccessibilityExpandView = permissionAccessibilityExpandView;
    this.permissionAccessibilityGroup = permissionAccessibilityGroup;
    this.permissionAccessibilityTitleView = permissionAccessibilityTitleView;
    this.permissionAutoStartAutoButton = permissionAutoStartAutoButton;
    this.permissionAutoStartDetailsView = permissionAutoStartDetailsView;
    this.permissionAutoStartHandButton = permissionAutoStartHandButton;
    this.permissionAutoStartSettingGroup = permissionAutoStartSettingGroup;
    this.permissionBackgroundRunAutoButton = permissionBackgroundRunAutoButton;
    this.permissionBackgroundRunDetailsView = permissionBackgroundRunDetailsView;
    this.permissionBackgroundRunHandButton = permissionBackgroundRunHandButton;
    this.permissionBackgroundRunSettingGroup = permissionBackgroundRunSettingGroup;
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
    this.titleView = titleView;
  }

  /**
   * Satisfies the ViewBinding contract by returning the top view of the bound layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that was given to bind, not a copy. Adding it to a
    // second parent would therefore fail, because the view keeps its current parent.
    return rootView;
  }

  /**
   * Convenience form for screens that set the root as their content themselves. It inflates with
   * no parent and does not attach.
   */
  @NonNull
  public static ActivityOppoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root has no parent from which LayoutInflater can build
    // layout params. Its XML layout_width and layout_height therefore apply only once a container
    // that adds it supplies params.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException after the layout has already been inflated. When it is false, parent may
   * be given only so that the root's layout params are built against it.
   */
  @NonNull
  public static ActivityOppoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as LayoutInflater's attach flag. With true, LayoutInflater returns the
    // parent instead of the inflated root, and bind would then search the wrong tree and cast the
    // parent. Passing the parent still lets the root's XML layout params be resolved against it.
    View root = inflater.inflate(R.layout.activity_oppo_permission, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation so that root stays the layout's own top view. addView
      // with no index appends it after any existing children of parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so they report missing views and build the binding the same way
    // as a direct bind call.
    return bind(root);
  }

  /**
   * Works on any view tree that came from this layout, for example one inflated elsewhere. The
   * result is valid only if rootView contains every listed id and is itself a LinearLayout. The
   * cast to LinearLayout happens only after all lookups pass, so a wrong root type shows up as a
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public static ActivityOppoPermissionBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last; reported if that view is missing.
    String missingView;
    // Labeled block used as a single exit for failures. Each failed check breaks out to the throw
    // after the block. The block's only normal ending is the return, so the throw is reached only
    // through a break.
    missingId: {
      // missingView is updated before each lookup, so at any break it holds the field name of the
      // lookup that just returned null. For example, if only R.id.message_view is absent, the
      // first ten lookups pass, missingView becomes "messageView", and the exception reads
      // "Missing required view with ID: messageView". That is the field name, not the resource id
      // name.
      missingView = "accessibilitySettingChooseBigView";
      // findViewById checks rootView itself and then its descendants, and returns the first match.
      // If the layout reuses an id, only the first view found under it is bound.
      TextView accessibilitySettingChooseBigView = rootView.findViewById(R.id.accessibility_setting_choose_big_view);
      if (accessibilitySettingChooseBigView == null) {
        break missingId;
      }

      missingView = "accessibilitySettingChooseView";
      TextView accessibilitySettingChooseView = rootView.findViewById(R.id.accessibility_setting_choose_view);
      if (accessibilitySettingChooseView == null) {
        break missingId;
      }

      missingView = "autoStartSettingsGroup";
      LinearLayout autoStartSettingsGroup = rootView.findViewById(R.id.auto_start_settings_group);
      if (autoStartSettingsGroup == null) {
        break missingId;
      }

      missingView = "autoStartSettingsTitleView";
      LinearLayout autoStartSettingsTitleView = rootView.findViewById(R.id.auto_start_settings_title_view);
      if (autoStartSettingsTitleView == null) {
        break missingId;
      }

      missingView = "backView";
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingView = "backgroundRunSettingsGroup";
      LinearLayout backgroundRunSettingsGroup = rootView.findViewById(R.id.background_run_settings_group);
      if (backgroundRunSettingsGroup == null) {
        break missingId;
      }

      missingView = "backgroundRunSettingsTitleView";
      LinearLayout backgroundRunSettingsTitleView = rootView.findViewById(R.id.background_run_settings_title_view);
      if (backgroundRunSettingsTitleView == null) {
        break missingId;
      }

      missingView = "guideTipsView";
      TextView guideTipsView = rootView.findViewById(R.id.guide_tips_view);
      if (guideTipsView == null) {
        break missingId;
      }

      missingView = "lockAppSettingsGroup";
      LinearLayout lockAppSettingsGroup = rootView.findViewById(R.id.lock_app_settings_group);
      if (lockAppSettingsGroup == null) {
        break missingId;
      }

      missingView = "lockAppSettingsTitleView";
      LinearLayout lockAppSettingsTitleView = rootView.findViewById(R.id.lock_app_settings_title_view);
      if (lockAppSettingsTitleView == null) {
        break missingId;
      }

      missingView = "messageView";
      TextView messageView = rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        break missingId;
      }

      missingView = "otherSettingsTipsView";
      TextView otherSettingsTipsView = rootView.findViewById(R.id.other_settings_tips_view);
      if (otherSettingsTipsView == null) {
        break missingId;
      }

      // From here on, each settings section is looked up as a related run of views (check, details
      // group, expand, group, title, and so on). The order within the block only affects which
      // missing view is reported when several are absent, because the lookup stops at the first
      // null.
      missingView = "permissionAccessibilityCheckView";
      ImageView permissionAccessibilityCheckView = rootView.findViewById(R.id.permission_accessibility_check_view);
      if (permissionAccessibilityCheckView == null) {
        break missingId;
      }

      missingView = "permissionAccessibilityDetailsGroup";
      LinearLayout permissionAccessibilityDetailsGroup = rootView.findViewById(R.id.permission_accessibility_details_group);
      if (permissionAccessibilityDetailsGroup == null) {
        break missingId;
      }

      missingView = "permissionAccessibilityExpandView";
      ImageView permissionAccessibilityExpandView = rootView.findViewById(R.id.permission_accessibility_expand_view);
      if (permissionAccessibilityExpandView == null) {
        break missingId;
      }

      missingView = "permissionAccessibilityGroup";
      LinearLayout permissionAccessibilityGroup = rootView.findViewById(R.id.permission_accessibility_group);
      if (permissionAccessibilityGroup == null) {
        break missingId;
      }

      missingView = "permissionAccessibilityTitleView";
      TextView permissionAccessibilityTitleView = rootView.findViewById(R.id.permission_accessibility_title_view);
      if (permissionAccessibilityTitleView == null) {
        break missingId;
      }

      missingView = "permissionAutoStartAutoButton";
      TextView permissionAutoStartAutoButton = rootView.findViewById(R.id.permission_auto_start_auto_button);
      if (permissionAutoStartAutoButton == null) {
        break missingId;
      }

      missingView = "permissionAutoStartDetailsView";
      ImageView permissionAutoStartDetailsView = rootView.findViewById(R.id.permission_auto_start_details_view);
      if (permissionAutoStartDetailsView == null) {
        break missingId;
      }

      missingView = "permissionAutoStartHandButton";
      TextView permissionAutoStartHandButton = rootView.findViewById(R.id.permission_auto_start_hand_button);
      if (permissionAutoStartHandButton == null) {
        break missingId;
      }

      missingView = "permissionAutoStartSettingGroup";
      LinearLayout permissionAutoStartSettingGroup = rootView.findViewById(R.id.permission_auto_start_setting_group);
      if (permissionAutoStartSettingGroup == null) {
        break missingId;
      }

      missingView = "permissionBackgroundRunAutoButton";
      TextView permissionBackgroundRunAutoButton = rootView.findViewById(R.id.permission_background_run_auto_button);
      if (permissionBackgroundRunAutoButton == null) {
        break missingId;
      }

      missingView = "permissionBackgroundRunDetailsView";
      ImageView permissionBackgroundRunDetailsView = rootView.findViewById(R.id.permission_background_run_details_view);
      if (permissionBackgroundRunDetailsView == null) {
        break missingId;
      }

      missingView = "permissionBackgroundRunHandButton";
      TextView permissionBackgroundRunHandButton = rootView.findViewById(R.id.permission_background_run_hand_button);
      if (permissionBackgroundRunHandButton == null) {
        break missingId;
      }

      missingView = "permissionBackgroundRunSettingGroup";
      LinearLayout permissionBackgroundRunSettingGroup = rootView.findViewById(R.id.permission_background_run_setting_group);
      if (permissionBackgroundRunSettingGroup == null) {
        break missingId;
      }

      missingView = "permissionFloatShowAutoBigButton";
      TextView permissionFloatShowAutoBigButton = rootView.findViewById(R.id.permission_float_show_auto_big_button);
      if (permissionFloatShowAutoBigButton == null) {
        break missingId;
      }

      missingView = "permissionFloatShowAutoButton";
      TextView permissionFloatShowAutoButton = rootView.findViewById(R.id.permission_float_show_auto_button);
      if (permissionFloatShowAutoButton == null) {
        break missingId;
      }

      missingView = "permissionFloatShowCheckView";
      ImageView permissionFloatShowCheckView = rootView.findViewById(R.id.permission_float_show_check_view);
      if (permissionFloatShowCheckView == null) {
        break missingId;
      }

      missingView = "permissionFloatShowDetailsGroup";
      LinearLayout permissionFloatShowDetailsGroup = rootView.findViewById(R.id.permission_float_show_details_group);
      if (permissionFloatShowDetailsGroup == null) {
        break missingId;
      }

      missingView = "permissionFloatShowExpandView";
      ImageView permissionFloatShowExpandView = rootView.findViewById(R.id.permission_float_show_expand_view);
      if (permissionFloatShowExpandView == null) {
        break missingId;
      }

      missingView = "permissionFloatShowGroup";
      LinearLayout permissionFloatShowGroup = rootView.findViewById(R.id.permission_float_show_group);
      if (permissionFloatShowGroup == null) {
        break missingId;
      }

      missingView = "permissionFloatShowHandButton";
      TextView permissionFloatShowHandButton = rootView.findViewById(R.id.permission_float_show_hand_button);
      if (permissionFloatShowHandButton == null) {
        break missingId;
      }

      missingView = "permissionFloatShowTitleView";
      TextView permissionFloatShowTitleView = rootView.findViewById(R.id.permission_float_show_title_view);
      if (permissionFloatShowTitleView == null) {
        break missingId;
      }

      // This section binds only a details view and a HandButton, with no AutoButton, so a missing
      // auto button id for it would not be detected here.
      missingView = "permissionLockAppDetailsView";
      ImageView permissionLockAppDetailsView = rootView.findViewById(R.id.permission_lock_app_details_view);
      if (permissionLockAppDetailsView == null) {
        break missingId;
      }

      missingView = "permissionLockAppHandButton";
      TextView permissionLockAppHandButton = rootView.findViewById(R.id.permission_lock_app_hand_button);
      if (permissionLockAppHandButton == null) {
        break missingId;
      }

      missingView = "permissionNotificationAutoBigButton";
      TextView permissionNotificationAutoBigButton = rootView.findViewById(R.id.permission_notification_auto_big_button);
      if (permissionNotificationAutoBigButton == null) {
        break missingId;
      }

      missingView = "permissionNotificationAutoButton";
      TextView permissionNotificationAutoButton = rootView.findViewById(R.id.permission_notification_auto_button);
      if (permissionNotificationAutoButton == null) {
        break missingId;
      }

      missingView = "permissionNotificationCheckView";
      ImageView permissionNotificationCheckView = rootView.findViewById(R.id.permission_notification_check_view);
      if (permissionNotificationCheckView == null) {
        break missingId;
      }

      missingView = "permissionNotificationDetailsGroup";
      LinearLayout permissionNotificationDetailsGroup = rootView.findViewById(R.id.permission_notification_details_group);
      if (permissionNotificationDetailsGroup == null) {
        break missingId;
      }

      missingView = "permissionNotificationExpandView";
      ImageView permissionNotificationExpandView = rootView.findViewById(R.id.permission_notification_expand_view);
      if (permissionNotificationExpandView == null) {
        break missingId;
      }

      missingView = "permissionNotificationGroup";
      LinearLayout permissionNotificationGroup = rootView.findViewById(R.id.permission_notification_group);
      if (permissionNotificationGroup == null) {
        break missingId;
      }

      missingView = "permissionNotificationHandButton";
      TextView permissionNotificationHandButton = rootView.findViewById(R.id.permission_notification_hand_button);
      if (permissionNotificationHandButton == null) {
        break missingId;
      }

      missingView = "permissionNotificationTitleView";
      TextView permissionNotificationTitleView = rootView.findViewById(R.id.permission_notification_title_view);
      if (permissionNotificationTitleView == null) {
        break missingId;
      }

      // Last lookup. If it passes, every local below is non-null and the constructor's non-null
      // annotations hold.
      missingView = "titleView";
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // The cast is the final check on the root's type. Many arguments share the same type, so
      // swapping two of them would still compile and silently bind a widget to the wrong field.
      // This list must stay in the same order as the constructor's parameters.
      return new ActivityOppoPermissionBinding((LinearLayout) rootView,
          accessibilitySettingChooseBigView, accessibilitySettingChooseView, autoStartSettingsGroup,
          autoStartSettingsTitleView, backView, backgroundRunSettingsGroup,
          backgroundRunSettingsTitleView, guideTipsView, lockAppSettingsGroup,
          lockAppSettingsTitleView, messageView, otherSettingsTipsView,
          permissionAccessibilityCheckView, permissionAccessibilityDetailsGroup,
          permissionAccessibilityExpandView, permissionAccessibilityGroup,
          permissionAccessibilityTitleView, permissionAutoStartAutoButton,
          permissionAutoStartDetailsView, permissionAutoStartHandButton,
          permissionAutoStartSettingGroup, permissionBackgroundRunAutoButton,
          permissionBackgroundRunDetailsView, permissionBackgroundRunHandButton,
          permissionBackgroundRunSettingGroup, permissionFloatShowAutoBigButton,
          permissionFloatShowAutoButton, permissionFloatShowCheckView,
          permissionFloatShowDetailsGroup, permissionFloatShowExpandView, permissionFloatShowGroup,
          permissionFloatShowHandButton, permissionFloatShowTitleView, permissionLockAppDetailsView,
          permissionLockAppHandButton, permissionNotificationAutoBigButton,
          permissionNotificationAutoButton, permissionNotificationCheckView,
          permissionNotificationDetailsGroup, permissionNotificationExpandView,
          permissionNotificationGroup, permissionNotificationHandButton,
          permissionNotificationTitleView, titleView);
    }
    // Reached only through a break, so missingView always holds the name set just before the
    // failing lookup. concat cannot get a null here, because every break happens after missingView
    // has been assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
