package ej.easyjoy.wxpay.cn

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue

/** Test helper beside Screens: find a control by the word it shows; draw a finger over a wheel. */
object Fingers {
    fun withText(root: View, text: String): View? {
        if (root is TextView && root.isShown && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** A finger drawn slowly down (rows > 0) or up over a wheel of three shown rows, by that many rows. */
    fun drag(wheel: View, rows: Int) {
        val r = Rect()
        assertTrue("not on screen: $wheel", wheel.isShown && wheel.getGlobalVisibleRect(r))
        val root = wheel.rootView
        val x = r.exactCenterX()
        val y = r.exactCenterY()
        // The wheel starts to follow the finger once it has moved past the touch slop.
        val start = y + (ViewConfiguration.get(wheel.context).scaledTouchSlop + 1) * Integer.signum(rows)
        val dy = wheel.height / 3f * rows
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, t: Long, at: Float) = MotionEvent.obtain(down, t, action, x, at, 0).also {
            root.dispatchTouchEvent(it)
            it.recycle()
        }
        send(MotionEvent.ACTION_DOWN, down, y)
        send(MotionEvent.ACTION_MOVE, down + 40, start)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, down + 40 + i * 40, start + dy * i / 10)
        send(MotionEvent.ACTION_MOVE, down + 1000, start + dy)
        send(MotionEvent.ACTION_UP, down + 1010, start + dy)
        Screens.settle(100)
    }

    /** A finger drawn slowly across a third of a view, right to left (dx = -1) or bottom to top (dy = -1). */
    fun swipe(view: View, dx: Int, dy: Int) {
        val r = Rect()
        assertTrue(view.getGlobalVisibleRect(r))
        val root = view.rootView
        val x = r.exactCenterX() - dx * r.width() / 6f
        val y = r.exactCenterY() - dy * r.height() / 6f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, t: Long, f: Float) = MotionEvent.obtain(
            down, t, action, x + dx * r.width() / 3f * f, y + dy * r.height() / 3f * f, 0
        ).also {
            root.dispatchTouchEvent(it)
            it.recycle()
        }
        send(MotionEvent.ACTION_DOWN, down, 0f)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, down + i * 40, i / 10f)
        send(MotionEvent.ACTION_MOVE, down + 1000, 1f)
        send(MotionEvent.ACTION_UP, down + 1010, 1f)
        Screens.settle(100)
    }
}
