/*
 * Wraps a LinearLayout row with one text view and an inner LinearLayout, laid out like the kind
 * row but from its own layout resource. The inflate overloads inflate that resource and delegate
 * to bind. bind resolves the text view, then the inner layout, and throws NullPointerException
 * naming the first one it cannot find.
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

public final class ElementsKindOtherAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView elementKindOtherView;

  /**
   * Resolved from the shared element_root ID, so the lookup only succeeds if this layout's own
   * tree contains that ID.
   */
  @NonNull
  public final LinearLayout elementRoot;

  private ElementsKindOtherAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView elementKindOtherView, @NonNull LinearLayout elementRoot) {
    this.rootView = rootView;
    this.elementKindOtherView = elementKindOtherView;
    this.elementRoot = elementRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementsKindOtherAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementsKindOtherAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; a true attachToParent with a null parent throws
    // at addView below.
    View root = inflater.inflate(R.layout.elements_kind_other_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementsKindOtherAdapterLayoutBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by it.
    String missingId;
    missingId: {
      missingId = "elementKindOtherView";
      TextView elementKindOtherView = (TextView) rootView.findViewById(R.id.element_kind_other_view);
      if (elementKindOtherView == null) {
        break missingId;
      }

      missingId = "elementRoot";
      LinearLayout elementRoot = (LinearLayout) rootView.findViewById(R.id.element_root);
      if (elementRoot == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the inflated root is not a
      // LinearLayout.
      return new ElementsKindOtherAdapterLayoutBinding((LinearLayout) rootView, elementKindOtherView,
          elementRoot);
    }
    // For example, a layout lacking element_kind_other_view reports elementKindOtherView here,
    // without checking element_root at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
