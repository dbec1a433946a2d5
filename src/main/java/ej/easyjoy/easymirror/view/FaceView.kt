package ej.easyjoy.easymirror.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.hardware.Camera
import android.util.AttributeSet
import android.view.View
import ej.easyjoy.faceeyekey.OneFaceAge

/**
 * Draws a box round each face the camera's detector reports, and the age estimated for it when
 * there is one. The detector's rectangles run from -1000 to 1000 on both axes; the front camera's
 * picture is mirrored, so they are turned left for right.
 */
class FaceView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.GREEN
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GREEN
        textSize = 16 * resources.displayMetrics.density
    }

    /** The face boxes in this view's coordinates. */
    val faceRects = ArrayList<RectF>()
    private var ages: List<OneFaceAge.FaceAttr>? = null

    fun setFaces(faces: Array<Camera.Face>) {
        faceRects.clear()
        for (face in faces) {
            val rect = face.rect
            faceRects.add(RectF(
                (1000 - rect.right) / 2000f * width, (rect.top + 1000) / 2000f * height,
                (1000 - rect.left) / 2000f * width, (rect.bottom + 1000) / 2000f * height
            ))
        }
        invalidate()
    }

    fun setFaceData(ageGender: List<OneFaceAge.FaceAttr>?) {
        ages = ageGender
        invalidate()
    }

    fun clearAgeData() {
        ages = null
        invalidate()
    }

    fun clearEyes() {
        faceRects.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        faceRects.forEachIndexed { index, rect ->
            canvas.drawRect(rect, boxPaint)
            val age = ages?.getOrNull(index)?.age ?: return@forEachIndexed
            canvas.drawText("$age", rect.left, rect.top - textPaint.descent(), textPaint)
        }
    }
}
