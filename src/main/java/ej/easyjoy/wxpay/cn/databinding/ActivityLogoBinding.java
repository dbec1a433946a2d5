/*
 * Binds the activity_logo layout, a LinearLayout root holding a LinearLayout container and an
 * ImageView. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * both ids in order and throws a NullPointerException naming the first missing field.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adsContaner;

  @NonNull
  public final ImageView logoSkipButton;

  private ActivityLogoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adsContaner,
      @NonNull ImageView logoSkipButton) {
    this.rootView = rootView;
    this.adsContaner = adsContaner;
    this.logoSkipButton = logoSkipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoBinding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing.
    String missingId;
    // If ads_contaner is absent, the message names adsContaner and the second lookup never runs.
    missingId: {
      missingId = "adsContaner";
      LinearLayout adsContaner = rootView.findViewById(R.id.ads_contaner);
      if (adsContaner == null) {
        break missingId;
      }

      missingId = "logoSkipButton";
      // Resolved through ej.easyjoy.toolsbox.cn.R, unlike the imported R used for the container.
      ImageView logoSkipButton = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.logo_skip_button);
      if (logoSkipButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root or throws a ClassCastException.
      return new ActivityLogoBinding((LinearLayout) rootView, adsContaner, logoSkipButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
