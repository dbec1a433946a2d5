package ej.easyjoy.utils;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;
import java.util.Locale;

public class TimeUtils {
    /**
     * A date of the Chinese lunar calendar. year is the Gregorian number of the year in which that
     * lunar year begins; month and day count from 1.
     */
    public static class ChineseDate {
        public int year;
        public int month;
        public int day;
    }

    /**
     * Whole calendar days between the two times, counted in the local time zone, whatever their
     * order.
     */
    public static int getDifferDay(long startTime, long endTime) {
        long startDay = getDayStart(startTime);
        long endDay = getDayStart(endTime);
        // Rounding absorbs the hour that a daylight-saving change adds or removes.
        return (int) Math.round(Math.abs(endDay - startDay) / (24 * 60 * 60 * 1000.0));
    }

    private static long getDayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static ChineseDate getLunarDate(long time) {
        ChineseCalendar chineseCalendar = new ChineseCalendar();
        chineseCalendar.setTimeInMillis(time);
        ChineseDate chineseDate = new ChineseDate();
        // The extended year counts from 2637 BC, the epoch of the Chinese calendar.
        chineseDate.year = chineseCalendar.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
        chineseDate.month = chineseCalendar.get(ChineseCalendar.MONTH) + 1;
        chineseDate.day = chineseCalendar.get(ChineseCalendar.DAY_OF_MONTH);
        return chineseDate;
    }

    /**
     * Formats a duration in milliseconds as mm:ss, or HH:mm:ss from one hour on.
     */
    public static String getTimeText(long time) {
        long seconds = time / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
