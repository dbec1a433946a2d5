// Stand-in for the haibin CalendarView library (not served): the Chinese lunar calendar, solar terms and festivals.
package com.haibin.calendarview;

import java.util.Locale;

/** Lunar years 1900-2100 from a table of month lengths and leap months; solar terms from the sun's longitude. */
public final class LunarCalendar {
    public static final int MIN_YEAR = 1900;
    public static final int MAX_YEAR = 2100;
    /**
     * One entry a lunar year from 1900: bits 0-3 the leap month (0 for none; it follows the month of that number),
     * bit 4 + k set when the k-th month of the year, the leap month counted in its place, has 30 days.
     */
    private static final int[] YEAR_INFO = {
            0x16d28,0x07520,0x0ea50,0x164a5,0x064b0,0x0a9b0,0x15564,0x056a0,0x0b590,0x17522,
            0x07520,0x1b256,0x0b250,0x0a4b0,0x14ab5,0x02ad0,0x056b0,0x0b693,0x0da90,0x1d927,
            0x0e920,0x0d250,0x1a4d6,0x0a560,0x02b60,0x15b54,0x06d40,0x0ea90,0x1e922,0x0e920,
            0x0d266,0x052b0,0x0a570,0x12b65,0x0b5a0,0x06d40,0x0ec93,0x07490,0x16937,0x0a930,
            0x052b0,0x0a5b6,0x0aad0,0x056a0,0x1b554,0x0ba40,0x0b490,0x1a932,0x0a950,0x152d7,
            0x05360,0x0aad0,0x15aa5,0x0db20,0x0da40,0x1d493,0x0d4a0,0x0a958,0x0a970,0x05560,
            0x0ab56,0x0ad50,0x06d20,0x0ea54,0x0ea50,0x064a0,0x0c973,0x0a9b0,0x155a7,0x056a0,
            0x0b690,0x17525,0x0b520,0x0b250,0x164b4,0x0a4b0,0x14ab8,0x02ad0,0x056d0,0x0b696,
            0x0da90,0x0d920,0x1d254,0x0d250,0x1a4da,0x0a560,0x02b60,0x05b57,0x06d50,0x0ea90,
            0x1e925,0x0e920,0x0d260,0x0a563,0x0a570,0x14d68,0x035a0,0x06d50,0x0ec95,0x07490,
            0x06930,0x152b4,0x052b0,0x0a5b0,0x155a2,0x056a0,0x1b557,0x0ba40,0x0b490,0x1a935,
            0x0a950,0x052d0,0x0a6d4,0x0ab50,0x15aa9,0x05d20,0x0da50,0x1d4a6,0x0e4a0,0x0c950,
            0x152e4,0x05560,0x0ab50,0x15b22,0x06d20,0x0ea56,0x0f250,0x064a0,0x0c975,0x04ab0,
            0x055b0,0x0ad63,0x0b690,0x1752b,0x0b520,0x0b250,0x1a4b6,0x0a4b0,0x04ab0,0x055b5,
            0x05ad0,0x0b6a0,0x1b522,0x0d920,0x1d257,0x0d250,0x0a550,0x14ad5,0x04b60,0x05b50,
            0x0daa3,0x0ec90,0x1e928,0x0e920,0x0d260,0x0a566,0x0a570,0x04d60,0x06d54,0x07550,
            0x07490,0x0e933,0x06930,0x152b7,0x052b0,0x0a5b0,0x155a5,0x056a0,0x0b650,0x174a4,
            0x0b490,0x1a958,0x0a950,0x052d0,0x0aad6,0x0ab50,0x05aa0,0x0ba54,0x0da50,0x0d4a0,
            0x1c953,0x0c960,0x194e7,0x05560,0x0ab50,0x15b25,0x06d20,0x0ea50,0x0e4a4,0x068b0,
            0x0c978,0x04ab0,0x055b0,0x0ad66,0x0b6a0,0x07520,0x17254,0x0b450,0x0a8b0,0x149b2,
            0x04ab0
    };
    /** Days from 1970-01-01 to each lunar new year, and one more for the end of the last year. */
    private static final int[] NEW_YEAR_DAY = new int[YEAR_INFO.length + 1];

    static {
        NEW_YEAR_DAY[0] = epochDay(1900, 1, 31);
        for (int i = 0; i < YEAR_INFO.length; i++) {
            int days = 0;
            for (int k = 0; k < monthCount(MIN_YEAR + i); k++) {
                days += monthLength(i, k);
            }
            NEW_YEAR_DAY[i + 1] = NEW_YEAR_DAY[i] + days;
        }
    }

    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_NAMES = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九",
            "初十", "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十", "廿一", "廿二", "廿三",
            "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    /** The 24 solar terms, from the sun's longitude 0 (the March equinox) in steps of 15 degrees. */
    private static final String[] SOLAR_TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑",
            "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水",
            "惊蛰"};
    private static final String[] GREGORIAN_FESTIVALS = {"0101元旦", "0214情人节", "0308妇女节", "0312植树节",
            "0401愚人节", "0501劳动节", "0504青年节", "0601儿童节", "0701建党节", "0801建军节", "0910教师节", "1001国庆节",
            "1224平安夜", "1225圣诞节"};
    private static final String[] TRADITION_FESTIVALS = {"0101春节", "0115元宵节", "0202龙抬头", "0505端午节",
            "0707七夕", "0715中元节", "0815中秋节", "0909重阳节", "1208腊八节", "1223小年"};

    private LunarCalendar() {
    }

    /** The leap month of a lunar year, 0 when it has none. */
    public static int leapMonth(int lunarYear) {
        return YEAR_INFO[lunarYear - MIN_YEAR] & 0xf;
    }

    private static int monthCount(int lunarYear) {
        return leapMonth(lunarYear) == 0 ? 12 : 13;
    }

    private static int monthLength(int yearIndex, int monthIndex) {
        return (YEAR_INFO[yearIndex] >> (4 + monthIndex) & 1) == 1 ? 30 : 29;
    }

    /** Position of a month within its year, the leap month counted after the month it repeats. */
    private static int monthIndex(int lunarYear, int month, boolean leap) {
        int leapMonth = leapMonth(lunarYear);
        return month - 1 + ((leapMonth != 0 && (month > leapMonth || (leap && month == leapMonth))) ? 1 : 0);
    }

    public static int monthDays(int lunarYear, int month, boolean leap) {
        return monthLength(lunarYear - MIN_YEAR, monthIndex(lunarYear, month, leap));
    }

    /** Gregorian date to lunar {year, month, day, 1 if leap month else 0}; null outside the table. */
    public static int[] solarToLunar(int year, int month, int day) {
        int epochDay = epochDay(year, month, day);
        if (epochDay < NEW_YEAR_DAY[0] || epochDay >= NEW_YEAR_DAY[YEAR_INFO.length]) {
            return null;
        }
        int i = 0;
        while (epochDay >= NEW_YEAR_DAY[i + 1]) {
            i++;
        }
        int lunarYear = MIN_YEAR + i;
        int offset = epochDay - NEW_YEAR_DAY[i];
        int leapMonth = leapMonth(lunarYear);
        int k = 0;
        while (offset >= monthLength(i, k)) {
            offset -= monthLength(i, k);
            k++;
        }
        // Months after the leap month sit one place further on.
        boolean leap = leapMonth != 0 && k == leapMonth;
        int lunarMonth = leapMonth != 0 && k >= leapMonth ? k : k + 1;
        return new int[]{lunarYear, lunarMonth, offset + 1, leap ? 1 : 0};
    }

    /** Lunar date to Gregorian {year, month, day}; the day is cut to the month's length. */
    public static int[] lunarToSolar(int lunarYear, int month, int day, boolean leap) {
        boolean isLeap = leap && leapMonth(lunarYear) == month;
        int index = monthIndex(lunarYear, month, isLeap);
        int epochDay = NEW_YEAR_DAY[lunarYear - MIN_YEAR];
        for (int k = 0; k < index; k++) {
            epochDay += monthLength(lunarYear - MIN_YEAR, k);
        }
        return fromEpochDay(epochDay + Math.min(day, monthDays(lunarYear, month, isLeap)) - 1);
    }

    public static String monthName(int month, boolean leap) {
        return (leap ? "闰" : "") + MONTH_NAMES[month - 1] + "月";
    }

    public static String dayName(int day) {
        return DAY_NAMES[day - 1];
    }

    public static String gregorianFestival(int month, int day) {
        return festival(GREGORIAN_FESTIVALS, month, day);
    }

    public static String traditionFestival(int lunarYear, int month, int day, boolean leap) {
        if (leap) {
            return "";
        }
        if (month == 12 && day == monthDays(lunarYear, 12, false)) {
            return "除夕";
        }
        return festival(TRADITION_FESTIVALS, month, day);
    }

    private static String festival(String[] festivals, int month, int day) {
        String key = String.format(Locale.ROOT, "%02d%02d", month, day);
        for (String festival : festivals) {
            if (festival.startsWith(key)) {
                return festival.substring(4);
            }
        }
        return "";
    }

    /** The solar term that begins on this day in China (UTC+8), or "". */
    public static String solarTerm(int year, int month, int day) {
        double start = epochDay(year, month, day) + 2440587.5 - 8 / 24.0;
        int from = (int) Math.floor(sunLongitude(start) / 15);
        int to = (int) Math.floor(sunLongitude(start + 1) / 15);
        return from == to ? "" : SOLAR_TERMS[to % 24];
    }

    /** The sun's apparent longitude in degrees at a Julian day (UT), by the low-precision solar theory. */
    static double sunLongitude(double julianDay) {
        // 69 s: the difference between terrestrial and universal time in these years.
        double t = (julianDay + 69 / 86400.0 - 2451545.0) / 36525;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double longitude = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        return (longitude % 360 + 360) % 360;
    }

    /** Days from 1970-01-01 of a Gregorian date. */
    static int epochDay(int year, int month, int day) {
        int y = month <= 2 ? year - 1 : year;
        int era = y / 400;
        int yearOfEra = y - era * 400;
        int dayOfYear = (153 * (month + (month > 2 ? -3 : 9)) + 2) / 5 + day - 1;
        int dayOfEra = yearOfEra * 365 + yearOfEra / 4 - yearOfEra / 100 + dayOfYear;
        return era * 146097 + dayOfEra - 719468;
    }

    /** Gregorian {year, month, day} of a day counted from 1970-01-01. */
    static int[] fromEpochDay(int epochDay) {
        int z = epochDay + 719468;
        int era = z / 146097;
        int dayOfEra = z - era * 146097;
        int yearOfEra = (dayOfEra - dayOfEra / 1460 + dayOfEra / 36524 - dayOfEra / 146096) / 365;
        int dayOfYear = dayOfEra - (365 * yearOfEra + yearOfEra / 4 - yearOfEra / 100);
        int mp = (5 * dayOfYear + 2) / 153;
        int day = dayOfYear - (153 * mp + 2) / 5 + 1;
        int month = mp < 10 ? mp + 3 : mp - 9;
        return new int[]{yearOfEra + era * 400 + (month <= 2 ? 1 : 0), month, day};
    }
}
