/*
 * Binds formulas_details_1_layout, exposing only its LinearLayout root. There are no child
 * lookups, so bind just checks the root for null and casts it. inflate builds the tree and defers
 * to bind.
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

public final class FormulasDetails1LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FormulasDetails1LayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormulasDetails1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormulasDetails1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formulas_details_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormulasDetails1LayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would not be caught, because casting null succeeds in Java
    // and the binding would hold a null root. The exception message is simply "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new FormulasDetails1LayoutBinding((LinearLayout) rootView);
  }
}
