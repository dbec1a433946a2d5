/*
 * Opens each of two date-difference screens at a fixed 360×640 dp size, taps its calculate button
 * and compares the result with a zero-day difference, so both must start with equal dates.
 */
package ej.easyjoy.calendar

import android.app.Activity
import android.widget.TextView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The two older days-between screens (nothing opens them): both start on today to today.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DateActivityTest {

    /**
     * Shared by both screens, so both must use the ids cal for the button and result for the text,
     * or findViewById returns null and the test fails.
     */
    private fun daysOnStart(activity: Activity): String {
        Screens.settle(100)
        Screens.tap(activity.findViewById(R.id.cal))
        return activity.findViewById<TextView>(R.id.result).text.toString()
    }

    @Test
    fun bothStartAtNoDaysApart() {
        assertEquals("两个日期相差0天", daysOnStart(Robolectric.buildActivity(DateActivity::class.java).setup().get()))
        assertEquals("两个日期相差0天", daysOnStart(Robolectric.buildActivity(ej.easyjoy.cal.activity.DateActivity::class.java).setup().get()))
    }
}
