package ej.easyjoy.calendar

import android.app.Activity

import java.util.Calendar
import java.util.Date

/**
 * Chinese calendar names: the stem-branch (干支) year and month, lunar month and day names, and the
 * western constellations.
 */
object DateUtils {
    private val STEMS = arrayOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
    private val BRANCHES = arrayOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")
    private val LUNAR_MONTHS = arrayOf("正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月")
    private val DAY_TENS = arrayOf("初", "十", "廿", "三")
    private val DAY_UNITS = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

    /**
     * Index 0 and 12 are both Capricorn: a day before EDGES[month - 1] falls in CONSTELLATIONS[month - 1],
     * any later day in CONSTELLATIONS[month].
     */
    private val CONSTELLATIONS = arrayOf("摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座")
    private val EDGES = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
    /** Element and ruling planet, in the order of CONSTELLATIONS. */
    private val ELEMENTS = arrayOf("土象", "风象", "水象", "火象", "土象", "风象", "水象", "火象", "土象", "风象", "水象", "火象")
    private val PLANETS = arrayOf("土星", "天王星", "海王星", "火星", "金星", "水星", "月亮", "太阳", "水星", "金星", "冥王星", "木星")

    /**
     * For example 2024 gives 甲辰年; 4 AD was a 甲子 year.
     */
    fun getTrunkBranchYear(year: Int): String {
        return STEMS[Math.floorMod(year - 4, 10)] + BRANCHES[Math.floorMod(year - 4, 12)] + "年"
    }

    /**
     * The lunar month (1 正月 to 12 腊月) of the lunar year, for example 2024 month 1 gives 丙寅月.
     * 正月 is always a 寅 month; its stem follows the year's stem.
     */
    fun getTrunkBranchMonth(year: Int, month: Int): String {
        val firstStem = (Math.floorMod(year - 4, 10) % 5 * 2 + 2) % 10
        return STEMS[(firstStem + month - 1) % 10] + BRANCHES[(2 + month - 1) % 12] + "月"
    }

    fun getLunarMonth(month: Int): String {
        return LUNAR_MONTHS[month - 1]
    }

    /**
     * 1 初一 to 10 初十, 20 二十, 21 廿一, 30 三十.
     */
    fun getLunarDay(day: Int): String {
        return when (day) {
            10 -> "初十"
            20 -> "二十"
            30 -> "三十"
            else -> DAY_TENS[day / 10] + DAY_UNITS[day % 10 - 1]
        }
    }

    fun getConstellations(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return if (day < EDGES[month - 1]) CONSTELLATIONS[month - 1] else CONSTELLATIONS[month]
    }

    /**
     * Each constellation with its dates, for example "白羊座 3月21日-4月19日", to its element and
     * ruling planet.
     */
    fun getConstellationDetails(activity: Activity): HashMap<String, String> {
        val details = HashMap<String, String>()
        for (i in 1..12) {
            val startMonth = i
            val endMonth = i % 12 + 1
            val title = CONSTELLATIONS[i] + " " + startMonth + "月" + EDGES[startMonth - 1] + "日-" +
                    endMonth + "月" + (EDGES[endMonth - 1] - 1) + "日"
            details[title] = ELEMENTS[i % 12] + "星座，守护星为" + PLANETS[i % 12] + "。"
        }
        return details
    }
}
