package ej.easyjoy.easymirror.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.TextView
import ej.easyjoy.easymirror.frame.FrameInterface
import ej.easyjoy.easymirror.view.FaceView
import ej.easyjoy.easymirror.view.MirrorFrameLayout
import java.io.File
import java.io.FileOutputStream

object ImageUtils {
    /**
     * Writes the photo as the mirror shows it (the camera picture filling the mirror, then the
     * frame, the face boxes and the time stamp on top) to path as a JPEG, and tells the gallery.
     */
    fun saveMirrorPic(
        context: Context, path: String, picture: Bitmap, frameInterface: FrameInterface?,
        mirrorLayout: MirrorFrameLayout, faceView: FaceView, timeView: TextView
    ) {
        val width = if (mirrorLayout.width > 0) mirrorLayout.width else picture.width
        val height = if (mirrorLayout.height > 0) mirrorLayout.height else picture.height
        val photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(photo)
        canvas.drawBitmap(picture, null, Rect(0, 0, width, height), null)
        if (frameInterface != null && frameInterface.curFrameId != FrameInterface.NONE) {
            mirrorLayout.waterMarkView?.draw(canvas)
        }
        if (faceView.visibility == View.VISIBLE) {
            faceView.draw(canvas)
        }
        canvas.save()
        canvas.translate(timeView.left.toFloat(), (height - timeView.height * 2).toFloat())
        timeView.draw(canvas)
        canvas.restore()
        val file = File(path)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
    }
}
