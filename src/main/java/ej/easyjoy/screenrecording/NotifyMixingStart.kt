/*
 * Posts the mixing-in-progress notification and reports MIXING at progress 0 to any registered
 * listener.
 */
package ej.easyjoy.screenrecording

internal fun ScreenRecordingService.notifyMixingStart() {
    showNotification("", "视频文件生成中，请稍候......")
    ScreenRecordingService.onMixFileListener?.onLoadingMixFile(ScreenRecordingService.MixFileState.MIXING, 0)
}
