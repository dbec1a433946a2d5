package ej.easyjoy.easymirror.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import ej.easyjoy.easymirror.common.MirrorOnGestureListener
import kotlin.math.abs

/**
 * Holds the mirror picture and the frame drawn over it. A finger drawn up or down zooms (upwards
 * by the distance it moved); taps, double taps and sideways flings go to the touch callback.
 */
class MirrorFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface MirrorListener {
        fun scaleChange(moveY: Float)
    }

    private var mirrorListener: MirrorListener? = null
    private var gestureDetector: GestureDetector? = null
    private var lastY = 0f
    private var downX = 0f
    private var downY = 0f

    /** The frame shown over the mirror, or null when none. */
    var waterMarkView: ImageView? = null
        private set

    /** Whether faces are in view (the detector reported at least one). */
    var isEyeGlassShown = false
        private set

    fun setMirrorListener(listener: MirrorListener) {
        mirrorListener = listener
    }

    fun setMirrorTouchCallBack(callBack: MirrorOnGestureListener.MirrorTouchCallBack) {
        gestureDetector = GestureDetector(context, MirrorOnGestureListener(callBack))
    }

    fun addWaterMarkView(resId: Int) {
        if (waterMarkView == null) {
            waterMarkView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }
            addView(waterMarkView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        waterMarkView!!.setImageResource(resId)
        waterMarkView!!.tag = resId
    }

    fun hideWaterMark() {
        waterMarkView?.let { removeView(it) }
        waterMarkView = null
    }

    fun showEyeGlass() {
        isEyeGlassShown = true
    }

    fun hideEyeGlass() {
        isEyeGlassShown = false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(event.y - downY) > abs(event.x - downX)) {
                    mirrorListener?.scaleChange(lastY - event.y)
                }
                lastY = event.y
            }
        }
        return true
    }
}
