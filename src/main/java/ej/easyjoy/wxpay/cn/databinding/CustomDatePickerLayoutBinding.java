/*
 * Binds the custom_date_picker_layout: three CustomNumberPicker views named dayView, monthView and
 * yearView, plus two TextViews, under a LinearLayout root. inflate produces the view tree and bind
 * resolves the five children by ID, so callers get typed access without their own lookups. A
 * binding is only created once all five are found; otherwise bind throws naming the first absent
 * field.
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

import ej.easyjoy.booking.widget.CustomNumberPicker;
import ej.easyjoy.wxpay.cn.R;

public final class CustomDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomNumberPicker dayView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final CustomNumberPicker monthView;

  @NonNull
  public final CustomNumberPicker yearView;

  private CustomDatePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNumberPicker dayView, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm, @NonNull CustomNumberPicker monthView,
      @NonNull CustomNumberPicker yearView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.monthView = monthView;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; the caller's flag
    // then decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups go dayView, dialogCancel, dialogConfirm, monthView, yearView, so a layout missing
    // both month_view and dialog_confirm reports dialogConfirm.
    missing: {
      missingId = "dayView";
      // The generic findViewById result is cast to CustomNumberPicker on assignment; a view with
      // this ID but a different class throws ClassCastException here.
      CustomNumberPicker dayView = rootView.findViewById(R.id.day_view);
      if (dayView == null) {
        break missing;
      }

      missingId = "dialogCancel";
      TextView dialogCancel = rootView.findViewById(R.id.dialog_cancel);
      if (dialogCancel == null) {
        break missing;
      }

      missingId = "dialogConfirm";
      TextView dialogConfirm = rootView.findViewById(R.id.dialog_confirm);
      if (dialogConfirm == null) {
        break missing;
      }

      missingId = "monthView";
      CustomNumberPicker monthView = rootView.findViewById(R.id.month_view);
      if (monthView == null) {
        break missing;
      }

      missingId = "yearView";
      CustomNumberPicker yearView = rootView.findViewById(R.id.year_view);
      if (yearView == null) {
        break missing;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new CustomDatePickerLayoutBinding((LinearLayout) rootView, dayView, dialogCancel,
          dialogConfirm, monthView, yearView);
    }
    // missingId holds the field name set just before the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
