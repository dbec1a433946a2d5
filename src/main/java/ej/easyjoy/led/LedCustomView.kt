/*
 * Draws an overlay grid of 30-pixel cells over the screen area in one of three styles: black grid
 * lines, a black mask with a round transparent hole per cell, or nothing. The screen size comes
 * from ViewUtils and is swapped so the longer side runs horizontally when the stored
 * led_text_orientation_key value is 0, and vertically otherwise. setFrameStyle picks the style and
 * redraws, and the style starts as RECTANGLE.
 */
package ej.easyjoy.led

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.Log
import android.view.View
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.R

class LedCustomView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    enum class FrameStyle {
        NORMAL, RECTANGLE, CIRCLE
    }

    private var frameStyle = FrameStyle.RECTANGLE
    private var linePaint: Paint? = null
    private var textPaint: Paint? = null

    init {
        init()
    }

    private fun init() {
        linePaint = Paint()
        linePaint!!.color = Color.BLACK
        linePaint!!.strokeWidth = 3f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var maxWidth = ViewUtils.getRealMaxWidth(context)
        var maxHeight = ViewUtils.getRealMaxHeight(context)
        // Reads the stored orientation on every draw, with 0 as the default.
        val orientation = DataShare.getValue("led_text_orientation_key", 0)
        if (orientation == 0) {
            if (maxWidth < maxHeight) {
                val tmpWidth = maxWidth
                maxWidth = maxHeight
                maxHeight = tmpWidth
            }
        } else {
            if (maxHeight < maxWidth) {
                val tmpWidth = maxWidth
                maxWidth = maxHeight
                maxHeight = tmpWidth
            }
        }
        // Counts the whole 30 px cells on each axis; e.g. a width of 1080 gives 36.
        val sizeWidth = maxWidth / 30
        val sizeHeight = maxHeight / 30
        if (frameStyle == FrameStyle.RECTANGLE) {
            // Clears the canvas to transparent so only the lines show.
            canvas.drawColor(resources.getColor(R.color.transparent), PorterDuff.Mode.CLEAR)
            // Draws vertical lines at x = 30, 60, up to sizeWidth * 30; the first line is at 30,
            // not 0.
            for (i in 1..sizeWidth) {
                canvas.drawLine((i * 30).toFloat(), 0f, (i * 30).toFloat(), maxHeight.toFloat(), linePaint!!)
            }
            for (i in 1..sizeHeight) {
                canvas.drawLine(0f, (i * 30).toFloat(), maxWidth.toFloat(), (i * 30).toFloat(), linePaint!!)
            }
        } else if (frameStyle == FrameStyle.CIRCLE) {
            // Fills the canvas black, then punches holes using a paint with the CLEAR transfer
            // mode.
            canvas.drawColor(Color.BLACK)
            val paint = Paint()
            paint.color = resources.getColor(R.color.transparent)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            for (i in 1..sizeWidth) {
                for (m in 1..sizeHeight) {
                    // Centers each hole in its cell with radius 13; e.g. cell (1, 1) has its
                    // center at (15, 15), which leaves 4 px of black between neighboring holes.
                    canvas.drawCircle(i * 30f - 15, m * 30f - 15, 13f, paint)
                }
            }
        } else {
            // For NORMAL, clears the canvas and draws nothing.
            canvas.drawColor(resources.getColor(R.color.transparent), PorterDuff.Mode.CLEAR)
        }
    }

    fun setFrameStyle(frameStyle: FrameStyle) {
        Log.e("djfjfjfjfjfjfj", "setFrameStyle=")
        this.frameStyle = frameStyle
        invalidate()
    }
}
