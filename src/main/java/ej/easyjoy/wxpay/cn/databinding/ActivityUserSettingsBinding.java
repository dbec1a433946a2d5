/*
 * Gives typed, ready-made references to the views of the user settings layout, so callers need not
 * search for each one. Instances come only from bind. It can be called directly on an existing
 * view tree, or through inflate, which first builds the tree from R.layout.activity_user_settings.
 * bind finds each child by id in a fixed order and either returns a fully populated binding or
 * throws, so no binding exists with a null field. Every field is final and set once in the
 * constructor, so the object holds only references into the tree it was bound to.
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

public final class ActivityUserSettingsBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever root it receives to LinearLayout, so a layout
   * with any other top-level type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout deviceInfoView;

  @NonNull
  public final FrameLayout headGroup;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final LinearLayout sdkInfoView;

  @NonNull
  public final Switch settingsAdHideCheck;

  @NonNull
  public final ImageView settingsAdHideImageView;

  @NonNull
  public final LinearLayout settingsAdHideView;

  @NonNull
  public final FrameLayout settingsClearCacheView;

  @NonNull
  public final LinearLayout settingsPermissionView;

  @NonNull
  public final TextView signOutButton;

  @NonNull
  public final LinearLayout signOutGroup;

  @NonNull
  public final LinearLayout signOutRoot;

  @NonNull
  public final TextView subscribeButton;

  @NonNull
  public final ImageView subscribeView;

  @NonNull
  public final FrameLayout topGroup;

  @NonNull
  public final TextView userIdView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final ImageView vipTipsImageView;

  /**
   * Private, so instances are built only by bind, after every lookup has returned non-null; it
   * only stores each reference.
   */
  private ActivityUserSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull LinearLayout deviceInfoView, @NonNull FrameLayout headGroup,
      @NonNull ImageView headView, @NonNull LinearLayout sdkInfoView,
      @NonNull Switch settingsAdHideCheck, @NonNull ImageView settingsAdHideImageView,
      @NonNull LinearLayout settingsAdHideView, @NonNull FrameLayout settingsClearCacheView,
      @NonNull LinearLayout settingsPermissionView, @NonNull TextView signOutButton,
      @NonNull LinearLayout signOutGroup, @NonNull LinearLayout signOutRoot,
      @NonNull TextView subscribeButton, @NonNull ImageView subscribeView,
      @NonNull FrameLayout topGroup, @NonNull TextView userIdView, @NonNull TextView userNameView,
      @NonNull ImageView vipTipsImageView) {
    this.rootView = rootView;
    this.backView = backView;
    this.deviceInfoView = deviceInfoView;
    this.headGroup = headGroup;
    this.headView = headView;
    this.sdkInfoView = sdkInfoView;
    this.settingsAdHideCheck = settingsAdHideCheck;
    this.settingsAdHideImageView = settingsAdHideImageView;
    this.settingsAdHideView = settingsAdHideView;
    this.settingsClearCacheView = settingsClearCacheView;
    this.settingsPermissionView = settingsPermissionView;
    this.signOutButton = signOutButton;
    this.signOutGroup = signOutGroup;
    this.signOutRoot = signOutRoot;
    this.subscribeButton = subscribeButton;
    this.subscribeView = subscribeView;
    this.topGroup = topGroup;
    this.userIdView = userIdView;
    this.userNameView = userNameView;
    this.vipTipsImageView = vipTipsImageView;
  }

  /**
   * Returns exactly the view that was passed to bind, or that inflate produced, so it is the view
   * to display or add to a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflated tree gets no parent-specific layout params
   * and stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the inflated view, and bind needs the layout's own root. Passing parent still
    // lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_user_settings, parent, false);
    // Attaching is done by hand here instead. parent must be non-null whenever attachToParent is
    // true, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already contains this layout's ids, not only one from inflate; each
   * search runs from rootView downward with findViewById.
   */
  @NonNull
  public static ActivityUserSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Each failed check breaks out of this labeled block to the throw below, with missingId still
    // holding the name set just before that check. Success returns from inside the block, so the
    // throw is reached only on failure.
    missingId: {
      missingId = "backView";
      // The cast throws ClassCastException, not the missing-view error, if a view with this id
      // exists but has another type.
      ImageView backView = (ImageView) rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingId = "deviceInfoView";
      LinearLayout deviceInfoView = (LinearLayout) rootView.findViewById(R.id.device_info_view);
      if (deviceInfoView == null) {
        break missingId;
      }

      missingId = "headGroup";
      FrameLayout headGroup = (FrameLayout) rootView.findViewById(R.id.head_group);
      if (headGroup == null) {
        break missingId;
      }

      missingId = "headView";
      ImageView headView = (ImageView) rootView.findViewById(R.id.head_view);
      if (headView == null) {
        break missingId;
      }

      missingId = "sdkInfoView";
      LinearLayout sdkInfoView = (LinearLayout) rootView.findViewById(R.id.sdk_info_view);
      if (sdkInfoView == null) {
        break missingId;
      }

      missingId = "settingsAdHideCheck";
      Switch settingsAdHideCheck = (Switch) rootView.findViewById(R.id.settings_ad_hide_check);
      if (settingsAdHideCheck == null) {
        break missingId;
      }

      missingId = "settingsAdHideImageView";
      ImageView settingsAdHideImageView =
          (ImageView) rootView.findViewById(R.id.settings_ad_hide_image_view);
      if (settingsAdHideImageView == null) {
        break missingId;
      }

      missingId = "settingsAdHideView";
      LinearLayout settingsAdHideView =
          (LinearLayout) rootView.findViewById(R.id.settings_ad_hide_view);
      if (settingsAdHideView == null) {
        break missingId;
      }

      missingId = "settingsClearCacheView";
      FrameLayout settingsClearCacheView =
          (FrameLayout) rootView.findViewById(R.id.settings_clear_cache_view);
      if (settingsClearCacheView == null) {
        break missingId;
      }

      missingId = "settingsPermissionView";
      LinearLayout settingsPermissionView =
          (LinearLayout) rootView.findViewById(R.id.settings_permission_view);
      if (settingsPermissionView == null) {
        break missingId;
      }

      missingId = "signOutButton";
      TextView signOutButton = (TextView) rootView.findViewById(R.id.sign_out_button);
      if (signOutButton == null) {
        break missingId;
      }

      missingId = "signOutGroup";
      LinearLayout signOutGroup = (LinearLayout) rootView.findViewById(R.id.sign_out_group);
      if (signOutGroup == null) {
        break missingId;
      }

      missingId = "signOutRoot";
      LinearLayout signOutRoot = (LinearLayout) rootView.findViewById(R.id.sign_out_root);
      if (signOutRoot == null) {
        break missingId;
      }

      missingId = "subscribeButton";
      TextView subscribeButton = (TextView) rootView.findViewById(R.id.subscribe_button);
      if (subscribeButton == null) {
        break missingId;
      }

      missingId = "subscribeView";
      ImageView subscribeView = (ImageView) rootView.findViewById(R.id.subscribe_view);
      if (subscribeView == null) {
        break missingId;
      }

      missingId = "topGroup";
      FrameLayout topGroup = (FrameLayout) rootView.findViewById(R.id.top_group);
      if (topGroup == null) {
        break missingId;
      }

      missingId = "userIdView";
      // Unlike the other lookups in this method, this id is read from the ej.easyjoy.toolsbox.cn R
      // class rather than the imported one.
      TextView userIdView =
          (TextView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.user_id_view);
      if (userIdView == null) {
        break missingId;
      }

      missingId = "userNameView";
      TextView userNameView = (TextView) rootView.findViewById(R.id.user_name_view);
      if (userNameView == null) {
        break missingId;
      }

      missingId = "vipTipsImageView";
      ImageView vipTipsImageView = (ImageView) rootView.findViewById(R.id.vip_tips_image_view);
      if (vipTipsImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found, so a missing
      // child is reported before a wrong root type would be.
      return new ActivityUserSettingsBinding((LinearLayout) rootView, backView, deviceInfoView,
          headGroup, headView, sdkInfoView, settingsAdHideCheck, settingsAdHideImageView,
          settingsAdHideView, settingsClearCacheView, settingsPermissionView, signOutButton,
          signOutGroup, signOutRoot, subscribeButton, subscribeView, topGroup, userIdView,
          userNameView, vipTipsImageView);
    }
    // Example: if back_view and device_info_view are found but head_group is not, missingId is
    // "headGroup", the message reads "Missing required view with ID: headGroup", and the later
    // views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
