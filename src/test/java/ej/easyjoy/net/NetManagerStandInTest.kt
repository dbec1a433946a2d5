package ej.easyjoy.net

import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The exchange-rate refresh as ExchangeRateFragment.requestRateFromWeb makes it: NetManager's user
 * service, with the app's global parameters, answered by the stand-in server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class NetManagerStandInTest {

    @Before
    fun startServer() {
        StandInServer.start()
    }

    @After
    fun stopServer() {
        StandInServer.stop()
    }

    @Test
    fun ratesComeFromTheStandInServer() {
        val globalParams = GlobalInfoManager.getInstance().getGlobalParams(RuntimeEnvironment.getApplication())
        val response = NetManager.getUserHttpService().getRates("", globalParams).execute()

        assertTrue(response.isSuccessful)
        val rates = response.body()!!.result!!
        assertEquals(1.0, rates.first { it.tcur == "USD" }.rate, 0.0)
        assertTrue(rates.first { it.tcur == "CNY" }.rate in 6.0..8.0)
    }
}
