/*
 * Runs a text-to-speech broadcast screen where the user edits the text, starts or stops the
 * broadcast, plays a trial, and sets the pause between repeats, the music volume and the speaking
 * speed. Text, pause index and speed are saved through DataShare as soon as they change, and
 * onCreate reads them back. Playback state is split between SpeechService, which owns the
 * broadcast, and isPlayingTrySpeak, which tracks the trial played through SpeechManager. The trial
 * button is ignored while the service plays. Starting the broadcast needs isVip, which onResume
 * refreshes from UserViewModel.
 */
package ej.easyjoy.speech

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.user.UserSignInActivity
import ej.easyjoy.user.UserVipActivity
import ej.easyjoy.user.UserViewModel
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivitySpeechBinding
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpeechActivity : BaseModuleActivity() {
    /**
     * Set in onCreate before any listener is created; the inner listeners also get it passed in,
     * so both references point to the same binding.
     */
    lateinit var binding: ActivitySpeechBinding
    private var mAudioManager: AudioManager? = null
    private var speechBetweenTimePopup: PopupWindow? = null
    private var userViewModel: UserViewModel? = null
    /**
     * Default speed of 1.0, shown on the speed bar as progress 10.
     */
    private var speedDefault = 1F
    /**
     * Current speed in the 0.1 to 2.0 range, loaded in onCreate and rewritten by
     * SpeedSeekBarListener.
     */
    private var mSpeakSpeed = 1F
    /**
     * Last music volume applied to the system stream; VolumeSeekBarListener compares it with the
     * minimum to decide whether to show its toast.
     */
    private var mAudioVolume = 5
    /**
     * True while a trial is playing. TryClickListener toggles it, and a broadcast start, the end
     * of the trial or a final error sets it back to false.
     */
    private var isPlayingTrySpeak = false
    /**
     * Starts false, so playback stays blocked until the first onResume lookup finishes.
     */
    private var isVip = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeechBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        setModuleTitle(resources.getString(R.string.item_speech))
        userViewModel = ViewModelProvider(this)["UserViewModel", UserViewModel::class.java]
        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        binding.speechContentView.setText(
            DataShare.getString(SpeechUtils.SPEECH_CONTENT_KEY, SpeechUtils.SPEECH_DEFAULT_TEXT_VALUE)
        )
        binding.speechContentView.addTextChangedListener(SpeechContentWatcher())
        binding.startButton.setOnClickListener(PlayClickListener(binding))
        binding.speakTryButton.setOnClickListener(TryClickListener(binding))
        binding.stopButton.setOnClickListener(StopClickListener(binding))
        binding.ttsSettingsButton.setOnClickListener(TtsSettingsClickListener())
        binding.speechBetweenTimeGroup.setOnClickListener(BetweenTimeClickListener(binding))
        // Greys out the trial button when the screen opens while a broadcast is already playing,
        // which matches the rule that trials are ignored during a broadcast.
        binding.speakTryButton.setImageResource(
            if (SpeechService.getSpeechPlaying()) R.drawable.speak_try_play_unable_icon else R.drawable.speak_try_play_icon
        )

        // The stored index 0..3 is shown as 2, 4, 6 or 8 seconds.
        binding.speechBetweenTimeView.text = "${(DataShare.getValue(SpeechUtils.SPEECH_BETWEEN_TIME_KEY, 0) + 1) * 2}秒"
        // Each of the four options writes its index and label and then dismisses the popup, so the
        // popup must exist before any option can be clicked.
        val popupView = layoutInflater.inflate(R.layout.popup_speech_between_time, null)
        popupView.findViewById<View>(R.id.between_time_2).setOnClickListener(BetweenTimeOption1Listener())
        popupView.findViewById<View>(R.id.between_time_4).setOnClickListener(BetweenTimeOption2Listener())
        popupView.findViewById<View>(R.id.between_time_6).setOnClickListener(BetweenTimeOption3Listener())
        popupView.findViewById<View>(R.id.between_time_8).setOnClickListener(BetweenTimeOption4Listener())
        speechBetweenTimePopup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // Holds the lowest allowed volume for VolumeSeekBarListener. Before Android P no minimum
        // query exists, so 0 is used.
        val minAudioVolume = Ref.IntRef()
        minAudioVolume.element = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) mAudioManager!!.getStreamMinVolume(AudioManager.STREAM_MUSIC) else 0
        mAudioVolume = mAudioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        // The bar uses the stream's own volume steps, so progress can be written straight to
        // setStreamVolume with no scaling.
        binding.volumeProcessView.max = mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        binding.volumeProcessView.progress = mAudioVolume
        binding.volumeProcessView.setOnSeekBarChangeListener(VolumeSeekBarListener(binding, minAudioVolume))

        // Speed is kept in tenths on the bar: 0.1 to 2.0.
        mSpeakSpeed = DataShare.getFloatValue(SpeechUtils.SPEECH_SPEED_KEY, speedDefault)
        binding.speedProcessView.max = 20
        // Example: a stored 1.5 becomes progress 15.
        binding.speedProcessView.progress = (mSpeakSpeed * 10).toInt()
        binding.speedProcessView.setOnSeekBarChangeListener(SpeedSeekBarListener())
        binding.speedDefaultButton.setOnClickListener(SpeedDefaultClickListener(binding))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the VIP flag is refreshed after the user comes back from
        // sign-in or the VIP page.
        lifecycleScope.launch {
            val userVip =
                userViewModel!!.getUserGoodsByTokenAndId(DataShare.getString("cal_user_token_key"), 14)
            withContext(Dispatchers.Main){
                // Only status 1 counts as VIP. A null result, for example no goods record, sets
                // isVip to false.
                isVip = userVip?.status == 1
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Hides the keyboard opened by the content field before a popup, the settings screen or a
     * trial takes over.
     */
    private fun hideSoftKeyBoard(view: View) {
        val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Offers sign-in or the VIP page through VipConfirmListener when a non-VIP user presses play.
     */
    private fun showNoVipView() {
        val userSettingsTipsDialogFragment = UserSettingsTipsDialogFragment()
        userSettingsTipsDialogFragment.setOnConfirmListener(VipConfirmListener())
        userSettingsTipsDialogFragment.show(supportFragmentManager, "show no vip view!")
    }

    private fun showSpeechBetweenTimePopup(view: View) {
        speechBetweenTimePopup?.showAsDropDown(view)
    }

    /**
     *  播放按钮点击事件
     */
    inner class PlayClickListener(private val binding: ActivitySpeechBinding) : View.OnClickListener {
        /**
         * Checks run in this order: VIP first, then non-empty text, and the service is started
         * only if it isn't already playing, so repeated taps don't start it twice.
         */
        override fun onClick(v: View?) {
            if (isVip) {
                if (!TextUtils.isEmpty(binding.speechContentView.text.toString())) {
                    // Starting a broadcast clears the trial flag and greys the trial button, since
                    // TryClickListener does nothing while the service plays.
                    isPlayingTrySpeak = false
                    binding.speakTryButton.setImageResource(R.drawable.speak_try_play_unable_icon)
                    if (!SpeechService.getSpeechPlaying()) SpeechService.startSpeech(this@SpeechActivity)
                } else {
                    Toast.makeText(this@SpeechActivity, "请输入语音广播内容", Toast.LENGTH_SHORT).show()
                }
            } else {
                showNoVipView()
            }
        }
    }

    /**
     *  语音设置点击事件
     */
    inner class TtsSettingsClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            hideSoftKeyBoard(binding.speechContentView)
            val intent = Intent()
            // Opens the system text-to-speech settings by action name. NEW_TASK starts it as its
            // own task.
            intent.action = "com.android.settings.TTS_SETTINGS"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    inner class VipConfirmListener : UserSettingsTipsDialogFragment.OnConfirmListener {
        override fun onConfirm() {
            // With no saved token the user must sign in first, so the sign-in screen is started
            // for a result with request code 1. Otherwise the VIP page opens directly.
            if (TextUtils.isEmpty(DataShare.getString("cal_user_token_key", ""))) {
                val intent = Intent(this@SpeechActivity, UserSignInActivity::class.java)
                startActivityForResult(intent, 1)
            } else {
                val intent = Intent(this@SpeechActivity, UserVipActivity::class.java)
                startActivity(intent)
            }
        }

    }

    /**
     *  试听按钮点击事件
     */
    inner class TryClickListener(private val binding: ActivitySpeechBinding) : View.OnClickListener {
        override fun onClick(v: View?) {
            hideSoftKeyBoard(this@SpeechActivity.binding.speechContentView)
            // Clicks are ignored during a broadcast. Otherwise each click toggles: while a trial
            // plays it stops it, and otherwise it starts one.
            if (!SpeechService.getSpeechPlaying()) {
                if (isPlayingTrySpeak) {
                    binding.speakTryButton.setImageResource(R.drawable.speak_try_play_icon)
                    SpeechManager.getInstance(this@SpeechActivity).stopSpeech()
                } else {
                    // A fresh flag for each trial, so each new trial allows one retry after an
                    // error.
                    var isFirstError = Ref.BooleanRef()
                    isFirstError.element = true
                    binding.speakTryButton.setImageResource(R.drawable.speak_try_stop_icon)
                    SpeechManager.getInstance(this@SpeechActivity)
                        .speakTry(this@SpeechActivity, SpeechStatusListener(binding, isFirstError))
                }
                // Flipped only after the stop or start call, whatever the branch, so the flag
                // always matches the icon just set.
                isPlayingTrySpeak = !isPlayingTrySpeak
            }
        }
    }

    inner class SpeechStatusListener(
        private val binding: ActivitySpeechBinding,
        private val isFirstError: Ref.BooleanRef
    ) : SpeechManager.OnSpeechStatusListener {
        /**
         * Called at the end of a trial. View.post moves the icon change onto the button's UI
         * thread, whatever thread reports the status.
         */
        override fun onDone() {
            isPlayingTrySpeak = false
            binding.speakTryButton.post(DoneIconRunnable(binding))
        }

        override fun onError() {
            // The first error retries the trial once with this same listener. The flag is now
            // false, so a second error stops speech, clears the trial state and restores the play
            // icon.
            if (isFirstError.element) {
                isFirstError.element = false
                SpeechManager.getInstance(this@SpeechActivity).speakTry(this@SpeechActivity, this)
            } else {
                SpeechManager.getInstance(this@SpeechActivity).stopSpeech()
                isPlayingTrySpeak = false
                binding.speakTryButton.post(ErrorIconRunnable(binding))
            }
        }
    }

    /**
     *  结束按钮点击事件
     */
    inner class StopClickListener(private val binding: ActivitySpeechBinding) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Does nothing unless a broadcast is playing. After stopping, the trial button gets
            // its active play icon back.
            if (SpeechService.getSpeechPlaying()) {
                SpeechService.stopSpeech(this@SpeechActivity)
                binding.speakTryButton.setImageResource(R.drawable.speak_try_play_icon)
            }
        }
    }

    inner class DoneIconRunnable(private val binding: ActivitySpeechBinding) : Runnable {
        override fun run() {
            binding.speakTryButton.setImageResource(R.drawable.speak_try_play_icon)
        }
    }

    inner class ErrorIconRunnable(private val binding: ActivitySpeechBinding) : Runnable {
        override fun run() {
            binding.speakTryButton.setImageResource(R.drawable.speak_try_play_icon)
        }
    }

    /**
     * Shows the pause popup below the time label, after hiding the keyboard.
     */
    inner class BetweenTimeClickListener(private val binding: ActivitySpeechBinding) : View.OnClickListener {
        override fun onClick(v: View?) {
            hideSoftKeyBoard(this@SpeechActivity.binding.speechContentView)
            showSpeechBetweenTimePopup(binding.speechBetweenTimeView)
        }
    }

    inner class BetweenTimeOption1Listener : View.OnClickListener {
        override fun onClick(v: View?) {
            binding.speechBetweenTimeView.text = "2秒"
            // Stored value is the index 0, not seconds. onCreate turns index i into (i + 1) * 2
            // seconds.
            DataShare.putValue("speech_between_time_key", 0)
            speechBetweenTimePopup!!.dismiss()
        }
    }

    inner class BetweenTimeOption2Listener : View.OnClickListener {
        override fun onClick(v: View?) {
            binding.speechBetweenTimeView.text = "4秒"
            DataShare.putValue("speech_between_time_key", 1)
            speechBetweenTimePopup!!.dismiss()
        }
    }

    inner class BetweenTimeOption3Listener : View.OnClickListener {
        override fun onClick(v: View?) {
            binding.speechBetweenTimeView.text = "6秒"
            DataShare.putValue("speech_between_time_key", 2)
            speechBetweenTimePopup!!.dismiss()
        }
    }

    inner class BetweenTimeOption4Listener : View.OnClickListener {
        override fun onClick(v: View?) {
            binding.speechBetweenTimeView.text = "8秒"
            DataShare.putValue("speech_between_time_key", 3)
            speechBetweenTimePopup!!.dismiss()
        }
    }

    inner class VolumeSeekBarListener (private val binding: ActivitySpeechBinding, private val minAudioVolume: Ref.IntRef) : SeekBar.OnSeekBarChangeListener {
        /**
         * Progress is clamped to the stream minimum and then applied to the music stream. Example
         * with a minimum of 1 and a volume of 5: dragging to 0 sets the bar and the volume to 1.
         */
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (progress <= minAudioVolume.element) {
                // The toast shows only when the volume reaches the minimum from above. Once
                // mAudioVolume equals the minimum, staying there doesn't repeat the toast.
                if (progress == minAudioVolume.element && mAudioVolume > minAudioVolume.element) {
                    Toast.makeText(this@SpeechActivity, "已到达系统闹钟最小音量", Toast.LENGTH_SHORT).show()
                }
                // Pushes the bar back to the minimum so it never shows a volume the stream won't
                // accept.
                binding.volumeProcessView.progress = minAudioVolume.element
                mAudioVolume = minAudioVolume.element
            } else {
                mAudioVolume = progress
            }
            mAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioVolume, 0)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    }

    inner class SpeedSeekBarListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Progress is tenths of speed, rounded to one decimal, e.g. 15 gives "1.5" and 1.5F.
            // Locale.US keeps the decimal point so toFloat can parse it in comma locales.
            // The bar starts at 0, so anything below 1 is pushed back to the 0.1 minimum.
            if (progress < 1) {
                seekBar?.progress = 1
                return
            }
            // Each change is saved at once, so the stored speed follows the bar even if the screen
            // closes mid-drag.
            mSpeakSpeed = String.format(Locale.US, "%.1f", progress.toFloat() / 10).toFloat()
            DataShare.putFloatValue("speech_speed_key", mSpeakSpeed)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    inner class SpeedDefaultClickListener(private val binding: ActivitySpeechBinding) : View.OnClickListener {
        override fun onClick(v: View?) {
            hideSoftKeyBoard(this@SpeechActivity.binding.speechContentView)
            // Moves the bar to 10. When the bar actually moves, SpeedSeekBarListener saves 1.0 as
            // the speed.
            binding.speedProcessView.progress = (speedDefault * 10).toInt()
        }
    }

    /**
     * A nested class with no link to the activity. It only writes to DataShare.
     */
    class SpeechContentWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Saves the text on every keystroke. When the field is cleared, a fixed welcome
            // paragraph is saved instead, so the stored content is never empty.
            if (!TextUtils.isEmpty(s)) {
                DataShare.putValue("speech_content_key", s.toString())
            } else {
                DataShare.putValue(
                    "speech_content_key",
                    "欢迎您使用工具大全的语音广播功能，语音广播功能可以将您输入的文字以语音的形式播放出来，您可以在各种场景下使用该功能，比如用来播放商店里的促销信息，用来播放一些通知公告信息等。使用中有任何问题，欢迎您向我们反馈。"
                )
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
