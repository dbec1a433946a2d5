/*
 * Wraps a single 1 to 12 NumberPicker in a white popup sized to its content, forwarding each new
 * value to the listener when one is set.
 */
package ej.easyjoy.cal.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

/**
 * Drop-down picking the month (1 to 12) whose salary tax is shown; each change of the wheel is
 * reported to the listener.
 */
public class TaxDatePickerPopupView extends PopupWindow {

    public interface OnDateChangeListener {
        void onChange(int value);
    }

    private final NumberPicker picker;
    private OnDateChangeListener onDateChangeListener;

    public TaxDatePickerPopupView(Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        picker = new NumberPicker(context);
        picker.setMinValue(1);
        picker.setMaxValue(12);
        // Fires on every step of the wheel, so one fling can call the listener many times; the
        // last call holds the final month.
        picker.setOnValueChangedListener((view, oldValue, newValue) -> {
            if (onDateChangeListener != null) {
                onDateChangeListener.onChange(newValue);
            }
        });
        setContentView(picker);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // A tap outside or the back key closes it; no separate confirmation is reported.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setValue(int value) {
        picker.setValue(value);
    }

    public void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
    }
}
