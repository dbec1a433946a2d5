package ej.easyjoy.cal.activity.time_cal

import android.icu.util.ChineseCalendar

import ej.easyjoy.calendar.DateUtils

import java.util.Date

/**
 * The Chinese lunar date of a moment: year is the Gregorian number of the lunar year (its stem and
 * branch come from DateUtils.getTrunkBranchYear), month 1 to 12 with isLeap for a leap month.
 */
class AlkLunar(date: Date) {
    val year: Int
    val month: Int
    val day: Int
    val isLeap: Boolean

    init {
        val calendar = ChineseCalendar(date)
        // Extended year 1 is 2637 BC, so 4661 is the lunar year beginning in 2024.
        year = calendar.get(ChineseCalendar.EXTENDED_YEAR) - 2637
        month = calendar.get(ChineseCalendar.MONTH) + 1
        day = calendar.get(ChineseCalendar.DAY_OF_MONTH)
        isLeap = calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1
    }

    /**
     * Month and day, for example 正月初一 or 闰四月十五.
     */
    fun toString3(): String {
        return (if (isLeap) "闰" else "") + DateUtils.getLunarMonth(month) + DateUtils.getLunarDay(day)
    }

    companion object {
        /**
         * The digits a year is written with, 〇 to 九.
         */
        @JvmField
        val chineseNumberYear = arrayOf("〇", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    }
}
