/*
 * Builds PersonalTaxActivity and fills its income, insurance and deduction fields. It then follows
 * the intents the page starts into the result activities and checks the figures they show. Monthly
 * salary and annual bonus are checked against worked amounts, and the deduction picker's result is
 * handed back with receiveResult. A missing income, or insurance as large as income, must stop the
 * page with a toast.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.EditText
import android.widget.TextView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Personal income tax as the home grid opens it: salary, annual bonus, special deductions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PersonalTaxTest {

    /**
     * A property initializer, so JUnit's new instance per test gives each test a fresh activity.
     */
    private val activity = Robolectric.buildActivity(
        PersonalTaxActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PersonalTaxActivity::class.java)
    ).setup().get()

    /**
     * The field is tapped before its text is set, as a user would focus it first.
     */
    private fun type(id: Int, text: String) {
        val edit = activity.findViewById<EditText>(id)
        Screens.tap(edit)
        edit.setText(text)
    }

    @Test
    fun monthlySalaryIsTaxedByTheCumulativeTable() {
        type(R.id.income_view, "20000")
        type(R.id.insurance_text, "2000")
        Screens.tap(activity.findViewById(R.id.calculate))

        // 13,000 taxable a month: 3 % until the running total passes 36,000, then 10 % less 2,520.
        val started = shadowOf(activity).nextStartedActivity
        // 20,000 − 2,000 insurance − 5,000 allowance = 13,000 a month. Month 1 is 13,000 × 3% =
        // 390; month 2 is 26,000 × 3% − 390 = 390; month 3 is 39,000 × 10% − 2,520 − 780 = 600;
        // month 4 is 52,000 × 10% − 2,520 − 1,380 = 1,300.
        assertEquals(listOf("390.00", "390.00", "600.00", "1300.00"), started.getStringArrayListExtra("personalTax")!!.take(4))
        val result = Robolectric.buildActivity(PersonalTaxResultSimpleActivity::class.java, started).setup().get()
        assertEquals("390.00", result.findViewById<TextView>(R.id.personal_tax).text.toString())
        // Take-home pay is 20,000 − 2,000 − 390 = 17,610.
        assertEquals("17610.00", result.findViewById<TextView>(R.id.practical_money).text.toString())
        assertEquals("3.0%", result.findViewById<TextView>(R.id.tax_rate).text.toString())

    }

    @Test
    fun annualBonus() {
        // year_money switches the page to the annual bonus.
        Screens.tap(activity.findViewById(R.id.year_money))
        type(R.id.income_view, "50000")
        Screens.tap(activity.findViewById(R.id.calculate))

        val started = shadowOf(activity).nextStartedActivity
        val result = Robolectric.buildActivity(TaxYearMoneyResultDetailsActivity::class.java, started).setup().get()
        // 50,000 ÷ 12 ≈ 4,167 falls in the 10% band with a quick deduction of 210: 50,000 × 10% −
        // 210 = 4,790, which leaves 45,210.
        assertEquals("4790.00", result.findViewById<TextView>(R.id.tax).text.toString())
        assertEquals("45210.00", result.findViewById<TextView>(R.id.money).text.toString())
        assertEquals("10.0%", result.findViewById<TextView>(R.id.rate).text.toString())
    }

    @Test
    fun tickedDeductionsReturnToTheTaxPage() {
        Screens.tap(activity.findViewById(R.id.earmarked_view))
        val request = shadowOf(activity).nextStartedActivityForResult
        val check = Robolectric.buildActivity(TaxSpecialCheckActivity::class.java, request.intent).setup().get()
        Screens.tap(check.findViewById(R.id.tips_button))
        assertEquals(TaxSpecialActivity::class.java.name, shadowOf(check).nextStartedActivity.component!!.className)
        Screens.tap(check.findViewById(R.id.earmarked_1))
        check.findViewById<EditText>(R.id.value_1).setText("2000")
        Screens.tap(check.findViewById(R.id.earmarked_6))
        check.findViewById<EditText>(R.id.value_6).setText("3000")
        Screens.tap(check.findViewById(R.id.confirm_button))
        // The two activities were built separately, so the check activity's result reaches the tax
        // page only when handed over here.
        shadowOf(activity).receiveResult(request.intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)

        assertEquals("2项", activity.findViewById<TextView>(R.id.earmarked_text).text.toString())
        type(R.id.income_view, "20000")
        Screens.tap(activity.findViewById(R.id.calculate))
        val started = shadowOf(activity).nextStartedActivity
        // The ticked amounts, 2,000 + 3,000, make the 5,000.00 special deduction, and month 1 tax
        // is (20,000 − 5,000 − 5,000) × 3% = 300.
        assertEquals("5000.00", started.getStringExtra("special"))
        assertEquals("300.00", started.getStringArrayListExtra("personalTax")!![0])
    }

    @Test
    fun incomeIsNeededAndMustExceedInsurance() {
        Screens.tap(activity.findViewById(R.id.calculate))
        assertEquals("请输入您的税前收入", ShadowToast.getTextOfLatestToast())
        type(R.id.income_view, "3000")
        type(R.id.insurance_text, "3000")
        // Insurance equal to income is rejected, so it must be strictly less; neither bad input
        // may start an activity.
        Screens.tap(activity.findViewById(R.id.calculate))
        assertEquals("五险一金输入错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
