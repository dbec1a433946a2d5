/*
 * Binds the blood-type dialog layout: inflate turns the layout resource into a view tree and hands
 * its root to bind. Bind resolves the wheel view and the two buttons once and stores them in final
 * fields that callers read. getRoot returns that same root, so the binding works both for a
 * freshly inflated view and for one that already exists.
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

import com.zyyoona7.wheel.WheelView;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentBloodChooseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView bloodTypeChooseView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  private FragmentBloodChooseDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView bloodTypeChooseView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.bloodTypeChooseView = bloodTypeChooseView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodChooseDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodChooseDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blood_choose_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodChooseDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.blood_type_choose_view;
      WheelView bloodTypeChooseView = rootView.findViewById(id);
      if (bloodTypeChooseView == null) {
        missingName = "bloodTypeChooseView";
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        missingName = "cancelButton";
        break missingId;
      }

      // Only this id comes from the toolsbox resource class; the wheel view and cancel button ids
      // come from the imported R.
      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        missingName = "confirmButton";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new FragmentBloodChooseDialogLayoutBinding((LinearLayout) rootView,
          bloodTypeChooseView, cancelButton, confirmButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
