/*
 * Offers two test helpers: one finds a view in the latest dialog or popup that is showing, and one
 * sends a drag as synthetic touch events. findOnScreen checks the latest dialog first and falls
 * back to the latest popup window. drag turns offsets within the view into window coordinates and
 * sends the events through the root view. It then runs the main looper so that the effects are in
 * place when it returns.
 */
package ej.easyjoy.wxpay.cn

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

/** Test helpers: a finger sliding over a view; a view in any window on screen (popups, dialogs). */
object Drags {
    /** The shown view with this id in the dialog or else the popup menu on screen. */
    fun <T : View> findOnScreen(id: Int): T {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            // A view that is found but not shown falls through to the popup check.
            dialog.findViewById<T>(id)?.let { if (it.isShown) return it }
        }
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        if (popup != null && popup.isShowing) {
            popup.contentView.findViewById<T>(id)?.let { if (it.isShown) return it }
        }
        throw AssertionError("no dialog or popup shows $id")
    }

    fun drag(view: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val root = view.rootView
        val t = SystemClock.uptimeMillis()
        // All four events share one down time and are 20 ms apart; from (0,0) to (100,40), the
        // middle move lands at (50,20) plus the view's location.
        val events = listOf(
            MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, location[0] + fromX, location[1] + fromY, 0),
            MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, location[0] + (fromX + toX) / 2, location[1] + (fromY + toY) / 2, 0),
            MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, location[0] + toX, location[1] + toY, 0),
            MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, location[0] + toX, location[1] + toY, 0)
        )
        for (event in events) {
            root.dispatchTouchEvent(event)
            // Each event is recycled as soon as it has been dispatched, since obtain takes it from
            // a shared pool.
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
