/*
 * Gives typed access to sound_popup_share_menu: a FrameLayout root, two LinearLayouts for ads, a
 * FrameLayout cancel area, a share ImageView, and a share picture ImageView inside its own
 * FrameLayout. bind searches the six children in a fixed order and stops at the first missing one;
 * inflate creates the view and delegates to bind. R is imported from ej.easyjoy.toolsbox.cn, so
 * bare R and the fully qualified ej.easyjoy.wxpay.cn.R refer to different classes below.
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

public final class SoundPopupShareMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout adRoot;

  @NonNull
  public final FrameLayout cancelView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView sharePicImageview;

  @NonNull
  public final FrameLayout sharePicLayout;

  private SoundPopupShareMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull LinearLayout adRoot,
      @NonNull FrameLayout cancelView, @NonNull ImageView shareButton,
      @NonNull ImageView sharePicImageview, @NonNull FrameLayout sharePicLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adRoot = adRoot;
    this.cancelView = cancelView;
    this.shareButton = shareButton;
    this.sharePicImageview = sharePicImageview;
    this.sharePicLayout = sharePicLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundPopupShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundPopupShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through ej.easyjoy.wxpay.cn.R explicitly because bare R here means the
    // toolsbox class.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.sound_popup_share_menu, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundPopupShareMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Bare R resolves to ej.easyjoy.toolsbox.cn.R, so only this first lookup uses that class's
      // ad_container id; the five after it use ej.easyjoy.wxpay.cn.R.
      id = R.id.ad_container;
      missingId = "adContainer";
      LinearLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.ad_root;
      missingId = "adRoot";
      LinearLayout adRoot = rootView.findViewById(id);
      if (adRoot == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.cancel_view;
      missingId = "cancelView";
      FrameLayout cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.share_button;
      missingId = "shareButton";
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.share_pic_imageview;
      missingId = "sharePicImageview";
      ImageView sharePicImageview = rootView.findViewById(id);
      if (sharePicImageview == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.share_pic_layout;
      missingId = "sharePicLayout";
      FrameLayout sharePicLayout = rootView.findViewById(id);
      if (sharePicLayout == null) {
        break missingId;
      }

      // All six children are non-null here; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new SoundPopupShareMenuBinding((FrameLayout) rootView, adContainer, adRoot,
          cancelView, shareButton, sharePicImageview, sharePicLayout);
    }
    // With adContainer and adRoot found but cancelView absent, the message reads Missing required
    // view with ID: cancelView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
