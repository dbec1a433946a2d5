/*
 * Keeps one controller per process, built on the application context. It shows a floating circular
 * camera preview and drives an android.hardware.Camera behind it. showCameraPreview picks the
 * facing from the saved setting, builds a RecordingCameraPreview and hands it to EasyFloat. The
 * camera opens only once the preview's texture is available and is released when that texture is
 * destroyed. hideCameraPreview releases the camera and dismisses the float by its tag.
 */
package ej.easyjoy.screenrecording

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.view.Gravity
import android.view.TextureView
import android.widget.FrameLayout
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.floatbutton.IntentExtras
import ej.easyjoy.wxpay.cn.R

/**
 * The camera bubble recorded along with the screen: a floating RecordingCameraPreview showing the
 * front (setting 0) or back (setting 1) camera.
 */
@Suppress("DEPRECATION")
class ScreenRecordingCameraController private constructor(private val context: Context) {

    companion object {
        private const val TAG = "recording_camera_preview"
        @SuppressLint("StaticFieldLeak")
        private var instance: ScreenRecordingCameraController? = null

        fun getInstance(context: Context): ScreenRecordingCameraController {
            if (instance == null) {
                // Holds the application context, so the singleton keeps no activity alive.
                instance = ScreenRecordingCameraController(context.applicationContext)
            }
            return instance!!
        }
    }

    private var camera: Camera? = null

    fun showCameraPreview() {
        // When nothing is saved, the third entry of recording_camera_value is the default. Only a
        // value equal to the first entry selects the front camera; any other value selects the
        // back.
        val state = DataShare.getValue(IntentExtras.SCREEN_RECORDING_CAMERA_PREVIEW_SETTINGS_KEY,
            context.resources.getIntArray(R.array.recording_camera_value)[2])
        val facing = if (state == context.resources.getIntArray(R.array.recording_camera_value)[0]) {
            Camera.CameraInfo.CAMERA_FACING_FRONT
        } else {
            Camera.CameraInfo.CAMERA_FACING_BACK
        }
        val preview = RecordingCameraPreview(context)
        preview.setCircle(true)
        preview.setContentViewCircle(ViewUtils.dip2px(context, 120))
        preview.addCallback(object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // The camera needs a texture to draw into, so it opens here rather than when the
                // float is shown.
                openCamera(facing, surface)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                releaseCamera()
                // Returning true tells TextureView it may release the SurfaceTexture, since the
                // camera no longer uses it.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        })
        // Tagged so hideCameraPreview can dismiss it; it starts at the left edge, a quarter of the
        // way down.
        EasyFloat.with(context)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setGravity(Gravity.START or Gravity.TOP, 0, ViewUtils.getMaxHeight(context) / 4)
            .setTag(TAG)
            .setLayout(R.layout.screen_recording_camera_float_layout) { (it as FrameLayout).addView(preview) }
            .show()
    }

    private fun openCamera(facing: Int, surface: SurfaceTexture) {
        // A camera still open from an earlier preview is released before another one is opened.
        releaseCamera()
        try {
            for (id in 0 until Camera.getNumberOfCameras()) {
                val info = Camera.CameraInfo()
                Camera.getCameraInfo(id, info)
                // Opens the first camera with the wanted facing. If none matches, camera stays
                // null and the preview stays blank.
                if (info.facing == facing) {
                    camera = Camera.open(id)
                    camera?.apply {
                        setPreviewTexture(surface)
                        startPreview()
                    }
                    return
                }
            }
        } catch (e: Exception) {
            // A failed open or preview start releases whatever was acquired.
            releaseCamera()
        }
    }

    private fun releaseCamera() {
        // Does nothing when no camera is open, so both hide and the texture callback can call it.
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    fun hideCameraPreview() {
        releaseCamera()
        EasyFloat.dismissAppFloat(TAG)
    }
}
