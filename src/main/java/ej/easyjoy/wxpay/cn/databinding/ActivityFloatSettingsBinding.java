/*
 * Binds the float-settings layout, which exposes no child views; the binding only wraps the
 * inflated LinearLayout root.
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

public final class ActivityFloatSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityFloatSettingsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout's own root, then attaches it by
    // hand when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_float_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatSettingsBinding bind(@NonNull View rootView) {
    // An explicit null check throws NullPointerException with the message rootView; a non-null
    // view that is not a LinearLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFloatSettingsBinding((LinearLayout) rootView);
  }
}
