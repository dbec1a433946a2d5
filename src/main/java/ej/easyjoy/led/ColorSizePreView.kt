/*
 * Draws an anti-aliased filled circle inside a square view that is 30 dp on each side;
 * setPaintColor changes the fill color, which starts as red, and redraws.
 */
package ej.easyjoy.led

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ej.easyjoy.cal.constant.ViewUtils

class ColorSizePreView : View {

    private var mPaint: Paint? = null
    private var viewWidth: Int? = null
    private var viewHeight: Int? = null
    private val size = 30

    /**
     * Both constructors run init, so the paint and size are set before measure or draw; there is
     * no constructor that takes only a Context.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        mPaint = Paint()
        mPaint!!.isAntiAlias = true
        mPaint!!.color = Color.RED
        viewWidth = ViewUtils.dip2px(context, size)
        viewHeight = ViewUtils.dip2px(context, size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centers the circle in the square and uses half the width as radius, so it touches every
        // edge.
        canvas.drawCircle(viewWidth!! / 2f, viewHeight!! / 2f, viewWidth!! / 2f, mPaint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's measure specs and always reports the size fixed in init.
        setMeasuredDimension(viewWidth!!, viewHeight!!)
    }

    fun setPaintColor(color: Int) {
        mPaint!!.color = color
        invalidate()
    }

}
