/*
 * Holds a linear layout with calibration and history menu text views as non-null fields. Both
 * inflate overloads end in bind, which finds the two views by id and throws NullPointerException
 * naming the first one absent.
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

public final class NoiseMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calibrationMenu;

  @NonNull
  public final TextView historyMenu;

  private NoiseMenuItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calibrationMenu, @NonNull TextView historyMenu) {
    this.rootView = rootView;
    this.calibrationMenu = calibrationMenu;
    this.historyMenu = historyMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoiseMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container, so layout params declared on the root are not
    // applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoiseMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.noise_menu_item_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoiseMenuItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // calibration_menu is checked before history_menu, so a layout lacking both reports
    // calibrationMenu.
    missingId: {
      missingId = "calibrationMenu";
      TextView calibrationMenu = rootView.findViewById(R.id.calibration_menu);
      if (calibrationMenu == null) {
        break missingId;
      }

      missingId = "historyMenu";
      TextView historyMenu = rootView.findViewById(R.id.history_menu);
      if (historyMenu == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NoiseMenuItemLayoutBinding((LinearLayout) rootView, calibrationMenu, historyMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
