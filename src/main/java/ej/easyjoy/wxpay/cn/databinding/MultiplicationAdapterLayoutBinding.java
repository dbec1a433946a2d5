/*
 * Binds a layout whose linear root holds a linear view under the root_view id and two
 * RotateTextView views, one for text and one for visible text. Inflation goes through bind, which
 * resolves the three views in order and throws on the first that is missing.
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

public final class MultiplicationAdapterLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. The trailing underscore keeps it apart from
   * the public rootView field, which holds the root_view lookup.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RotateTextView textView;

  @NonNull
  public final RotateTextView textVisibleView;

  private MultiplicationAdapterLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull RotateTextView textView,
      @NonNull RotateTextView textVisibleView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.textView = textView;
    this.textVisibleView = textVisibleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MultiplicationAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplicationAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiplication_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplicationAdapterLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "rootView";
      // Named rootView2 because the parameter already uses rootView; this lookup, not the
      // parameter, fills the public rootView field.
      LinearLayout rootView2 = rootView.findViewById(R.id.root_view);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "textView";
      RotateTextView textView = rootView.findViewById(R.id.text_view);
      if (textView == null) {
        break missingId;
      }

      missingId = "textVisibleView";
      RotateTextView textVisibleView = rootView.findViewById(R.id.text_visible_view);
      if (textVisibleView == null) {
        break missingId;
      }

      // Argument order matters: the parameter goes to rootView_ and rootView2 to rootView.
      // Swapping them would make getRoot return the child.
      return new MultiplicationAdapterLayoutBinding((LinearLayout) rootView, rootView2, textView,
          textVisibleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
