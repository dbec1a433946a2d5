/*
 * Holds typed references to the root LinearLayout and the two CustomNumberPicker children of the
 * date_popup_window_layout resource. Both inflate overloads end in bind, which looks up each child
 * by ID and throws rather than leave a field null.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.booking.widget.CustomNumberPicker;
import ej.easyjoy.wxpay.cn.R;

public final class DatePopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomNumberPicker monthView;

  @NonNull
  public final CustomNumberPicker yearView;

  private DatePopupWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNumberPicker monthView, @NonNull CustomNumberPicker yearView) {
    this.rootView = rootView;
    this.monthView = monthView;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false) so parent only supplies layout parameters; the view is
    // added by hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.date_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePopupWindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores its field name in missingId before the lookup, so breaking out reports the
    // first absent view; with month_view found and year_view absent, the message ends in
    // "yearView".
    missingId: {
      id = R.id.month_view;
      missingId = "monthView";
      CustomNumberPicker monthView = rootView.findViewById(id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.year_view;
      missingId = "yearView";
      CustomNumberPicker yearView = rootView.findViewById(id);
      if (yearView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout, otherwise a ClassCastException is
      // thrown here.
      return new DatePopupWindowLayoutBinding((LinearLayout) rootView, monthView, yearView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
