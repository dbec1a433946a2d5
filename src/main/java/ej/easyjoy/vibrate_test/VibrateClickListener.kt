/*
 * Toggles the vibration test on each click of the start/stop button. It keeps
 * VibrateTestFragment's isPlaying flag, controls, label, animation and vibrator in step.
 */
package ej.easyjoy.vibrate_test

import android.os.VibrationEffect
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentVibrateTestBinding

internal class VibrateClickListener(private val binding: FragmentVibrateTestBinding, private val fragment: VibrateTestFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isPlaying) {
            fragment.isPlaying = false
            fragment.updateView()
            binding.vibrateAnimView.setImageResource(R.drawable.vibrate_test_image)
            binding.vibrateTestText.text = "开始震动"
            fragment.mVibrate!!.cancel()
        } else {
            // A start by a non-VIP user only opens the tips dialog and returns, leaving the screen
            // as it was.
            if (!fragment.isVip) {
                fragment.showNoVipView()
                return
            }
            fragment.isPlaying = true
            fragment.updateView()
            binding.vibrateTestText.text = "结束震动"
            Glide.with(fragment.requireContext()).asGif().apply(RequestOptions().centerInside().diskCacheStrategy(DiskCacheStrategy.DATA)).load(R.drawable.vibrate_test_anim_image).into(binding.vibrateAnimView)
            val vibrateStrength = binding.vibrateStrengthSettingView.progress
            val vibrateInterval = binding.vibrateIntervalSettingView.progress.toLong()
            // When sustain is not checked, the pattern loops from index 0: 200 ms at the chosen
            // strength, then the interval in ms at amplitude 0. With the defaults 255 and 500,
            // that is 200 ms on and 500 ms off, a 700 ms cycle.
            if (binding.modelSustainButton.isChecked) {
                // Repeat index 0 over a single 200 ms step at the chosen amplitude gives a
                // continuous buzz.
                fragment.mVibrate!!.vibrate(VibrationEffect.createWaveform(longArrayOf(200), intArrayOf(vibrateStrength), 0))
            } else
                fragment.mVibrate!!.vibrate(VibrationEffect.createWaveform(longArrayOf(200, vibrateInterval), intArrayOf(vibrateStrength, 0), 0))
        }
        // Runs after both stop and start. On a vibrator without amplitude control, the strength
        // labels are greyed out and the bar is disabled; updateView never re-enables it.
        if (!fragment.mVibrate!!.hasAmplitudeControl()) {
            binding.vibrateStrengthSettingText.setTextColor(fragment.resources.getColor(R.color.main_text_dark_color_1))
            binding.vibrateStrengthSettingLeftText.setTextColor(fragment.resources.getColor(R.color.main_text_dark_color_1))
            binding.vibrateStrengthSettingRightText.setTextColor(fragment.resources.getColor(R.color.main_text_dark_color_1))
            binding.vibrateStrengthSettingView.isEnabled = false
        }
    }
}
