/*
 * Builds an MP4 by copying already-encoded samples, without decoding them, from the first video
 * track of one file and from track 0 of another file into a new MediaMuxer output. Both tracks are
 * added before muxer.start(). Every video sample is then written, followed by every audio sample,
 * each with the timestamp and flags the extractor reports. On any exception the extractors and the
 * muxer are released and false is returned, so true means stop() completed.
 */
package ej.easyjoy.screenrecording

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.util.Log
import java.nio.ByteBuffer

object MuxVideoAudioUtils {

    fun muxVideoAudio(videoFilePath: String, audioFilePath: String, outputFile:String):Boolean {
        var videoExtractorRef: MediaExtractor? = null
        var audioExtractorRef: MediaExtractor? = null
        var muxerRef: MediaMuxer? = null
        try{
            val videoExtractor = MediaExtractor()
            videoExtractorRef = videoExtractor
            videoExtractor.setDataSource(videoFilePath)

            val audioExtractor = MediaExtractor()
            audioExtractorRef = audioExtractor
            audioExtractor.setDataSource(audioFilePath)

            val muxer = MediaMuxer(outputFile, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            muxerRef = muxer

            var videoTrackIndex = -1
            var frameMax = 0
            var videoDuration = 0L
            for (i in 0 until videoExtractor.trackCount) {
                val format = videoExtractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME)
                // Only the first track whose MIME type starts with "video/" is used. If there is
                // none, videoTrackIndex stays -1, frameMax stays 0 and no video samples are
                // written.
                if (mime!!.startsWith("video/")) {
                    videoExtractor.selectTrack(i)
                    videoTrackIndex = muxer.addTrack(format)
                    // This value sizes the single reusable video buffer, which must hold the
                    // largest sample because readSampleData copies a whole sample into it.
                    frameMax = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)
                    Log.e("gfdghhhhhfg","frameMaxInputSize="+frameMax)
                    videoDuration = format.getLong(MediaFormat.KEY_DURATION)
                    break
                }
            }

            // Audio always comes from track 0 of the audio file, whatever its MIME type. The index
            // the muxer returns then replaces the extractor's index.
            var audioTrackIndex = 0
            audioExtractor.selectTrack(0)
            val audioFormat = audioExtractor.getTrackFormat(audioTrackIndex)
            audioTrackIndex = muxer.addTrack(audioFormat)

            var bufferSize = -1
            // If reading the audio format's max input size throws, the video's frameMax is reused
            // as the audio buffer size.
            bufferSize = try {
                audioFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)
            } catch (e: Exception) {
                frameMax
            }

            val videoInfo = MediaCodec.BufferInfo()
            val audioInfo = MediaCodec.BufferInfo()
            val videoSampleSize = frameMax
            val videoBuffer = ByteBuffer.allocate(videoSampleSize)
            // Both extractors start from the beginning, so the first sample read is the earliest
            // sync sample.
            videoExtractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
            audioExtractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
            muxer.start()
            var videoSampleSize1 = 0
            if(videoTrackIndex!=-1){
                while (true) {
                    videoInfo.offset = 0
                    videoSampleSize1 = videoExtractor.readSampleData(videoBuffer, 0)
                    videoInfo.size = videoSampleSize1
                    // readSampleData returns a negative size once the track has no more samples,
                    // which ends the loop.
                    if (videoInfo.size < 0) {
                        videoInfo.size = 0
                        break
                    }
                    // Samples stamped after the duration declared in the video format are not
                    // written. For example, with a 10,000,000 µs duration, a sample at 10,033,000
                    // µs stops the copy.
                    if (videoExtractor.sampleTime > videoDuration) {
                        break
                    }
                    videoInfo.presentationTimeUs = videoExtractor.sampleTime
                    videoInfo.flags = videoExtractor.sampleFlags
                    // The offset stays 0 because each pass refills the same buffer from position
                    // 0, overwriting the previous sample.
                    muxer.writeSampleData(videoTrackIndex, videoBuffer, videoInfo)
                    videoExtractor.advance()
                }
            }

            val audioSampleSize = bufferSize
            val audioBuffer = ByteBuffer.allocate(audioSampleSize)
            var audioSampleSize1 = 0

            while (true) {
                audioInfo.offset = 0
                try {
                    audioSampleSize1 = audioExtractor.readSampleData(audioBuffer, 0)
                    audioInfo.size = audioSampleSize1
                } catch (e: Exception) {
                    // Rethrowing sends the failure to the outer catch, which releases everything
                    // and returns false.
                    throw e
                }
                if (audioInfo.size < 0) {
                    audioInfo.size = 0
                    break
                }
                audioInfo.presentationTimeUs = audioExtractor.sampleTime
                audioInfo.flags = audioExtractor.sampleFlags
                muxer.writeSampleData(audioTrackIndex, audioBuffer, audioInfo)
                audioExtractor.advance()
            }

            // stop() is called before release(). On this success path the extractors are released
            // only after the muxer.
            muxer.stop()
            muxer.release()
            videoExtractor.release()
            audioExtractor.release()
            return true
        }catch (e: Exception){
            Log.e("gfdghhhhhfg","e="+e.toString())
            videoExtractorRef?.release()
            audioExtractorRef?.release()
            try {
                // The muxer's release is wrapped so that any exception it throws is swallowed and
                // false is still returned.
                muxerRef?.release()
            } catch (ignored: Exception) {
            }
            return false
        }
    }
}
