/*
 * Binds a FrameLayout root holding a SeekBar and a ColorSizePreView from the
 * led_color_picker_popup_layout. bind finds both children in order and builds the holder only when
 * both exist, so neither field is null on an instance.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.led.ColorSizePreView;
import ej.easyjoy.wxpay.cn.R;

public final class LedColorPickerPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeekBar colorPickerView;

  /**
   * The view under R.id.pre_view must be a ColorSizePreView or a subclass; a different class
   * throws ClassCastException in bind.
   */
  @NonNull
  public final ColorSizePreView preView;

  private LedColorPickerPopupLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SeekBar colorPickerView, @NonNull ColorSizePreView preView) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.preView = preView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedColorPickerPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedColorPickerPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.led_color_picker_popup_layout, parent, false);
    // With attachToParent true, parent must be non-null; the view is added only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedColorPickerPopupLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.color_picker_view;
      name = "colorPickerView";
      SeekBar colorPickerView = rootView.findViewById(id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.pre_view;
      name = "preView";
      ColorSizePreView preView = rootView.findViewById(id);
      if (preView == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings alongside it, this cast requires a FrameLayout root.
      return new LedColorPickerPopupLayoutBinding((FrameLayout) rootView, colorPickerView, preView);
    }
    // If only pre_view is missing, colorPickerView was found first and the message names preView.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
