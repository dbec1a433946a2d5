/*
 * Holds the DataShare keys for the speech text, pause setting and rate, plus the default text
 * played when none is stored.
 */
package ej.easyjoy.speech

object SpeechUtils {
    const val SPEECH_DEFAULT_TEXT_VALUE = "欢迎您使用工具大全的语音广播功能，语音广播功能可以将您输入的文字以语音的形式播放出来，您可以在各种场景下使用该功能，比如用来播放商店里的促销信息，用来播放一些通知公告信息等。使用中有任何问题，欢迎您向我们反馈。"

    //语音提醒内容
    const val SPEECH_CONTENT_KEY = "speech_content_key"

    //语音提示间隔时间
    const val SPEECH_BETWEEN_TIME_KEY = "speech_between_time_key"

    const val SPEECH_SPEED_KEY = "speech_speed_key"
}
