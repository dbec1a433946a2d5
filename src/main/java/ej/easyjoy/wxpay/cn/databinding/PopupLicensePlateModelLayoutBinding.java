/*
 * Binds popup_license_plate_model_layout, a LinearLayout that holds two text views used as buttons
 * for diplomacy and normal plates. inflate creates the view tree from the layout resource and
 * passes it to bind. bind looks up both views by id and builds a binding only when neither is
 * missing.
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

public final class PopupLicensePlateModelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diplomacyButton;

  @NonNull
  public final TextView normalButton;

  /**
   * Private; reached only from bind after both buttons have been found.
   */
  private PopupLicensePlateModelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diplomacyButton, @NonNull TextView normalButton) {
    this.rootView = rootView;
    this.diplomacyButton = diplomacyButton;
    this.normalButton = normalButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLicensePlateModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout parameters from its layout_ attributes until
    // it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLicensePlateModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even with a parent; the parent only supplies layout parameters, and
    // attaching happens through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_license_plate_model_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLicensePlateModelLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // diplomacy_button is looked up first, so if both ids are absent the exception names
    // diplomacyButton.
    missingId: {
      missingId = "diplomacyButton";
      TextView diplomacyButton = (TextView) rootView.findViewById(R.id.diplomacy_button);
      if (diplomacyButton == null) {
        break missingId;
      }

      missingId = "normalButton";
      TextView normalButton = (TextView) rootView.findViewById(R.id.normal_button);
      if (normalButton == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PopupLicensePlateModelLayoutBinding((LinearLayout) rootView, diplomacyButton,
          normalButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
