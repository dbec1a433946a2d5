// Stand-in for the haibin CalendarView library (not served): one day, with its lunar date, festivals and scheme.
package com.haibin.calendarview;

import java.util.Locale;

public final class Calendar {
    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private boolean weekend;
    private String lunar = "";
    private String solarTerm = "";
    private String gregorianFestival = "";
    private String traditionFestival = "";
    private String scheme;
    private int schemeColor;
    private Calendar lunarCalendar;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean isWeekend() {
        return weekend;
    }

    /** The text shown under the day: a festival, else the solar term, else the lunar day (the month on day 1). */
    public String getLunar() {
        return lunar;
    }

    public String getSolarTerm() {
        return solarTerm;
    }

    public String getGregorianFestival() {
        return gregorianFestival;
    }

    public String getTraditionFestival() {
        return traditionFestival;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    /** The same day in the lunar calendar: its year, month and day are lunar. */
    public Calendar getLunarCalendar() {
        return lunarCalendar;
    }

    /** Midnight at the start of this day, in the default time zone. */
    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    /**
     * Makes a day of the month shown (shownYear, shownMonth), with its lunar fields, weekday and whether it is today.
     */
    static Calendar of(int year, int month, int day, int shownYear, int shownMonth) {
        Calendar calendar = new Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        calendar.currentMonth = year == shownYear && month == shownMonth;
        java.util.Calendar today = java.util.Calendar.getInstance();
        calendar.currentDay = year == today.get(java.util.Calendar.YEAR)
                && month == today.get(java.util.Calendar.MONTH) + 1 && day == today.get(java.util.Calendar.DAY_OF_MONTH);
        int weekDay = CalendarView.weekDay(year, month, day);
        calendar.weekend = weekDay == 0 || weekDay == 6;
        int[] lunar = LunarCalendar.solarToLunar(year, month, day);
        if (lunar != null) {
            boolean leap = lunar[3] == 1;
            Calendar lunarCalendar = new Calendar();
            lunarCalendar.year = lunar[0];
            lunarCalendar.month = lunar[1];
            lunarCalendar.day = lunar[2];
            calendar.lunarCalendar = lunarCalendar;
            calendar.solarTerm = LunarCalendar.solarTerm(year, month, day);
            calendar.gregorianFestival = LunarCalendar.gregorianFestival(month, day);
            calendar.traditionFestival = LunarCalendar.traditionFestival(lunar[0], lunar[1], lunar[2], leap);
            String dayText = lunar[2] == 1 ? LunarCalendar.monthName(lunar[1], leap) : LunarCalendar.dayName(lunar[2]);
            lunarCalendar.lunar = dayText;
            calendar.lunar = !calendar.traditionFestival.isEmpty() ? calendar.traditionFestival
                    : !calendar.gregorianFestival.isEmpty() ? calendar.gregorianFestival
                    : !calendar.solarTerm.isEmpty() ? calendar.solarTerm : dayText;
        }
        return calendar;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Calendar && ((Calendar) other).year == year && ((Calendar) other).month == month
                && ((Calendar) other).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** The key of the day in a scheme map, such as 20241001. */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%d%02d%02d", year, month, day);
    }
}
