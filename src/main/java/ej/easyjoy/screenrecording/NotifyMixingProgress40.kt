/*
 * Posts the mixing-in-progress notification and reports MIXING at progress 40 to any registered
 * mix listener.
 */
package ej.easyjoy.screenrecording

internal fun ScreenRecordingService.notifyMixingProgress40() {
    showNotification("", "视频文件生成中，请稍候......")
    ScreenRecordingService.onMixFileListener?.onLoadingMixFile(ScreenRecordingService.MixFileState.MIXING, 40)
}
