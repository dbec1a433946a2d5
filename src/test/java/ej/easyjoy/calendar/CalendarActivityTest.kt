/*
 * Tests CalendarFragment inside CalendarActivity: going to a lunar date through its picker,
 * tapping a day cell in the month grid, and counting days in its TimeDialogFragment. open builds
 * the activity and returns the fragment. Pickers are reached through a private field or by
 * fragment tag, turned by their wheels or setDate, then confirmed. Results are read from the
 * fragment's text views and its CalendarView.
 */
package ej.easyjoy.calendar

import android.graphics.Rect
import android.icu.util.ChineseCalendar
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.haibin.calendarview.CalendarView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The perpetual calendar as the home grid opens it: go to a date, browse its month, count days.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CalendarActivityTest {

    private fun open(): CalendarFragment {
        val activity = Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
        Screens.settle(200)
        return activity.supportFragmentManager.findFragmentById(R.id.calendar_fragment) as CalendarFragment
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Turns a picker wheel to the item shown as [label]. */
    private fun turn(root: View, id: Int, label: String) {
        val wheel = root.findViewById<WheelView>(id)
        // indexOf gives -1 when no item shows label.
        wheel.value = wheel.displayedValues.indexOf(label)
    }

    @Test
    fun goToALunarDate() {
        val fragment = open()
        val root = fragment.requireView()
        Screens.tap(root.findViewById(R.id.top_date_group))
        // pvTime is private, so the picker is read by reflection; its dialog's decor view holds
        // the wheels.
        val picker = CalendarFragment::class.java.getDeclaredField("pvTime").apply { isAccessible = true }.get(fragment) as TimePickerView
        val dialog = picker.dialog.window!!.decorView
        // The lunar button switches the wheels to lunar years, months and days, so the labels
        // below are lunar.
        Screens.tap(dialog.findViewById(R.id.lunar_button))
        turn(dialog, R.id.year, "2024年")
        turn(dialog, R.id.month, "正月")
        turn(dialog, R.id.day, "初一")
        Screens.tap(dialog.findViewById(R.id.confirm_button))
        // Lunar 2024 正月初一 falls on 10 February 2024.
        assertEquals("2024年02月10日", text(root, R.id.top_date_view))
        assertEquals("农历正月初一", text(root, R.id.lunar_date_view))
        assertEquals(10, root.findViewById<CalendarView>(R.id.calendarView).selectedCalendar.day)
    }

    /** The month page on screen. */
    private fun shownMonth(view: View): View? {
        // Searches depth-first and returns the first CustomMonthView with any part on screen; a
        // month view fully off screen has no visible rect and is passed over.
        if (view is CustomMonthView && view.getGlobalVisibleRect(Rect())) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) shownMonth(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun aDayTappedInTheMonthShowsItsLunarDate() {
        val root = open().requireView()
        // Row 3, column 4 of the month grid (Sunday first) is always a day of the shown month.
        val month = shownMonth(root.findViewById(R.id.calendarView))!!
        val r = Rect()
        month.getGlobalVisibleRect(r)
        // 3.5 cell widths and 2.5 cell heights are the centres of column 3 and row 2, counted from
        // 0, which is cell 2 × 7 + 3 = 17 of the 7 × 6 grid.
        val x = r.left + r.width() / 7f * 3.5f
        val y = r.top + r.height() / 6f * 2.5f
        val t = SystemClock.uptimeMillis()
        // The coordinates are global, so the events go to the root view; a down and then an up 50
        // ms later make one tap.
        month.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        month.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        Screens.settle(0)

        val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        // The 1st sits in column DAY_OF_WEEK − 1 (Sunday is 0), so cell 17 is 17 minus that many
        // days after it. For example, with the 1st on a Wednesday (4), the tapped day is the 1st
        // plus 14, the 15th.
        day.add(Calendar.DAY_OF_MONTH, 17 - (day.get(Calendar.DAY_OF_WEEK) - 1))
        assertEquals(day.get(Calendar.DAY_OF_MONTH), root.findViewById<CalendarView>(R.id.calendarView).selectedCalendar.day)
        // The day is shown with two digits, 5 as 05.
        assertEquals(String.format("%02d", day.get(Calendar.DAY_OF_MONTH)), text(root, R.id.choose_day_view))
        val lunar = ChineseCalendar(day.time)
        // ChineseCalendar counts months from 0, hence the + 1 before naming the month.
        assertEquals("农历" + DateUtils.getLunarMonth(lunar.get(ChineseCalendar.MONTH) + 1) + DateUtils.getLunarDay(lunar.get(ChineseCalendar.DAY_OF_MONTH)),
            text(root, R.id.lunar_date_view))
    }

    @Test
    fun daysBetweenTwoDates() {
        val fragment = open()
        Screens.tap(fragment.requireView().findViewById(R.id.query_date_view))
        Screens.settle(0)
        val between = fragment.childFragmentManager.findFragmentByTag("time") as TimeDialogFragment
        for ((field, day) in listOf(between.binding.startTimeView to 1, between.binding.endTimeView to 60)) {
            Screens.tap(field)
            // Months count from 0, so this is 1 January 2024 plus day − 1 days. Day 60 is 29
            // February, since 2024 is a leap year (31 + 29 = 60).
            between.pvTime!!.setDate(Calendar.getInstance().apply { clear(); set(2024, 0, 1); add(Calendar.DAY_OF_YEAR, day - 1) })
            Screens.tap(between.pvTime!!.dialog.window!!.decorView.findViewById(R.id.confirm_button))
        }
        assertEquals("2024年02月29日", between.binding.endTimeView.text.toString())
        Screens.tap(between.binding.calButton)
        // Day 1 to day 60 is 59 days apart.
        assertEquals("两个日期相差59天", between.binding.resultView.text.toString())
    }
}
