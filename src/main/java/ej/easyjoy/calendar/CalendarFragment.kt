/*
 * Shows a month calendar with marked days and a detail panel that describes the selected day in
 * Gregorian and lunar terms, with its day and week of the year and a constellation text.
 * onViewCreated loads the constellation table, installs the day marks and the calendar listeners,
 * and routes clicks from four header views to onClick. Startup, day selection and the year-view
 * callback all feed the panel through updateViewByDate. A date-picker dialog is built on first
 * use, kept in pvTime and reused, and its result scrolls the calendar to a year or a day. Views
 * are looked up by id through requireView() on every use, so these methods must run while the
 * fragment has a view.
 */
package ej.easyjoy.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.Calendar as CalendarDay

import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentCalendarBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * Implementing View.OnClickListener here lets the four views registered in onViewCreated share one
 * dispatch in onClick; clicks from any other view fall through it with no action.
 */
class CalendarFragment : Fragment(), View.OnClickListener {

  /**
   * Assigned in onCreateView; the listeners that touch binding.dateDetailsGroup or
   * binding.topDateView depend on that, since reading a lateinit before assignment throws.
   */
  lateinit var binding: FragmentCalendarBinding
  /**
   * The formatters are kept on the instance and reused by every refresh. They use the default
   * locale and time zone and are applied directly to the millisecond value from
   * CalendarDay.timeInMillis.
   */
  private val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
  private val dayFormat = SimpleDateFormat("dd")
  private val yearMonthFormat = SimpleDateFormat("yyyy年MM月")
  /**
   * Maps a constellation label to its description text. It is null until onViewCreated fills it,
   * and updateViewByDate dereferences it with !!, so it must be loaded before the first refresh.
   */
  private var constellationDetails: HashMap<String, String>? = null
  /**
   * Used only for the single build in showDatePicker; nothing reads it after pvTime is set.
   */
  private var builder: TimePickerBuilder? = null
  /**
   * Null until showDatePicker first runs, and that null check is how the method decides whether to
   * build. Once set it is never cleared, so later opens reuse the same dialog and the layout
   * callbacks bound to it.
   */
  private var pvTime: TimePickerView? = null
  private var isLunarQuery = false

  /**
   * Builds the tips line from a millisecond timestamp. getActualMaximum(DAY_OF_YEAR) gives the
   * length of that timestamp's year, which is 365, or 366 in a leap year. DAY_OF_YEAR counts from
   * 1, so the first day of the second month yields 32. WEEK_OF_YEAR follows the default locale's
   * first-day-of-week and minimal-days rules, so the same day can get a different week number
   * under another locale.
   */
  private fun getDateTips(after: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = after
    return "今年合计" + calendar.getActualMaximum(Calendar.DAY_OF_YEAR) + "，今天是第" +
        calendar.get(Calendar.DAY_OF_YEAR) + "天，本周是第" + calendar.get(Calendar.WEEK_OF_YEAR) + "周"
  }

  /**
   * Builds one marked day for setSchemeDate. The month is taken as 1 to 12, as the table in
   * initCalendarScheme passes it. Every mark gets the same color from
   * R.color.calendar_scheme_color, and the text is the short label drawn on the day cell.
   */
  private fun getSchemeCalendar(year: Int, month: Int, day: Int, text: String): CalendarDay {
    val calendar = CalendarDay()
    calendar.setYear(year)
    calendar.setMonth(month)
    calendar.setDay(day)
    calendar.setSchemeColor(resources.getColor(R.color.calendar_scheme_color))
    calendar.setScheme(text)
    return calendar
  }

  /**
   * Attaches three listeners to the calendar view. Each detail refresh goes through
   * updateViewByDate and also forces the detail group visible, which undoes the GONE that onClick
   * sets when it opens the year grid.
   */
  private fun initCalendarListener() {
    requireView().findViewById<CalendarView>(R.id.calendarView)
      .setOnYearViewChangeListener(object : CalendarView.OnYearViewChangeListener {
        override fun onYearViewChange(isYearView: Boolean) {
          // Only the true case refreshes the panel. The false case does nothing here, because
          // onClick's close branch sets visibility itself.
          if (isYearView) {
            val calendar =
              requireView().findViewById<CalendarView>(R.id.calendarView).selectedCalendar
            updateViewByDate(calendar)
            requireView().findViewById<LinearLayout>(R.id.date_details_group).visibility =
              View.VISIBLE
          }
        }
      })
    requireView().findViewById<CalendarView>(R.id.calendarView)
      .setOnYearChangeListener(object : CalendarView.OnYearChangeListener {
        // While the calendar moves between years, the header shows only the year number and its
        // trunk-branch year, not a full date. The next updateViewByDate call restores the full
        // date text.
        override fun onYearChange(year: Int) {
          requireView().findViewById<TextView>(R.id.top_date_view).text = "${year}年"
          requireView().findViewById<TextView>(R.id.top_date_lunar_view).text =
            DateUtils.getTrunkBranchYear(year)
        }
      })
    requireView().findViewById<CalendarView>(R.id.calendarView)
      .setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
        override fun onCalendarOutOfRange(calendar: CalendarDay?) {

        }

        // isClick is ignored, so any selection the calendar reports refreshes the panel in the
        // same way, whether or not it came from a tap.
        override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) {
          updateViewByDate(calendar)
          binding.dateDetailsGroup.visibility = View.VISIBLE
        }
      })
  }

  /**
   * Builds the whole mark table once and hands it to the calendar view in a single setSchemeDate
   * call. Each entry is keyed by toString() of a CalendarDay that equals its value, which is the
   * key form the view uses to find a day's mark, so a new entry must follow the same pattern.
   * Labels are either 假 or 班 and are drawn exactly as given. Days not in the table get no mark.
   */
  private fun initCalendarScheme() {
    val map = HashMap<String, CalendarDay>()
    // Each line calls getSchemeCalendar twice to get two equal objects: one only produces the key
    // and the other is stored as the value. If the same day were added twice, the later put would
    // replace the earlier label.
    map[getSchemeCalendar(2021, 1, 1, "假").toString()] = getSchemeCalendar(2021, 1, 1, "假")
    map[getSchemeCalendar(2021, 1, 2, "假").toString()] = getSchemeCalendar(2021, 1, 2, "假")
    map[getSchemeCalendar(2021, 1, 3, "假").toString()] = getSchemeCalendar(2021, 1, 3, "假")
    map[getSchemeCalendar(2021, 2, 7, "班").toString()] = getSchemeCalendar(2021, 2, 7, "班")
    map[getSchemeCalendar(2021, 2, 11, "假").toString()] = getSchemeCalendar(2021, 2, 11, "假")
    map[getSchemeCalendar(2021, 2, 12, "假").toString()] = getSchemeCalendar(2021, 2, 12, "假")
    map[getSchemeCalendar(2021, 2, 13, "假").toString()] = getSchemeCalendar(2021, 2, 13, "假")
    map[getSchemeCalendar(2021, 2, 14, "假").toString()] = getSchemeCalendar(2021, 2, 14, "假")
    map[getSchemeCalendar(2021, 2, 15, "假").toString()] = getSchemeCalendar(2021, 2, 15, "假")
    map[getSchemeCalendar(2021, 2, 16, "假").toString()] = getSchemeCalendar(2021, 2, 16, "假")
    map[getSchemeCalendar(2021, 2, 17, "假").toString()] = getSchemeCalendar(2021, 2, 17, "假")
    map[getSchemeCalendar(2021, 2, 20, "班").toString()] = getSchemeCalendar(2021, 2, 20, "班")
    map[getSchemeCalendar(2021, 4, 3, "假").toString()] = getSchemeCalendar(2021, 4, 3, "假")
    map[getSchemeCalendar(2021, 4, 4, "假").toString()] = getSchemeCalendar(2021, 4, 4, "假")
    map[getSchemeCalendar(2021, 4, 5, "假").toString()] = getSchemeCalendar(2021, 4, 5, "假")
    map[getSchemeCalendar(2021, 4, 25, "班").toString()] = getSchemeCalendar(2021, 4, 25, "班")
    map[getSchemeCalendar(2021, 5, 1, "假").toString()] = getSchemeCalendar(2021, 5, 1, "假")
    map[getSchemeCalendar(2021, 5, 2, "假").toString()] = getSchemeCalendar(2021, 5, 2, "假")
    map[getSchemeCalendar(2021, 5, 3, "假").toString()] = getSchemeCalendar(2021, 5, 3, "假")
    map[getSchemeCalendar(2021, 5, 4, "假").toString()] = getSchemeCalendar(2021, 5, 4, "假")
    map[getSchemeCalendar(2021, 5, 5, "假").toString()] = getSchemeCalendar(2021, 5, 5, "假")
    map[getSchemeCalendar(2021, 5, 8, "班").toString()] = getSchemeCalendar(2021, 5, 8, "班")
    map[getSchemeCalendar(2021, 6, 12, "假").toString()] = getSchemeCalendar(2021, 6, 12, "假")
    map[getSchemeCalendar(2021, 6, 13, "假").toString()] = getSchemeCalendar(2021, 6, 13, "假")
    map[getSchemeCalendar(2021, 6, 14, "假").toString()] = getSchemeCalendar(2021, 6, 14, "假")
    map[getSchemeCalendar(2021, 9, 18, "班").toString()] = getSchemeCalendar(2021, 9, 18, "班")
    map[getSchemeCalendar(2021, 9, 19, "假").toString()] = getSchemeCalendar(2021, 9, 19, "假")
    map[getSchemeCalendar(2021, 9, 20, "假").toString()] = getSchemeCalendar(2021, 9, 20, "假")
    map[getSchemeCalendar(2021, 9, 21, "假").toString()] = getSchemeCalendar(2021, 9, 21, "假")
    map[getSchemeCalendar(2021, 9, 26, "班").toString()] = getSchemeCalendar(2021, 9, 26, "班")
    map[getSchemeCalendar(2021, 10, 1, "假").toString()] = getSchemeCalendar(2021, 10, 1, "假")
    map[getSchemeCalendar(2021, 10, 2, "假").toString()] = getSchemeCalendar(2021, 10, 2, "假")
    map[getSchemeCalendar(2021, 10, 3, "假").toString()] = getSchemeCalendar(2021, 10, 3, "假")
    map[getSchemeCalendar(2021, 10, 4, "假").toString()] = getSchemeCalendar(2021, 10, 4, "假")
    map[getSchemeCalendar(2021, 10, 5, "假").toString()] = getSchemeCalendar(2021, 10, 5, "假")
    map[getSchemeCalendar(2021, 10, 6, "假").toString()] = getSchemeCalendar(2021, 10, 6, "假")
    map[getSchemeCalendar(2021, 10, 7, "假").toString()] = getSchemeCalendar(2021, 10, 7, "假")
    map[getSchemeCalendar(2021, 10, 9, "班").toString()] = getSchemeCalendar(2021, 10, 9, "班")
    map[getSchemeCalendar(2022, 1, 1, "假").toString()] = getSchemeCalendar(2022, 1, 1, "假")
    map[getSchemeCalendar(2022, 1, 2, "假").toString()] = getSchemeCalendar(2022, 1, 2, "假")
    map[getSchemeCalendar(2022, 1, 3, "假").toString()] = getSchemeCalendar(2022, 1, 3, "假")
    map[getSchemeCalendar(2022, 1, 29, "班").toString()] = getSchemeCalendar(2022, 1, 29, "班")
    map[getSchemeCalendar(2022, 1, 30, "班").toString()] = getSchemeCalendar(2022, 1, 30, "班")
    map[getSchemeCalendar(2022, 1, 31, "假").toString()] = getSchemeCalendar(2022, 1, 31, "假")
    map[getSchemeCalendar(2022, 2, 1, "假").toString()] = getSchemeCalendar(2022, 2, 1, "假")
    map[getSchemeCalendar(2022, 2, 2, "假").toString()] = getSchemeCalendar(2022, 2, 2, "假")
    map[getSchemeCalendar(2022, 2, 3, "假").toString()] = getSchemeCalendar(2022, 2, 3, "假")
    map[getSchemeCalendar(2022, 2, 4, "假").toString()] = getSchemeCalendar(2022, 2, 4, "假")
    map[getSchemeCalendar(2022, 2, 5, "假").toString()] = getSchemeCalendar(2022, 2, 5, "假")
    map[getSchemeCalendar(2022, 2, 6, "假").toString()] = getSchemeCalendar(2022, 2, 6, "假")
    map[getSchemeCalendar(2022, 4, 2, "班").toString()] = getSchemeCalendar(2022, 4, 2, "班")
    map[getSchemeCalendar(2022, 4, 3, "假").toString()] = getSchemeCalendar(2022, 4, 3, "假")
    map[getSchemeCalendar(2022, 4, 4, "假").toString()] = getSchemeCalendar(2022, 4, 4, "假")
    map[getSchemeCalendar(2022, 4, 5, "假").toString()] = getSchemeCalendar(2022, 4, 5, "假")
    map[getSchemeCalendar(2022, 4, 24, "班").toString()] = getSchemeCalendar(2022, 4, 24, "班")
    map[getSchemeCalendar(2022, 4, 30, "假").toString()] = getSchemeCalendar(2022, 4, 30, "假")
    map[getSchemeCalendar(2022, 5, 1, "假").toString()] = getSchemeCalendar(2022, 5, 1, "假")
    map[getSchemeCalendar(2022, 5, 2, "假").toString()] = getSchemeCalendar(2022, 5, 2, "假")
    map[getSchemeCalendar(2022, 5, 3, "假").toString()] = getSchemeCalendar(2022, 5, 3, "假")
    map[getSchemeCalendar(2022, 5, 4, "假").toString()] = getSchemeCalendar(2022, 5, 4, "假")
    map[getSchemeCalendar(2022, 5, 7, "班").toString()] = getSchemeCalendar(2022, 5, 7, "班")
    map[getSchemeCalendar(2022, 6, 3, "假").toString()] = getSchemeCalendar(2022, 6, 3, "假")
    map[getSchemeCalendar(2022, 6, 4, "假").toString()] = getSchemeCalendar(2022, 6, 4, "假")
    map[getSchemeCalendar(2022, 6, 5, "假").toString()] = getSchemeCalendar(2022, 6, 5, "假")
    map[getSchemeCalendar(2022, 9, 10, "假").toString()] = getSchemeCalendar(2022, 9, 10, "假")
    map[getSchemeCalendar(2022, 9, 11, "假").toString()] = getSchemeCalendar(2022, 9, 11, "假")
    map[getSchemeCalendar(2022, 9, 12, "假").toString()] = getSchemeCalendar(2022, 9, 12, "假")
    map[getSchemeCalendar(2022, 10, 1, "假").toString()] = getSchemeCalendar(2022, 10, 1, "假")
    map[getSchemeCalendar(2022, 10, 2, "假").toString()] = getSchemeCalendar(2022, 10, 2, "假")
    map[getSchemeCalendar(2022, 10, 3, "假").toString()] = getSchemeCalendar(2022, 10, 3, "假")
    map[getSchemeCalendar(2022, 10, 4, "假").toString()] = getSchemeCalendar(2022, 10, 4, "假")
    map[getSchemeCalendar(2022, 10, 5, "假").toString()] = getSchemeCalendar(2022, 10, 5, "假")
    map[getSchemeCalendar(2022, 10, 6, "假").toString()] = getSchemeCalendar(2022, 10, 6, "假")
    map[getSchemeCalendar(2022, 10, 7, "假").toString()] = getSchemeCalendar(2022, 10, 7, "假")
    map[getSchemeCalendar(2022, 10, 8, "班").toString()] = getSchemeCalendar(2022, 10, 8, "班")
    map[getSchemeCalendar(2022, 10, 9, "班").toString()] = getSchemeCalendar(2022, 10, 9, "班")
    map[getSchemeCalendar(2022, 12, 31, "假").toString()] = getSchemeCalendar(2022, 12, 31, "假")
    map[getSchemeCalendar(2023, 1, 1, "假").toString()] = getSchemeCalendar(2023, 1, 1, "假")
    map[getSchemeCalendar(2023, 1, 2, "假").toString()] = getSchemeCalendar(2023, 1, 2, "假")
    map[getSchemeCalendar(2023, 1, 21, "假").toString()] = getSchemeCalendar(2023, 1, 21, "假")
    map[getSchemeCalendar(2023, 1, 22, "假").toString()] = getSchemeCalendar(2023, 1, 22, "假")
    map[getSchemeCalendar(2023, 1, 23, "假").toString()] = getSchemeCalendar(2023, 1, 23, "假")
    map[getSchemeCalendar(2023, 1, 24, "假").toString()] = getSchemeCalendar(2023, 1, 24, "假")
    map[getSchemeCalendar(2023, 1, 25, "假").toString()] = getSchemeCalendar(2023, 1, 25, "假")
    map[getSchemeCalendar(2023, 1, 26, "假").toString()] = getSchemeCalendar(2023, 1, 26, "假")
    map[getSchemeCalendar(2023, 1, 27, "假").toString()] = getSchemeCalendar(2023, 1, 27, "假")
    map[getSchemeCalendar(2023, 1, 28, "班").toString()] = getSchemeCalendar(2023, 1, 28, "班")
    map[getSchemeCalendar(2023, 1, 29, "班").toString()] = getSchemeCalendar(2023, 1, 29, "班")
    map[getSchemeCalendar(2023, 4, 5, "假").toString()] = getSchemeCalendar(2023, 4, 5, "假")
    map[getSchemeCalendar(2023, 4, 23, "班").toString()] = getSchemeCalendar(2023, 4, 23, "班")
    map[getSchemeCalendar(2023, 4, 29, "假").toString()] = getSchemeCalendar(2023, 4, 29, "假")
    map[getSchemeCalendar(2023, 4, 30, "假").toString()] = getSchemeCalendar(2023, 4, 30, "假")
    map[getSchemeCalendar(2023, 5, 1, "假").toString()] = getSchemeCalendar(2023, 5, 1, "假")
    map[getSchemeCalendar(2023, 5, 2, "假").toString()] = getSchemeCalendar(2023, 5, 2, "假")
    map[getSchemeCalendar(2023, 5, 3, "假").toString()] = getSchemeCalendar(2023, 5, 3, "假")
    map[getSchemeCalendar(2023, 5, 6, "班").toString()] = getSchemeCalendar(2023, 5, 6, "班")
    map[getSchemeCalendar(2023, 6, 22, "假").toString()] = getSchemeCalendar(2023, 6, 22, "假")
    map[getSchemeCalendar(2023, 6, 23, "假").toString()] = getSchemeCalendar(2023, 6, 23, "假")
    map[getSchemeCalendar(2023, 6, 24, "假").toString()] = getSchemeCalendar(2023, 6, 24, "假")
    map[getSchemeCalendar(2023, 6, 25, "班").toString()] = getSchemeCalendar(2023, 6, 25, "班")
    map[getSchemeCalendar(2023, 9, 29, "假").toString()] = getSchemeCalendar(2023, 9, 29, "假")
    map[getSchemeCalendar(2023, 9, 30, "假").toString()] = getSchemeCalendar(2023, 9, 30, "假")
    map[getSchemeCalendar(2023, 9, 31, "假").toString()] = getSchemeCalendar(2023, 9, 31, "假")
    map[getSchemeCalendar(2023, 10, 1, "假").toString()] = getSchemeCalendar(2023, 10, 1, "假")
    map[getSchemeCalendar(2023, 10, 2, "假").toString()] = getSchemeCalendar(2023, 10, 2, "假")
    map[getSchemeCalendar(2023, 10, 3, "假").toString()] = getSchemeCalendar(2023, 10, 3, "假")
    map[getSchemeCalendar(2023, 10, 4, "假").toString()] = getSchemeCalendar(2023, 10, 4, "假")
    map[getSchemeCalendar(2023, 10, 5, "假").toString()] = getSchemeCalendar(2023, 10, 5, "假")
    map[getSchemeCalendar(2023, 10, 6, "假").toString()] = getSchemeCalendar(2023, 10, 6, "假")
    map[getSchemeCalendar(2023, 10, 7, "班").toString()] = getSchemeCalendar(2023, 10, 7, "班")
    map[getSchemeCalendar(2023, 10, 8, "班").toString()] = getSchemeCalendar(2023, 10, 8, "班")
    map[getSchemeCalendar(2024, 1, 1, "假").toString()] = getSchemeCalendar(2024, 1, 1, "假")
    map[getSchemeCalendar(2024, 2, 4, "班").toString()] = getSchemeCalendar(2024, 2, 4, "班")
    map[getSchemeCalendar(2024, 2, 10, "假").toString()] = getSchemeCalendar(2024, 2, 10, "假")
    map[getSchemeCalendar(2024, 2, 11, "假").toString()] = getSchemeCalendar(2024, 2, 11, "假")
    map[getSchemeCalendar(2024, 2, 12, "假").toString()] = getSchemeCalendar(2024, 2, 12, "假")
    map[getSchemeCalendar(2024, 2, 13, "假").toString()] = getSchemeCalendar(2024, 2, 13, "假")
    map[getSchemeCalendar(2024, 2, 14, "假").toString()] = getSchemeCalendar(2024, 2, 14, "假")
    map[getSchemeCalendar(2024, 2, 15, "假").toString()] = getSchemeCalendar(2024, 2, 15, "假")
    map[getSchemeCalendar(2024, 2, 16, "假").toString()] = getSchemeCalendar(2024, 2, 16, "假")
    map[getSchemeCalendar(2024, 2, 17, "假").toString()] = getSchemeCalendar(2024, 2, 17, "假")
    map[getSchemeCalendar(2024, 2, 18, "班").toString()] = getSchemeCalendar(2024, 2, 18, "班")
    map[getSchemeCalendar(2024, 4, 4, "假").toString()] = getSchemeCalendar(2024, 4, 4, "假")
    map[getSchemeCalendar(2024, 4, 5, "假").toString()] = getSchemeCalendar(2024, 4, 5, "假")
    map[getSchemeCalendar(2024, 4, 6, "假").toString()] = getSchemeCalendar(2024, 4, 6, "假")
    map[getSchemeCalendar(2024, 4, 7, "班").toString()] = getSchemeCalendar(2024, 4, 7, "班")
    map[getSchemeCalendar(2024, 4, 28, "班").toString()] = getSchemeCalendar(2024, 4, 28, "班")
    map[getSchemeCalendar(2024, 5, 1, "假").toString()] = getSchemeCalendar(2024, 5, 1, "假")
    map[getSchemeCalendar(2024, 5, 2, "假").toString()] = getSchemeCalendar(2024, 5, 2, "假")
    map[getSchemeCalendar(2024, 5, 3, "假").toString()] = getSchemeCalendar(2024, 5, 3, "假")
    map[getSchemeCalendar(2024, 5, 4, "假").toString()] = getSchemeCalendar(2024, 5, 4, "假")
    map[getSchemeCalendar(2024, 5, 5, "假").toString()] = getSchemeCalendar(2024, 5, 5, "假")
    map[getSchemeCalendar(2024, 5, 11, "班").toString()] = getSchemeCalendar(2024, 5, 11, "班")
    map[getSchemeCalendar(2024, 6, 10, "假").toString()] = getSchemeCalendar(2024, 6, 10, "假")
    map[getSchemeCalendar(2024, 9, 14, "班").toString()] = getSchemeCalendar(2024, 9, 14, "班")
    map[getSchemeCalendar(2024, 9, 15, "假").toString()] = getSchemeCalendar(2024, 9, 15, "假")
    map[getSchemeCalendar(2024, 9, 16, "假").toString()] = getSchemeCalendar(2024, 9, 16, "假")
    map[getSchemeCalendar(2024, 9, 17, "假").toString()] = getSchemeCalendar(2024, 9, 17, "假")
    map[getSchemeCalendar(2024, 9, 29, "班").toString()] = getSchemeCalendar(2024, 9, 29, "班")
    map[getSchemeCalendar(2024, 10, 1, "假").toString()] = getSchemeCalendar(2024, 10, 1, "假")
    map[getSchemeCalendar(2024, 10, 2, "假").toString()] = getSchemeCalendar(2024, 10, 2, "假")
    map[getSchemeCalendar(2024, 10, 3, "假").toString()] = getSchemeCalendar(2024, 10, 3, "假")
    map[getSchemeCalendar(2024, 10, 4, "假").toString()] = getSchemeCalendar(2024, 10, 4, "假")
    map[getSchemeCalendar(2024, 10, 5, "假").toString()] = getSchemeCalendar(2024, 10, 5, "假")
    map[getSchemeCalendar(2024, 10, 6, "假").toString()] = getSchemeCalendar(2024, 10, 6, "假")
    map[getSchemeCalendar(2024, 10, 7, "假").toString()] = getSchemeCalendar(2024, 10, 7, "假")
    map[getSchemeCalendar(2024, 10, 12, "班").toString()] = getSchemeCalendar(2024, 10, 12, "班")
    // Runs only once, from onViewCreated, so the marks are not rebuilt later in the fragment's
    // life.
    requireView().findViewById<CalendarView>(R.id.calendarView).setSchemeDate(map)
  }

  /**
   * Opens a date picker seeded with the calendar's selected day. The picker is built only while
   * pvTime is null and is reused after that. The seed and the dialog width are applied again on
   * every call, so the picker always opens at the current selection.
   */
  private fun showDatePicker() {
    if (pvTime == null) {
      builder = TimePickerBuilder(activity,
        OnTimeSelectListener { date, v ->
          val calendar = Calendar.getInstance()
          // The picker's Date is copied into a Calendar so that year, month and day can be read in
          // the default time zone.
          calendar.timeInMillis = date.time
          // When isYearSelectLayoutVisible() is true, only the year is passed on. Otherwise the full year, month and day
          // are passed.
          if (requireView().findViewById<CalendarView>(R.id.calendarView).isYearSelectLayoutVisible()) {
            requireView().findViewById<CalendarView>(R.id.calendarView)
              .scrollToYear(calendar.get(Calendar.YEAR))
          } else {
            requireView().findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(
              calendar.get(Calendar.YEAR),
              calendar.get(Calendar.MONTH) + 1,
              calendar.get(Calendar.DAY_OF_MONTH)
            )
          }
        })
        .setLayoutRes(R.layout.calendar_date_picker_layout) { v ->
          val rootDialog = v.findViewById<LinearLayout>(R.id.root_dialog)
          // The click lambdas below read pvTime with !! only when tapped. The dialog can only be
          // shown after pvTime is assigned at the end of the build branch, so the value is set by
          // then.
          val confirmButton =
            v.findViewById<TextView>(ej.easyjoy.toolsbox.cn.R.id.confirm_button)
          val cancelButton =
            v.findViewById<TextView>(R.id.cancel_button)
          val dateButton =
            v.findViewById<LinearLayout>(R.id.date_button)
          val lunarButton =
            v.findViewById<LinearLayout>(R.id.lunar_button)
          val dateDividerView =
            v.findViewById<View>(R.id.date_divider_view)
          val lunarDividerView =
            v.findViewById<View>(R.id.lunar_divider_view)
          // Divider visibility must stay paired with the flag passed to setLunarCalendar(): false goes with the
          // date divider, true with the lunar divider. This initial state matches the .setLunarCalendar(false)
          // set on the builder.
          dateDividerView.visibility = View.VISIBLE
          lunarDividerView.visibility = View.INVISIBLE
          // An empty listener makes the dialog root clickable, so taps on its background are
          // consumed there and do nothing.
          rootDialog.setOnClickListener {
          }
          confirmButton.setOnClickListener {
            // returnData() passes the wheels' current date to the OnTimeSelectListener above,
            // which performs the scroll. dismiss() comes after it so the dialog closes only once
            // the result has been delivered.
            pvTime!!.returnData()
            pvTime!!.dismiss()
          }
          cancelButton.setOnClickListener { pvTime!!.dismiss() }
          // Switching mode changes the wheels between Gregorian and lunar entry on the same reused
          // picker. The dividers are flipped in the same step so they stay paired with the mode.
          dateButton.setOnClickListener {
            pvTime!!.setLunarCalendar(false)
            dateDividerView.visibility = View.VISIBLE
            lunarDividerView.visibility = View.INVISIBLE
          }
          lunarButton.setOnClickListener {
            pvTime!!.setLunarCalendar(true)
            dateDividerView.visibility = View.INVISIBLE
            lunarDividerView.visibility = View.VISIBLE
          }
        }
        .setLunarCalendar(false)
        .isCyclic(true).isDialog(true)
      pvTime = builder!!.build()
    }
    // selectedCalendar is read on every call, not only at build time, so the picker follows taps
    // made on the calendar since it was last opened.
    val calendar = Calendar.getInstance()
    val selectCalendar = requireView().findViewById<CalendarView>(R.id.calendarView).selectedCalendar
    calendar.timeInMillis = selectCalendar.timeInMillis
    pvTime!!.setDate(calendar)
    val dialog = pvTime!!.dialog
    // Back presses do not dismiss the dialog. Closing goes through the dialog's own buttons, which
    // both call dismiss().
    dialog.setCancelable(false)
    val window = dialog.window
    // If the dialog has no window, the width is left as the dialog sets it.
    if (window != null) {
      val lp = window.attributes
      // The width is nine tenths of the value ViewUtils.getMaxWidth returns, plus 30, all in Int
      // arithmetic. For 1080: 1080 / 10 = 108, times 9 is 972, plus 30 is 1002. The division
      // truncates first, so 1085 also gives 1002.
      lp.width = ViewUtils.getMaxWidth(requireActivity()) / 10 * 9 + 30
      window.attributes = lp
    }
    pvTime!!.show()
  }

  /**
   * Refreshes every text in the detail panel from a single CalendarDay. It requires constellationDetails to
   * be loaded.
   */
  private fun updateViewByDate(calendar: CalendarDay) {
    // The Gregorian texts are formatted from timeInMillis. The trunk-branch year and month and the
    // lunar month and day read lunarCalendar fields instead, so the panel is only consistent when
    // both describe the same day.
    requireView().findViewById<TextView>(R.id.top_date_view).text =
      dateFormat.format(calendar.timeInMillis)
    // This uses the lunar year, not the Gregorian one, so in the days before the lunar new year it
    // shows the previous year's trunk-branch text.
    requireView().findViewById<TextView>(R.id.top_date_lunar_view).text =
      DateUtils.getTrunkBranchYear(calendar.lunarCalendar.year)
    requireView().findViewById<TextView>(R.id.choose_day_view).text =
      dayFormat.format(calendar.timeInMillis)
    requireView().findViewById<TextView>(R.id.lunar_date_1_view).text =
      DateUtils.getTrunkBranchYear(calendar.lunarCalendar.year) + " " + DateUtils.getTrunkBranchMonth(
        calendar.lunarCalendar
          .year, calendar.lunarCalendar.month
      )
    requireView().findViewById<TextView>(R.id.date_1_view).text =
      "公历" + yearMonthFormat.format(calendar.timeInMillis)
    requireView().findViewById<TextView>(R.id.lunar_date_view).text =
      "农历" + DateUtils.getLunarMonth(calendar.lunarCalendar.month) +
          DateUtils.getLunarDay(calendar.lunarCalendar.day)
    // getDateTips receives the same timestamp, so the day and week counts refer to the selected
    // day, not to today.
    requireView().findViewById<TextView>(R.id.item_date_tips_view).text =
      getDateTips(calendar.timeInMillis)
    // The constellation name comes from the Gregorian date, and the loop then picks the first key
    // in constellationDetails whose text contains that name. HashMap iteration order is not fixed,
    // so if several keys contain the name, which one is shown is not defined. If no key contains
    // it, both constellation views keep their previous text.
    val constellation =
      DateUtils.getConstellations(Date(calendar.timeInMillis))
    for (date in constellationDetails!!.keys) {
      if (date.contains(constellation)) {
        requireView().findViewById<TextView>(R.id.constellation_view).text = date
        requireView().findViewById<TextView>(R.id.constellation_details_view).text =
          constellationDetails!![date]
        break
      }
    }
  }

  /**
   * Compares the clicked view against each registered view found by id. when uses equals, which
   * for views is identity, so at most one branch runs.
   */
  override fun onClick(v: View?) {
    when (v) {
      // Toggles the year grid. Closing it shows the detail panel again. Opening it starts the grid
      // at the selected day's year, puts that year alone in the header and hides the panel with
      // GONE so it takes no space.
      requireView().findViewById<FrameLayout>(R.id.date_view_change_view) -> {
        if (requireView().findViewById<CalendarView>(R.id.calendarView).isYearSelectLayoutVisible()) {
          requireView().findViewById<CalendarView>(R.id.calendarView).closeYearSelectLayout()
          binding.dateDetailsGroup.visibility = View.VISIBLE
        } else {
          requireView().findViewById<CalendarView>(R.id.calendarView)
            .showYearSelectLayout(requireView().findViewById<CalendarView>(R.id.calendarView).selectedCalendar.year)
          binding.topDateView.text =
            "${requireView().findViewById<CalendarView>(R.id.calendarView).selectedCalendar.year}年"
          binding.dateDetailsGroup.visibility = View.GONE
        }
      }
      requireView().findViewById<LinearLayout>(R.id.back_today_view) -> {
        // In the isYearSelectLayoutVisible() state, the view is moved to the current year. Otherwise it uses the same scrollToCurrent()
        // call that onViewCreated makes on startup.
        if (requireView().findViewById<CalendarView>(R.id.calendarView).isYearSelectLayoutVisible()) {
          val calendar = Calendar.getInstance()
          // Only the current year is used here; month and day play no part while the grid is open.
          requireView().findViewById<CalendarView>(R.id.calendarView).scrollToYear(calendar.get(Calendar.YEAR))
        } else {
          requireView().findViewById<CalendarView>(R.id.calendarView).scrollToCurrent()
        }
      }
      requireView().findViewById<LinearLayout>(R.id.top_date_group) -> {
        // The picker returns either a year or a full date, depending on whether the year grid is
        // open when the user confirms.
        showDatePicker()
      }
      requireView().findViewById<FrameLayout>(R.id.query_date_view) -> {
        // Each tap creates a new TimeDialogFragment under the child fragment manager with the tag
        // "time".
        TimeDialogFragment().show(childFragmentManager, "time")
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflates through the fragment's layoutInflater with attachToRoot false, so the fragment
    // system attaches the returned root itself.
    binding = FragmentCalendarBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Loaded first because updateViewByDate at the end of this method dereferences
    // constellationDetails with !!.
    constellationDetails = DateUtils.getConstellationDetails(requireActivity())
    // The marks are set before the listeners are attached, and both happen before the scrollToCurrent() call and
    // the first detail refresh below.
    initCalendarScheme()
    initCalendarListener()
    // These are the four views whose clicks onClick dispatches; any view added to onClick must
    // also be registered here.
    requireView().findViewById<FrameLayout>(R.id.date_view_change_view).setOnClickListener(this)
    requireView().findViewById<LinearLayout>(R.id.back_today_view).setOnClickListener(this)
    requireView().findViewById<LinearLayout>(R.id.top_date_group).setOnClickListener(this)
    requireView().findViewById<FrameLayout>(R.id.query_date_view).setOnClickListener(this)
    requireView().findViewById<CalendarView>(R.id.calendarView).scrollToCurrent()
    // The first refresh reads selectedCalendar after scrollToCurrent, so it sees whatever
    // selection that move leaves.
    updateViewByDate(requireView().findViewById<CalendarView>(R.id.calendarView).selectedCalendar)
    requireView().findViewById<ImageView>(R.id.date_view_change_image_view)
      .setImageResource(R.drawable.date_view_change_image)
    requireView().findViewById<ImageView>(R.id.query_date_image_view)
      .setImageResource(R.drawable.query_time_image)
  }
}
