/*
 * Fills in the mortgage form through its edit fields and popups, then checks the monthly payment
 * in the result dialog against an annuity formula computed here. One test follows the dialog's
 * details button into the month-by-month schedule and switches it to equal principal. Another
 * splits the loan into two parts at different rates. The last chooses unit price and area with
 * equal principal. No rate is typed in any test, so every expected value relies on the screen's
 * default rates of 4.9 and 3.25.
 */
package ej.easyjoy.house

import android.content.Intent
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.math.pow

/** The mortgage calculator as the home grid opens it, its result dialog and its schedule. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HouseLoanTest {

    /**
     * Standard annuity payment. r is the yearly percent divided by 100 and by 12. For 4.9, r =
     * 0.0040833, and 1,000,000 × r gives the first month's interest of 4083.33 checked below.
     */
    private fun annuity(loan: Double, yearRate: Double, months: Int): Double {
        val r = yearRate / 1200
        return loan * r * (1 + r).pow(months) / ((1 + r).pow(months) - 1)
    }

    private fun open(): HouseLoanActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HouseLoanActivity::class.java)
        return Robolectric.buildActivity(HouseLoanActivity::class.java, intent).setup().get()
    }

    /**
     * Tapping before setText gives the field focus first, as a user's typing would.
     */
    private fun type(activity: HouseLoanActivity, id: Int, text: String) {
        val edit = activity.findViewById<EditText>(id)
        Screens.tap(edit)
        edit.setText(text)
    }

    /**
     * single() fails unless exactly one result dialog is showing.
     */
    private fun dialog(activity: HouseLoanActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<HouseLoanResultDialogFragment>().single()

    @Test
    fun commercialLoanOverThirtyYearsAndItsSchedule() {
        val activity = open()
        type(activity, R.id.total_loan_money, "1000000")
        type(activity, R.id.years, "30")
        Screens.tap(activity.findViewById(R.id.calculate))

        val result = dialog(activity).binding
        // Expected value: the annuity of 1,000,000 at 4.9 over 30 × 12 = 360 months, to two
        // decimals.
        assertEquals(String.format("%.2f", annuity(1000000.0, 4.9, 360)), result.monthPay.text.toString())
        assertEquals("1000000.00", result.loanTotal.text.toString())

        Screens.tap(result.details)
        // The details screen is built from the very intent the dialog started, so it receives the
        // loan through that intent's extras.
        val next = shadowOf(activity).nextStartedActivity
        val details = Robolectric.buildActivity(HouseLoanResultDetailsActivity::class.java, next).setup().get()
        Screens.settle(500)
        val list = details.findViewById<ListView>(R.id.content_list_view)
        // One row per month: 30 years gives 360.
        assertEquals(360, list.adapter.count)
        val first = list.getChildAt(0)
        assertEquals("1", first.findViewById<TextView>(R.id.number_view).text.toString())
        assertEquals(String.format("%.2f", annuity(1000000.0, 4.9, 360)), first.findViewById<TextView>(R.id.months_total_view).text.toString())
        // Month 1 interest is 1,000,000 × 4.9 / 1200 = 4083.33.
        assertEquals("4083.33", first.findViewById<TextView>(R.id.months_interest_view).text.toString())

        // Equal principal: 1,000,000 / 360 of principal and the first month's interest.
        Screens.tap(details.findViewById(R.id.result_button_2))
        Screens.settle(100)
        // The row is fetched again after switching, since the list rebinds its children.
        val row = list.getChildAt(0)
        assertEquals("2777.78", row.findViewById<TextView>(R.id.months_principal_view).text.toString())
        // Principal 1,000,000 / 360 = 2777.78, plus the first month's interest 4083.33, gives
        // 6861.11.
        assertEquals("6861.11", row.findViewById<TextView>(R.id.months_total_view).text.toString())
    }

    @Test
    fun combinedLoanAddsBothPartsEachAtItsRate() {
        val activity = open()
        Screens.tap(activity.findViewById(R.id.combination_button))
        type(activity, R.id.combination_loan_money_1, "600000")
        type(activity, R.id.combination_loan_money_2, "400000")
        // The total field is filled from the two parts, 600000 + 400000, printed as a Double.
        assertEquals("1000000.0", activity.findViewById<EditText>(R.id.total_loan_money).text.toString())
        type(activity, R.id.years, "20")
        Screens.tap(activity.findViewById(R.id.calculate))

        // Each part is amortised on its own over 240 months, at 4.9 and 3.25, and the two payments
        // are added.
        val expected = annuity(600000.0, 4.9, 240) + annuity(400000.0, 3.25, 240)
        assertEquals(String.format("%.2f", expected), dialog(activity).binding.monthPay.text.toString())
    }

    @Test
    fun unitPriceAndAreaWithEqualPrincipalChosenInThePopups() {
        val activity = open()
        Screens.tap(activity.findViewById(R.id.cal_model_choose_view))
        // The mode choice is tapped inside the latest popup the application shows, not in the
        // activity's own layout.
        Screens.tap(shadowOf(activity.application).latestPopupWindow.contentView.findViewById(R.id.cal_model_2_view))
        assertEquals("按单价/面积计算", activity.findViewById<TextView>(R.id.cal_choose_model_text).text.toString())
        Screens.tap(activity.findViewById(R.id.result_model_group))
        Screens.tap(shadowOf(activity.application).latestPopupWindow.contentView.findViewById(R.id.result_model_2_view))
        type(activity, R.id.house_unit_price, "10000")
        type(activity, R.id.house_area, "100")
        type(activity, R.id.years, "10")
        Screens.tap(activity.findViewById(R.id.calculate))

        // An empty down payment counts as 30 %: 10000 x 100 x 0.7 is lent.
        val result = dialog(activity).binding
        assertEquals("首月还款(元)", result.monthPayTitle.text.toString())
        assertEquals("700000.00", result.loanTotal.text.toString())
        // Equal principal first month: 700000 / 120 = 5833.33, plus 700000 × 4.9 / 1200 = 2858.33,
        // gives 8691.67.
        assertEquals(String.format("%.2f", 700000.0 / 120 + 700000.0 * 4.9 / 1200), result.monthPay.text.toString())
    }
}
