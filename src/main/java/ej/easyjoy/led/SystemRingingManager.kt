/*
 * Speaks a text saved in DataShare through a TextToSpeech engine, using the saved speech rate and
 * pause setting. The instance owns at most one engine in the textToSpeech field: speak and
 * speakTry both shut down any current engine first, then build a new one whose asynchronous init
 * callback sets Chinese language, media audio attributes and the rate before speaking. speak
 * repeats the text forever, alternating it with a silent pause, until stopSpeech or another call
 * replaces the engine; speakTry speaks it once. getInstance hands out one shared manager.
 */
package ej.easyjoy.led

import android.content.Context
import android.media.AudioAttributes
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import ej.easyjoy.cal.constant.DataShare
import java.util.Locale

class SystemRingingManager {
    private var textToSpeech: TextToSpeech? = null

    interface OnSpeechStatusListener {
        fun onDone()
        fun onError()
    }

    fun speak(context: Context, speechStatusListener: OnSpeechStatusListener) {
        // Captured by the listener below, so every speak call numbers its utterances from "0"
        // again.
        var utteranceIndex = 0
        try {
            // Stop and release the previous engine so its listener can no longer restart the loop;
            // any exception from a half-shut engine is ignored.
            if (textToSpeech != null) {
                textToSpeech!!.stop()
                textToSpeech!!.shutdown()
                textToSpeech = null
            }
        } catch (e: Exception) {
        }
        val usage = AudioAttributes.USAGE_MEDIA
        val text = DataShare.getString("led_text_content_key", "你好，2023！")
        val speed = DataShare.getFloatValue("led_speech_speed_key", 1.0f)
        // A stored setting of 1 gives a 4000 ms pause between repeats; any value other than 1, 2
        // or 3 gives 2000 ms.
        val between = getSpeakBetweenTime(DataShare.getValue("led_speech_between_time_key"))
        // 初始化 TextToSpeech 引擎
        textToSpeech = TextToSpeech(context, TextToSpeech.OnInitListener {
            // Runs asynchronously after the constructor returns, so the field has already been
            // assigned by the time it fires.
            if (it == TextToSpeech.SUCCESS) {
                // stopSpeech may have cleared the field before initialisation finished; in that
                // case nothing is spoken.
                if (textToSpeech != null) {
                    try {
                        textToSpeech!!.setLanguage(Locale.CHINA)
                        textToSpeech!!.setPitch(1.0f)
                        textToSpeech!!.setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(usage)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build()
                        )
                        textToSpeech!!.setSpeechRate(speed)
                        // Alternate the text with a silent pause so it repeats until stopped
                        textToSpeech!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                            override fun onStart(utteranceId: String?) {
                            }

                            // The text ends with id "0", "1", and so on, which triggers a pause
                            // with id "mute"; when that pause ends the text is queued again with
                            // the next index. The listener's onDone is never called here, so only
                            // errors are reported.
                            override fun onDone(utteranceId: String?) {
                                if (utteranceId == "mute") {
                                    textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "${utteranceIndex++}")
                                } else {
                                    textToSpeech?.playSilentUtterance(between, TextToSpeech.QUEUE_FLUSH, "mute")
                                }
                            }

                            override fun onError(utteranceId: String?){
                                speechStatusListener.onError()
                            }
                        })
                        // Starts the cycle with id "0"; utteranceIndex becomes 1 for the next
                        // repeat.
                        textToSpeech!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, "${utteranceIndex++}")
                    } catch (e: Exception) {
                        // 不做处理
                    }
                }
            }
        })
    }

    /**
     * One-shot form of speak with the same setup, used when the text should be heard once.
     */
    fun speakTry(context: Context, speechStatusListener: OnSpeechStatusListener) {
        var utteranceIndex = 0
        try {
            if (textToSpeech != null) {
                textToSpeech!!.stop()
                textToSpeech!!.shutdown()
                textToSpeech = null
            }
        } catch (e: Exception) {
        }
        val text = DataShare.getString("led_text_content_key", "你好，2023！")
        val speed = DataShare.getFloatValue("led_speech_speed_key", 1.0f)
        getSpeakBetweenTime(DataShare.getValue("led_speech_between_time_key"))
        // 初始化 TextToSpeech 引擎
        textToSpeech = TextToSpeech(context, TextToSpeech.OnInitListener {
            if (it == TextToSpeech.SUCCESS) {
                if (textToSpeech != null) {
                    try {
                        textToSpeech!!.setLanguage(Locale.CHINA)
                        textToSpeech!!.setPitch(1.0f)
                        textToSpeech!!.setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build()
                        )
                        textToSpeech!!.setSpeechRate(speed)
                        textToSpeech!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                            override fun onStart(utteranceId: String?) {
                            }

                            // After the single utterance finishes, the caller is notified and the
                            // engine is released, so the next call builds a fresh one.
                            override fun onDone(utteranceId: String?) {
                                speechStatusListener.onDone()
                                stopSpeech()
                            }

                            override fun onError(utteranceId: String?){
                                speechStatusListener.onError()
                            }
                        })
                        textToSpeech!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, "${utteranceIndex++}")
                    } catch (e: Exception) {
                        // 不做处理
                    }
                }
            }
        })
    }

    /**
     * Shared teardown, also called from speakTry's onDone; calling it when no engine exists does
     * nothing.
     */
    fun stopSpeech() {
        try {
            if (textToSpeech != null) {
                textToSpeech!!.stop()
                textToSpeech!!.shutdown()
                textToSpeech = null
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Maps settings 1–4 to 2, 5, 8 and 11; every other value gives -1.
     */
    private fun getSpeakRepeatTimes(data: Int) = when (data) {
        1 -> 2
        2 -> 5
        3 -> 8
        4 -> 11
        else -> -1
    }

    /**
     * Settings 0–5 map to the same number; every other value gives -1.
     */
    private fun getRemindSpeakRepeatTimes(data: Int) = when (data) {
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        else -> -1
    }

    private fun getSpeakBetweenTime(data: Int) = when (data) {
        1 -> 4000L
        2 -> 6000L
        3 -> 8000L
        else -> 2000L
    }

    companion object {
        /**
         * Lazily created with a check, lock and second check, so concurrent first callers still
         * end up sharing one manager.
         */
        private var systemRingingManager: SystemRingingManager? = null
        fun getInstance(context: Context): SystemRingingManager {
            if (systemRingingManager == null) {
                synchronized(SystemRingingManager::class) {
                    if (systemRingingManager == null) {
                        systemRingingManager = SystemRingingManager()
                    }
                }
            }
            return systemRingingManager!!
        }
    }
}
