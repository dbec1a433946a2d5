/*
 * Gives typed access to the views of the activity_samsung_permission layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up every required child by
 * resource ID and passes them, in a fixed order, to the private constructor. The resulting object
 * holds the root LinearLayout and one final reference per child, so callers read views as fields
 * instead of searching the tree. bind stops at the first ID it cannot find and throws, so a
 * binding never exists with a missing view. There are no static fields, so each call builds an
 * independent instance.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; every child view is
 * exposed as a public final field instead.
 */
public final class ActivitySamsungPermissionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot, which narrows
   * the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from the view that bind found for
   * the matching ID, so none is null on a binding that bind returned. The declared type (TextView,
   * ImageView, LinearLayout or ScrollView) must match the element in the layout, because bind
   * assigns each lookup result directly to that type.
   */
  @NonNull
  public final TextView accessibilitySettingChooseBigView;

  @NonNull
  public final TextView accessibilitySettingChooseView;

  @NonNull
  public final LinearLayout accessibilitySettingsGroup;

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
   * The fields, the constructor parameters and the lookups in bind all follow the same
   * alphabetical order of field names, and keeping them aligned is what lets a reader check the
   * positional constructor call against this list.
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
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Parameters are
   * positional, and many neighbours share a type; for example, permissionFloatShowAutoBigButton
   * and permissionFloatShowAutoButton are both TextView. A swapped argument in bind would
   * therefore compile and silently bind the wrong view, so the call in bind must match this list
   * exactly.
   */
  private ActivitySamsungPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessibilitySettingChooseBigView,
      @NonNull TextView accessibilitySettingChooseView,
      @NonNull LinearLayout accessibilitySettingsGroup, @NonNull ImageView backView,
      @NonNull LinearLayout backgroundRunSettingsGroup,
      @NonNull LinearLayout backgroundRunSettingsTitleView, @NonNull TextView guideTipsView,
      @NonNull LinearLayout lockAppSettingsGroup, @NonNull LinearLayout lockAppSettingsTitleView,
      @NonNull TextView messageView, @NonNull TextView otherSettingsTipsView,
      @NonNull ImageView permissionAccessibilityCheckView,
      @NonNull LinearLayout permissionAccessibilityDetailsGroup,
      @NonNull ImageView permissionAccessibilityExpandView,
      @NonNull TextView permissionAccessibilityTitleView,
      @NonNull TextView permissionBackgroundRunAutoButton,
      @NonNull ImageView permissionBackgroundRunDetailsView,
      @NonNull TextView permissionBackgroundRunHandButton,
      @NonNull LinearLayout permissionBackgroundRunSettingGroup,
      @NonNull TextView permissionFloatShowAutoBigButton,
      @NonNull TextView permissionFloatShowAutoButton,
      @NonNull ImageView permissionFloatShowCheckView,
      @NonNull LinearLayout permissionFloatShowDetailsGroup,
      @NonNull ImageView permissionFloatShowExpandView, @NonNull LinearLayout permissionFloatShowGroup,
      @NonNull TextView permissionFloatShowHandButton, @NonNull TextView permissionFloatShowTitleView,
      @NonNull ImageView permissionLockAppDetailsView, @NonNull TextView permissionLockAppHandButton,
      @NonNull TextView permissionNotificationAutoBigButton,
      @NonNull TextView permissionNotificationAutoButton,
      @NonNull ImageView permissionNotificationCheckView,
      @NonNull LinearLayout permissionNotificationDetailsGroup,
      @NonNull ImageView permissionNotificationExpandView,
      @NonNull LinearLayout permissionNotificationGroup,
      @NonNull TextView permissionNotificationHandButton,
      @NonNull TextView permissionNotificationTitleView, @NonNull ScrollView scrollView,
      @NonNull TextView titleView) {
    // Only plain assignments: no listener, text or visibility is set here, so all view setup is
    // left to the code that holds the binding.
    this.rootView = rootView;
    this.accessibilitySettingChooseBigView = accessibilitySettingChooseBigView;
    this.accessibilitySettingChooseView = accessibilitySettingChooseView;
    this.accessibilitySettingsGroup = accessibilitySettingsGroup;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, so repeated calls give the same instance.
    return rootView;
  }

  /**
   * Overload for when there is no parent: the root gets no parent-derived layout parameters and is
   * not attached anywhere, so the caller must place it itself.
   */
  @NonNull
  public static ActivitySamsungPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the three-argument version never touches a parent on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySamsungPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but attachToRoot false, so LayoutInflater can derive layout
    // parameters from parent while still returning the layout's own root. With true it would
    // return parent instead, and bind would then cast the wrong view to LinearLayout.
    View root = inflater.inflate(R.layout.activity_samsung_permission, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      // addView keeps the layout parameters that were generated during inflation, so the root is
      // sized according to the parent's rules.
      parent.addView(root);
    }
    // Attachment happens before bind runs, so if a lookup fails, the exception is thrown after the
    // view is already inside parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a LinearLayout with every required
   * ID somewhere in its hierarchy. findViewById searches the root and all descendants, so nesting
   * depth does not matter.
   */
  @NonNull
  public static ActivitySamsungPermissionBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found, for the error message.
    String missingName;
    // Labeled block: each failed lookup breaks out of it to the throw, while the success path
    // returns from inside. The code after the block therefore runs only on failure.
    missingId: {
      // missingName is set before each lookup so that, on a break, it names the view that was just
      // not found. Lookups stop at the first miss: if both back_view and title_view were absent,
      // the message would name backView only.
      missingName = "accessibilitySettingChooseBigView";
      // findViewById is generic, so its result is assigned straight to TextView; a view with this
      // ID but an incompatible class raises ClassCastException here rather than the missing-view
      // exception.
      TextView accessibilitySettingChooseBigView = rootView.findViewById(R.id.accessibility_setting_choose_big_view);
      // A null result means no view in rootView's hierarchy carries this ID.
      if (accessibilitySettingChooseBigView == null) {
        break missingId;
      }

      missingName = "accessibilitySettingChooseView";
      TextView accessibilitySettingChooseView = rootView.findViewById(R.id.accessibility_setting_choose_view);
      if (accessibilitySettingChooseView == null) {
        break missingId;
      }

      missingName = "accessibilitySettingsGroup";
      LinearLayout accessibilitySettingsGroup = rootView.findViewById(R.id.accessibility_settings_group);
      if (accessibilitySettingsGroup == null) {
        break missingId;
      }

      missingName = "backView";
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingName = "backgroundRunSettingsGroup";
      LinearLayout backgroundRunSettingsGroup = rootView.findViewById(R.id.background_run_settings_group);
      if (backgroundRunSettingsGroup == null) {
        break missingId;
      }

      missingName = "backgroundRunSettingsTitleView";
      LinearLayout backgroundRunSettingsTitleView = rootView.findViewById(R.id.background_run_settings_title_view);
      if (backgroundRunSettingsTitleView == null) {
        break missingId;
      }

      missingName = "guideTipsView";
      TextView guideTipsView = rootView.findViewById(R.id.guide_tips_view);
      if (guideTipsView == null) {
        break missingId;
      }

      missingName = "lockAppSettingsGroup";
      LinearLayout lockAppSettingsGroup = rootView.findViewById(R.id.lock_app_settings_group);
      if (lockAppSettingsGroup == null) {
        break missingId;
      }

      missingName = "lockAppSettingsTitleView";
      LinearLayout lockAppSettingsTitleView = rootView.findViewById(R.id.lock_app_settings_title_view);
      if (lockAppSettingsTitleView == null) {
        break missingId;
      }

      missingName = "messageView";
      TextView messageView = rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        break missingId;
      }

      missingName = "otherSettingsTipsView";
      TextView otherSettingsTipsView = rootView.findViewById(R.id.other_settings_tips_view);
      if (otherSettingsTipsView == null) {
        break missingId;
      }

      missingName = "permissionAccessibilityCheckView";
      // The permission lookups fall into runs sharing a prefix (accessibility, background run,
      // float show, lock app, notification). Each run is contiguous only because of alphabetical
      // order; no lookup depends on an earlier one, so reordering them would change only which
      // name a failure reports.
      ImageView permissionAccessibilityCheckView = rootView.findViewById(R.id.permission_accessibility_check_view);
      if (permissionAccessibilityCheckView == null) {
        break missingId;
      }

      missingName = "permissionAccessibilityDetailsGroup";
      LinearLayout permissionAccessibilityDetailsGroup = rootView.findViewById(R.id.permission_accessibility_details_group);
      if (permissionAccessibilityDetailsGroup == null) {
        break missingId;
      }

      missingName = "permissionAccessibilityExpandView";
      ImageView permissionAccessibilityExpandView = rootView.findViewById(R.id.permission_accessibility_expand_view);
      if (permissionAccessibilityExpandView == null) {
        break missingId;
      }

      missingName = "permissionAccessibilityTitleView";
      TextView permissionAccessibilityTitleView = rootView.findViewById(R.id.permission_accessibility_title_view);
      if (permissionAccessibilityTitleView == null) {
        break missingId;
      }

      missingName = "permissionBackgroundRunAutoButton";
      TextView permissionBackgroundRunAutoButton = rootView.findViewById(R.id.permission_background_run_auto_button);
      if (permissionBackgroundRunAutoButton == null) {
        break missingId;
      }

      missingName = "permissionBackgroundRunDetailsView";
      ImageView permissionBackgroundRunDetailsView = rootView.findViewById(R.id.permission_background_run_details_view);
      if (permissionBackgroundRunDetailsView == null) {
        break missingId;
      }

      missingName = "permissionBackgroundRunHandButton";
      TextView permissionBackgroundRunHandButton = rootView.findViewById(R.id.permission_background_run_hand_button);
      if (permissionBackgroundRunHandButton == null) {
        break missingId;
      }

      missingName = "permissionBackgroundRunSettingGroup";
      LinearLayout permissionBackgroundRunSettingGroup = rootView.findViewById(R.id.permission_background_run_setting_group);
      if (permissionBackgroundRunSettingGroup == null) {
        break missingId;
      }

      missingName = "permissionFloatShowAutoBigButton";
      TextView permissionFloatShowAutoBigButton = rootView.findViewById(R.id.permission_float_show_auto_big_button);
      if (permissionFloatShowAutoBigButton == null) {
        break missingId;
      }

      missingName = "permissionFloatShowAutoButton";
      TextView permissionFloatShowAutoButton = rootView.findViewById(R.id.permission_float_show_auto_button);
      if (permissionFloatShowAutoButton == null) {
        break missingId;
      }

      missingName = "permissionFloatShowCheckView";
      ImageView permissionFloatShowCheckView = rootView.findViewById(R.id.permission_float_show_check_view);
      if (permissionFloatShowCheckView == null) {
        break missingId;
      }

      missingName = "permissionFloatShowDetailsGroup";
      LinearLayout permissionFloatShowDetailsGroup = rootView.findViewById(R.id.permission_float_show_details_group);
      if (permissionFloatShowDetailsGroup == null) {
        break missingId;
      }

      missingName = "permissionFloatShowExpandView";
      ImageView permissionFloatShowExpandView = rootView.findViewById(R.id.permission_float_show_expand_view);
      if (permissionFloatShowExpandView == null) {
        break missingId;
      }

      missingName = "permissionFloatShowGroup";
      LinearLayout permissionFloatShowGroup = rootView.findViewById(R.id.permission_float_show_group);
      if (permissionFloatShowGroup == null) {
        break missingId;
      }

      missingName = "permissionFloatShowHandButton";
      TextView permissionFloatShowHandButton = rootView.findViewById(R.id.permission_float_show_hand_button);
      if (permissionFloatShowHandButton == null) {
        break missingId;
      }

      missingName = "permissionFloatShowTitleView";
      TextView permissionFloatShowTitleView = rootView.findViewById(R.id.permission_float_show_title_view);
      if (permissionFloatShowTitleView == null) {
        break missingId;
      }

      missingName = "permissionLockAppDetailsView";
      ImageView permissionLockAppDetailsView = rootView.findViewById(R.id.permission_lock_app_details_view);
      if (permissionLockAppDetailsView == null) {
        break missingId;
      }

      missingName = "permissionLockAppHandButton";
      TextView permissionLockAppHandButton = rootView.findViewById(R.id.permission_lock_app_hand_button);
      if (permissionLockAppHandButton == null) {
        break missingId;
      }

      missingName = "permissionNotificationAutoBigButton";
      TextView permissionNotificationAutoBigButton = rootView.findViewById(R.id.permission_notification_auto_big_button);
      if (permissionNotificationAutoBigButton == null) {
        break missingId;
      }

      missingName = "permissionNotificationAutoButton";
      TextView permissionNotificationAutoButton = rootView.findViewById(R.id.permission_notification_auto_button);
      if (permissionNotificationAutoButton == null) {
        break missingId;
      }

      missingName = "permissionNotificationCheckView";
      ImageView permissionNotificationCheckView = rootView.findViewById(R.id.permission_notification_check_view);
      if (permissionNotificationCheckView == null) {
        break missingId;
      }

      missingName = "permissionNotificationDetailsGroup";
      LinearLayout permissionNotificationDetailsGroup = rootView.findViewById(R.id.permission_notification_details_group);
      if (permissionNotificationDetailsGroup == null) {
        break missingId;
      }

      missingName = "permissionNotificationExpandView";
      ImageView permissionNotificationExpandView = rootView.findViewById(R.id.permission_notification_expand_view);
      if (permissionNotificationExpandView == null) {
        break missingId;
      }

      missingName = "permissionNotificationGroup";
      LinearLayout permissionNotificationGroup = rootView.findViewById(R.id.permission_notification_group);
      if (permissionNotificationGroup == null) {
        break missingId;
      }

      missingName = "permissionNotificationHandButton";
      TextView permissionNotificationHandButton = rootView.findViewById(R.id.permission_notification_hand_button);
      if (permissionNotificationHandButton == null) {
        break missingId;
      }

      missingName = "permissionNotificationTitleView";
      TextView permissionNotificationTitleView = rootView.findViewById(R.id.permission_notification_title_view);
      if (permissionNotificationTitleView == null) {
        break missingId;
      }

      missingName = "scrollView";
      // This ID must resolve to a ScrollView or a subclass; any other class fails at this
      // assignment.
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingName = "titleView";
      // Last check: getting past it means all 39 child IDs were found.
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type gives ClassCastException rather than the missing-view message.
      return new ActivitySamsungPermissionBinding((LinearLayout) rootView,
          accessibilitySettingChooseBigView, accessibilitySettingChooseView,
          accessibilitySettingsGroup, backView, backgroundRunSettingsGroup,
          backgroundRunSettingsTitleView, guideTipsView, lockAppSettingsGroup,
          lockAppSettingsTitleView, messageView, otherSettingsTipsView,
          permissionAccessibilityCheckView, permissionAccessibilityDetailsGroup,
          permissionAccessibilityExpandView, permissionAccessibilityTitleView,
          permissionBackgroundRunAutoButton, permissionBackgroundRunDetailsView,
          permissionBackgroundRunHandButton, permissionBackgroundRunSettingGroup,
          permissionFloatShowAutoBigButton, permissionFloatShowAutoButton,
          permissionFloatShowCheckView, permissionFloatShowDetailsGroup,
          permissionFloatShowExpandView, permissionFloatShowGroup, permissionFloatShowHandButton,
          permissionFloatShowTitleView, permissionLockAppDetailsView,
          permissionLockAppHandButton, permissionNotificationAutoBigButton,
          permissionNotificationAutoButton, permissionNotificationCheckView,
          permissionNotificationDetailsGroup, permissionNotificationExpandView,
          permissionNotificationGroup, permissionNotificationHandButton,
          permissionNotificationTitleView, scrollView, titleView);
    }
    // Reached only through a break. concat appends the field name, for example "Missing required
    // view with ID: titleView", which is the Java field name rather than the resource name
    // title_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
