/*
 * Detects a tap on this layout without consuming any touch events: a down press arms a flag,
 * moving 10 pixels or more on either axis disarms it, and lifting while it is still armed calls
 * the registered listener. The listener must be set with setCustomClickListener before the first
 * completed tap.
 */
package ej.easyjoy.cal.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class CustomFrameLayout(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    // True while the current touch is still a tap (no move beyond the threshold)
    private var isHideTitleBar = false
    private var lastX = 0f
    private var lastY = 0f

    private var onCustomListener: OnCustomListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev!!.action) {
            MotionEvent.ACTION_MOVE -> {
                // Distances are measured from the down point, not the previous move, because lastX
                // and lastY change only on ACTION_DOWN; from (100,100), a move to (105,108) keeps
                // the tap but (112,100) cancels it.
                if (Math.abs(ev.x - lastX) < 10 && Math.abs(ev.y - lastY) < 10) {
                } else {
                    isHideTitleBar = false
                }
            }
            MotionEvent.ACTION_UP -> {
                // Throws if no listener has been set by this point.
                if (isHideTitleBar) onCustomListener!!.onCustomClick()
                isHideTitleBar = false
            }
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
                isHideTitleBar = true
            }
        }

        // Returning the superclass result leaves interception as FrameLayout decides, so child
        // views still receive the same touches.
        return super.onInterceptTouchEvent(ev)
    }

    interface OnCustomListener {
        fun onCustomClick()
    }

    fun setCustomClickListener(onCustomListener: OnCustomListener) {
        this.onCustomListener = onCustomListener
    }
}
