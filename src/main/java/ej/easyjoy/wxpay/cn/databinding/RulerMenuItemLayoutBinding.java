/*
 * Wraps a small menu item layout: a LinearLayout root and one calibration text view. inflate
 * produces the view, optionally adds it to the parent, and hands it to bind, which returns a
 * holder only if the calibration view is found.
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

public final class RulerMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calibrationMenu;

  private RulerMenuItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calibrationMenu) {
    this.rootView = rootView;
    this.calibrationMenu = calibrationMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulerMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulerMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation through addView, so a null parent is accepted only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.ruler_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulerMenuItemLayoutBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      // With a single required child the labelled block has one exit path; a missing
      // calibration_menu yields "Missing required view with ID: calibrationMenu".
      TextView calibrationMenu = rootView.findViewById(R.id.calibration_menu);
      if (calibrationMenu == null) {
        id = "calibrationMenu";
        break missingId;
      }
      return new RulerMenuItemLayoutBinding((LinearLayout) rootView, calibrationMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
