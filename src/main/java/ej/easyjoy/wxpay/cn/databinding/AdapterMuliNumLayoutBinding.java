/*
 * Wraps a layout holding one RotateTextView number and an inner linear container. The inflate
 * overloads produce the view and hand it to bind. bind finds both children by id and either
 * constructs the holder or throws, naming the first absent one.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.multiplication.RotateTextView;
import ej.easyjoy.wxpay.cn.R;

public final class AdapterMuliNumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Typed as RotateTextView, so the num_view element must be that class or a subclass; a different
   * view type at that id fails with ClassCastException on assignment in bind.
   */
  @NonNull
  public final RotateTextView numView;

  @NonNull
  public final LinearLayout rootView;

  private AdapterMuliNumLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull RotateTextView numView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.numView = numView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterMuliNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMuliNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_muli_num_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMuliNumLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.num_view;
      missingName = "numView";
      RotateTextView numView = rootView.findViewById(id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingName = "rootView";
      LinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout.
      return new AdapterMuliNumLayoutBinding((LinearLayout) rootView, numView, rootView2);
    }
    // If num_view is absent the message ends in numView, and root_view is then not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
