package ej.easyjoy.rate

import android.os.Looper
import android.widget.TextView
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.stubserver.StandInServer
import ej.easyjoy.wxpay.cn.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun ratesAreRefreshedFromTheServer() {
        val activity = Robolectric.buildActivity(ExchangeRateActivity::class.java).setup().get()
        val timeView = activity.findViewById<TextView>(R.id.time_view)
        val end = System.currentTimeMillis() + 10_000
        while (!timeView.text.startsWith("更新时间:") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("更新时间:2024-06-01", timeView.text.toString())
        assertTrue(DataShare.getString("exchange_rate").contains("\"CNY\""))
    }
}
