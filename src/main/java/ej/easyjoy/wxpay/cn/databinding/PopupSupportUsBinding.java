/*
 * Binds popup_support_us, whose LinearLayout root holds one RotateAnimView found by the
 * support_us_rotate_anim id. Both inflate overloads end in bind, which only casts the found view
 * and stores it. If the view is absent, bind throws naming it.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.noise.easyjoy.toolsoundtest.RotateAnimView;
import ej.easyjoy.wxpay.cn.R;

public final class PopupSupportUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RotateAnimView supportUsRotateAnim;

  private PopupSupportUsBinding(@NonNull LinearLayout rootView,
      @NonNull RotateAnimView supportUsRotateAnim) {
    this.rootView = rootView;
    this.supportUsRotateAnim = supportUsRotateAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller decides where the returned root goes.
   */
  @NonNull
  public static PopupSupportUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSupportUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_support_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSupportUsBinding bind(@NonNull View rootView) {
    String missingId;
    // With one lookup, the only failure message is "Missing required view with ID:
    // supportUsRotateAnim".
    missingId: {
      missingId = "supportUsRotateAnim";
      // The cast runs before the null check. A null result passes through, but a view of another
      // type throws ClassCastException rather than the missing-view exception.
      RotateAnimView supportUsRotateAnim =
          (RotateAnimView) rootView.findViewById(R.id.support_us_rotate_anim);
      if (supportUsRotateAnim == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new PopupSupportUsBinding((LinearLayout) rootView, supportUsRotateAnim);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
