/*
 * Opens VibrateTestActivity the way the home grid does and checks that its start button depends on
 * VIP. The first test makes the user paid by storing token "token-1" and inserting a paid type-14
 * goods row straight into the database. It expects a repeating 200/500 ms pattern on the first
 * tap, a cancel on the second, and the button label changing with each. The second test stores
 * nothing and expects a tap to leave the vibrator idle and add a "Tips_Dialog" fragment instead.
 */
package ej.easyjoy.vibrate_test

import android.content.Intent
import android.os.Vibrator
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.db.CalDatabase
import ej.easyjoy.vo.UserGoods
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The vibration test as the home grid opens it: a VIP tool. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VibrateTestActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Robolectric's shadow of this system vibrator records the pattern, the repeat index and the
     * cancel that the assertions read.
     */
    private val vibrator = app.getSystemService(Vibrator::class.java)

    private fun open(): VibrateTestActivity {
        val activity = Robolectric.buildActivity(VibrateTestActivity::class.java, Intent(app, VibrateTestActivity::class.java)).setup().get()
        // Settling lets the VIP check that runs on resume finish before any tap.
        Screens.settle(500) // the VIP check on resume
        return activity
    }

    @Test
    fun aPaidUserStartsAndStopsAnIntervalVibration() {
        // set paid from the test alone
        DataShare.putValue("cal_user_token_key", "token-1")
        runBlocking {
            // The row has goods type 14, status 1 and token "token-1", matching the token stored
            // above.
            CalDatabase.get().userGoodsDao.insertList(listOf(UserGoods(14, null, null, null, null, null, null, 0, 1, "user-1", "token-1",
                null, null, null, null, null, null, null, 1, null, null)))
        }
        val activity = open()
        Screens.tap(activity.findViewById(R.id.vibrate_test_button))
        assertTrue(shadowOf(vibrator).isVibrating)
        // 200 ms on, then the 500 ms interval, repeated
        assertArrayEquals(longArrayOf(200, 500), shadowOf(vibrator).pattern)
        // A repeat index of 0 restarts the pattern from its first entry, so the vibration goes on
        // until it is cancelled.
        assertEquals(0, shadowOf(vibrator).repeat)
        assertTrue(Screens.visibleTexts(activity.window.decorView).contains("结束震动"))

        Screens.tap(activity.findViewById(R.id.vibrate_test_button))
        assertTrue(shadowOf(vibrator).isCancelled)
        assertTrue(Screens.visibleTexts(activity.window.decorView).contains("开始震动"))
    }

    @Test
    fun withoutVipItAsksToBecomeVip() {
        // No token or goods row is stored in this test, so the VIP check is expected to fail.
        val activity = open()
        Screens.tap(activity.findViewById(R.id.vibrate_test_button))
        assertFalse(shadowOf(vibrator).isVibrating)
        // The tips dialog lives in the child fragment manager of the fragment with the id
        // fragment; the !! fails the test if that fragment is missing.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.findFragmentByTag("Tips_Dialog")
        assertNotNull(fragment)
    }
}
