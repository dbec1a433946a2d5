/*
 * Gives typed access to simple_spinner_item_left, a layout whose root is a TextView, and to its
 * text1 view found under android.R.id.text1. Both inflate overloads end in bind, which checks that
 * one child and either builds the binding or throws with the missing field's name.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class SimpleSpinnerItemLeftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SimpleSpinnerItemLeftBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the flag below decides, and it needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.simple_spinner_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Because findViewById matches the view itself first, a root carrying this id makes text1
      // the same object as rootView.
      id = android.R.id.text1;
      missingId = "text1";
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      return new SimpleSpinnerItemLeftBinding((TextView) rootView, text1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
