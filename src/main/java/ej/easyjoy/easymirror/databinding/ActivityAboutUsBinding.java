/*
 * Binds the activity_about_us layout to nine typed child views plus its LinearLayout root. Callers
 * either inflate through this class or pass an already inflated root to bind. bind resolves the
 * children in a fixed order, stopping at the first missing one, and only builds the holder once
 * all nine are found. The root is kept privately and exposed through getRoot, while a separate
 * public field holds the child with id root_view.
 */
package ej.easyjoy.easymirror.databinding;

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

import ej.easyjoy.easymirror.R;
import ej.easyjoy.noise.easyjoy.toolsoundtest.CommonTitleBar;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView aboutUsAppImage;

  @NonNull
  public final ImageView aboutUsImageView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final LinearLayout contactUs;

  @NonNull
  public final LinearLayout privacyPolicy;

  /**
   * Child found by id root_view, not the root of the binding; getRoot returns rootView_ instead.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout saveUsButton;

  @NonNull
  public final CommonTitleBar titlebar;

  @NonNull
  public final TextView versionName;

  /**
   * Argument order must match the call in bind. The first parameter is the outer root, while the
   * seventh is the child with id root_view.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView aboutUsAppImage, @NonNull ImageView aboutUsImageView,
      @NonNull TextView appNameText, @NonNull LinearLayout contactUs,
      @NonNull LinearLayout privacyPolicy, @NonNull LinearLayout rootView,
      @NonNull FrameLayout saveUsButton, @NonNull CommonTitleBar titlebar,
      @NonNull TextView versionName) {
    this.rootView_ = rootView_;
    this.aboutUsAppImage = aboutUsAppImage;
    this.aboutUsImageView = aboutUsImageView;
    this.appNameText = appNameText;
    this.contactUs = contactUs;
    this.privacyPolicy = privacyPolicy;
    this.rootView = rootView;
    this.saveUsButton = saveUsButton;
    this.titlebar = titlebar;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent (which may be null) only supplies LayoutParams. Attaching
    // happens in the next step, and throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    // Lookups run in field order, and missingId is set before each one. After a break it therefore
    // names the first absent view; later views are never searched.
    missingId: {
      id = R.id.about_us_app_image;
      missingId = "aboutUsAppImage";
      @SuppressWarnings("unchecked")
      ImageView aboutUsAppImage = rootView.findViewById(id);
      if (aboutUsAppImage == null) {
        break missingId;
      }

      id = R.id.about_us_image_view;
      missingId = "aboutUsImageView";
      @SuppressWarnings("unchecked")
      ImageView aboutUsImageView = rootView.findViewById(id);
      if (aboutUsImageView == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      missingId = "appNameText";
      @SuppressWarnings("unchecked")
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.contact_us;
      missingId = "contactUs";
      @SuppressWarnings("unchecked")
      LinearLayout contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      missingId = "privacyPolicy";
      @SuppressWarnings("unchecked")
      LinearLayout privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingId = "rootView";
      @SuppressWarnings("unchecked")
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.save_us_button;
      missingId = "saveUsButton";
      @SuppressWarnings("unchecked")
      FrameLayout saveUsButton = rootView.findViewById(id);
      if (saveUsButton == null) {
        break missingId;
      }

      id = R.id.titlebar;
      missingId = "titlebar";
      @SuppressWarnings("unchecked")
      CommonTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.version_name;
      missingId = "versionName";
      @SuppressWarnings("unchecked")
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the outer root is not a LinearLayout. This return is
      // the only normal exit from the labeled block.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutUsAppImage, aboutUsImageView,
          appNameText, contactUs, privacyPolicy, rootView_, saveUsButton, titlebar, versionName);
    }
    // Reached only through a break. For example, if the views up to appNameText are found but
    // contact_us is not, missingId is "contactUs" and the message reads "Missing required view
    // with ID: contactUs".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
