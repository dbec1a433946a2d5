/*
 * Binds the about-us screen layout, whose root is a FitLinearLayout, to eighteen typed child
 * views. inflate creates the view tree and passes it to bind, which looks up every child by id in
 * a fixed order and builds the binding only if all are found; the first missing one aborts with
 * its field name. All fields are final, so a binding never changes after creation.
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

import ej.easyjoy.noise.easyjoy.toolsoundtest.FitLinearLayout;
import ej.easyjoy.titlebar.CustomTitleBar;
import ej.easyjoy.toolsbox.cn.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot; the trailing underscore keeps it apart from the
   * public rootView field bound from the root_view id.
   */
  @NonNull
  private final FitLinearLayout rootView_;

  @NonNull
  public final ImageView aboutUsAppImage;

  @NonNull
  public final ImageView aboutUsImageView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final ImageView appUpdateTipsView;

  @NonNull
  public final TextView beianButton;

  @NonNull
  public final LinearLayout contactUs;

  @NonNull
  public final TextView deviceIdView;

  @NonNull
  public final LinearLayout goQqView;

  @NonNull
  public final LinearLayout onlineOurView;

  @NonNull
  public final LinearLayout ourWebView;

  @NonNull
  public final LinearLayout privacyPolicy;

  /**
   * findViewById also tests the root itself, so if the top element carries root_view this is the
   * same object as rootView_.
   */
  @NonNull
  public final FitLinearLayout rootView;

  @NonNull
  public final FrameLayout saveUsButton;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LinearLayout updateAppGroup;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final TextView userIdView;

  @NonNull
  public final TextView versionName;

  /**
   * Private so instances come only from bind, after every view has been checked non-null; rootView
   * is the top view and rootView2 the child found by id.
   */
  private ActivityAboutUsBinding(@NonNull FitLinearLayout rootView,
      @NonNull ImageView aboutUsAppImage, @NonNull ImageView aboutUsImageView,
      @NonNull TextView appNameText, @NonNull ImageView appUpdateTipsView,
      @NonNull TextView beianButton, @NonNull LinearLayout contactUs,
      @NonNull TextView deviceIdView, @NonNull LinearLayout goQqView,
      @NonNull LinearLayout onlineOurView, @NonNull LinearLayout ourWebView,
      @NonNull LinearLayout privacyPolicy, @NonNull FitLinearLayout rootView2,
      @NonNull FrameLayout saveUsButton, @NonNull CustomTitleBar titleBar,
      @NonNull LinearLayout updateAppGroup, @NonNull LinearLayout userAgreement,
      @NonNull TextView userIdView, @NonNull TextView versionName) {
    this.rootView_ = rootView;
    this.aboutUsAppImage = aboutUsAppImage;
    this.aboutUsImageView = aboutUsImageView;
    this.appNameText = appNameText;
    this.appUpdateTipsView = appUpdateTipsView;
    this.beianButton = beianButton;
    this.contactUs = contactUs;
    this.deviceIdView = deviceIdView;
    this.goQqView = goQqView;
    this.onlineOurView = onlineOurView;
    this.ourWebView = ourWebView;
    this.privacyPolicy = privacyPolicy;
    this.rootView = rootView2;
    this.saveUsButton = saveUsButton;
    this.titleBar = titleBar;
    this.updateAppGroup = updateAppGroup;
    this.userAgreement = userAgreement;
    this.userIdView = userIdView;
    this.versionName = versionName;
  }

  /**
   * Returns rootView_, the inflated top view, which may differ from the public rootView field.
   */
  @Override
  @NonNull
  public FitLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout's root layout parameters are dropped; the three-argument form
    // keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by addView below, so the parent only supplies layout
    // parameters; attachToParent true with a null parent throws.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // name of the field whose view was not found
    String missingId;
    // Each step records the id and field name before searching, so a break leaves missingId naming
    // the first absent view and jumps to the throw after the block.
    missingId: {
      // Lookup order decides the message: if both beian_button and version_name are missing, only
      // beianButton is reported.
      id = R.id.about_us_app_image;
      missingId = "aboutUsAppImage";
      ImageView aboutUsAppImage = rootView.findViewById(id);
      if (aboutUsAppImage == null) {
        break missingId;
      }

      id = R.id.about_us_image_view;
      missingId = "aboutUsImageView";
      ImageView aboutUsImageView = rootView.findViewById(id);
      if (aboutUsImageView == null) {
        break missingId;
      }

      // This id and root_view come from the ej.easyjoy.wxpay.cn R class while the rest use
      // ej.easyjoy.toolsbox.cn R; each must resolve to the id used in the layout.
      id = ej.easyjoy.wxpay.cn.R.id.app_name_text;
      missingId = "appNameText";
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.app_update_tips_view;
      missingId = "appUpdateTipsView";
      ImageView appUpdateTipsView = rootView.findViewById(id);
      if (appUpdateTipsView == null) {
        break missingId;
      }

      id = R.id.beian_button;
      missingId = "beianButton";
      TextView beianButton = rootView.findViewById(id);
      if (beianButton == null) {
        break missingId;
      }

      id = R.id.contact_us;
      missingId = "contactUs";
      LinearLayout contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.device_id_view;
      missingId = "deviceIdView";
      TextView deviceIdView = rootView.findViewById(id);
      if (deviceIdView == null) {
        break missingId;
      }

      id = R.id.go_qq_view;
      missingId = "goQqView";
      LinearLayout goQqView = rootView.findViewById(id);
      if (goQqView == null) {
        break missingId;
      }

      id = R.id.online_our_view;
      missingId = "onlineOurView";
      LinearLayout onlineOurView = rootView.findViewById(id);
      if (onlineOurView == null) {
        break missingId;
      }

      id = R.id.our_web_view;
      missingId = "ourWebView";
      LinearLayout ourWebView = rootView.findViewById(id);
      if (ourWebView == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      missingId = "privacyPolicy";
      LinearLayout privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.root_view;
      missingId = "rootView";
      FitLinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.save_us_button;
      missingId = "saveUsButton";
      FrameLayout saveUsButton = rootView.findViewById(id);
      if (saveUsButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingId = "titleBar";
      CustomTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.update_app_group;
      missingId = "updateAppGroup";
      LinearLayout updateAppGroup = rootView.findViewById(id);
      if (updateAppGroup == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      missingId = "userAgreement";
      LinearLayout userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_id_view;
      missingId = "userIdView";
      TextView userIdView = rootView.findViewById(id);
      if (userIdView == null) {
        break missingId;
      }

      id = R.id.version_name;
      missingId = "versionName";
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast throws ClassCastException if the
      // top view is not a FitLinearLayout.
      return new ActivityAboutUsBinding((FitLinearLayout) rootView, aboutUsAppImage,
          aboutUsImageView, appNameText, appUpdateTipsView, beianButton, contactUs, deviceIdView,
          goQqView, onlineOurView, ourWebView, privacyPolicy, rootView2, saveUsButton, titleBar,
          updateAppGroup, userAgreement, userIdView, versionName);
    }
    // Only reached via break; a layout without version_name yields "Missing required view with ID:
    // versionName" after the other seventeen lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
