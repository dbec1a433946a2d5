/*
 * Types an amount on the amount-in-words keypad and checks the written amount, then checks that
 * overlong input is cut off at sixteen digits.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Upper2ActivityTest {

    @Test
    fun amountIsWrittenInUpperCaseWords() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Upper2Activity::class.java)
        val activity = Robolectric.buildActivity(Upper2Activity::class.java, intent).setup().visible().get()
        // 1234.5 reads as one thousand, two hundred, thirty, four 圆, and five 角; the digit after
        // the point counts tenths of a 圆.
        for (id in intArrayOf(R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4, R.id.dot, R.id.number_5)) {
            Screens.tap(activity.findViewById(id))
        }
        assertEquals("壹仟贰佰叁拾肆圆伍角", activity.findViewById<TextView>(R.id.result).text.toString())
    }

    @Test
    fun digitsBeyondTheLargestUnitAreRefused() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Upper2Activity::class.java)
        val activity = Robolectric.buildActivity(Upper2Activity::class.java, intent).setup().visible().get()
        // Of seventeen presses, only sixteen digits are kept.
        repeat(17) { Screens.tap(activity.findViewById(R.id.number_1)) }
        assertEquals("1".repeat(16), activity.findViewById<TextView>(R.id.input).text.toString())
    }
}
