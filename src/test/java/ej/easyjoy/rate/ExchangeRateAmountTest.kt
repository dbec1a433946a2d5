/*
 * Starts StandInServer before each test and stops it after, waits until the rate screen shows its
 * update-time text, which means the rates arrived, then converts an amount with the convert
 * button. 100 USD gives whole numbers in both target currencies, and an emptied field must leave
 * the first result empty.
 */
package ej.easyjoy.rate

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import ej.easyjoy.stubserver.StandInServer
import ej.easyjoy.wxpay.cn.Fingers
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** 100 USD in the stand-in server's rates (CNY 7.24, EUR 0.92) gives round amounts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExchangeRateAmountTest {
    @Before
    fun startServer() {
        StandInServer.start()
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    @Test
    fun aRoundAmountGivesRoundRates() {
        val activity = Robolectric.buildActivity(
            ExchangeRateActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ExchangeRateActivity::class.java)
        ).setup().get()
        val timeView = activity.findViewById<TextView>(R.id.time_view)
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s; if the rates never arrive the amount assertions below fail.
        while (!timeView.text.startsWith("更新时间:") && System.currentTimeMillis() < end) Screens.settle(50)

        activity.findViewById<EditText>(R.id.goal_value_view).setText("100")
        Screens.tap(Fingers.withText(activity.window.decorView, "换算")!!)
        // Idling the main looper lets the conversion's posted result reach the views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // 100 × 7.24 = 724 and 100 × 0.92 = 92, shown without decimals.
        assertEquals("724", activity.findViewById<TextView>(R.id.query_value_view_1).text.toString())
        assertEquals("92", activity.findViewById<TextView>(R.id.query_value_view_2).text.toString())

        // An emptied amount converts to nothing instead of stopping the app.
        activity.findViewById<EditText>(R.id.goal_value_view).setText("")
        Screens.tap(Fingers.withText(activity.window.decorView, "换算")!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // An empty amount leaves the result empty.
        assertEquals("", activity.findViewById<TextView>(R.id.query_value_view_1).text.toString())
    }
}
