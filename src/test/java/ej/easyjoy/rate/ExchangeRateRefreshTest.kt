/*
 * Checks that opening the rate screen fetches rates from StandInServer, started before and stopped
 * after each test, shows the update date and caches the answer in DataShare. awaitRates polls
 * until the time view reads as updated and then demands the exact date. The second test also pulls
 * the list down and uses the menu's refresh entry, clearing the time text first so the wait proves
 * a new answer arrived.
 */
package ej.easyjoy.rate

import android.os.Looper
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.stubserver.StandInServer
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Drags
import ej.easyjoy.wxpay.cn.Fingers
import ej.easyjoy.wxpay.cn.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The exchange-rate screen as the home grid opens it: on start ExchangeRateFragment asks
 * NetManager's user service for the rates, which the stand-in server on this machine answers.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeRateRefreshTest {

    @Before
    fun startServer() {
        StandInServer.start()
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    /**
     * Each pass runs the main looper's pending callbacks, where the fetched answer is posted, then
     * sleeps so the network thread can progress; it gives up after 10 s and the equality check
     * reports what was shown.
     */
    private fun awaitRates(timeView: TextView) {
        val end = System.currentTimeMillis() + 10_000
        while (!timeView.text.startsWith("更新时间:") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("更新时间:2024-06-01", timeView.text.toString())
    }

    @Test
    fun ratesAreRefreshedFromTheServer() {
        // No intent is passed, so Robolectric starts the activity with a default one.
        val activity = Robolectric.buildActivity(ExchangeRateActivity::class.java).setup().get()
        awaitRates(activity.findViewById(R.id.time_view))
        // The fetched answer is stored under "exchange_rate", and it must contain the CNY entry.
        assertTrue(DataShare.getString("exchange_rate").contains("\"CNY\""))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aPullDownStartsARefreshAndTheMenuReloadsTheRates() {
        val activity = Robolectric.buildActivity(ExchangeRateActivity::class.java).setup().get()
        val timeView = activity.findViewById<TextView>(R.id.time_view)
        awaitRates(timeView)
        val refreshView = activity.findViewById<SwipeRefreshLayout>(R.id.refresh_view)
        // A downward swipe on the refresh layout is the pull that starts refreshing.
        Fingers.swipe(refreshView, 0, 1)
        // the spinner's settling, which then asks the server, is an animation that only drawn frames run
        assertTrue(refreshView.isRefreshing)
        // Clearing the text makes awaitRates wait for a fresh answer rather than pass on the
        // earlier one.
        timeView.text = ""
        Screens.tap(activity.findViewById(R.id.right_button))
        Screens.tap(Drags.findOnScreen(R.id.refresh_menu))
        awaitRates(timeView)
    }
}
