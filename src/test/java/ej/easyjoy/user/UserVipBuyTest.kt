/*
 * Tests VIP purchase and the user centre's VIP-only switch against StandInServer, with a user
 * signed in before each test. Setup signs "buyer" up through the HTTP service directly and saves
 * the result with UserSignInActivity.saveSignedInUser, so no test goes through the sign-in
 * screens. The purchase test opens the VIP page, picks the first of three goods and chooses WeChat
 * pay in the pay dialog. It then pauses and resumes the activity to stand for the return, and
 * expects PayResultActivity to report failure. isVip reads the user's type-14 goods and shows
 * whether it was paid.
 */
package ej.easyjoy.user

import android.os.Looper
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.net.NetManager
import ej.easyjoy.stubserver.StandInServer
import ej.easyjoy.vo.SignUpInfo
import ej.easyjoy.toolsbox.cn.wxapi.PayCallback
import ej.easyjoy.wxpay.cn.Screens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Buying VIP against the stand-in server, whose orders stay unpaid, and the user centre's VIP-only
 * switch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserVipBuyTest {

    @Before
    fun signUp() {
        StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        // The call is made synchronously on the test thread; if the body or its result is null,
        // the !! throws and setup fails every test.
        val user = NetManager.getUserHttpService().userSignUp(GlobalInfoManager.getInstance().getGlobalParams(context),
            SignUpInfo("buyer", "abc123")).execute().body()!!.result!!
        // runBlocking is needed because saving is suspending; isVip and the user centre both read
        // the signed-in user that this leaves behind.
        runBlocking { UserSignInActivity.saveSignedInUser(context, UserViewModel(), user) }
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * No goods row gives null, and null == 1 is false, so a missing row counts as not VIP.
     */
    private fun isVip() = runBlocking {
        UserViewModel().getUserGoodsByTokenAndId(DataShare.getString("cal_user_token_key"), 14)?.status == 1
    }

    @Test
    fun payingLeavesTheOrderUnpaidAndTheToolsLocked() {
        val controller = Robolectric.buildActivity(UserVipActivity::class.java).setup()
        val activity = controller.get()
        // The goods list is filled after the server answers, so the test waits for its three rows
        // before reading the first.
        waitUntil { activity.binding.goodsRecyclerView.childCount == 3 }
        val firstGoods = activity.binding.goodsRecyclerView.getChildAt(0)
        assertTrue(Screens.visibleTexts(firstGoods).containsAll(listOf("VIP月卡", "¥6.00")))
        Screens.tap(firstGoods.findViewById(ej.easyjoy.wxpay.cn.R.id.root_view))

        val pay = activity.supportFragmentManager.findFragmentByTag("pay_dialog") as PayDialogFragment
        // The dialog's price label has a space after the sign, unlike the list's "¥6.00".
        assertEquals("¥ 6.00", pay.binding.goodsRealPriceView.text.toString())
        Screens.tap(pay.binding.wechatPayButton)
        // The order info appears on the callback once the order has been placed, and the next step
        // needs it.
        waitUntil { PayCallback.callback?.orderInfo != null }
        // Back from WeChat: the dialog asks the server, which has no payment for the order.
        controller.pause().resume()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(PayResultActivity::class.java.name, result.component!!.className)
        // The default of true makes the assertion fail if the extra is missing, rather than pass.
        assertFalse(result.getBooleanExtra("user_pay_state_key", true))
        // The recorded intent is launched as a real activity so that its failure text can be
        // checked.
        val resultActivity = Robolectric.buildActivity(PayResultActivity::class.java, result).setup().get()
        assertTrue(Screens.visibleTexts(resultActivity.binding.root).contains("支付失败！"))
        assertFalse(isVip())
    }

    @Test
    fun adHideSwitchNeedsVip() {
        val centre = Robolectric.buildActivity(UserSettingsActivity::class.java).setup().get()
        // Waiting for the account makes sure the centre has loaded the user before the switch is
        // tapped.
        waitUntil { centre.binding.userIdView.text.contains("buyer") }
        Screens.tap(centre.binding.settingsAdHideCheck)
        // The switch must spring back and the stored preference must stay false when the user has
        // no VIP.
        assertFalse(centre.binding.settingsAdHideCheck.isChecked)
        assertFalse(DataShare.getValue("ad_hide_state", false))
        val tips = centre.supportFragmentManager.findFragmentByTag("no_vip") as UserSettingsTipsDialogFragment
        // Idling lets the "no_vip" dialog build its view before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Screens.visibleTexts(tips.binding.root).contains("您需要开通会员才能打开这个开关。"))
        Screens.tap(tips.binding.confirmButton)
        assertEquals(UserVipActivity::class.java.name, shadowOf(centre).nextStartedActivity.component!!.className)
    }
}
