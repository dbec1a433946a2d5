/*
 * Binds the cal_num_more_popup_layout resource, which holds a convert button and a copy button
 * inside a LinearLayout root. inflate creates the tree and delegates to bind. bind requires both
 * buttons and throws a NullPointerException naming the first one that is missing.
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

public final class CalNumMorePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView convertButton;

  @NonNull
  public final TextView copyButton;

  private CalNumMorePopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView convertButton, @NonNull TextView copyButton) {
    this.rootView = rootView;
    this.convertButton = convertButton;
    this.copyButton = copyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalNumMorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalNumMorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cal_num_more_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalNumMorePopupLayoutBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    String missingId;
    // If convert_button is found but copy_button is not, missingId has already moved on to
    // copyButton, so the error names the copy button.
    missingId: {
      missingId = "convertButton";
      TextView convertButton = rootView.findViewById(R.id.convert_button);
      if (convertButton == null) {
        break missingId;
      }

      missingId = "copyButton";
      TextView copyButton = rootView.findViewById(R.id.copy_button);
      if (copyButton == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new CalNumMorePopupLayoutBinding((LinearLayout) rootView, convertButton, copyButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
