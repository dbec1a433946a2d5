/*
 * Tests the VAT calculator with and without a paid VIP row in the app database. setPaid must run
 * before open, so the token and the row exist when the activity starts; open then builds the
 * activity and lets it settle. Figures go in through type, then the calculate button is tapped.
 * The tests check the two result fields, the toasts, or the prompt fragment and the screen it
 * starts.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.widget.EditText
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.db.CalDatabase
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.user.UserSignInActivity
import ej.easyjoy.vo.UserGoods
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The VAT calculator as the home grid opens it: a VIP tool behind the app's VIP check. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VatTest {

    private fun open(): VatActivity {
        val activity = Robolectric.buildActivity(
            VatActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VatActivity::class.java)
        ).setup().get()
        Screens.settle(500)
        return activity
    }

    /** Stores a paid VIP row for the signed-in user, from the test alone. */
    private fun setPaid() = runBlocking {
        DataShare.putValue("cal_user_token_key", "token-1")
        CalDatabase.get().userGoodsDao.insertList(listOf(UserGoods(
            14, null, null, null, null, null, null, 0, 1, "user-1", "token-1",
            null, null, null, null, null, null, null, 1, null, null
        )))
    }

    /**
     * The field is tapped first, as a user would, and its text is then set directly rather than
     * typed key by key.
     */
    private fun type(activity: VatActivity, id: Int, text: String) {
        val edit = activity.findViewById<EditText>(id)
        Screens.tap(edit)
        edit.setText(text)
    }

    private fun text(activity: VatActivity, id: Int) = activity.findViewById<EditText>(id).text.toString()

    @Test
    fun priceAndRateGiveTaxAndPriceWithTax() {
        setPaid()
        val activity = open()
        type(activity, R.id.real_price_view, "100")
        type(activity, R.id.tax_rate_view, "13")
        // Tax is 100 × 13 / 100 = 13 and price with tax is 100 + 13 = 113, both shown with two
        // decimals.
        Screens.tap(activity.findViewById(R.id.cal_button))
        assertEquals("13.00", text(activity, R.id.taxes_view))
        assertEquals("113.00", text(activity, R.id.tax_price_view))
    }

    @Test
    fun withoutVipTheCalculateButtonOpensTheVipPromptToSignIn() {
        // setPaid is not called, so neither the token nor the VIP row exists.
        val activity = open()
        type(activity, R.id.real_price_view, "100")
        type(activity, R.id.tax_rate_view, "13")
        Screens.tap(activity.findViewById(R.id.cal_button))
        assertEquals("", text(activity, R.id.taxes_view))
        // single fails if the button opened no prompt or more than one.
        val prompt = activity.supportFragmentManager.fragments.filterIsInstance<UserSettingsTipsDialogFragment>().single()
        Screens.tap(prompt.binding.confirmButton)
        // The sign-in screen is read from the next started activity that Robolectric recorded.
        assertEquals(UserSignInActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun enteredFiguresAreChecked() {
        setPaid()
        val activity = open()
        type(activity, R.id.real_price_view, "0")
        type(activity, R.id.tax_rate_view, "13")
        Screens.tap(activity.findViewById(R.id.cal_button))
        assertEquals("价格不能为0", ShadowToast.getTextOfLatestToast())
        type(activity, R.id.real_price_view, "100")
        // A rate of 100 is refused too. No calculation has succeeded, so the tax field stays
        // empty.
        type(activity, R.id.tax_rate_view, "100")
        Screens.tap(activity.findViewById(R.id.cal_button))
        assertEquals("增值税税率应该低于100%", ShadowToast.getTextOfLatestToast())
        assertEquals("", text(activity, R.id.taxes_view))
    }
}
