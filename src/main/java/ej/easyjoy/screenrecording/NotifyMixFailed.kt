/*
 * Posts a failure notification and reports FAILED at progress 100 to any registered mix listener.
 */
package ej.easyjoy.screenrecording

internal fun ScreenRecordingService.notifyMixFailed() {
    showNotification("", "视频文件生成失败")
    ScreenRecordingService.onMixFileListener?.onLoadingMixFile(ScreenRecordingService.MixFileState.FAILED, 100)
}
