/*
 * Opens the calendar, turns the date picker's year wheel with a drag and confirms, then checks
 * that the dialog closed and the top date begins with next year.
 */
package ej.easyjoy.calendar

import android.content.Intent
import android.widget.TextView
import ej.easyjoy.wxpay.cn.Fingers
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Go to a date: the date at the top opens the picker; a year turned on its wheel and 确定. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CalendarGoToDateTest {
    @Test
    fun goToADateOfNextYear() {
        val activity = Robolectric.buildActivity(
            CalendarActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CalendarActivity::class.java)
        ).setup().get()
        Screens.tap(activity.findViewById(R.id.top_date_group))
        val dialog = ShadowDialog.getLatestDialog()
        Screens.settle(100)
        // The year wheel is dragged by -1, and the assertion below expects it to land one year
        // past the current one.
        Fingers.drag(dialog.findViewById(R.id.year), -1)
        Screens.tap(dialog.findViewById(R.id.confirm_button))

        assertFalse(dialog.isShowing)
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        // A four-digit year and 年 make up the first five characters.
        assertEquals("${year}年", activity.findViewById<TextView>(R.id.top_date_view).text.substring(0, 5))
    }
}
