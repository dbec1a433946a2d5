// Stand-in for the haibin CalendarView library (not served): one month in small form, drawn by the app's subclass.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

public abstract class YearView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    /** Baselines, from the top of a day cell, the month title and the week header. */
    protected float mTextBaseLine;
    protected float mMonthTextBaseLine;
    protected float mWeekTextBaseLine;
    protected final Paint mMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView calendarView;
    private int year;
    private int month;
    private List<Calendar> items;

    public YearView(Context context) {
        super(context);
        mMonthTextPaint.setTextSize(sp(12));
        for (Paint paint : new Paint[]{mSelectTextPaint, mSchemeTextPaint, mCurDayTextPaint, mCurMonthTextPaint}) {
            paint.setTextSize(sp(8));
            paint.setTextAlign(Paint.Align.CENTER);
        }
        mCurDayTextPaint.setFakeBoldText(true);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    void setMonth(CalendarView calendarView, int year, int month) {
        this.calendarView = calendarView;
        this.year = year;
        this.month = month;
        this.items = calendarView.monthDays(year, month);
        invalidate();
    }

    protected abstract void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height);

    protected abstract void onDrawWeek(Canvas canvas, int week, int x, int y, int width, int height);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
            boolean isSelected);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    @Override
    protected void onDraw(Canvas canvas) {
        if (items == null) {
            return;
        }
        int monthHeight = (int) sp(20);
        int weekHeight = (int) sp(12);
        mItemWidth = getWidth() / 7;
        mItemHeight = (getHeight() - monthHeight - weekHeight) / 6;
        mMonthTextBaseLine = baseLine(mMonthTextPaint, monthHeight);
        mWeekTextBaseLine = baseLine(mCurMonthTextPaint, weekHeight);
        mTextBaseLine = baseLine(mCurMonthTextPaint, mItemHeight);
        onDrawMonth(canvas, year, month, 0, 0, getWidth(), monthHeight);
        for (int week = 0; week < 7; week++) {
            onDrawWeek(canvas, week, week * mItemWidth, monthHeight, mItemWidth, weekHeight);
        }
        Calendar selected = calendarView.getSelectedCalendar();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            if (!calendar.isCurrentMonth()) {
                continue;
            }
            calendarView.applyScheme(calendar);
            int x = i % 7 * mItemWidth;
            int y = monthHeight + weekHeight + i / 7 * mItemHeight;
            boolean isSelected = calendar.equals(selected);
            // This stub draws the scheme before the selection and ignores the value that
            // onDrawSelected returns. The library calls onDrawSelected first, and for a selected
            // day with a scheme it draws the scheme only when that call returns true.
            if (calendar.hasScheme()) {
                onDrawScheme(canvas, calendar, x, y);
            }
            if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, calendar.hasScheme());
            }
            onDrawText(canvas, calendar, x, y, calendar.hasScheme(), isSelected);
        }
    }

    private static float baseLine(Paint paint, int height) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return height / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }
}
