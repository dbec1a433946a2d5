/*
 * Types principal, yearly rate and term into the deposit calculator, then checks the interest and
 * the total it shows. The activity is a field, so JUnit's new instance per test gives each test a
 * fresh screen. Without a tap on layout_2 the fixed-deposit formula applies; with one, the term is
 * counted in days.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Bank deposit interest as the home grid opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BankActivityTest {

    private val activity = Robolectric.buildActivity(
        BankActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BankActivity::class.java)
    ).setup().get()

    private fun type(id: Int, text: String) {
        val edit = activity.findViewById<EditText>(id)
        // Tapping before typing gives the field focus, as a user's finger would.
        Screens.tap(edit)
        edit.setText(text)
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun fixedDepositOfOneYear() {
        type(R.id.layout_1_edit1, "10000")
        type(R.id.layout_1_edit2, "2")
        type(R.id.layout_1_edit3, "1")
        Screens.tap(activity.findViewById(R.id.cal))
        // 10000 at 2% for 1 year: 10000 × 0.02 × 1 = 200.00 interest, and 10200.00 with the
        // principal.
        assertEquals("200.00", text(R.id.lixi_result))
        assertEquals("10200.00", text(R.id.benjinlixi_result))
    }

    @Test
    fun demandDepositCountsDaysAndEveryFieldIsNeeded() {
        Screens.tap(activity.findViewById(R.id.layout_2))
        type(R.id.layout_1_edit1, "10000")
        type(R.id.layout_1_edit2, "0.36")
        Screens.tap(activity.findViewById(R.id.cal))
        assertEquals("请输入本金、年利率和存期", ShadowToast.getTextOfLatestToast())
        // With the term empty, nothing is computed and the interest field stays blank.
        assertEquals("", text(R.id.lixi_result))

        type(R.id.layout_1_edit3, "90")
        Screens.tap(activity.findViewById(R.id.cal))
        // The term counts days over a 360-day year: 10000 × 0.36% × 90 / 360 = 9.00, whereas 365
        // days would give 8.88.
        assertEquals("9.00", text(R.id.lixi_result))
    }
}
