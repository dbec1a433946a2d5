/*
 * Wraps a LinearLayout row holding a single text view and an inner LinearLayout. The inflate
 * overloads inflate the layout and hand the view to bind, which checks the text view first and the
 * inner layout second. It builds the binding only when both are found.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ElementsKindAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView elementKindView;

  /**
   * The lookup uses the same element_root ID as ElementsAdapterLayoutBinding, so each binding only
   * searches its own inflated tree.
   */
  @NonNull
  public final LinearLayout elementRoot;

  private ElementsKindAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView elementKindView, @NonNull LinearLayout elementRoot) {
    this.rootView = rootView;
    this.elementKindView = elementKindView;
    this.elementRoot = elementRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementsKindAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementsKindAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the caller's flag below, so the inflated root, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.elements_kind_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementsKindAdapterLayoutBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by it.
    String missingId;
    missingId: {
      missingId = "elementKindView";
      TextView elementKindView = (TextView) rootView.findViewById(R.id.element_kind_view);
      if (elementKindView == null) {
        break missingId;
      }

      missingId = "elementRoot";
      // The search includes rootView itself, so a root that carries element_root satisfies this
      // lookup.
      LinearLayout elementRoot = (LinearLayout) rootView.findViewById(R.id.element_root);
      if (elementRoot == null) {
        break missingId;
      }

      return new ElementsKindAdapterLayoutBinding((LinearLayout) rootView, elementKindView,
          elementRoot);
    }
    // Reached only after a break; if both views are absent the message names elementKindView,
    // since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
