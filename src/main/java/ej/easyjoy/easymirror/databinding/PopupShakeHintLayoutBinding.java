/*
 * Wraps the shake hint popup layout, whose root is a LinearLayout, and exposes its three image
 * views as typed fields. inflate builds the view tree and hands the root to bind. bind checks the
 * children in the order shakeHintImage, shakeHintOk, shakeSetting and stops at the first one
 * missing.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class PopupShakeHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shakeHintImage;

  @NonNull
  public final ImageView shakeHintOk;

  @NonNull
  public final ImageView shakeSetting;

  private PopupShakeHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shakeHintImage, @NonNull ImageView shakeHintOk,
      @NonNull ImageView shakeSetting) {
    this.rootView = rootView;
    this.shakeHintImage = shakeHintImage;
    this.shakeHintOk = shakeHintOk;
    this.shakeSetting = shakeSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShakeHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShakeHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_shake_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShakeHintLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup stores the field name and breaks out of this labeled block, so the return is
    // skipped and the throw after it runs.
    missingId: {
      ImageView shakeHintImage = rootView.findViewById(R.id.shake_hint_image);
      if (shakeHintImage == null) {
        missingId = "shakeHintImage";
        break missingId;
      }

      ImageView shakeHintOk = rootView.findViewById(R.id.shake_hint_ok);
      if (shakeHintOk == null) {
        missingId = "shakeHintOk";
        break missingId;
      }

      ImageView shakeSetting = rootView.findViewById(R.id.shake_setting);
      if (shakeSetting == null) {
        missingId = "shakeSetting";
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a LinearLayout.
      return new PopupShakeHintLayoutBinding((LinearLayout) rootView, shakeHintImage, shakeHintOk,
          shakeSetting);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
