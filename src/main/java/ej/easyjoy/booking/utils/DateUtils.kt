/*
 * Works with yyyyMMdd date strings: it names the weekday of a date and finds the first and last
 * day of a month. Parsing and formatting go through one shared formatter. Calendar.getInstance
 * uses the same default time zone, so a string that is parsed and then formatted again keeps its
 * day.
 */
package ej.easyjoy.booking.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar

object DateUtils {

    /**
     * Eight digits: four for the year, two for the month and two for the day. parse throws
     * ParseException on text it cannot read.
     */
    @SuppressLint("SimpleDateFormat")
    private var sdf = SimpleDateFormat("yyyyMMdd")


    fun dateToWeek(dateString: String): String {
        val weekDays = listOf<String>("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val s2date = sdf.parse(dateString)

        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = s2date.time
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0 to 6,
        // which indexes weekDays, whose list starts with Sunday.
        var w = calendar.get(Calendar.DAY_OF_WEEK)
        w -= 1
        if (w < 0) {
            w = 0
        }
        return weekDays[w]

    }

    /**
     * startTime is the first day of the month containing time, and endTime is its last day, since
     * RecordDao's BETWEEN includes both ends. December of year Y gives Y1201 and Y1231.
     */
    fun getMonthTimeScope(time: Long): TimeScope {
        val timeScope = TimeScope()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        timeScope.startTime = sdf.format(calendar.timeInMillis)
        // The day is already 1, so adding a month lands on the first day of the next month.
        // Stepping back one day gives this month's last day, e.g. 29 for February of a leap year.
        calendar.add(Calendar.MONTH, 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        timeScope.endTime = sdf.format(calendar.timeInMillis)
        return timeScope
    }
    /**
     * Follows the same steps as the Long overload, but takes the month from a yyyyMMdd string, so
     * unparseable input throws ParseException.
     */
    fun getMonthTimeScope(date: String): TimeScope {
        val timeScope = TimeScope()
        val calendar = Calendar.getInstance()
        val s2date = sdf.parse(date)
        calendar.timeInMillis = s2date.time
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        timeScope.startTime = sdf.format(calendar.timeInMillis)
        calendar.add(Calendar.MONTH, 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        timeScope.endTime = sdf.format(calendar.timeInMillis)
        return timeScope
    }

    /**
     * Both bounds stay empty strings until getMonthTimeScope fills them.
     */
    class TimeScope {
        var startTime = ""
        var endTime = ""

    }
}
