/*
 * Wraps the support us popup layout and exposes its single RotateAnimView child as a typed field
 * beside the LinearLayout root. The inflate methods build the view tree and pass the root to bind,
 * which looks the child up by ID.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;
import ej.easyjoy.noise.easyjoy.toolsoundtest.RotateAnimView;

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

  @NonNull
  public static PopupSupportUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSupportUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params only. The addView below does
    // the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_support_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSupportUsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      RotateAnimView supportUsRotateAnim = rootView.findViewById(R.id.support_us_rotate_anim);
      if (supportUsRotateAnim == null) {
        missingId = "supportUsRotateAnim";
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root passed to bind is of another
      // type.
      return new PopupSupportUsBinding((LinearLayout) rootView, supportUsRotateAnim);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
