package ej.easyjoy.multitoolbox.date;

import java.util.Calendar;

public class DateUtils {

    /** Days in the given month (1-12) of the given year. */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
