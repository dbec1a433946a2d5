/*
 * Wraps the share popup layout, a FrameLayout root holding two image views and a text view, and
 * exposes those children as typed fields. Callers either inflate it through inflate or bind an
 * existing root. Either way, bind resolves shareClickIcon, sharePicImageview and showSecond by ID
 * in that order and throws on the first that is absent.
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

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView shareClickIcon;

  @NonNull
  public final ImageView sharePicImageview;

  @NonNull
  public final TextView showSecond;

  private PopupShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView shareClickIcon,
      @NonNull ImageView sharePicImageview, @NonNull TextView showSecond) {
    this.rootView = rootView;
    this.shareClickIcon = shareClickIcon;
    this.sharePicImageview = sharePicImageview;
    this.showSecond = showSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent, when given, only contributes layout params.
    // The addView call does the attaching when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView shareClickIcon = rootView.findViewById(R.id.share_click_icon);
      if (shareClickIcon == null) {
        missingId = "shareClickIcon";
        break missingId;
      }

      ImageView sharePicImageview = rootView.findViewById(R.id.share_pic_imageview);
      if (sharePicImageview == null) {
        missingId = "sharePicImageview";
        break missingId;
      }

      TextView showSecond = rootView.findViewById(R.id.show_second);
      if (showSecond == null) {
        missingId = "showSecond";
        break missingId;
      }

      return new PopupShareBinding((FrameLayout) rootView, shareClickIcon, sharePicImageview,
          showSecond);
    }
    // For example, a root that has share_click_icon but no share_pic_imageview fails here with a
    // message ending in sharePicImageview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
