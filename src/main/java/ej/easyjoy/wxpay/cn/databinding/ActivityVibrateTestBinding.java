/*
 * Wraps the vibrate-test layout, whose binding keeps nothing but its root LinearLayout. Both
 * inflate overloads inflate the layout without attaching it, add it to parent only when
 * attachToParent is true, and finish in bind. bind throws NullPointerException on a null root and
 * ClassCastException on a root that is not a LinearLayout.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityVibrateTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityVibrateTestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVibrateTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVibrateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_vibrate_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVibrateTestBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, and getRoot would later
    // return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVibrateTestBinding((LinearLayout) rootView);
  }
}
