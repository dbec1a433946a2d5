package ej.easyjoy.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Scroller

/**
 * Follows a rightward swipe with its content and reports a finish when the swipe passes a third
 * of its width or is flung right; otherwise the content slides back. A swipe over a view that can
 * still scroll back toward its left edge, as a pager past its first page, is left to that view.
 * Without a listener, or while setCanScroll(false), it leaves all touches to its children.
 */
class SlideFinishRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 4
    private val scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var downX = 0f
    private var downY = 0f
    private var isSliding = false
    private var isChildScrolling = false
    private var canScroll = true
    private var onSlideFinishListener: OnSlideFinishListener? = null

    fun setOnSlideFinishListener(listener: OnSlideFinishListener) {
        onSlideFinishListener = listener
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!canScroll || onSlideFinishListener == null) {
            return false
        }
        return trackSlide(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canScroll || onSlideFinishListener == null) {
            return super.onTouchEvent(event)
        }
        // A gesture no child takes comes here from its down on, and is watched the same way.
        if (!isSliding) {
            trackSlide(event)
            return true
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.max(0f, event.rawX - downX)
                scrollTo(-dx.toInt(), 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker!!.computeCurrentVelocity(1000)
                val velocityX = velocityTracker!!.xVelocity
                velocityTracker!!.recycle()
                velocityTracker = null
                isSliding = false
                val isFinishing = event.actionMasked == MotionEvent.ACTION_UP
                        && (-scrollX > width / 3 || velocityX > minFlingVelocity)
                val endX = if (isFinishing) -width else 0
                scroller.startScroll(scrollX, 0, endX - scrollX, 0, SETTLE_MILLIS)
                invalidate()
                if (isFinishing) {
                    postDelayed({ onSlideFinishListener?.onSlideFinish() }, SETTLE_MILLIS.toLong())
                }
            }
        }
        return true
    }

    /**
     * Notes the down point, and whether the move since is a swipe: mostly horizontal, to the
     * right, past the touch slop.
     */
    private fun trackSlide(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                isSliding = false
                isChildScrolling = canScrollLeft(this, event.rawX.toInt(), event.rawY.toInt())
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (!isChildScrolling && dx > touchSlop && dx > Math.abs(dy) * 2) {
                    isSliding = true
                }
            }
        }
        return isSliding
    }

    /**
     * Whether a view under the screen point can still scroll back toward its left edge.
     */
    private fun canScrollLeft(view: View, x: Int, y: Int): Boolean {
        if (view is ViewGroup) {
            val location = IntArray(2)
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                child.getLocationOnScreen(location)
                if (child.visibility == View.VISIBLE && x >= location[0] && x < location[0] + child.width
                    && y >= location[1] && y < location[1] + child.height
                    && (child.canScrollHorizontally(-1) || canScrollLeft(child, x, y))) {
                    return true
                }
            }
        }
        return false
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidate()
        }
    }

    companion object {
        private const val SETTLE_MILLIS = 250
    }

    interface OnSlideFinishListener {
        fun onSlideFinish()
    }
}
