/*
 * Wraps a popup layout with a FrameLayout root and exposes its close text view and ad image view
 * as typed fields. Both inflate methods end in bind, which looks up each child by ID and builds
 * the instance. bind can also take a root that was inflated elsewhere.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class PopupAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView popupAd;

  private PopupAdLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView close,
      @NonNull ImageView popupAd) {
    this.rootView = rootView;
    this.close = close;
    this.popupAd = popupAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params. The
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView close = rootView.findViewById(R.id.close);
      if (close == null) {
        missingId = "close";
        break missingId;
      }

      ImageView popupAd = rootView.findViewById(R.id.popup_ad);
      if (popupAd == null) {
        missingId = "popupAd";
        break missingId;
      }

      return new PopupAdLayoutBinding((FrameLayout) rootView, close, popupAd);
    }
    // Reached only through a break above; for example, a root without the popup_ad child throws
    // with a message naming popupAd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
