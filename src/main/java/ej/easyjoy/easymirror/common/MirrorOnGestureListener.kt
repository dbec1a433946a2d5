/*
 * Passes the mirror's GestureDetector events to a MirrorTouchCallBack as its four actions.
 */
package ej.easyjoy.easymirror.common

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/** The mirror's gestures: a tap, a double tap, a drag, and a sideways fling that changes the frame. */
class MirrorOnGestureListener(private val callBack: MirrorTouchCallBack) : GestureDetector.SimpleOnGestureListener() {

    interface MirrorTouchCallBack {
        fun oneClick()
        fun doubleClick()
        fun slideScroll(e1: MotionEvent, e2: MotionEvent)
        fun slideFrame(slideRight: Boolean)
    }

    /**
     * Claiming the down event keeps the detector reporting the taps, scrolls and flings that
     * follow.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        callBack.oneClick()
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        callBack.doubleClick()
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (e1 != null) callBack.slideScroll(e1, e2)
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Mostly vertical flings, and those with no start event, are left unhandled; a fling 200
        // px right and 50 px down counts as sideways and slides right.
        if (e1 == null || abs(e2.x - e1.x) <= abs(e2.y - e1.y)) return false
        callBack.slideFrame(e2.x > e1.x)
        return true
    }
}
