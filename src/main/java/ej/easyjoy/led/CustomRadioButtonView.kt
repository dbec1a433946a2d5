/*
 * Draws a round radio-style marker whose size comes from a background bitmap and whose look
 * depends on isCustom and isChecked. In plain mode it fills a circle with bgColor and adds a check
 * image when checked. In custom mode the unchecked state shows the background bitmap, and the
 * checked state shows a bgColor circle with a different check image. Setting isChecked or calling
 * setBgColor schedules a redraw.
 */
package ej.easyjoy.led

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import ej.easyjoy.wxpay.cn.R

class CustomRadioButtonView : View {

    constructor(context: Context) : super(context) {
        init()
    }


    /**
     * Only this constructor reads the custom attribute, at index 0 of the styleable; the other
     * constructors leave isCustom false.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val style = context.obtainStyledAttributes(attributeSet, R.styleable.custom_led_radio_button_style)
        isCustom = style.getBoolean(0, false)
        style.recycle()
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        init()
    }

    private var bgColor: Int? = null
    private var paint: Paint? = null
    var isChecked = false
        set(value) {
            field = value
            // postInvalidate lets this be set from threads other than the UI thread.
            postInvalidate()
        }
    private var isCustom = false
    private var customBgBitmap: Bitmap? = null

    private fun init() {
        paint = Paint()
        paint!!.isAntiAlias = true
        // Default fill color, used until setBgColor replaces it.
        bgColor = context.resources.getColor(R.color.red)
        // Decoded once here; this bitmap sets both the measured size and the circle radius, so it
        // must exist before onMeasure or onDraw.
        customBgBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.led_radio_check_custom_bg)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Clears the canvas, then fills it white, so the corners outside the circle come out
        // white.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        canvas.drawColor(Color.WHITE)
        paint!!.color = bgColor!!
        // Half the bitmap width serves as both center and radius; e.g. a 60 px bitmap gives a
        // circle of radius 30 centered at (30, 30).
        val bitmapWidth = (customBgBitmap!!.width / 2).toFloat()
        if (isCustom) {
            if (isChecked) {
                canvas.drawCircle(bitmapWidth, bitmapWidth, bitmapWidth, paint!!)
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.led_radio_check_custom_image)
                // Centers the check image on the circle; e.g. a 20 px wide image with center 30 is
                // drawn from (20, 20).
                canvas.drawBitmap(bitmap, bitmapWidth - bitmap.width / 2, bitmapWidth - bitmap.width / 2, paint)
            } else {
                canvas.drawBitmap(customBgBitmap!!, 0f, 0f, paint)
            }
        } else {
            canvas.drawCircle(bitmapWidth, bitmapWidth, bitmapWidth, paint!!)
            if (isChecked) {
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.led_radio_check_image)
                canvas.drawBitmap(bitmap, bitmapWidth - bitmap.width / 2, bitmapWidth - bitmap.width / 2, paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes the view to the background bitmap, whatever the parent's specs are.
        setMeasuredDimension(customBgBitmap!!.width, customBgBitmap!!.height)
    }

    fun setBgColor(color: Int) {
        bgColor = color
        postInvalidate()
    }

}
