/*
 * Speaks a stored text aloud through the platform text-to-speech engine, either repeating it
 * forever with a silent pause between rounds (speak) or once (speakTry). Each start reads text,
 * rate and pause setting from DataShare, shuts down any engine held in the single textToSpeech
 * field, and creates a new engine. The engine's init callback then sets language, pitch, audio
 * attributes and rate before the first utterance. Progress comes back through
 * UtteranceProgressListener and is passed on to an OnSpeechStatusListener, and stopSpeech releases
 * the engine.
 */
package ej.easyjoy.speech

import android.content.Context
import android.media.AudioAttributes
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import ej.easyjoy.cal.constant.DataShare
import java.util.Locale

class SpeechManager {

    /**
     * The only engine this manager drives; null while idle. Init callbacks check it for null, so
     * an engine stopped before its init finished never starts speaking.
     */
    private var textToSpeech: TextToSpeech? = null

    /**
     * Starts endless playback; the loop runs until stopSpeech or another speak/speakTry replaces
     * the engine.
     */
    fun speak(context: Context, speechStatusListener: OnSpeechStatusListener) {
        try {
            // Releasing the previous engine first keeps two engines from looping over each other
            // when speak is called again.
            if (textToSpeech != null) {
                textToSpeech!!.stop()
                textToSpeech!!.shutdown()
                textToSpeech = null
            }
        } catch (ex: Exception) {
        }
        //播放语音
        var mUtteranceId = 0
        val usage = AudioAttributes.USAGE_MEDIA
        val text = DataShare.getString(SpeechUtils.SPEECH_CONTENT_KEY, SpeechUtils.SPEECH_DEFAULT_TEXT_VALUE)
        val speed = DataShare.getFloatValue(SpeechUtils.SPEECH_SPEED_KEY, 1.0f)
        val between = DataShare.getValue(SpeechUtils.SPEECH_BETWEEN_TIME_KEY)
        // Setting 2 gives 6000 ms of silence; anything outside 1 to 3, including an unset value,
        // gives 2000 ms.
        val betweenTime = getSpeakBetweenTime(between)
        // Engine creation is asynchronous; the callback reads the field, which holds this engine
        // once the constructor has returned.
        textToSpeech = TextToSpeech(context, TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                try {
                    textToSpeech!!.language = Locale.CHINA
                    textToSpeech!!.setPitch(1f)
                    textToSpeech!!.setAudioAttributes(AudioAttributes.Builder()
                        .setUsage(usage)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                    textToSpeech!!.setSpeechRate(speed)
                    // Loops endlessly: each spoken text is followed by a silent gap, after which the text is spoken again
                    textToSpeech!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(s: String?) {

                        }

                        override fun onDone(s: String?) {
                            // Spoken rounds always carry numeric IDs, so only the silent gap has
                            // ID "mute"; the two kinds alternate, each flushing the queue before
                            // the next.
                            if ("mute" != s) {
                                textToSpeech?.playSilentUtterance(betweenTime, TextToSpeech.QUEUE_FLUSH, "mute")
                            } else {
                                textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, (mUtteranceId++).toString())
                            }
                        }

                        // Queues nothing further, so the loop halts here and any retry is left to
                        // the listener.
                        override fun onError(s: String?) {
                            speechStatusListener.onError()
                        }
                    })
                    textToSpeech!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, (mUtteranceId++).toString())
                } catch (ex: Exception) {
                }
            }
        })

    }

    /**
     * Plays the text once, then reports onDone and releases the engine; the pause setting plays no
     * part in this path.
     */
    fun speakTry(context: Context, speechStatusListener: OnSpeechStatusListener) {
        try {
            if (textToSpeech != null) {
                textToSpeech!!.stop()
                textToSpeech!!.shutdown()
                textToSpeech = null
            }
        } catch (ex: Exception) {
        }
        //播放语音
        var mUtteranceId = 0
        val text = DataShare.getString(SpeechUtils.SPEECH_CONTENT_KEY, SpeechUtils.SPEECH_DEFAULT_TEXT_VALUE)
        val speed = DataShare.getFloatValue(SpeechUtils.SPEECH_SPEED_KEY, 1.0f)
        val between = DataShare.getValue(SpeechUtils.SPEECH_BETWEEN_TIME_KEY)
        getSpeakBetweenTime(between)
        textToSpeech = TextToSpeech(context, TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                try {
                    textToSpeech!!.language = Locale.CHINA
                    textToSpeech!!.setPitch(1f)
                    textToSpeech!!.setAudioAttributes(AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                    textToSpeech!!.setSpeechRate(speed)
                    textToSpeech!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(s: String?) {

                        }

                        override fun onDone(s: String?) {
                            speechStatusListener.onDone()
                            // Clears the field, so the next speak or speakTry builds a fresh
                            // engine.
                            stopSpeech()
                        }

                        override fun onError(s: String?) {
                            speechStatusListener.onError()
                        }
                    })
                    textToSpeech!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, (mUtteranceId++).toString())
                } catch (ex: Exception) {
                }
            }
        })

    }

    /**
     * Does nothing when no engine is held; errors from stop or shutdown are swallowed.
     */
    fun stopSpeech() {
        try {
            if (textToSpeech != null) {
                textToSpeech!!.stop()
                textToSpeech!!.shutdown()
                textToSpeech = null
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Maps settings 1 to 4 to 2, 5, 8 and 11 (three times the setting minus one); any other value
     * gives -1.
     */
    private fun getSpeakRepeatTimes(i: Int): Int {
        return when (i) {
            4 -> 11
            3 -> 8
            2 -> 5
            1 -> 2
            else -> -1
        }
    }

    /**
     * Pause in milliseconds between spoken rounds for settings 1 to 3, with 2000 as the fallback.
     */
    private fun getSpeakBetweenTime(i: Int): Long {
        return when (i) {
            1 -> 4000
            2 -> 6000
            3 -> 8000
            else -> 2000
        }.toLong()
    }

    /**
     * Settings 0 to 5 map to themselves; any other value gives -1.
     */
    private fun getRemindSpeakRepeatTimes(i: Int): Int {
        return when (i) {
            5 -> 5
            4 -> 4
            3 -> 3
            2 -> 2
            1 -> 1
            0 -> 0
            else -> -1
        }
    }

    interface OnSpeechStatusListener {
        fun onDone()
        fun onError()
    }

    companion object {
        private var speechManager: SpeechManager? = null
        /**
         * Double-checked locking on the class object creates one shared instance, so every caller
         * drives the same engine field.
         */
        fun getInstance(context: Context): SpeechManager {
            if (speechManager == null) {
                synchronized(SpeechManager::class) {
                    if (speechManager == null) {
                        speechManager = SpeechManager()
                    }
                }
            }
            return speechManager!!
        }
    }
}
