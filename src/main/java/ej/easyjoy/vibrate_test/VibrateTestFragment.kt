/*
 * Hosts the vibration test screen. It sets up the strength and interval seek bars and the
 * sustain/interval mode buttons, hands the start/stop button to VibrateClickListener, and keeps
 * the state that listener reads and writes: isPlaying, mVibrate and isVip. isVip starts false and
 * is refreshed on each resume from the user's goods with id 14; a press by a non-VIP user opens
 * the tips dialog, whose confirm goes to NoVipConfirmListener. mVibrate is set in onViewCreated
 * and read with !!, so the listeners and updateView depend on that having run.
 */
package ej.easyjoy.vibrate_test

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.user.UserViewModel
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentVibrateTestBinding
import kill0.NativeRegistry
import kill0.hidden.Hidden0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VibrateTestFragment : Fragment() {

    lateinit var binding: FragmentVibrateTestBinding

    /**
     * Toggled by VibrateClickListener and cleared in onDestroyView. updateView reads it, so it
     * must be set before that call.
     */
    internal var isPlaying = false
    internal var mVibrate: Vibrator? = null
    internal var isVip = false

    private var userViewModel: UserViewModel? = null

    /**
     * While a vibration runs its mode and settings can't be changed; they come back when it stops.
     */
    internal fun updateView() {
        binding.modeIntervalButton.isEnabled = !isPlaying
        binding.modelSustainButton.isEnabled = !isPlaying
        binding.vibrateIntervalSettingView.isEnabled = !isPlaying
        // Without amplitude control the strength bar stays disabled, as VibrateClickListener
        // leaves it, whatever the value of isPlaying.
        if (mVibrate!!.hasAmplitudeControl()) {
            binding.vibrateStrengthSettingView.isEnabled = !isPlaying
        }
    }

    internal fun showNoVipView() {
        val tipsDialogFragment = UserSettingsTipsDialogFragment()
        // 14 is the same value as the goods id queried in onResume.
        tipsDialogFragment.setSeverModel(14)
        tipsDialogFragment.setOnConfirmListener(NoVipConfirmListener(this))
        tipsDialogFragment.show(childFragmentManager, "Tips_Dialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVibrateTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        mVibrate = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        binding.vibrateAnimView.setImageResource(R.drawable.vibrate_test_image)
        binding.vibrateTestText.text = "开始震动"
        // Strength is a waveform amplitude, 1 to 255; the interval is the silent gap in ms.
        binding.vibrateStrengthSettingView.max = 255
        binding.vibrateStrengthSettingView.progress = 255
        binding.vibrateIntervalSettingView.max = 2000
        binding.vibrateIntervalSettingView.progress = 500
        binding.vibrateStrengthSettingView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // An amplitude of 0 is refused by createWaveform
                if (progress < 1) seekBar.progress = 1
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.modelSustainButton.setOnCheckedChangeListener(IntervalHideListener(binding))
        binding.modeIntervalButton.setOnCheckedChangeListener(IntervalShowListener(binding))
        // Checking the interval button after its listener is attached makes IntervalShowListener
        // show the interval group at start.
        binding.modeIntervalButton.isChecked = true
        binding.vibrateTestButton.setOnClickListener(VibrateClickListener(binding, this))
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.IO) {
            // refresh the VIP state from the user's goods
            var userGoods = userViewModel!!.getUserGoodsByTokenAndId(DataShare.getString("cal_user_token_key"), 14)
            withContext(Dispatchers.Main) {
                // A null result, or any status other than 1, leaves the user without VIP.
                isVip = userGoods?.status == 1
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a running vibration so it does not outlive the screen's view.
        if (isPlaying) {
            isPlaying = false
            mVibrate!!.cancel()
        }
    }

    companion object {
        init {
            NativeRegistry.registerNativesForClass(22, VibrateTestFragment::class.java)
            Hidden0.special_clinit_22_210(VibrateTestFragment::class.java)
        }
    }
}
