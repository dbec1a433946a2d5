package ej.easyjoy.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.haibin.calendarview.YearView
import com.haibin.calendarview.Calendar
import ej.easyjoy.cal.constant.DarkUtils
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.R

/**
 * Draws the year overview: month titles, week headers and day numbers, with no scheme marks and no
 * selection background.
 */
class CustomYearView(context: Context) : YearView(context) {

    /**
     * 闰年文本画笔
     */
    private var mLeapYearTextPaint: Paint? = null

    /**
     * 文本颜色
     */
    private var mTextColor = 0

    /**
     * 主题颜色
     */
    private var mThemeColor = 0

    /**
     * 文本padding
     */
    private var mTextPadding: Float

    /**
     * 星期文本画笔
     */
    private val customWeekPaint: Paint = Paint()
    /**
     * 标记文本画笔
     */
    private val customSchemePaint: Paint = Paint()

    /**
     * 普通文本画笔
     */
    private val customTextPaint: Paint = Paint()

    init {
        // The dark-mode check here does not change any colour below; text and theme colours always
        // come from the fixed resources that follow.
        if ( DataShare.getValue("user_dark_model") != 1) {
            //未设置，使用系统
            if (  DataShare.getValue("system_dark_model") == 1) {
                //深色状态
                context?.let { DarkUtils.getDarkModeStatus(it) }
            }
        }
        mTextColor = context.resources.getColor(R.color.main_text_light_color)
        mThemeColor = context.resources.getColor(R.color.main_color)

        // Shifts month titles left of the item centre in onDrawMonth.
        mTextPadding = dipToPx(context, 3f).toFloat()

        /**
         * 初始化自定义画笔
         */
        /**
         * 星期文本
         */
        customWeekPaint.isAntiAlias = true
        // The week, scheme and day paints share the same 8dp size so the small grid cells line up.
        customWeekPaint.textSize = dipToPx(context, 8f)
                .toFloat()
        customWeekPaint.color = mTextColor

        /**
         * 标记文本
         */
        customSchemePaint.isAntiAlias = true
        customSchemePaint.textSize = dipToPx(context, 8f).toFloat()
        customSchemePaint.color = context.resources.getColor(R.color.main_text_dark_color_1)

        /**
         * 天数文本
         */
        customTextPaint.isAntiAlias = true
        customTextPaint.textSize = dipToPx(context, 8f).toFloat()
        customTextPaint.color = mTextColor
    }

    /**
     * dp转px
     *
     * @param context context
     * @param dpValue dp值
     * @return px值
     */
    private fun dipToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel for positive input, e.g. density 2.75 and 8dp
        // gives 22.0 + 0.5 = 22.5, truncated to 22.
        return (scale * dpValue + 0.5f).toInt()
    }

    /**
     * 计算文本宽度
     *
     * @param paint 画笔
     * @param str   字符串
     * @return 宽度
     */
    private fun getTextWidth(paint: Paint, str: String): Float {
        return paint.measureText(str)
    }

    /**
     * 判断是否是闰年
     *
     * @param year 年份
     * @return 是否闰年 true /false
     */
    private fun isLeapYear(year: Int): Boolean {
        // Divisible by 4 but not by 100, or divisible by 400: 2024 and 2000 are leap years, 1900
        // is not.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0
    }

    /**
     * 绘制月份标题
     *
     * @param canvas 画布
     * @param year   年
     * @param month  月
     * @param x      x
     * @param y      y
     * @param width  宽
     * @param height 高
     */
    override fun onDrawMonth(canvas: Canvas, year: Int, month: Int, x: Int, y: Int, width: Int, height: Int) {
        // month is 1-based, so January reads index 0; the array needs at least 12 entries or this
        // throws.
        val monthString = context.resources.getStringArray(R.array.month_string_array)[month - 1]
        mMonthTextPaint.color = mTextColor
        // Starts the text at the item centre minus the padding, not at a measured half width.
        canvas.drawText(monthString, x + mItemWidth / 2 - mTextPadding,
                y + mMonthTextBaseLine, mMonthTextPaint)
    }

    /**
     * 绘制日期
     *
     * @param canvas      画布
     * @param calendar    日历
     * @param x           x
     * @param y           y
     * @param hasScheme   标记
     * @param isSelectDay 是否选中
     */
    override fun onDrawText(canvas: Canvas, calendar: Calendar,
                            x: Int, y: Int, hasScheme: Boolean, isSelectDay: Boolean) {
        val cy = y + mTextBaseLine
        val cX = x + mItemWidth / 2
        // Branch order sets priority: a selected day wins over every other state, and a scheme
        // only applies when neither earlier branch matched.
        if (isSelectDay) {
            //被选中
            mSelectTextPaint.color = mThemeColor
            canvas.drawText(calendar.day.toString(), cX.toFloat(),
                    cy.toFloat(), mSelectTextPaint)
        } else if (calendar.isWeekend) {
            // mSelectTextPaint is shared with the selected branch, so its colour is set again on
            // every call.
            mSelectTextPaint.color = resources.getColor(R.color.main_text_dark_color_1)
            canvas.drawText(calendar.day.toString(), cX.toFloat(),
                    cy.toFloat(), mSelectTextPaint)
        } else if (hasScheme) {
            //点
            mSchemeTextPaint.color = mTextColor
            canvas.drawText(calendar.day.toString(), cX.toFloat(),
                    cy.toFloat(), if (calendar.isCurrentDay) mCurDayTextPaint else mSchemeTextPaint)
        } else {
            //普通样式
            mCurDayTextPaint.color = mTextColor
            mCurMonthTextPaint.color = mTextColor
            canvas.drawText(calendar.day.toString(), cX.toFloat(),
                    cy.toFloat(), if (calendar.isCurrentDay) mCurDayTextPaint else mCurMonthTextPaint)
        }
    }

    /**
     * 绘制周标题
     *
     * @param canvas 画布
     * @param week   周
     * @param x      x
     * @param y      y
     * @param width  宽
     * @param height 高
     */
    override fun onDrawWeek(canvas: Canvas, week: Int,
                            x: Int, y: Int, width: Int, height: Int) {
        // week is used as a 0-based index directly, unlike month.
        val weekString = context.resources.getStringArray(R.array.year_view_week_string_array)[week]
        // Moves left by half the text size, which centres roughly one glyph rather than the
        // measured string.
        val cX = x + width / 2 - customWeekPaint.textSize / 2
        val cy = y + mWeekTextBaseLine
        canvas.drawText(weekString, cX, cy, customWeekPaint)
    }

    /**
     * 绘制标记颜色
     *
     * @param canvas   画布
     * @param calendar 日历
     * @param x        x
     * @param y        y
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
    }

    /**
     * 绘制选中背景
     *
     * @param canvas      画布
     * @param calendar    日历
     * @param x           x
     * @param y           y
     * @param hasScheme   标记
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar,
                                x: Int, y: Int, hasScheme: Boolean): Boolean {
        return true
    }
}
