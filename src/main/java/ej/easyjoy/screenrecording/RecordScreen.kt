/*
 * Starts a screen recording session on the service in three ordered stages. First it mirrors the
 * projection into the MediaRecorder surface and starts recording. Next it optionally shows the
 * camera preview on the main thread. Last it optionally starts capturing playback audio into the
 * service's audio file list.
 */
package ej.easyjoy.screenrecording

import android.hardware.display.DisplayManager
import android.media.projection.MediaProjection
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ScreenRecordingService.recordScreen(mMediaProjection: MediaProjection) {
    // The screen density is passed to the virtual display so that it matches the real screen.
    val dpi = ViewUtils.getScreenDpi(this)
    try {
        initMediaRecorder()
        // initMediaRecorder must run first so mMediaRecorder and its surface exist. Failures are
        // printed, and the later steps are skipped.
        mVirtualDisplay =
            mMediaProjection.createVirtualDisplay(
                "screen-recording-display", mWidth, mHeight, dpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                mMediaRecorder!!.surface, null, null
            )
        mMediaRecorder!!.start()
        mAudioFiles = arrayListOf()
        mAudioFiles!!.clear()
    } catch (e: Exception) {
        e.printStackTrace()
        // A setup failure ends the call here, so neither the camera preview nor audio capture
        // starts.
        return
    }
    // The camera controller is called on the main dispatcher. The rest of the function then
    // resumes on the caller's context.
    withContext(Dispatchers.Main) {
        if (isShowCameraPreview) {
            // If no saved setting exists, the third entry of recording_camera_value is used.
            mCameraPreviewSate = DataShare.getValue(
                "screen_recording_camera_preview_settings_key",
                resources.getIntArray(R.array.recording_camera_value)[2]
            )
            ScreenRecordingCameraController.getInstance(this@recordScreen).showCameraPreview()
        }
    }
    try {
        // Audio is captured only when the sound state equals the second entry of
        // recording_sound_value. Errors in this step are swallowed, so video recording continues
        // without audio.
        if (mRecordingSoundState == resources.getIntArray(R.array.recording_sound_value)[1]) {
            initAudioPlaybackCaptureConfiguration(mMediaProjection)
            startAudioRecord()
        }
    } catch (e: Exception) {
    }
}
