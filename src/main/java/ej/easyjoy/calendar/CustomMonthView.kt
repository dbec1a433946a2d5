/*
 * Draws each day cell of a month grid for the haibin CalendarView library: MonthView calls
 * onDrawSelected, onDrawScheme and onDrawText for the cells, and this subclass does that drawing
 * with its own paints. Colors and most sizes are fixed in init from resources and dp values. The
 * selection radius and the lunar text sizes are set in onPreviewHook from the item size and the
 * base class's mCurMonthLunarTextPaint. A selected day gets a rounded square in the theme color
 * with white text, the day number sits above the lunar line, and a scheme string goes in the
 * cell's top-right corner.
 */
package ej.easyjoy.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import com.haibin.calendarview.MonthView
import com.haibin.calendarview.Calendar
import ej.easyjoy.wxpay.cn.R

class CustomMonthView(context: Context) : MonthView(context) {
    /**
     * 文本画笔
     */
    private lateinit var mTextPaint: Paint
    /**
     * Paints day numbers of days outside the shown month, in gray3 at the day-number size.
     */
    private lateinit var mOtherDayTextPaint: Paint
    /**
     * White lunar-line paint for the selected day; its size comes from onPreviewHook.
     */
    private var mSelectSolarTermTextPaint: Paint
    /**
     * Read from main_color in init; used for the selected square and for mSolarTermTextPaint.
     */
    private var mThemeColor = 0
    /**
     * Theme-colored lunar-line paint for today and for days whose lunar text equals a festival
     * name.
     */
    private val mSolarTermTextPaint: Paint
    private val mCustomLunarTextPaint: Paint
    private val mCustomSelectTextPaint: Paint
    /**
     * Half the side of the selected square; stays 0 until onPreviewHook computes it.
     */
    private var mRadius: Float = 0.toFloat()

    /**
     * 标记画笔
     */
    private val mPointPaint: Paint

    private var mPadding: Int = 0

    private var mPointRadius: Int = 0

    /**
     * 周末文本画笔
     */
    private val mWeekTextPaint: Paint

    init {

        @SuppressLint("ResourceType")
        val textColor = context.resources.getColor(R.color.main_text_light_color)
        mThemeColor = context.resources.getColor(R.color.main_color)
        mPointPaint = Paint()
        mPointPaint.isAntiAlias = true
        mPointPaint.color = textColor
        // This 8dp size also sets the scheme text's inset from the cell's right and top edges in
        // onDrawScheme.
        mPointPaint.textSize = dipToPx(context, 8f).toFloat()
        mPointRadius = dipToPx(context, 2f)
        mPadding = dipToPx(context, 3f)

        mSolarTermTextPaint = Paint()
        mSolarTermTextPaint.isAntiAlias = true
        mSolarTermTextPaint.color = mThemeColor
        mTextPaint = Paint()
        mTextPaint.isAntiAlias = true
        // mWeekTextPaint, mCustomSelectTextPaint and mOtherDayTextPaint copy this size, so every
        // day number is drawn at 20dp.
        mTextPaint.textSize = dipToPx(context, 20f).toFloat()
        mTextPaint.color = textColor
        mWeekTextPaint = Paint()
        mWeekTextPaint.isAntiAlias = true
        mWeekTextPaint.textSize = mTextPaint.textSize
        mWeekTextPaint.color = textColor
        mCustomSelectTextPaint = Paint()
        mCustomSelectTextPaint.isAntiAlias = true
        mCustomSelectTextPaint.textSize = mTextPaint.textSize
        mCustomSelectTextPaint.color = context.resources.getColor(ej.easyjoy.common.R.color.white)
        mSelectSolarTermTextPaint = Paint()
        mSelectSolarTermTextPaint.isAntiAlias = true
        mSelectSolarTermTextPaint.color = context.resources.getColor(ej.easyjoy.common.R.color.white)
        mCustomLunarTextPaint = Paint()
        mCustomLunarTextPaint.color = context.resources.getColor(R.color.gray3)
        mCustomLunarTextPaint.isAntiAlias = true
        mOtherDayTextPaint = Paint()
        mOtherDayTextPaint.color = context.resources.getColor(R.color.gray3)
        mOtherDayTextPaint.textSize = mTextPaint.textSize
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 2dp at density 2.75 is 5.5, plus
     * 0.5 gives 6.
     */
    private fun dipToPx(context: Context, dip: Float): Int {
        return (dip * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 在日历条目右上角绘制标记文字
     * @param canvas 绘制的载体
     * @param calendar 被标记的日历信息
     * @param x 日历条目放置点的x轴
     * @param y 日历条目放置点的y轴
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        if (calendar.scheme == "班") {
            mPointPaint.color = resources.getColor(R.color.calendar_scheme_color)

        } else {
            mPointPaint.color = resources.getColor(R.color.calendar_scheme_color)
        }
        // Text starts one text size left of the cell's right edge with its baseline one text size
        // below the top: with mItemWidth 150 and a 24px paint, at x+126 and y+24.
        canvas.drawText(calendar.scheme, x + mItemWidth.toFloat() - mPointPaint.textSize,
                y + mPointPaint.textSize, mPointPaint)
    }

    /**
     * @param canvas     canvas 绘制
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     * @param hasScheme 是否是标记的日期
     * @return 总是返回 true
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        // Corner radius in pixels, not dp, so it does not scale with screen density.
        val paintBgRadio = 20f

        // Integer halves centre the square in the cell; with mRadius from onPreviewHook it spans
        // about 10/11 of the shorter side.
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2

        val rect = RectF((cx - mRadius), (cy - mRadius), cx + mRadius, cy + mRadius)

        mSelectedPaint.color = mThemeColor

        canvas.drawRoundRect(rect, paintBgRadio, paintBgRadio, mSelectedPaint)

        return true
    }

    /**
     * 绘制文本
     * @param canvas       canvas 绘制画布
     * @param calendar     日历calendar
     * @param x            日历Card x起点坐标
     * @param y            日历Card y起点坐标
     * @param hasScheme    是否是标记的日期
     * @param isSelectedFlag 是否选中
     */
    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelectedFlag: Boolean) {

        // Selection is re-evaluated with isSelected(calendar) rather than taken from
        // isSelectedFlag.
        val isSelected = isSelected(calendar)
        val cx = x + mItemWidth / 2
        // The day number's baseline is a sixth of the item height above mTextBaseLine + y, and the
        // lunar line's a tenth below it, stacking the two lines.
        val bottom = y - mItemHeight / 6
        if (isSelected) {
            // Text is drawn from its left edge, so x moves left by a quarter of the text size for
            // one digit and half for two: with a 60px paint, day 7 starts at cx-15 and day 17 at
            // cx-30.
            canvas.drawText(calendar.day.toString(),
                    (cx - if (calendar.day < 10) mTextPaint.textSize / 4 else mTextPaint.textSize / 2).toFloat(),
                    mTextBaseLine + bottom,
                    mCustomSelectTextPaint)
        } else {
            // Checks run in order: !isCurrentMonth first, then isWeekend or isCurrentDay, then the default paint.
            if (!calendar.isCurrentMonth) {
                canvas.drawText(calendar.day.toString(),
                        (cx - if (calendar.day < 10) mTextPaint.textSize / 4 else mTextPaint.textSize / 2).toFloat(),
                        mTextBaseLine + bottom,
                        mOtherDayTextPaint)
            } else if (calendar.isWeekend || calendar.isCurrentDay) {
                canvas.drawText(calendar.day.toString(),
                        (cx - if (calendar.day < 10) mTextPaint.textSize / 4 else mTextPaint.textSize / 2).toFloat(),
                        mTextBaseLine + bottom,
                        mWeekTextPaint)
            } else {
                canvas.drawText(calendar.day.toString(),
                        (cx - if (calendar.day < 10) mTextPaint.textSize / 4 else mTextPaint.textSize / 2).toFloat(),
                        mTextBaseLine + bottom,
                        mTextPaint)
            }
        }
        // 绘制农历
        canvas.drawText(calendar.lunar,
                (cx - if (calendar.lunar.length > 2) mCustomLunarTextPaint.textSize * 1.3f else mCustomLunarTextPaint.textSize).toFloat(),
                mTextBaseLine + y + mItemHeight / 10,
                if (isSelected) mSelectSolarTermTextPaint else if (calendar.isCurrentDay) mSolarTermTextPaint
                else if (calendar.isCurrentMonth) {
                    // Paint priority is: selected, then isCurrentDay, then, inside isCurrentMonth, a non-empty
                    // solarTerm, then lunar matching a non-empty gregorianFestival or traditionFestival.
                    if (!TextUtils.isEmpty(calendar.solarTerm)) mCustomLunarTextPaint
                    else if (!TextUtils.isEmpty(calendar.gregorianFestival) && calendar.lunar == calendar.gregorianFestival) mSolarTermTextPaint
                    else if (!TextUtils.isEmpty(calendar.traditionFestival) && calendar.lunar == calendar.traditionFestival) mSolarTermTextPaint
                    else mCustomLunarTextPaint
                } else mCustomLunarTextPaint)
    }

    override fun onPreviewHook() {
        // Integer division runs before the multiply: a 110px shorter side gives 110/11*5 = 50, a
        // 100px-wide square, while any side under 11px gives 0.
        mRadius = (minOf(mItemWidth, mItemHeight) / 11 * 5).toFloat()
        // Copying the base class's current-month lunar size gives selected, festival and ordinary
        // lunar text one shared size.
        mSelectSolarTermTextPaint.textSize = mCurMonthLunarTextPaint.textSize
        mSolarTermTextPaint.textSize = mCurMonthLunarTextPaint.textSize
        mCustomLunarTextPaint.textSize = mCurMonthLunarTextPaint.textSize
    }
}
