/*
 * Gives typed access to system_more_popup_layout: a LinearLayout root and five TextViews, four
 * convert buttons suffixed B, D, H and O plus a copy button. bind looks them up in that order and
 * breaks at the first absent one, so the exception names only that field; a binding exists only
 * once all five are found. inflate creates the view and optionally attaches it before calling
 * bind.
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

public final class SystemMorePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView convertBButton;

  @NonNull
  public final TextView convertDButton;

  @NonNull
  public final TextView convertHButton;

  @NonNull
  public final TextView convertOButton;

  @NonNull
  public final TextView copyButton;

  private SystemMorePopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView convertBButton, @NonNull TextView convertDButton,
      @NonNull TextView convertHButton, @NonNull TextView convertOButton,
      @NonNull TextView copyButton) {
    this.rootView = rootView;
    this.convertBButton = convertBButton;
    this.convertDButton = convertDButton;
    this.convertHButton = convertHButton;
    this.convertOButton = convertOButton;
    this.copyButton = copyButton;
  }

  /**
   * Narrows the return type to LinearLayout so callers can use the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView runs on it directly.
    View root = inflater.inflate(R.layout.system_more_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMorePopupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // missingId is set just before each search, so a break leaves it naming the view being
      // looked for; if convertBButton and convertDButton exist but convertHButton does not, the
      // exception names convertHButton and the later two views are never searched.
      id = R.id.convert_b_button;
      missingId = "convertBButton";
      TextView convertBButton = rootView.findViewById(id);
      if (convertBButton == null) {
        break missingId;
      }

      id = R.id.convert_d_button;
      missingId = "convertDButton";
      TextView convertDButton = rootView.findViewById(id);
      if (convertDButton == null) {
        break missingId;
      }

      id = R.id.convert_h_button;
      missingId = "convertHButton";
      TextView convertHButton = rootView.findViewById(id);
      if (convertHButton == null) {
        break missingId;
      }

      id = R.id.convert_o_button;
      missingId = "convertOButton";
      TextView convertOButton = rootView.findViewById(id);
      if (convertOButton == null) {
        break missingId;
      }

      id = R.id.copy_button;
      missingId = "copyButton";
      TextView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new SystemMorePopupLayoutBinding((LinearLayout) rootView, convertBButton,
          convertDButton, convertHButton, convertOButton, copyButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
