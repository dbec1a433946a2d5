/*
 * Opens the preview screen as a new task, passing the file name when it is not empty, and then
 * stops the service in every case.
 */
package ej.easyjoy.screenrecording

import android.content.Intent
import android.text.TextUtils

internal suspend fun ScreenRecordingService.showPreviewAndStop() {
    if (isShowPreview) {
        val intent = Intent(this, ScreenRecordingPreviewActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (!TextUtils.isEmpty(mFileName)) {
            intent.putExtra("screen_recording_file_name_key", mFileName)
        }
        this.startActivity(intent)
    }
    stopSelf()
}
