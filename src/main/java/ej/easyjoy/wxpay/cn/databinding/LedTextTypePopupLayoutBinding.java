/*
 * Binds the led_text_type_popup_layout: a LinearLayout root and four TextViews named boldButton,
 * italicButton, monospaceButton and normalButton. inflate feeds bind, which resolves them in
 * declaration order and builds the holder only after all four are found.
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

public final class LedTextTypePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so the layout may use any TextView subclass for these ids; the
   * binding attaches no click handling.
   */
  @NonNull
  public final TextView boldButton;

  @NonNull
  public final TextView italicButton;

  @NonNull
  public final TextView monospaceButton;

  @NonNull
  public final TextView normalButton;

  private LedTextTypePopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boldButton, @NonNull TextView italicButton,
      @NonNull TextView monospaceButton, @NonNull TextView normalButton) {
    this.rootView = rootView;
    this.boldButton = boldButton;
    this.italicButton = italicButton;
    this.monospaceButton = monospaceButton;
    this.normalButton = normalButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedTextTypePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedTextTypePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; the later addView needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.led_text_type_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedTextTypePopupLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // The order is bold, italic, monospace, normal; a missing bold_button is reported even if
      // the others are also absent.
      id = R.id.bold_button;
      name = "boldButton";
      TextView boldButton = rootView.findViewById(id);
      if (boldButton == null) {
        break missingId;
      }

      id = R.id.italic_button;
      name = "italicButton";
      TextView italicButton = rootView.findViewById(id);
      if (italicButton == null) {
        break missingId;
      }

      id = R.id.monospace_button;
      name = "monospaceButton";
      TextView monospaceButton = rootView.findViewById(id);
      if (monospaceButton == null) {
        break missingId;
      }

      id = R.id.normal_button;
      name = "normalButton";
      TextView normalButton = rootView.findViewById(id);
      if (normalButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LedTextTypePopupLayoutBinding((LinearLayout) rootView, boldButton, italicButton,
          monospaceButton, normalButton);
    }
    // name is set just before each lookup, so a tree without R.id.monospace_button reports
    // monospaceButton.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
