/*
 * Posts a completion notification and reports COMPLETE at progress 100 to any registered mix
 * listener.
 */
package ej.easyjoy.screenrecording

internal fun ScreenRecordingService.notifyMixComplete() {
    showNotification("", "视频文件已生成")
    ScreenRecordingService.onMixFileListener?.onLoadingMixFile(ScreenRecordingService.MixFileState.COMPLETE, 100)
}
