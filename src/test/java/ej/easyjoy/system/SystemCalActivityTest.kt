/*
 * Tests the programmer calculator fragment inside SystemCalActivity by tapping its keypad keys,
 * which live in a RecyclerView. type() maps each character to a key by value and taps that key's
 * item, and longPress() holds a touch long enough to open systemMorePopup, whose convert buttons
 * show the result in another base. The arithmetic test checks results past 32 bits, integer
 * division, chaining from a result and division by zero.
 */
package ej.easyjoy.system

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The programmer calculator as the home grid opens it (no extras), typed on its keypad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SystemCalActivityTest {

    private fun open(): SystemCalFragment {
        val activity = Robolectric.buildActivity(SystemCalActivity::class.java).setup().get()
        Screens.settle(200)
        return activity.supportFragmentManager.findFragmentById(R.id.fragment) as SystemCalFragment
    }

    /**
     * Each character is matched to the first key whose value equals it, and that index is used as
     * the adapter position; a character with no key gives -1 and the !! then throws.
     */
    private fun SystemCalFragment.type(text: String, keys: List<Number>) {
        for (c in text) {
            val index = keys.indexOfFirst { it.value == c.toString() }
            Screens.tap(binding.numberRecyclerView.findViewHolderForAdapterPosition(index)!!.itemView)
        }
    }

    /** A finger held on the view past the long-press time. */
    private fun longPress(view: View) {
        val r = Rect()
        view.getGlobalVisibleRect(r)
        val t = SystemClock.uptimeMillis()
        // Touches go to the root view in window coordinates, so the centre of the global visible
        // rect lands on the view.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        // Advancing the main looper 100 ms past the long-press timeout lets the pending long-press
        // callback run before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun binaryResultShownInHex() {
        val fragment = open()
        fragment.type("11111111=", NumberUtils.getBSystemNumbers_1())
        // 11111111 in binary is 255, which the hex convert below shows as FF.
        assertEquals("=11111111", fragment.binding.resultView.text.toString())
        longPress(fragment.binding.resultView)
        Screens.tap(fragment.systemMorePopup!!.binding.convertHButton)
        assertEquals("FF", fragment.binding.convertView.text.toString())
    }

    @Test
    fun hexArithmeticAndDivisionByZero() {
        val fragment = open()
        Screens.tap(fragment.binding.systemHButton)
        val keys = NumberUtils.getHSystemNumbers_1()
        fragment.type("FF+1=", keys)
        // FF + 1 = 255 + 1 = 256, which is 100 in hex.
        assertEquals("=100", fragment.binding.resultView.text.toString())
        // The result goes on as the first number: 100 − 1 × …, and digits start a new sum.
        fragment.type("-1=", keys)
        assertEquals("=FF", fragment.binding.resultView.text.toString())
        fragment.type("7÷2=", keys)
        // 7 ÷ 2 gives 3, so division drops the fraction.
        assertEquals("=3", fragment.binding.resultView.text.toString())
        fragment.type("FFFFFFFF×2=", keys)
        // FFFFFFFF × 2 = 8589934590 = 0x1FFFFFFFE, which needs more than 32 bits.
        assertEquals("=1FFFFFFFE", fragment.binding.resultView.text.toString())
        fragment.type("1÷0=", keys)
        assertEquals("=0不能作除数", fragment.binding.resultView.text.toString())
    }
}
