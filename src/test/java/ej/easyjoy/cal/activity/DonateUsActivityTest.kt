/*
 * Starts StandInServer around each test and drives DonateUsActivity. One test taps a preset reward
 * and waits for the order's prepay id to be logged; the other checks the toasts for a missing or
 * zero own amount. The storage stats and the granted permission set in setUp let the page get past
 * its checks before paying.
 */
package ej.easyjoy.cal.activity

import android.os.Environment
import android.widget.EditText
import ej.easyjoy.stubserver.StandInServer
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

/** The donate page: a chosen amount becomes a WeChat Pay order at the stand-in server, left unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DonateUsActivityTest {

    @Before
    fun setUp() {
        StandInServer.start()
        // The page checks for free storage and the storage permission before it pays.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 500, 500)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE")
    }

    @After
    fun tearDown() {
        // Stopped after every test, as it is started before each one.
        StandInServer.stop()
    }

    @Test
    fun rewardBuildsAnOrderAtTheServer() {
        val activity = Robolectric.buildActivity(DonateUsActivity::class.java).setup().get()
        Screens.tap(activity.findViewById(R.id.reward_1))
        // The logged prepay id arrives on its own time, so the log tag is polled every 50 ms until
        // it shows or 10 seconds pass; the assertion after the loop fails if it never came.
        val end = System.currentTimeMillis() + 10_000
        while (ShadowLog.getLogsForTag("999999").none { it.msg.startsWith("xml prepay_id:prepay-") } && System.currentTimeMillis() < end) {
            Thread.sleep(50)
        }
        assertTrue(ShadowLog.getLogsForTag("999999").any { it.msg.startsWith("xml prepay_id:prepay-") })
    }

    @Test
    fun ownAmountMustBeGiven() {
        val activity = Robolectric.buildActivity(DonateUsActivity::class.java).setup().get()
        Screens.tap(activity.findViewById(R.id.to_wx))
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast())
        // An amount of 0 passes the empty check but is below the 0.01 minimum, so the second toast
        // differs.
        activity.findViewById<EditText>(R.id.pay_fee_edit).setText("0")
        Screens.tap(activity.findViewById(R.id.to_wx))
        assertEquals("金额不能少于0.01元", ShadowToast.getTextOfLatestToast())
    }
}
