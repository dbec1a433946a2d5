/*
 * Types key sequences on the standard, scientific and fraction pages of CalActivity, then checks
 * the input line, result, tip or toast. page opens the activity on the page chosen by the
 * cal_index extra and returns the view of the fragment in the given container. The type and text
 * extensions tap keys and read texts on that view. Each test starts a fresh activity, and within a
 * test state carries over from one sequence to the next until c clears it.
 */
package ej.easyjoy.calculator

import android.content.Intent
import android.view.View
import android.widget.TextView
import ej.easyjoy.cal.activity.CalActivity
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

/** The calculators' rules and error paths, typed on their pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CalEngineRulesTest {

    private fun page(index: Int, id: Int): View {
        val intent = Intent(RuntimeEnvironment.getApplication(), CalActivity::class.java).putExtra("cal_index", index)
        val activity = Robolectric.buildActivity(CalActivity::class.java, intent).setup().visible().get()
        return activity.supportFragmentManager.findFragmentById(id)!!.requireView()
    }

    private fun View.type(vararg ids: Int) = ids.forEach { Screens.tap(findViewById(it)) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun standardPageRules() {
        val page = page(0, R.id.bz_fragment)
        // × before +, an operator typed over another replaces it, % divides by 100.
        page.type(R.id.two, R.id.add, R.id.sub, R.id.three, R.id.mul, R.id.four, R.id.equal)
        // The second operator replaces +, leaving 2 − 3 × 4 = 2 − 12 = −10.
        assertEquals("=-10", page.text(R.id.result_view))
        // Continuing from the result, 50% is 50 ÷ 100 = 0.5, so −10 + 0.5 = −9.5 rather than half
        // of −10.
        page.type(R.id.add, R.id.five, R.id.zero, R.id.percent_sign, R.id.equal)
        assertEquals("-10+50%", page.text(R.id.input))
        assertEquals("=-9.5", page.text(R.id.result_view))
        // Open brackets close themselves on '='.
        page.type(R.id.c, R.id.two, R.id.mul, R.id.brackets, R.id.one, R.id.add, R.id.two, R.id.equal)
        assertEquals("=6", page.text(R.id.result_view))
        page.type(R.id.c, R.id.one, R.id.dot, R.id.two, R.id.dot)
        // The second point is dropped, and a tip is shown instead.
        assertEquals("1.2", page.text(R.id.input))
        assertEquals("小数点重复", page.text(R.id.tip))
        // Input continues after 1.2, so this evaluates 1.2 ÷ 0.
        page.type(R.id.divide, R.id.zero, R.id.equal)
        assertEquals("除数不能为零", page.text(R.id.result_view))
    }

    @Test
    fun scientificPageRules() {
        val page = page(1, R.id.kx_fragment)
        // The bracket key first opens and then closes the group, and the square key takes the next
        // digit as its exponent: (2 + 3)^2 = 25.
        page.type(R.id.brackets, R.id.two, R.id.add, R.id.three, R.id.brackets, R.id.square, R.id.two, R.id.equal)
        assertEquals("=25", page.text(R.id.result_view))
        page.type(R.id.c, R.id.one, R.id.divide, R.id.zero, R.id.equal)
        assertEquals("除数不能为零", page.text(R.id.result_view))
        page.type(R.id.c, R.id.tan, R.id.nine, R.id.zero, R.id.equal)
        // Angles start in degrees, where tan 90° has no value, hence the function error.
        assertEquals("函数使用错误", page.text(R.id.result_view))
        // The angle key switches to radians: sin(π÷2) is 1.
        page.type(R.id.c, R.id._drg, R.id.sin, R.id.pi, R.id.divide, R.id.two, R.id.equal)
        assertEquals("=1", page.text(R.id.result_view))
        page.type(R.id.c, R.id.percent_sign)
        assertEquals("%不能作为第一个算符", page.text(R.id.result_view))
        page.type(R.id.one, R.id.dot, R.id.two, R.id.dot)
        assertEquals("1.2", page.text(R.id.input))
        assertEquals("小数点重复", page.text(R.id.tip))
    }

    @Test
    fun aPowerAppliesToTheFunctionResult() {
        val page = page(1, R.id.kx_fragment)
        // sin(30°)^2 is 0.5 squared, not sin(900°).
        page.type(R.id.sin, R.id.three, R.id.zero, R.id.brackets, R.id.square, R.id.two, R.id.equal)
        // Closing the bracket after 30 makes the power apply to sin(30°) = 0.5, giving 0.25.
        assertEquals("=0.25", page.text(R.id.result_view))
    }

    @Test
    fun fractionPageRefusesDivisionByZero() {
        val page = page(2, R.id.fraction_fragment)
        // The fraction page reports the error as a toast and adds no result rows.
        page.type(R.id.one, R.id.divide, R.id.zero, R.id.equal)
        assertEquals("表达式不合法", ShadowToast.getTextOfLatestToast())
        assertEquals(0, page.findViewById<android.view.ViewGroup>(R.id.resultFunction).childCount)
    }
}
