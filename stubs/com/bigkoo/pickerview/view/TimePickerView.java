// Stand-in for the Android-PickerView library (not served): a Gregorian or lunar date and time picker.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.haibin.calendarview.LunarCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final PickerOptions options;
    private final View content;
    private final WheelView[] wheels = new WheelView[6];
    /** The value behind each item of the year, month and day wheels; a lunar leap month is stored as -month. */
    private final List<List<Integer>> values = new ArrayList<>();
    private final Calendar start;
    private final Calendar end;
    private FrameLayout container;
    private Dialog dialog;
    private boolean lunar;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        start = options.startDate != null ? options.startDate : dateOf(1900, 1, 1);
        end = options.endDate != null ? options.endDate : dateOf(2100, 12, 31);
        // Only the caller's layoutRes is inflated here, so this stub needs setLayoutRes; the
        // library inflates its own time layout when no custom layout listener is given.
        content = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        for (int i = 0; i < 6; i++) {
            values.add(new ArrayList<>());
            wheels[i] = findWheel(content, WHEEL_IDS[i]);
            if (wheels[i] == null) {
                throw new IllegalStateException("the picker layout needs a WheelView with the id " + WHEEL_IDS[i]);
            }
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            final int wheel = i;
            wheels[i].setOnValueChangedListener((NumberPicker picker, int oldIndex, int newIndex) -> onWheelTurned(wheel));
        }
        if (options.bgColor != 0 && wheels[0].getParent() instanceof View) {
            ((View) wheels[0].getParent()).setBackgroundColor(options.bgColor);
        }
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
        lunar = options.lunarCalendar;
        setDate(Calendar.getInstance());
        if (options.isDialog) {
            dialog = new Dialog(options.context);
            dialog.setContentView(content);
        } else {
            container = new FrameLayout(options.context);
            container.setBackgroundColor(options.outSideColor);
            container.setClickable(true);
            container.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    private static WheelView findWheel(View view, String name) {
        if (view instanceof WheelView && view.getId() != View.NO_ID
                && name.equals(view.getResources().getResourceEntryName(view.getId()))) {
            return (WheelView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WheelView found = findWheel(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /** Puts the wheels on this date (kept within the range). */
    public void setDate(Calendar date) {
        Calendar calendar = clamp(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (lunar) {
            int[] lunarDate = LunarCalendar.solarToLunar(year, month, day);
            if (lunarDate == null) {
                // Before or after the lunar table: its first or last month.
                lunarDate = year < LunarCalendar.MIN_YEAR + 1 ? new int[]{LunarCalendar.MIN_YEAR, 1, 1, 0}
                        : new int[]{LunarCalendar.MAX_YEAR, 12, 1, 0};
            }
            year = lunarDate[0];
            month = lunarDate[3] == 1 ? -lunarDate[1] : lunarDate[1];
            day = lunarDate[2];
        }
        fill(0, yearValues(), year);
        fill(1, monthValues(), month);
        fill(2, dayValues(), day);
        for (int i = 3; i < 6; i++) {
            List<Integer> items = new ArrayList<>();
            for (int value = 0; value < (i == 3 ? 24 : 60); value++) {
                items.add(value);
            }
            fill(i, items, calendar.get(i == 3 ? Calendar.HOUR_OF_DAY : i == 4 ? Calendar.MINUTE : Calendar.SECOND));
        }
    }

    /** Switches the wheels between the Gregorian and the lunar calendar, keeping the date on them. */
    public void setLunarCalendar(boolean lunarCalendar) {
        Calendar date = currentDate();
        lunar = lunarCalendar;
        setDate(date);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (container.getParent() == null) {
            // Without a decor view, this stub adds the picker to the activity's content view and
            // does so without animation; the library falls back to the window's decor view and
            // animates the picker in.
            ViewGroup decor = options.decorView != null ? options.decorView
                    : (ViewGroup) ((Activity) options.context).findViewById(android.R.id.content);
            decor.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }

    /** Gives the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(currentDate().getTime(), content);
        }
    }

    private void onWheelTurned(int wheel) {
        if (wheel == 0) {
            fill(1, monthValues(), value(1));
        }
        if (wheel <= 1) {
            fill(2, dayValues(), value(2));
        }
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(currentDate().getTime());
        }
    }

    private int value(int wheel) {
        return values.get(wheel).get(wheels[wheel].getCurrentItem());
    }

    /** Shows these values on a wheel, with the one nearest to picked chosen. */
    private void fill(int wheel, List<Integer> items, int picked) {
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            if (Math.abs(items.get(i)) <= Math.abs(picked)) {
                index = i;
            }
            if (items.get(i) == picked) {
                index = i;
                break;
            }
        }
        values.set(wheel, items);
        List<String> labels = new ArrayList<>();
        for (int item : items) {
            labels.add(label(wheel, item));
        }
        wheels[wheel].setItems(labels, index, options.cyclic);
    }

    private String label(int wheel, int item) {
        if (lunar && wheel == 1) {
            return LunarCalendar.monthName(Math.abs(item), item < 0);
        }
        if (lunar && wheel == 2) {
            return LunarCalendar.dayName(item);
        }
        return String.format(Locale.ROOT, wheel >= 3 ? "%02d%s" : "%d%s", item, UNITS[wheel]);
    }

    private List<Integer> yearValues() {
        List<Integer> items = new ArrayList<>();
        int from = start.get(Calendar.YEAR);
        int to = end.get(Calendar.YEAR);
        if (lunar) {
            from = Math.max(from, LunarCalendar.MIN_YEAR);
            to = Math.min(to, LunarCalendar.MAX_YEAR);
        }
        for (int year = from; year <= to; year++) {
            items.add(year);
        }
        return items;
    }

    private List<Integer> monthValues() {
        int year = value(0);
        List<Integer> items = new ArrayList<>();
        if (lunar) {
            int leapMonth = LunarCalendar.leapMonth(year);
            for (int month = 1; month <= 12; month++) {
                items.add(month);
                if (month == leapMonth) {
                    items.add(-month);
                }
            }
            return items;
        }
        int from = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int to = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        for (int month = from; month <= to; month++) {
            items.add(month);
        }
        return items;
    }

    private List<Integer> dayValues() {
        int year = value(0);
        int month = value(1);
        List<Integer> items = new ArrayList<>();
        if (lunar) {
            for (int day = 1; day <= LunarCalendar.monthDays(year, Math.abs(month), month < 0); day++) {
                items.add(day);
            }
            return items;
        }
        boolean startMonth = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1;
        boolean endMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1;
        int from = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int to = endMonth ? end.get(Calendar.DAY_OF_MONTH) : dateOf(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = from; day <= to; day++) {
            items.add(day);
        }
        return items;
    }

    /** The Gregorian date and time on the wheels, kept within the range. */
    private Calendar currentDate() {
        int year = value(0);
        int month = value(1);
        int day = value(2);
        if (lunar) {
            int[] solar = LunarCalendar.lunarToSolar(year, Math.abs(month), day, month < 0);
            year = solar[0];
            month = solar[1];
            day = solar[2];
        }
        Calendar calendar = dateOf(year, month, day);
        calendar.set(Calendar.HOUR_OF_DAY, value(3));
        calendar.set(Calendar.MINUTE, value(4));
        calendar.set(Calendar.SECOND, value(5));
        return clamp(calendar);
    }

    private Calendar clamp(Calendar date) {
        Calendar calendar = (Calendar) date.clone();
        if (calendar.before(start)) {
            calendar.setTimeInMillis(start.getTimeInMillis());
        } else if (calendar.after(end)) {
            calendar.setTimeInMillis(end.getTimeInMillis());
        }
        return calendar;
    }
}
