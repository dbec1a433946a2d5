/*
 * Opens the floating calculator through the accessibility service and checks that it computes,
 * warns on division by zero and closes. The service is built first, so its window manager shadow
 * exists before the float button's click adds a window to it. Keys are tapped on that one window,
 * and results are read from its result and tip views. A broadcast then has to remove the window
 * again. The same application context sends the click and the close, so no activity is involved at
 * any point.
 */
package ej.easyjoy.floatbutton

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The floating calculator that the ball's button opens (action_tools_float_open) and the home
 * closes (action_tools_float_close), computing as the standard calculator does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FloatCalculatorTest {
    /**
     * Robolectric's application, used both to click the float button and to send the close
     * broadcast.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theBallsCalculatorComputesAndCloses() {
        val service = Robolectric.buildService(CustomAccessibilityService::class.java).create().get()
        // The shadow records every view added through this window manager, so its views list is
        // how the test sees the calculator open and close.
        val windowManager = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE))
        // The third custom float button is clicked; the rest of the test depends on this click
        // adding exactly one window.
        FloatButtonUtils.buttonClick(context, FloatButtonUtils.getCustomFloatButtons(context)[2])
        Screens.settle(100)
        // single() fails if the click added no window or more than one, so a duplicate calculator
        // would fail here.
        val window = windowManager.views.single()
        // Keys are tapped in order 7, ×, 6, =, so 7 × 6 has to show 42.
        for (key in listOf(R.id.seven, R.id.mul, R.id.six, R.id.equal)) {
            Screens.tap(window.findViewById(key))
        }
        assertEquals("42", window.findViewById<TextView>(R.id.result_view).text.toString())

        // Division by zero is told, not computed.
        Screens.tap(window.findViewById(R.id.c))
        // After C clears, 1 ÷ 0 = is entered, and the check reads the tip view rather than the
        // result view.
        for (key in listOf(R.id.one, R.id.divide, R.id.zero, R.id.equal)) {
            Screens.tap(window.findViewById(key))
        }
        assertEquals(context.getString(R.string.not_divide_zero), window.findViewById<TextView>(R.id.tip).text.toString())

        // The close is a broadcast, not a tap, and the wait lets its receiver run before the
        // window list is expected to be empty.
        context.sendBroadcast(Intent(IntentExtras.ACTION_CAL_FLOAT_CLOSE))
        Screens.settle(100)
        assertTrue(windowManager.views.isEmpty())
    }
}
