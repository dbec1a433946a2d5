/*
 * Draws a TextView rotated by a set angle inside a square box. onMeasure forces the height to
 * equal the measured width. onDraw rotates the canvas about (width/2, width/2), which is the
 * centre only because of that square size, and then restores the canvas so later drawing is not
 * rotated.
 */
package ej.easyjoy.multiplication

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

@SuppressLint("AppCompatCustomView")
class RotateTextView : TextView {
    private var mDegrees = 0

    constructor(context: Context?) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        android.R.attr.textViewStyle
    ) {
        gravity = Gravity.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.rotate(
            mDegrees.toFloat(),
            measuredWidth.toFloat() / 2,
            measuredWidth.toFloat() / 2
        )
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A measurement of 200 wide by 40 high becomes 200 by 200.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    /**
     * Stores the angle in degrees, which takes effect at the next onDraw.
     */
    fun setDegrees(x: Int) {
        mDegrees = x
    }

    companion object {
        private const val DEFAULT_DEGREES = 0
    }
}
