/*
 * Binds the outer floating calculator window: a root FrameLayout plus twelve descendant views.
 * They are fetched once and exposed as final, non-null fields. inflate creates the layout from its
 * resource and, if asked, attaches it to a parent, then delegates to bind. bind looks each view up
 * in a fixed order and constructs the binding only when all twelve are present. Otherwise it
 * throws a NullPointerException naming the first absent field.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FloatCalculatorLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts its argument to FrameLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backMainButton;

  @NonNull
  public final ImageView backMainImageView;

  /**
   * Unlike the other fields, this view is found through an ID constant from another package's R
   * class, so the layout must give its view exactly that ID value for bind to succeed.
   */
  @NonNull
  public final FrameLayout contentGroup;

  @NonNull
  public final FrameLayout floatCalCloseButton;

  @NonNull
  public final ImageView floatCalCloseImageView;

  @NonNull
  public final LinearLayout floatGroup;

  @NonNull
  public final RelativeLayout floatStatusBar;

  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarGroup;

  @NonNull
  public final FrameLayout transparentButton;

  @NonNull
  public final ImageView transparentImageView;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FloatCalculatorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backMainButton, @NonNull ImageView backMainImageView,
      @NonNull FrameLayout contentGroup, @NonNull FrameLayout floatCalCloseButton,
      @NonNull ImageView floatCalCloseImageView, @NonNull LinearLayout floatGroup,
      @NonNull RelativeLayout floatStatusBar, @NonNull FrameLayout frameView,
      @NonNull SeekBar seekBar, @NonNull LinearLayout seekBarGroup,
      @NonNull FrameLayout transparentButton, @NonNull ImageView transparentImageView) {
    this.rootView = rootView;
    this.backMainButton = backMainButton;
    this.backMainImageView = backMainImageView;
    this.contentGroup = contentGroup;
    this.floatCalCloseButton = floatCalCloseButton;
    this.floatCalCloseImageView = floatCalCloseImageView;
    this.floatGroup = floatGroup;
    this.floatStatusBar = floatStatusBar;
    this.frameView = frameView;
    this.seekBar = seekBar;
    this.seekBarGroup = seekBarGroup;
    this.transparentButton = transparentButton;
    this.transparentImageView = transparentImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no container layout parameters and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it unchecked.
   */
  @NonNull
  public static FloatCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately, so this call
    // returns the new root itself for bind.
    View root = inflater.inflate(R.layout.float_calculator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of field name and stop at the first null. findViewById also
   * searches nested descendants, not just direct children.
   */
  @NonNull
  public static FloatCalculatorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingName;
    missingId: {
      id = R.id.back_main_button;
      FrameLayout backMainButton = rootView.findViewById(id);
      if (backMainButton == null) {
        missingName = "backMainButton";
        break missingId;
      }

      id = R.id.back_main_image_view;
      ImageView backMainImageView = rootView.findViewById(id);
      if (backMainImageView == null) {
        missingName = "backMainImageView";
        break missingId;
      }

      // Resolved through the other package's R class, matching the field note above; a layout
      // whose view has a different ID value makes this lookup return null.
      id = ej.easyjoy.toolsbox.cn.R.id.content_group;
      FrameLayout contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        missingName = "contentGroup";
        break missingId;
      }

      id = R.id.float_cal_close_button;
      FrameLayout floatCalCloseButton = rootView.findViewById(id);
      if (floatCalCloseButton == null) {
        missingName = "floatCalCloseButton";
        break missingId;
      }

      id = R.id.float_cal_close_image_view;
      ImageView floatCalCloseImageView = rootView.findViewById(id);
      if (floatCalCloseImageView == null) {
        missingName = "floatCalCloseImageView";
        break missingId;
      }

      id = R.id.float_group;
      LinearLayout floatGroup = rootView.findViewById(id);
      if (floatGroup == null) {
        missingName = "floatGroup";
        break missingId;
      }

      id = R.id.float_status_bar;
      RelativeLayout floatStatusBar = rootView.findViewById(id);
      if (floatStatusBar == null) {
        missingName = "floatStatusBar";
        break missingId;
      }

      id = R.id.frame_view;
      FrameLayout frameView = rootView.findViewById(id);
      if (frameView == null) {
        missingName = "frameView";
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        missingName = "seekBar";
        break missingId;
      }

      id = R.id.seek_bar_group;
      LinearLayout seekBarGroup = rootView.findViewById(id);
      if (seekBarGroup == null) {
        missingName = "seekBarGroup";
        break missingId;
      }

      id = R.id.transparent_button;
      FrameLayout transparentButton = rootView.findViewById(id);
      if (transparentButton == null) {
        missingName = "transparentButton";
        break missingId;
      }

      id = R.id.transparent_image_view;
      ImageView transparentImageView = rootView.findViewById(id);
      if (transparentImageView == null) {
        missingName = "transparentImageView";
        break missingId;
      }

      // Runs only after all twelve views were found; the root is cast to FrameLayout here and not
      // before.
      return new FloatCalculatorLayoutBinding((FrameLayout) rootView, backMainButton,
          backMainImageView, contentGroup, floatCalCloseButton, floatCalCloseImageView, floatGroup,
          floatStatusBar, frameView, seekBar, seekBarGroup, transparentButton, transparentImageView);
    }
    // Only a break reaches this line. A layout without seek_bar_group, for example, gives "Missing
    // required view with ID: seekBarGroup", using the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
