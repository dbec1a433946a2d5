// Stand-in for the Android-PickerView library (not served): what the builder sets, read by the picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public final class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    /** Which wheels show: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public ViewGroup decorView;
    public int layoutRes;
    public CustomListener customListener;
    public boolean lunarCalendar;
    public boolean isDialog;
    public boolean cyclic;
    public int bgColor;
    public int outSideColor;
}
