/*
 * Wraps the formulas_details_2_layout hierarchy so callers get typed references to its image view
 * and its inner linear layout. Either inflate overload builds the views and hands the root to
 * bind, which finds each required child by ID and then creates the immutable holder. bind can also
 * be called directly on a view that is already inflated.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FormulasDetails2LayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is a separate field from rootView, which
   * is the child found by R.id.root_view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView formulasItemView;

  @NonNull
  public final LinearLayout rootView;

  private FormulasDetails2LayoutBinding(@NonNull LinearLayout root,
      @NonNull ImageView formulasItemView, @NonNull LinearLayout rootView) {
    this.root = root;
    this.formulasItemView = formulasItemView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormulasDetails2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormulasDetails2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false gives the root layout params from the parent
    // without adding it to the parent.
    View root = inflater.inflate(R.layout.formulas_details_2_layout, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormulasDetails2LayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.formulas_item_view;
      missingId = "formulasItemView";
      ImageView formulasItemView = rootView.findViewById(id);
      if (formulasItemView == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingId = "rootView";
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      return new FormulasDetails2LayoutBinding((LinearLayout) rootView, formulasItemView, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
