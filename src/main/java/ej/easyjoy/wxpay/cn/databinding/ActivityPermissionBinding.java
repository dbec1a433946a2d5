/*
 * Holds typed references to the views the activity_permission layout needs and builds them in one
 * pass. Either inflate overload inflates that layout and hands the root to bind. bind looks up
 * each child by id in a fixed order, stops at the first one it cannot find and throws a
 * NullPointerException that names it. Otherwise bind passes every view to the private constructor,
 * which only stores its arguments, so a binding object exists only when every lookup succeeded.
 * getRoot returns the same root LinearLayout that bind received, and callers attach that root or
 * set it as content.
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
 * Instances never change once built: every field is final and set once in the constructor, and no
 * method reassigns them, so a binding can be kept and reused without looking views up again.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot, the one method the
   * ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found for the R.id of the same name written
   * in snake case. None can be null, because bind throws before the constructor runs if any lookup
   * returns null.
   */
  @NonNull
  public final TextView accessibilitySettingChooseBigView;

  @NonNull
  public final TextView accessibilitySettingChooseView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout backgroundRunSettingGroup;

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
   * The accessibility, float show and notification prefixes each have the same five kinds of
   * field: check image, details group, expand image, outer group and title. The float show and
   * notification sets also have auto, auto big and hand TextViews, while the accessibility set has
   * none of these.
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
   * The background run set is shaped differently: an auto and a hand TextView, a details view that
   * is an ImageView rather than a LinearLayout, and a setting group. The lock app set further down
   * has only a details image and a hand button.
   */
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

  /**
   * This is the only ScrollView field; the layout element with this id must really be a
   * ScrollView, or the assignment in bind fails with a ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments are positional and many share a type, so their order must match both the field
   * assignments below and the call at the end of bind. Swapping two TextView arguments still
   * compiles but puts the wrong views in the fields.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessibilitySettingChooseBigView,
      @NonNull TextView accessibilitySettingChooseView, @NonNull ImageView backView,
      @NonNull LinearLayout backgroundRunSettingGroup,
      @NonNull LinearLayout backgroundRunSettingsTitleView, @NonNull TextView guideTipsView,
      @NonNull LinearLayout lockAppSettingsGroup, @NonNull LinearLayout lockAppSettingsTitleView,
      @NonNull TextView messageView, @NonNull TextView otherSettingsTipsView,
      @NonNull ImageView permissionAccessibilityCheckView,
      @NonNull LinearLayout permissionAccessibilityDetailsGroup,
      @NonNull ImageView permissionAccessibilityExpandView,
      @NonNull LinearLayout permissionAccessibilityGroup,
      @NonNull TextView permissionAccessibilityTitleView,
      @NonNull TextView permissionBackgroundRunAutoButton,
      @NonNull ImageView permissionBackgroundRunDetailsView,
      @NonNull TextView permissionBackgroundRunHandButton,
      @NonNull LinearLayout permissionBackgroundRunSettingGroup,
      @NonNull TextView permissionFloatShowAutoBigButton,
      @NonNull TextView permissionFloatShowAutoButton,
      @NonNull ImageView permissionFloatShowCheckView,
      @NonNull LinearLayout permissionFloatShowDetailsGroup,
      @NonNull ImageView permissionFloatShowExpandView,
      @NonNull LinearLayout permissionFloatShowGroup, @NonNull TextView permissionFloatShowHandButton,
      @NonNull TextView permissionFloatShowTitleView, @NonNull ImageView permissionLockAppDetailsView,
      @NonNull TextView permissionLockAppHandButton,
      @NonNull TextView permissionNotificationAutoBigButton,
      @NonNull TextView permissionNotificationAutoButton,
      @NonNull ImageView permissionNotificationCheckView,
      @NonNull LinearLayout permissionNotificationDetailsGroup,
      @NonNull ImageView permissionNotificationExpandView,
      @NonNull LinearLayout permissionNotificationGroup,
      @NonNull TextView permissionNotificationHandButton,
      @NonNull TextView permissionNotificationTitleView, @NonNull ScrollView scrollView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.accessibilitySettingChooseBigView = accessibilitySettingChooseBigView;
    this.accessibilitySettingChooseView = accessibilitySettingChooseView;
    this.backView = backView;
    this.backgroundRunSettingGroup = backgroundRunSettingGroup;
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
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  /**
   * No lookup happens here; this returns the root that bind already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a
   * container and the caller must add it to one itself.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build LayoutParams from parent, while
   * addView below does the actual attaching. When attachToParent is true, parent must be non-null,
   * or the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout that lacks a required id fails right after inflation
    // rather than on first use of a field.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. rootView must itself be a LinearLayout, or the cast
   * in the final constructor call throws a ClassCastException, which happens only after all child
   * lookups have succeeded.
   */
  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Both variables are reassigned before each lookup, so at the moment of a break they describe
    // the view that was not found.
    int id;
    // Field name of the view being looked up, reported when it is missing.
    String missingId;
    // The labeled block lets any break skip the return and land on the single throw after the
    // block, so one throw serves all the lookups. The block is left only by that return or by a
    // break.
    missingId: {
      // Lookups run in field order. findViewById searches rootView and all its descendants and
      // returns the first view with the id. Its generic return type is cast to TextView on
      // assignment, so a view of another type with this id throws a ClassCastException rather than
      // the missing-view message.
      id = R.id.accessibility_setting_choose_big_view;
      missingId = "accessibilitySettingChooseBigView";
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

      id = R.id.back_view;
      missingId = "backView";
      ImageView backView = rootView.findViewById(id);
      // Example: if the layout lacks back_view, the first two lookups succeed and this break fires
      // with missingId set to backView. bind then throws "Missing required view with ID:
      // backView", and the later views are never looked up.
      if (backView == null) {
        break missingId;
      }

      id = R.id.background_run_setting_group;
      missingId = "backgroundRunSettingGroup";
      LinearLayout backgroundRunSettingGroup = rootView.findViewById(id);
      if (backgroundRunSettingGroup == null) {
        break missingId;
      }

      id = R.id.background_run_settings_title_view;
      missingId = "backgroundRunSettingsTitleView";
      LinearLayout backgroundRunSettingsTitleView = rootView.findViewById(id);
      if (backgroundRunSettingsTitleView == null) {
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

      id = R.id.other_settings_tips_view;
      missingId = "otherSettingsTipsView";
      TextView otherSettingsTipsView = rootView.findViewById(id);
      if (otherSettingsTipsView == null) {
        break missingId;
      }

      // Each id is checked on its own; finding an outer group proves nothing about its children,
      // so every one of these accessibility ids must be present under rootView.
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

      id = R.id.permission_accessibility_group;
      missingId = "permissionAccessibilityGroup";
      LinearLayout permissionAccessibilityGroup = rootView.findViewById(id);
      if (permissionAccessibilityGroup == null) {
        break missingId;
      }

      id = R.id.permission_accessibility_title_view;
      missingId = "permissionAccessibilityTitleView";
      TextView permissionAccessibilityTitleView = rootView.findViewById(id);
      if (permissionAccessibilityTitleView == null) {
        break missingId;
      }

      // In the background run lookups the details entry is read as an ImageView, unlike the
      // details groups of the other sections, so the layout element for this id must be an
      // ImageView too.
      id = R.id.permission_background_run_auto_button;
      missingId = "permissionBackgroundRunAutoButton";
      TextView permissionBackgroundRunAutoButton = rootView.findViewById(id);
      if (permissionBackgroundRunAutoButton == null) {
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
      TextView permissionFloatShowTitleView = rootView.findViewById(id);
      if (permissionFloatShowTitleView == null) {
        break missingId;
      }

      // The lock app lookups require just these two views here, separate from
      // lock_app_settings_group and its title view, which were checked earlier.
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
      TextView permissionNotificationTitleView = rootView.findViewById(id);
      if (permissionNotificationTitleView == null) {
        break missingId;
      }

      // scroll_view is found by id like any other child; the root itself is never looked up by id,
      // only cast in the constructor call below.
      id = R.id.scroll_view;
      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingId = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The argument order here must match the
      // constructor's parameter list exactly, because many neighbouring arguments share a type.
      return new ActivityPermissionBinding((LinearLayout) rootView,
          accessibilitySettingChooseBigView, accessibilitySettingChooseView, backView,
          backgroundRunSettingGroup, backgroundRunSettingsTitleView, guideTipsView,
          lockAppSettingsGroup, lockAppSettingsTitleView, messageView, otherSettingsTipsView,
          permissionAccessibilityCheckView, permissionAccessibilityDetailsGroup,
          permissionAccessibilityExpandView, permissionAccessibilityGroup,
          permissionAccessibilityTitleView, permissionBackgroundRunAutoButton,
          permissionBackgroundRunDetailsView, permissionBackgroundRunHandButton,
          permissionBackgroundRunSettingGroup, permissionFloatShowAutoBigButton,
          permissionFloatShowAutoButton, permissionFloatShowCheckView,
          permissionFloatShowDetailsGroup, permissionFloatShowExpandView,
          permissionFloatShowGroup, permissionFloatShowHandButton, permissionFloatShowTitleView,
          permissionLockAppDetailsView, permissionLockAppHandButton,
          permissionNotificationAutoBigButton, permissionNotificationAutoButton,
          permissionNotificationCheckView, permissionNotificationDetailsGroup,
          permissionNotificationExpandView, permissionNotificationGroup,
          permissionNotificationHandButton, permissionNotificationTitleView, scrollView, titleView);
    }
    // Only missingId goes into the message, so it names the field rather than the numeric id. A
    // missing view gives this NullPointerException, while a view of the wrong type would already
    // have failed above with a ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
