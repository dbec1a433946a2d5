/*
 * Runs a dialog where the user picks a music-stream volume and a speech speed, tries out speech,
 * and then confirms or cancels. When the view is created, the code reads the current music volume
 * and the stored speed into two seek bars. The bar listeners keep mAudioVolume and mSpeakSpeed in
 * step with the user. The try button applies mAudioVolume to the stream before calling
 * SystemRingingManager. Confirm saves the speed and sends it to the listener registered through
 * setOnConfirmListener, while cancel puts back the volume read at start.
 */
package ej.easyjoy.led

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentSpeakSpeedDialogLayoutBinding

import java.util.Locale

class SpeakSpeedDialogFragment : DialogFragment() {

    /**
     * Set by setOnConfirmListener; if it is never called, confirm still saves the speed but
     * notifies nobody.
     */
    private var onConfirmListener: OnConfirmListener? = null

    /**
     * Used as the fallback when no speed is stored and as the target of the default button; 1.0
     * maps to speed-bar progress 10.
     */
    private var speedDefault: Float = 1.0f

    private var mAudioManager: AudioManager? = null
    private var mSpeakSpeed: Float = 1.0f
    private var mAudioVolume: Int = 5
    /**
     * Keeps the stream volume read when the view was created, so cancel can undo any volume the
     * try button applied.
     */
    private var lastAudioVolume: Int = 5

    lateinit var binding: FragmentSpeakSpeedDialogLayoutBinding

    /**
     * Chooses whether the next try click starts or stops speech, and which icon the button shows.
     */
    private var isPlayingTrySpeak: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentSpeakSpeedDialogLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = dialog!!.window!!.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // The dialog is seven eighths of the screen width, for example 945 px on a 1080 px screen.
        params.width = dm.widthPixels * 7 / 8
        dialog!!.window!!.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAudioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Stays 0 below API 28, where getStreamMinVolume is not called.
        var minVolume = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            minVolume = mAudioManager!!.getStreamMinVolume(AudioManager.STREAM_MUSIC)
        }
        val maxVolume = mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        mAudioVolume = mAudioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        lastAudioVolume = mAudioVolume
        // The bar runs from 0 to the stream maximum, so each progress step is one volume step.
        binding.volumeProcessView.max = maxVolume
        binding.volumeProcessView.progress = mAudioVolume
        binding.volumeProcessView.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Progress below the stream minimum is pushed back up to it, so mAudioVolume never
                // drops under minVolume. The toast shows only when progress equals the minimum
                // while the previous volume was above it.
                if (progress <= minVolume) {
                    if (progress == minVolume && mAudioVolume > minVolume) {
                        Toast.makeText(requireContext(), "已到达系统闹钟最小音量", Toast.LENGTH_SHORT).show()
                    }
                    binding.volumeProcessView.progress = minVolume
                    mAudioVolume = minVolume
                } else {
                    mAudioVolume = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        mSpeakSpeed = DataShare.getFloatValue("led_speech_speed_key", speedDefault)
        // Progress is the speed in tenths, so 1.0 gives 10 and 1.5 gives 15.
        binding.speedProcessView.progress = (mSpeakSpeed * 10).toInt()
        binding.speedProcessView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Progress 13 becomes 1.3. Formatting with Locale.US keeps a dot as the separator,
                // so toFloat can parse the one-decimal text.
                val floatProgress = progress / 10f
                val floatProgressFormat = String.format(Locale.US, "%.1f", floatProgress)
                mSpeakSpeed = floatProgressFormat.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.speedDefaultButton.setOnClickListener {
            // Setting progress fires the speed listener, which sets mSpeakSpeed back to 1.0.
            binding.speedProcessView.progress = (10 * speedDefault).toInt()
        }

        isPlayingTrySpeak = false
        binding.speakTryButton.setImageResource(R.drawable.speak_try_play_icon)
        binding.speakTryButton.setOnClickListener {
            if (isPlayingTrySpeak) {
                binding.speakTryButton.setImageResource(R.drawable.speak_try_play_icon)
                SystemRingingManager.getInstance(requireContext()).stopSpeech()
            } else {
                binding.speakTryButton.setImageResource(R.drawable.speak_try_stop_icon)
                // Applies the chosen volume to the stream before speaking, so the trial plays at
                // that level before any confirm; flag 0 passes no volume-UI flags.
                mAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioVolume, 0)
                val mSystemAlarm = SystemRingingManager.getInstance(requireContext())
                // After the first error, the same listener retries once. A second error stops
                // speech and restores the play icon.
                var isFirstError = true
                mSystemAlarm.speakTry(requireContext(), object : SystemRingingManager.OnSpeechStatusListener {

                    override fun onError() {
                        if (isFirstError) {
                            isFirstError = false
                            mSystemAlarm.speakTry(requireContext(), this)
                        } else {
                            mSystemAlarm.stopSpeech()
                            isPlayingTrySpeak = false
                            // post queues the icon change on the button's own view queue rather
                            // than setting it inside the callback.
                            binding.speakTryButton.post{
                                binding.speakTryButton.setImageResource(R.drawable.speak_try_play_icon)
                            }
                        }
                    }

                    override fun onDone() {
                        isPlayingTrySpeak = false
                        binding.speakTryButton.post{
                            binding.speakTryButton.setImageResource(R.drawable.speak_try_play_icon)
                        }
                    }
                })
            }
            // Flips the state after either branch; onDone and the second onError reset it to false
            // when speech ends.
            isPlayingTrySpeak = !isPlayingTrySpeak
        }
        binding.ttsSettingsButton.setOnClickListener {
            val intent = Intent()
            // Opens the system text-to-speech settings through their action string, in a new task.
            intent.action = "com.android.settings.TTS_SETTINGS"
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        // Stops any trial, applies the chosen volume, and saves the speed under the same key read
        // when the view was created, then notifies the listener and dismisses.
        binding.confirmButton.setOnClickListener {
            SystemRingingManager.getInstance(requireContext()).stopSpeech()
            mAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioVolume, 0)
            DataShare.putFloatValue("led_speech_speed_key", mSpeakSpeed)
            onConfirmListener?.onConfirm(mSpeakSpeed)
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            SystemRingingManager.getInstance(requireContext()).stopSpeech()
            // Restores the starting volume because the try button may have changed it; the speed
            // is not saved.
            mAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, lastAudioVolume, 0)
            dismiss()
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /**
     * Receives the confirmed speed, already rounded to one decimal by the speed listener.
     */
    interface OnConfirmListener {
        fun onConfirm(speed: Float)
    }
}
