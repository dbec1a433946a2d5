/*
 * Binds the second floating button style layout: a LinearLayout root holding ten numbered
 * ImageViews, an inner LinearLayout and a center ImageView. Both inflate overloads feed bind,
 * which resolves all twelve children before the private constructor stores them. A
 * NullPointerException naming the first missing view stops construction, so every field of a
 * returned instance is non-null. getRoot gives back the view passed to bind.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class MainFloatShowStyleChoose2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button1;

  @NonNull
  public final ImageView button10;

  @NonNull
  public final ImageView button2;

  @NonNull
  public final ImageView button3;

  @NonNull
  public final ImageView button4;

  @NonNull
  public final ImageView button5;

  @NonNull
  public final ImageView button6;

  @NonNull
  public final ImageView button7;

  @NonNull
  public final ImageView button8;

  @NonNull
  public final ImageView button9;

  /**
   * Distinct from rootView: this is a child found by its own ID, not the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout floatButton2RootView;

  @NonNull
  public final ImageView floatCenter2Button;

  /**
   * Reached only from bind. The argument order follows the lookup order in bind, with button10
   * right after button1, so a new field must go into both in the same position.
   */
  private MainFloatShowStyleChoose2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView button1, @NonNull ImageView button10, @NonNull ImageView button2,
      @NonNull ImageView button3, @NonNull ImageView button4, @NonNull ImageView button5,
      @NonNull ImageView button6, @NonNull ImageView button7, @NonNull ImageView button8,
      @NonNull ImageView button9, @NonNull LinearLayout floatButton2RootView,
      @NonNull ImageView floatCenter2Button) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button10 = button10;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.floatButton2RootView = floatButton2RootView;
    this.floatCenter2Button = floatCenter2Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFloatShowStyleChoose2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFloatShowStyleChoose2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent only decides whether addView
    // runs below. Passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_float_show_style_choose_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFloatShowStyleChoose2LayoutBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is reported by its field name.
    String missingId;
    // The buttons are checked in name order, not numeric order: button10 follows button1. If
    // button_2 and button_10 are both absent, the message ends with button10, because that lookup
    // runs first.
    missingId: {
      missingId = "button1";
      ImageView button1 = (ImageView) rootView.findViewById(R.id.button_1);
      if (button1 == null) {
        break missingId;
      }

      missingId = "button10";
      ImageView button10 = (ImageView) rootView.findViewById(R.id.button_10);
      if (button10 == null) {
        break missingId;
      }

      missingId = "button2";
      ImageView button2 = (ImageView) rootView.findViewById(R.id.button_2);
      if (button2 == null) {
        break missingId;
      }

      missingId = "button3";
      ImageView button3 = (ImageView) rootView.findViewById(R.id.button_3);
      if (button3 == null) {
        break missingId;
      }

      missingId = "button4";
      ImageView button4 = (ImageView) rootView.findViewById(R.id.button_4);
      if (button4 == null) {
        break missingId;
      }

      missingId = "button5";
      ImageView button5 = (ImageView) rootView.findViewById(R.id.button_5);
      if (button5 == null) {
        break missingId;
      }

      missingId = "button6";
      ImageView button6 = (ImageView) rootView.findViewById(R.id.button_6);
      if (button6 == null) {
        break missingId;
      }

      missingId = "button7";
      ImageView button7 = (ImageView) rootView.findViewById(R.id.button_7);
      if (button7 == null) {
        break missingId;
      }

      missingId = "button8";
      ImageView button8 = (ImageView) rootView.findViewById(R.id.button_8);
      if (button8 == null) {
        break missingId;
      }

      missingId = "button9";
      ImageView button9 = (ImageView) rootView.findViewById(R.id.button_9);
      if (button9 == null) {
        break missingId;
      }

      // This is looked up among the root's views like any other child; if the root itself carries
      // this ID, findViewById returns the root.
      missingId = "floatButton2RootView";
      LinearLayout floatButton2RootView =
          (LinearLayout) rootView.findViewById(R.id.float_button_2_root_view);
      if (floatButton2RootView == null) {
        break missingId;
      }

      missingId = "floatCenter2Button";
      ImageView floatCenter2Button = (ImageView) rootView.findViewById(R.id.float_center_2_button);
      if (floatCenter2Button == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here instead of the
      // missing-view message.
      return new MainFloatShowStyleChoose2LayoutBinding((LinearLayout) rootView, button1, button10,
          button2, button3, button4, button5, button6, button7, button8, button9,
          floatButton2RootView, floatCenter2Button);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
