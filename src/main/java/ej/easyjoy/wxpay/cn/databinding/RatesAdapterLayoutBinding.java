/*
 * Wraps a row layout with a FrameLayout root, a code text view, a name text view and an inner
 * FrameLayout. inflate builds the row, optionally attaches it, and delegates to bind. bind
 * resolves the children in field order and returns a holder whose getRoot is the top FrameLayout,
 * not the inner root field.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class RatesAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rateCodeView;

  @NonNull
  public final TextView rateNameView;

  /**
   * Child found by id, separate from the top view returned by getRoot.
   */
  @NonNull
  public final FrameLayout root;

  private RatesAdapterLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView rateCodeView,
      @NonNull TextView rateNameView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.rateCodeView = rateCodeView;
    this.rateNameView = rateNameView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatesAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatesAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent provide layout params while the row
    // stays unattached unless attachToParent asks for addView. Parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.rates_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatesAdapterLayoutBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      TextView rateCodeView = rootView.findViewById(R.id.rate_code_view);
      if (rateCodeView == null) {
        id = "rateCodeView";
        break missingId;
      }
      TextView rateNameView = rootView.findViewById(R.id.rate_name_view);
      if (rateNameView == null) {
        id = "rateNameView";
        break missingId;
      }
      // Resolved from another R class than the other ids, so the layout must carry that id.
      FrameLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        id = "root";
        break missingId;
      }
      return new RatesAdapterLayoutBinding((FrameLayout) rootView, rateCodeView, rateNameView,
          root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
