package ej.easyjoy.calendar

import android.view.View
import android.widget.TextView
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

    @Test
    fun daysBetweenTwoDates() {
        val fragment = open()
        Screens.tap(fragment.requireView().findViewById(R.id.query_date_view))
        Screens.settle(0)
        val between = fragment.childFragmentManager.findFragmentByTag("time") as TimeDialogFragment
        for ((field, day) in listOf(between.binding.startTimeView to 1, between.binding.endTimeView to 60)) {
            Screens.tap(field)
            between.pvTime!!.setDate(Calendar.getInstance().apply { clear(); set(2024, 0, 1); add(Calendar.DAY_OF_YEAR, day - 1) })
            Screens.tap(between.pvTime!!.dialog.window!!.decorView.findViewById(R.id.confirm_button))
        }
        assertEquals("2024年02月29日", between.binding.endTimeView.text.toString())
        Screens.tap(between.binding.calButton)
        assertEquals("两个日期相差59天", between.binding.resultView.text.toString())
    }
}
