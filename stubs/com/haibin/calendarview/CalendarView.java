// Stand-in for the haibin CalendarView library (not served): the month calendar and the year overview.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A month calendar paged by month and a year overview paged by year, drawn by the MonthView and YearView classes the
 * layout names (app:month_view, app:year_view), with the selected day, the app's schemes and the listeners.
 */
public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnYearViewChangeListener {
        /** isClose is true when the year overview closes, false when it opens. */
        void onYearViewChange(boolean isClose);
    }

    static final int MIN_YEAR = LunarCalendar.MIN_YEAR + 1;
    static final int MAX_YEAR = LunarCalendar.MAX_YEAR;
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final String monthViewClass;
    private final String yearViewClass;
    private final LinearLayout monthLayout;
    private final ViewPager monthPager;
    private final ViewPager yearPager;
    private Calendar selected;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;
    private OnYearViewChangeListener yearViewChangeListener;
    private int shownYear;
    /** Set while the code itself turns the month pages, so that the page change selects nothing of its own. */
    private boolean turning;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthViewClass = attribute(attrs, "month_view");
        yearViewClass = attribute(attrs, "year_view");
        // The height of a day row is fixed here at 52dp. The library reads it from the layout's
        // calendar_height attribute, and this stub ignores that attribute along with every other
        // layout attribute except the two view class names.
        int weekHeight = dp(30);
        int monthHeight = dp(52) * 6;

        monthLayout = new LinearLayout(context);
        monthLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : WEEK_NAMES) {
            TextView week = new TextView(context);
            week.setText(name);
            week.setGravity(Gravity.CENTER);
            week.setTextColor(Color.GRAY);
            weekBar.addView(week, new LinearLayout.LayoutParams(0, weekHeight, 1));
        }
        monthLayout.addView(weekBar);
        monthPager = new ViewPager(context);
        monthPager.setId(View.generateViewId());
        monthLayout.addView(monthPager, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(monthLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        yearPager = new ViewPager(context);
        yearPager.setId(View.generateViewId());
        yearPager.setVisibility(GONE);
        addView(yearPager, new LayoutParams(LayoutParams.MATCH_PARENT, weekHeight + monthHeight));

        java.util.Calendar today = java.util.Calendar.getInstance();
        int year = today.get(java.util.Calendar.YEAR);
        int month = today.get(java.util.Calendar.MONTH) + 1;
        selected = Calendar.of(year, month, today.get(java.util.Calendar.DAY_OF_MONTH), year, month);
        shownYear = year;
        monthPager.setAdapter(new MonthAdapter());
        yearPager.setAdapter(new YearAdapter());
        turnTo(year, month);
        yearPager.setCurrentItem(year - MIN_YEAR, false);
        monthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!turning) {
                    showYear(MIN_YEAR + position / 12);
                    select(firstShownDay(MIN_YEAR + position / 12, position % 12 + 1), false);
                }
            }
        });
        yearPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showYear(MIN_YEAR + position);
            }
        });
    }

    /**
     * The library falls back to its own default month and year views when app:month_view or
     * app:year_view is left out. This stub throws IllegalStateException instead. It also matches
     * the attribute by its name alone and ignores the namespace.
     */
    private static String attribute(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        throw new IllegalStateException("CalendarView needs the attribute app:" + name);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
        yearViewChangeListener = listener;
    }

    /** Marks days: each value's scheme text and colour go to the day of its key (Calendar.toString()). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        redraw(this);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public boolean isYearSelectLayoutVisible() {
        return yearPager.getVisibility() == VISIBLE;
    }

    /**
     * The library animates the switch to the year overview. This stub swaps the visibility at once
     * and calls the listener straight away.
     */
    public void showYearSelectLayout(int year) {
        scrollToYear(year);
        yearPager.setVisibility(VISIBLE);
        monthLayout.setVisibility(INVISIBLE);
        redraw(yearPager);
        if (yearViewChangeListener != null) {
            yearViewChangeListener.onYearViewChange(false);
        }
    }

    public void closeYearSelectLayout() {
        yearPager.setVisibility(GONE);
        monthLayout.setVisibility(VISIBLE);
        if (yearViewChangeListener != null) {
            yearViewChangeListener.onYearViewChange(true);
        }
    }

    /** Turns the year overview to this year. */
    public void scrollToYear(int year) {
        if (year >= MIN_YEAR && year <= MAX_YEAR) {
            yearPager.setCurrentItem(year - MIN_YEAR, false);
        }
    }

    /** Shows the month of this day and selects it; a day outside the calendar's years is reported as such. */
    public void scrollToCalendar(int year, int month, int day) {
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(Calendar.of(year, month, day, year, month));
            }
            return;
        }
        turnTo(year, month);
        showYear(year);
        select(Calendar.of(year, month, day, year, month), false);
    }

    public void scrollToCurrent() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        scrollToCalendar(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** A tap on a day: a day of a neighbouring month turns to that month. */
    void onDayClicked(Calendar calendar) {
        if (calendar.getYear() < MIN_YEAR || calendar.getYear() > MAX_YEAR) {
            return;
        }
        if (!calendar.isCurrentMonth()) {
            turnTo(calendar.getYear(), calendar.getMonth());
            showYear(calendar.getYear());
        }
        select(Calendar.of(calendar.getYear(), calendar.getMonth(), calendar.getDay(), calendar.getYear(),
                calendar.getMonth()), true);
    }

    /** A tap on a month in the year overview: that month is shown and the overview closes. */
    void onMonthPicked(int year, int month) {
        turnTo(year, month);
        select(firstShownDay(year, month), true);
        closeYearSelectLayout();
    }

    private void turnTo(int year, int month) {
        turning = true;
        monthPager.setCurrentItem((year - MIN_YEAR) * 12 + month - 1, false);
        turning = false;
    }

    /** Today in the current month, else the first of the month. */
    private static Calendar firstShownDay(int year, int month) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        boolean thisMonth = today.get(java.util.Calendar.YEAR) == year
                && today.get(java.util.Calendar.MONTH) + 1 == month;
        return Calendar.of(year, month, thisMonth ? today.get(java.util.Calendar.DAY_OF_MONTH) : 1, year, month);
    }

    private void showYear(int year) {
        if (year != shownYear) {
            shownYear = year;
            if (yearChangeListener != null) {
                yearChangeListener.onYearChange(year);
            }
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        applyScheme(calendar);
        selected = calendar;
        redraw(this);
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    void applyScheme(Calendar calendar) {
        Calendar scheme = schemes.get(calendar.toString());
        calendar.setScheme(scheme == null ? null : scheme.getScheme());
        calendar.setSchemeColor(scheme == null ? 0 : scheme.getSchemeColor());
    }

    private static void redraw(View view) {
        view.invalidate();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                redraw(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The 42 days shown for a month: from the Sunday on or before its first day. */
    List<Calendar> monthDays(int year, int month) {
        int first = LunarCalendar.epochDay(year, month, 1);
        int start = first - weekDay(year, month, 1);
        List<Calendar> days = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            int[] date = LunarCalendar.fromEpochDay(start + i);
            days.add(Calendar.of(date[0], date[1], date[2], year, month));
        }
        return days;
    }

    /** 0 for Sunday to 6 for Saturday. */
    static int weekDay(int year, int month, int day) {
        return ((LunarCalendar.epochDay(year, month, day) + 4) % 7 + 7) % 7;
    }

    private View newView(String className) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + className, e);
        }
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (MAX_YEAR - MIN_YEAR + 1) * 12;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView view = (MonthView) newView(monthViewClass);
            view.setMonth(CalendarView.this, MIN_YEAR + position / 12, position % 12 + 1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /** A page of the year overview: its twelve months in four rows of three. */
    private final class YearAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return MAX_YEAR - MIN_YEAR + 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int year = MIN_YEAR + position;
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            for (int row = 0; row < 4; row++) {
                LinearLayout line = new LinearLayout(getContext());
                for (int column = 0; column < 3; column++) {
                    final int month = row * 3 + column + 1;
                    YearView view = (YearView) newView(yearViewClass);
                    view.setMonth(CalendarView.this, year, month);
                    view.setOnClickListener(v -> onMonthPicked(year, month));
                    line.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                }
                page.addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
