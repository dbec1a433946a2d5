/*
 * Gives typed access to the FrameLayout root of datepick_layout_dialog and to its four children:
 * two TextViews, a MyDatePicker and a plain View. Callers get an instance from inflate, which
 * inflates and then binds, or from bind on a view they already have. bind checks the four IDs in a
 * fixed order and throws a NullPointerException naming the first one missing, so a built instance
 * never holds a null field.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.cal.wheelview.MyDatePicker;
import ej.easyjoy.wxpay.cn.R;

public final class DatepickLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView datepickerBtsure;

  @NonNull
  public final TextView datepickerDateAndWeekday;

  @NonNull
  public final MyDatePicker datepickerLayout;

  @NonNull
  public final View sper;

  private DatepickLayoutDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView datepickerBtsure, @NonNull TextView datepickerDateAndWeekday,
      @NonNull MyDatePicker datepickerLayout, @NonNull View sper) {
    this.rootView = rootView;
    this.datepickerBtsure = datepickerBtsure;
    this.datepickerDateAndWeekday = datepickerDateAndWeekday;
    this.datepickerLayout = datepickerLayout;
    this.sper = sper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatepickLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatepickLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still shapes the layout parameters,
    // and the manual addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.datepick_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatepickLayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labelled block is exited early on the first failed lookup; the last value written to
    // missingId is then the name used in the exception message below.
    missingId: {
      id = R.id.datepicker_btsure;
      missingId = "datepickerBtsure";
      TextView datepickerBtsure = rootView.findViewById(id);
      if (datepickerBtsure == null) {
        break missingId;
      }

      id = R.id.datepicker_date_and_weekday;
      missingId = "datepickerDateAndWeekday";
      TextView datepickerDateAndWeekday = rootView.findViewById(id);
      if (datepickerDateAndWeekday == null) {
        break missingId;
      }

      id = R.id.datepicker_layout;
      missingId = "datepickerLayout";
      MyDatePicker datepickerLayout = rootView.findViewById(id);
      if (datepickerLayout == null) {
        break missingId;
      }

      id = R.id.sper;
      missingId = "sper";
      // Looked up as a plain View, so any widget type carrying the sper ID satisfies this check.
      View sper = rootView.findViewById(id);
      if (sper == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the cast assumes the root is a FrameLayout and
      // throws ClassCastException otherwise.
      return new DatepickLayoutDialogBinding((FrameLayout) rootView, datepickerBtsure,
          datepickerDateAndWeekday, datepickerLayout, sper);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
