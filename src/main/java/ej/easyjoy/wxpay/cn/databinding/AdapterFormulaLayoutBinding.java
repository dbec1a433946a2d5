/*
 * Gives typed access to a formula row made of a linear container and a text view. Inflation goes
 * through bind, which looks up both children by id and throws on the first one that is missing.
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

import com.kwad.sdk.R;

public final class AdapterFormulaLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this outer view, while the public root field is the child found by id; the two
   * can be the same object if the outer view carries that id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  private AdapterFormulaLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFormulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.adapter_formula_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFormulaLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.root;
      missingName = "root";
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.text;
      missingName = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The outer view must be a LinearLayout for this cast to succeed.
      return new AdapterFormulaLayoutBinding((LinearLayout) rootView, root, text);
    }
    // missingName is root or text, whichever lookup failed first; if root is missing, text is
    // never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
