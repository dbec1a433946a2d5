/*
 * Writes each MediaRecorder error code pair to the error log and does nothing else.
 */
package ej.easyjoy.screenrecording

import android.media.MediaRecorder
import android.util.Log

internal class MediaRecorderErrorLogger : MediaRecorder.OnErrorListener {
    override fun onError(recorder: MediaRecorder, what: Int, extra: Int) {
        Log.e("fkflflflflfl", "what=$what...extra=$extra")
    }
}
