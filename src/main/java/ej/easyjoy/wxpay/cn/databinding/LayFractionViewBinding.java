/*
 * Caches the children of the lay_fraction_view layout: a LinearLayout named fraction, a divider
 * ImageView and four TextViews, num, parentText, son and symbol. inflate builds the tree and hands
 * it to bind, which looks each child up in declaration order and creates the holder only when all
 * six exist.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class LayFractionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fraction;

  @NonNull
  public final ImageView fractionDividerView;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView parentText;

  @NonNull
  public final TextView son;

  @NonNull
  public final TextView symbol;

  private LayFractionViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fraction,
      @NonNull ImageView fractionDividerView, @NonNull TextView num, @NonNull TextView parentText,
      @NonNull TextView son, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.fraction = fraction;
    this.fractionDividerView = fractionDividerView;
    this.num = num;
    this.parentText = parentText;
    this.son = son;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFractionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFractionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the ej.easyjoy.wxpay.cn R class, named in full because the imported R
    // is ej.easyjoy.toolsbox.cn.R. The ids in bind resolve through that imported class, so both
    // must refer to the same id values for the lookups to succeed.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.lay_fraction_view, parent, false);
    // parent must be non-null when attachToParent is true; otherwise it only lends layout params
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFractionViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.fraction;
      name = "fraction";
      LinearLayout fraction = rootView.findViewById(id);
      if (fraction == null) {
        break missingId;
      }

      id = R.id.fraction_divider_view;
      name = "fractionDividerView";
      ImageView fractionDividerView = rootView.findViewById(id);
      if (fractionDividerView == null) {
        break missingId;
      }

      id = R.id.num;
      name = "num";
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.parentText;
      name = "parentText";
      TextView parentText = rootView.findViewById(id);
      if (parentText == null) {
        break missingId;
      }

      id = R.id.son;
      name = "son";
      TextView son = rootView.findViewById(id);
      if (son == null) {
        break missingId;
      }

      id = R.id.symbol;
      name = "symbol";
      TextView symbol = rootView.findViewById(id);
      if (symbol == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException after all six children were found.
      return new LayFractionViewBinding((LinearLayout) rootView, fraction, fractionDividerView,
          num, parentText, son, symbol);
    }
    // name holds the field of the failed lookup; a tree lacking R.id.son but holding the first
    // four children reports son.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
