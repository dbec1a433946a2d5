/*
 * After recording stops, merges the recorded audio segments into the video, but only when sound
 * was recorded and segments exist. The audio pipeline runs PCM merge, then AAC encode, then mux
 * into a new file from getMediaFile(). Each stage reports progress on the main thread through
 * stopStepN. A failure at any stage resets the mix state to IDLE and reports its own step: 8, 7 or
 * 6. Every path ends in showPreviewAndStop() on the main thread.
 */
package ej.easyjoy.screenrecording

import android.content.Intent
import android.net.Uri
import ej.easyjoy.screenrecording.ScreenRecordingService.MixFileState
import ej.easyjoy.wxpay.cn.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ScreenRecordingService.stopRecordingWork() {
    // 仅在录制声音且有音频片段时合成，无论结果如何最后都进入预览并停止服务
    run mix@{
        // The labelled run block lets each early return skip only the mixing, so the code still
        // falls through to the preview.
        if (mRecordingSoundState != this.resources.getIntArray(R.array.recording_sound_value)[1]) return@mix
        if (mAudioFiles == null || mAudioFiles!!.isEmpty()) return@mix
        // 标记音视频合成中
        ScreenRecordingService.setMixFileState(MixFileState.MIXING)

        withContext(Dispatchers.Main) {
            stopStep1()
        }
        val videoFile = getMediaFile()
        // 1. 合并多个AudioRecord音频为一个
        // 文件保存路径
        val pcmFileName = getMediaTempDir() + System.currentTimeMillis() + ".pcm"
        val pcmFile = File(pcmFileName)
        // The merge's success is judged only by whether pcmFile exists afterwards.
        AudioRecordMergeUtils.mergePcmFiles(pcmFile, mAudioFiles!!)

        withContext(Dispatchers.Main) {
            stopStep2()
        }
        if (!pcmFile.exists()) {
            ScreenRecordingService.setMixFileState(MixFileState.IDLE)
            withContext(Dispatchers.Main) {
                stopStep8()
            }
            return@mix
        }
        // 2. 将合成的pcm编码为aac
        // 文件保存路径
        val aacFileName = getMediaTempDir() + System.currentTimeMillis() + ".aac"
        val aacFile = File(aacFileName)
        val pcmEncoderAAC = PCMEncoderAAC()
        pcmEncoderAAC.init()
        pcmEncoderAAC.toEncoderAAC(pcmFile, aacFile)
        // The PCM file is deleted once encoding returns, whether or not the AAC file was produced.
        if (pcmFile.exists()) {
            pcmFile.delete()
        }
        withContext(Dispatchers.Main) {
            stopStep3()
        }
        if (!aacFile.exists()) {
            ScreenRecordingService.setMixFileState(MixFileState.IDLE)
            withContext(Dispatchers.Main) {
                stopStep7()
            }
            return@mix
        }
        // 3. 合成视频和音频文件
        val result = MuxVideoAudioUtils.muxVideoAudio(mFileName, aacFileName, videoFile)
        withContext(Dispatchers.Main) {
            stopStep4()
        }
        if (!result) {
            // On failure the partial output is removed, while the original recording and mFileName
            // are kept.
            val outFile = File(videoFile)
            if (outFile.exists()) {
                outFile.delete()
            }
            ScreenRecordingService.setMixFileState(MixFileState.IDLE)
            withContext(Dispatchers.Main) {
                stopStep6()
            }
        } else {
            // 删除原始文件
            File(mFileName).delete()
            // The preview then opens the muxed file instead of the deleted original.
            mFileName = videoFile
            ScreenRecordingService.setMixFileState(MixFileState.IDLE)
            withContext(Dispatchers.Main) {
                stopStep5()
            }
            // 刷新媒体库
            this@stopRecordingWork.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://$mFileName")
                )
            )
        }
        // 删除临时文件
        if (aacFile.exists()) {
            aacFile.delete()
        }
    }
    // This runs after every path out of the mix block, including the early returns.
    withContext(Dispatchers.Main) {
        showPreviewAndStop()
    }
}
