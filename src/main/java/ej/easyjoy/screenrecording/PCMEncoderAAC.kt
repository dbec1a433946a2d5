/*
 * Wraps one MediaCodec AAC encoder. init configures it, and toEncoderAAC starts it, pumps the
 * whole PCM file through it and releases it. Each encoded frame is written with a seven-byte
 * header from addAdtsHeader in front, so the output is a plain run of headed frames. Because the
 * codec is released after one run, init must be called before every encode.
 */
package ej.easyjoy.screenrecording

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Encodes the service's raw PCM (16-bit, stereo, SAMPLE_RATE) into an AAC-LC file with an ADTS
 * header on each frame, which MuxVideoAudioUtils then muxes with the video.
 */
class PCMEncoderAAC {
    companion object {
        const val SAMPLE_RATE = 44100
        const val CHANNEL_COUNT = 2
        private const val BIT_RATE = 128000
        // index of 44100 Hz in the ADTS sampling-frequency table
        private const val FREQ_INDEX = 4
    }

    private var codec: MediaCodec? = null

    fun init() {
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, CHANNEL_COUNT)
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE)
        // The input buffer size requested; toEncoderAAC reads at most 8 KB, or the buffer's
        // remaining space, per queued buffer.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16 * 1024)
        try {
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC).apply {
                configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            }
        } catch (e: Exception) {
            // A failed create or configure leaves codec null, and toEncoderAAC then returns
            // without writing anything.
            codec = null
        }
    }

    /**
     * Writes aacFile from pcmFile; on any failure no aacFile is left, which the callers check.
     */
    fun toEncoderAAC(pcmFile: File, aacFile: File) {
        val encoder = codec ?: return
        try {
            encoder.start()
            FileInputStream(pcmFile).use { input ->
                FileOutputStream(aacFile).use { output ->
                    val info = MediaCodec.BufferInfo()
                    val buffer = ByteArray(8 * 1024)
                    var inputDone = false
                    var outputDone = false
                    while (!outputDone) {
                        if (!inputDone) {
                            // Waits up to 10 ms for a free input buffer. A negative index means
                            // none yet, and the loop goes on to drain output.
                            val inIndex = encoder.dequeueInputBuffer(10000)
                            if (inIndex >= 0) {
                                val inBuffer = encoder.getInputBuffer(inIndex)!!
                                inBuffer.clear()
                                val read = input.read(buffer, 0, minOf(buffer.size, inBuffer.remaining()))
                                if (read <= 0) {
                                    // At end of file, an empty buffer flagged END_OF_STREAM is
                                    // queued; every buffer uses presentation time 0.
                                    encoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                    inputDone = true
                                } else {
                                    inBuffer.put(buffer, 0, read)
                                    encoder.queueInputBuffer(inIndex, 0, read, 0, 0)
                                }
                            }
                        }
                        val outIndex = encoder.dequeueOutputBuffer(info, 10000)
                        if (outIndex >= 0) {
                            // Codec-config buffers are skipped, since every frame's ADTS header
                            // carries the stream settings itself.
                            if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0 && info.size > 0) {
                                val outBuffer = encoder.getOutputBuffer(outIndex)!!
                                // The length in the header includes the header, so a 371-byte AAC
                                // frame becomes a 378-byte packet.
                                val frame = ByteArray(info.size + 7)
                                addAdtsHeader(frame, frame.size)
                                outBuffer.position(info.offset)
                                outBuffer.get(frame, 7, info.size)
                                output.write(frame)
                            }
                            encoder.releaseOutputBuffer(outIndex, false)
                            // The loop ends only when an output buffer carries END_OF_STREAM,
                            // after all queued input has been encoded.
                            outputDone = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The streams are already closed by use here, so the partial file is removed.
            aacFile.delete()
        } finally {
            encoder.release()
            // Released in every case, so the next encode needs init again.
            codec = null
        }
    }

    private fun addAdtsHeader(packet: ByteArray, packetLen: Int) {
        val profile = 2 // AAC LC
        packet[0] = 0xFF.toByte()
        packet[1] = 0xF9.toByte()
        packet[2] = ((profile - 1 shl 6) + (FREQ_INDEX shl 2) + (CHANNEL_COUNT shr 2)).toByte()
        // For packetLen 378: 378 shr 11 = 0 goes into byte 3, (378 and 0x7FF) shr 3 = 47 becomes
        // byte 4, and ((378 and 7) shl 5) + 0x1F = 95 becomes byte 5.
        packet[3] = ((CHANNEL_COUNT and 3 shl 6) + (packetLen shr 11)).toByte()
        packet[4] = (packetLen and 0x7FF shr 3).toByte()
        packet[5] = ((packetLen and 7 shl 5) + 0x1F).toByte()
        packet[6] = 0xFC.toByte()
    }
}
