/*
 * Binds the third floating button style layout: a FrameLayout root holding ten numbered ImageViews
 * and a center ImageView. Either inflate overload hands the inflated root to bind, which checks
 * all eleven children in a fixed order. It throws on the first one not found, so a built instance
 * never holds a null view.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class MainFloatShowStyleChoose3LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView button31;

  @NonNull
  public final ImageView button310;

  @NonNull
  public final ImageView button32;

  @NonNull
  public final ImageView button33;

  @NonNull
  public final ImageView button34;

  @NonNull
  public final ImageView button35;

  @NonNull
  public final ImageView button36;

  @NonNull
  public final ImageView button37;

  @NonNull
  public final ImageView button38;

  @NonNull
  public final ImageView button39;

  @NonNull
  public final ImageView floatCenter3Button;

  /**
   * Private and called only by bind, after each argument has passed its null check.
   */
  private MainFloatShowStyleChoose3LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView button31, @NonNull ImageView button310, @NonNull ImageView button32,
      @NonNull ImageView button33, @NonNull ImageView button34, @NonNull ImageView button35,
      @NonNull ImageView button36, @NonNull ImageView button37, @NonNull ImageView button38,
      @NonNull ImageView button39, @NonNull ImageView floatCenter3Button) {
    this.rootView = rootView;
    this.button31 = button31;
    this.button310 = button310;
    this.button32 = button32;
    this.button33 = button33;
    this.button34 = button34;
    this.button35 = button35;
    this.button36 = button36;
    this.button37 = button37;
    this.button38 = button38;
    this.button39 = button39;
    this.floatCenter3Button = floatCenter3Button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFloatShowStyleChoose3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFloatShowStyleChoose3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent does not reach the inflater, so the root view itself is returned; addView
    // below attaches it, and a null parent with true throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_float_show_style_choose_3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFloatShowStyleChoose3LayoutBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is reported by its field name.
    String missingId;
    // Lookups follow field names in text order, so button_3_10 is checked second. With button_3_3
    // and button_3_10 both missing, the message ends with button310.
    missingId: {
      missingId = "button31";
      ImageView button31 = (ImageView) rootView.findViewById(R.id.button_3_1);
      if (button31 == null) {
        break missingId;
      }

      missingId = "button310";
      ImageView button310 = (ImageView) rootView.findViewById(R.id.button_3_10);
      if (button310 == null) {
        break missingId;
      }

      missingId = "button32";
      ImageView button32 = (ImageView) rootView.findViewById(R.id.button_3_2);
      if (button32 == null) {
        break missingId;
      }

      missingId = "button33";
      ImageView button33 = (ImageView) rootView.findViewById(R.id.button_3_3);
      if (button33 == null) {
        break missingId;
      }

      missingId = "button34";
      ImageView button34 = (ImageView) rootView.findViewById(R.id.button_3_4);
      if (button34 == null) {
        break missingId;
      }

      missingId = "button35";
      ImageView button35 = (ImageView) rootView.findViewById(R.id.button_3_5);
      if (button35 == null) {
        break missingId;
      }

      missingId = "button36";
      ImageView button36 = (ImageView) rootView.findViewById(R.id.button_3_6);
      if (button36 == null) {
        break missingId;
      }

      missingId = "button37";
      ImageView button37 = (ImageView) rootView.findViewById(R.id.button_3_7);
      if (button37 == null) {
        break missingId;
      }

      missingId = "button38";
      ImageView button38 = (ImageView) rootView.findViewById(R.id.button_3_8);
      if (button38 == null) {
        break missingId;
      }

      missingId = "button39";
      ImageView button39 = (ImageView) rootView.findViewById(R.id.button_3_9);
      if (button39 == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when all ten numbered buttons were found.
      missingId = "floatCenter3Button";
      ImageView floatCenter3Button = (ImageView) rootView.findViewById(R.id.float_center_3_button);
      if (floatCenter3Button == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws a ClassCastException here.
      return new MainFloatShowStyleChoose3LayoutBinding((FrameLayout) rootView, button31, button310,
          button32, button33, button34, button35, button36, button37, button38, button39,
          floatCenter3Button);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
