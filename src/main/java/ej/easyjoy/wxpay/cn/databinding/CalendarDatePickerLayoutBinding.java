/*
 * Binds the calendar_date_picker_layout layout: the same title, cancel and confirm controls and
 * six time WheelViews as the other picker binding, plus date and lunar LinearLayout buttons, each
 * with its own divider view. inflate builds the view tree and delegates to bind, which resolves
 * all fifteen children by id and then calls the private constructor. An instance therefore exists
 * only when every child was found, and getRoot returns the layout's outer LinearLayout.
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

import com.contrarywind.view.WheelView;

import ej.easyjoy.wxpay.cn.R;

public final class CalendarDatePickerLayoutBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so the layout's top-level element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout dateButton;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View dateDividerView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout lunarButton;

  @NonNull
  public final View lunarDividerView;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final LinearLayout rootDialog;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final WheelView year;

  private CalendarDatePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull LinearLayout dateButton, @NonNull View dateDividerView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull LinearLayout lunarButton, @NonNull View lunarDividerView,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull LinearLayout rootDialog,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull TextView titleView,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dateButton = dateButton;
    this.dateDividerView = dateDividerView;
    this.day = day;
    this.hour = hour;
    this.lunarButton = lunarButton;
    this.lunarDividerView = lunarDividerView;
    this.min = min;
    this.month = month;
    this.rootDialog = rootDialog;
    this.second = second;
    this.timepicker = timepicker;
    this.titleView = titleView;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root keeps no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and the parent serves only for layout params.
    // Passing attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.calendar_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDatePickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each findViewById runs in declaration order. A null result stores that field's name in
    // missingId and breaks out, so only the first missing child is reported even if several are
    // absent.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        missingId = "cancelButton";
        break missingId;
      }

      // Resolved through the ej.easyjoy.toolsbox.cn R class, unlike the other ids here, so the
      // layout must hold a view with that id.
      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }

      id = R.id.date_button;
      LinearLayout dateButton = rootView.findViewById(id);
      if (dateButton == null) {
        missingId = "dateButton";
        break missingId;
      }

      id = R.id.date_divider_view;
      View dateDividerView = rootView.findViewById(id);
      if (dateDividerView == null) {
        missingId = "dateDividerView";
        break missingId;
      }

      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        missingId = "day";
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        missingId = "hour";
        break missingId;
      }

      id = R.id.lunar_button;
      LinearLayout lunarButton = rootView.findViewById(id);
      if (lunarButton == null) {
        missingId = "lunarButton";
        break missingId;
      }

      id = R.id.lunar_divider_view;
      View lunarDividerView = rootView.findViewById(id);
      if (lunarDividerView == null) {
        missingId = "lunarDividerView";
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        missingId = "min";
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        missingId = "month";
        break missingId;
      }

      id = R.id.root_dialog;
      LinearLayout rootDialog = rootView.findViewById(id);
      if (rootDialog == null) {
        missingId = "rootDialog";
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        missingId = "second";
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        missingId = "timepicker";
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        missingId = "titleView";
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        missingId = "year";
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast of rootView is unchecked until it
      // runs here.
      return new CalendarDatePickerLayoutBinding((LinearLayout) rootView, cancelButton,
          confirmButton, dateButton, dateDividerView, day, hour, lunarButton, lunarDividerView, min,
          month, rootDialog, second, timepicker, titleView, year);
    }
    // The message names the Java field: a missing lunar_divider_view ends the text with
    // "lunarDividerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
