/*
 * Wraps a floating ad layout whose root is a FrameLayout holding an ad container, an ad group and
 * a close image. The inflate overloads inflate the float_ad_layout resource and pass the view to
 * bind. bind resolves the three children in order and throws NullPointerException naming the first
 * missing one.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

/**
 * Unlike the other bindings, the root and getRoot's return type are FrameLayout, so bind's cast
 * requires the layout's root element to be a FrameLayout.
 */
public final class FloatAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final ImageView closeAdView;

  private FloatAdLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull FrameLayout adGroup, @NonNull ImageView closeAdView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adGroup = adGroup;
    this.closeAdView = closeAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The imported R is a different package, so the layout is written fully qualified to load the
    // wxpay resource.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.float_ad_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatAdLayoutBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by it.
    String missingId;
    missingId: {
      missingId = "adContainer";
      // The wxpay R class is written fully qualified here, as in the two lookups below.
      LinearLayout adContainer =
          (LinearLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      missingId = "adGroup";
      FrameLayout adGroup = (FrameLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.ad_group);
      if (adGroup == null) {
        break missingId;
      }

      missingId = "closeAdView";
      ImageView closeAdView =
          (ImageView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.close_ad_view);
      if (closeAdView == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new FloatAdLayoutBinding((FrameLayout) rootView, adContainer, adGroup, closeAdView);
    }
    // For example, a layout without close_ad_view passes the first two lookups and reports
    // closeAdView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
