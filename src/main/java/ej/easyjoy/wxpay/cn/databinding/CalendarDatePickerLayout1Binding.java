/*
 * Holds typed references to the views of the calendar_date_picker_layout_1 layout: a title, cancel
 * and confirm text views, two LinearLayout containers, and six WheelView columns for year, month,
 * day, hour, minute and second. Callers get an instance from inflate, which inflates the layout
 * and passes the root to bind, or they call bind on a view that is already inflated. bind finds
 * every child by id before the private constructor runs, so a returned instance has all eleven
 * view fields set.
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

public final class CalendarDatePickerLayout1Binding implements ViewBinding {
  /**
   * Top-level view that getRoot returns; bind fills it by casting the view it was given, so that
   * view must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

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

  private CalendarDatePickerLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull LinearLayout rootDialog, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView titleView, @NonNull WheelView year) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.day = day;
    this.hour = hour;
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
  public static CalendarDatePickerLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDatePickerLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand below; a non-null parent
    // still lets the inflater build layout params for the root. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.calendar_date_picker_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDatePickerLayout1Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in a fixed order. The first one that returns null records its field name and
    // breaks out of the block, which skips the rest; the return inside the block runs only when
    // all eleven are found.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        missingId = "cancelButton";
        break missingId;
      }

      // This id comes from the ej.easyjoy.toolsbox.cn R class, not this package's R, so the lookup
      // succeeds only if a view with that id exists under rootView.
      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        missingId = "confirmButton";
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

      return new CalendarDatePickerLayout1Binding((LinearLayout) rootView, cancelButton,
          confirmButton, day, hour, min, month, rootDialog, second, timepicker, titleView, year);
    }
    // Reached only through a break. For example, if the day wheel is absent, the message ends with
    // "day", which is the field name and not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
