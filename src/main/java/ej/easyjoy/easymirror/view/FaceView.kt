package ej.easyjoy.easymirror.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.hardware.Camera
import android.util.AttributeSet
import android.view.View
import ej.easyjoy.faceeyekey.OneFaceAge

/**
 * Draws a box round each face the camera's detector reports, and the age estimated for it when
 * there is one. The detector's rectangles run from -1000 to 1000 on both axes in the camera
 * sensor's orientation; the front camera's picture is mirrored and then turned as the preview is
 * (its display orientation), so the rectangles are too.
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

    fun setFaces(faces: Array<Camera.Face>, displayOrientation: Int) {
        faceRects.clear()
        val matrix = Matrix()
        matrix.setScale(-1f, 1f)
        matrix.postRotate(displayOrientation.toFloat())
        matrix.postScale(width / 2000f, height / 2000f)
        matrix.postTranslate(width / 2f, height / 2f)
        for (face in faces) {
            val rect = RectF(face.rect)
            matrix.mapRect(rect)
            faceRects.add(rect)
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
