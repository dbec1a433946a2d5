/*
 * Keeps the screen-recording home page in step with the service's process-wide state and with the
 * stored settings. Button taps read ScreenRecordingService's state and then either send it a
 * command or open another screen; the service changes its state by itself. While the page is
 * resumed, a coroutine redraws the state and elapsed time every half second. Each resume also
 * re-reads the settings and the switch rows, so changes made on other screens show on return.
 * onPause cancels that loop, and onResume starts a fresh one.
 */
package ej.easyjoy.screenrecording

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.floatbutton.IntentExtras
import ej.easyjoy.screenrecording.ScreenRecordingService.RecordState
import ej.easyjoy.utils.TimeUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityScreenRecordingHomeBinding
import ej.easyjoy.wxpay.cn.databinding.FragmentRecordingHomeBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The screen-recording tool as the home grid opens it: the recording's state and time with start,
 * pause/resume and stop, the stored settings (changed on ScreenRecordingSettingsActivity), and the
 * saved recordings (ScreenRecordingVideoActivity).
 */
class ScreenRecordingHomeActivity : BaseModuleActivity() {

    lateinit var binding: ActivityScreenRecordingHomeBinding
    /**
     * Inflated straight into binding.root with attach set, so it shows inside the module layout
     * without being added by hand.
     */
    lateinit var homeBinding: FragmentRecordingHomeBinding
    private var stateJob: Job? = null
    /**
     * Holds one reader per switch row. bindSwitch adds them in onCreate, and every resume runs
     * them to reload each check from storage.
     */
    private val switchReads = ArrayList<() -> Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScreenRecordingHomeBinding.inflate(layoutInflater)
        homeBinding = FragmentRecordingHomeBinding.inflate(layoutInflater, binding.root, true)
        setModuleContentView(binding.root)
        setModuleTitle(getString(R.string.item_screen_recording))

        homeBinding.recordingStartButton.setOnClickListener {
            // Starting goes through ScreenRecordingActivity, which gets the capture grant and
            // starts the service. Taps while recording or paused are ignored.
            if (ScreenRecordingService.getRecordState() == RecordState.STOP) {
                startActivity(Intent(this, ScreenRecordingActivity::class.java))
            }
        }
        homeBinding.recordingPlayPauseGroup.setOnClickListener {
            // Toggles between recording and paused. While stopped, the tap does nothing.
            when (ScreenRecordingService.getRecordState()) {
                RecordState.RECORDING -> ScreenRecordingService.pauseRecording(this)
                RecordState.PAUSE -> ScreenRecordingService.playRecording(this)
                else -> {}
            }
        }
        homeBinding.recordingStopButton.setOnClickListener {
            if (ScreenRecordingService.getRecordState() != RecordState.STOP) {
                ScreenRecordingService.stopRecording(this)
            }
        }
        // All six of these rows open the same settings screen; updateSettingsView redraws their
        // values on return.
        val toSettings = View.OnClickListener {
            startActivity(Intent(this, ScreenRecordingSettingsActivity::class.java))
        }
        for (group in listOf(homeBinding.recordingDisplaySizeGroup, homeBinding.recordingFpsGroup,
            homeBinding.recordingBitrateGroup, homeBinding.recordingOrientationGroup,
            homeBinding.recordingSoundGroup, homeBinding.recordingFileSizeGroup)) {
            group.setOnClickListener(toSettings)
        }
        homeBinding.recordingCameraShowGroup.setOnClickListener {
            val values = resources.getIntArray(R.array.recording_camera_value)
            // Cycles to the next camera value and wraps around: with three values, the third goes
            // back to the first. A stored value not in the array gives index -1, so the first
            // value is chosen. The service applies the new value at once only while a recording
            // runs.
            val index = values.indexOf(getCameraState())
            ScreenRecordingService.changeRecordingFontPreview(this, values[(index + 1) % values.size])
            updateSettingsView()
        }
        bindSwitch(homeBinding.recordingFloatShowGroup, homeBinding.recordingFloatShowCheck, IntentExtras.SCREEN_RECORDING_FLOAT_SHOW_KEY, true)
        bindSwitch(homeBinding.recordingCountdownStartGroup, homeBinding.recordingCountdownStartCheck, "screen_recording_countdown_start_key", true)
        bindSwitch(homeBinding.recordingShakeEndGroup, homeBinding.recordingShakeEndCheck, "screen_recording_shake_end_key", false)
        homeBinding.screenRecordingFilesGroup.setOnClickListener {
            startActivity(Intent(this, ScreenRecordingVideoActivity::class.java))
        }
        homeBinding.screenRecordingPathView.text = ScreenRecordingController.getInstance().getScreenRecordingDir(this)
    }

    private fun bindSwitch(group: View, check: android.widget.CompoundButton, key: String, default: Boolean) {
        // Tapping the row flips the check, which fires the checked-change listener below and so
        // stores the new value.
        group.setOnClickListener { check.isChecked = !check.isChecked }
        switchReads += { check.isChecked = DataShare.getBooleanValue(key, default) }
        check.setOnCheckedChangeListener { _, isChecked -> DataShare.putValue(key, isChecked) }
    }

    /**
     * Defaults to the third camera value, the same default ScreenRecordingService reads, where
     * that value means no preview.
     */
    private fun getCameraState(): Int {
        return DataShare.getValue(IntentExtras.SCREEN_RECORDING_CAMERA_PREVIEW_SETTINGS_KEY,
            resources.getIntArray(R.array.recording_camera_value)[2])
    }

    /**
     * Returns the name at the value's position in the parallel arrays, or an empty string when the
     * stored value is not in the array.
     */
    private fun nameOf(names: Int, values: IntArray, value: Int): String {
        val index = values.indexOf(value)
        return if (index < 0) "" else resources.getStringArray(names)[index]
    }

    private fun updateSettingsView() {
        val sizeValues = resources.getStringArray(R.array.recording_display_size_value)
        val size = DataShare.getStringValue("screen_recording_display_size_key", sizeValues[0])
        // Sizes are stored as strings, so they are looked up in a string array. An unknown size
        // falls back to the first name instead of an empty one.
        homeBinding.recordingDisplaySizeView.text = resources.getStringArray(R.array.recording_display_size_name)[sizeValues.indexOf(size).coerceAtLeast(0)]
        val fps = resources.getIntArray(R.array.recording_fps_value)
        // Each default here matches the one ScreenRecordingService reads when recording, so the
        // page shows what a recording would use. Keep the two in step.
        homeBinding.recordingFpsView.text = nameOf(R.array.recording_fps_name, fps, DataShare.getValue("screen_recording_fps_key", fps[2]))
        val bitrate = resources.getIntArray(R.array.recording_bitrate_value)
        homeBinding.recordingBitrateView.text = nameOf(R.array.recording_bitrate_name, bitrate, DataShare.getValue("screen_recording_bitrate_key", bitrate[2]))
        val orientation = resources.getIntArray(R.array.recording_orientation_value)
        homeBinding.recordingOrientationView.text = nameOf(R.array.recording_orientation_name, orientation, DataShare.getValue("screen_recording_orientation_key", orientation[0]))
        val sound = resources.getIntArray(R.array.recording_sound_value)
        homeBinding.recordingSoundView.text = nameOf(R.array.recording_sound_name, sound, DataShare.getValue("screen_recording_sound_key", sound[2]))
        val fileSize = resources.getIntArray(R.array.recording_file_sizes_value)
        homeBinding.recordingFileSizeView.text = nameOf(R.array.recording_file_sizes_name, fileSize, DataShare.getValue("screen_recording_file_size_key", fileSize[0]))
        homeBinding.recordingCameraShowView.text = nameOf(R.array.recording_camera_name, resources.getIntArray(R.array.recording_camera_value), getCameraState())
    }

    private fun updateStateView() {
        val state = ScreenRecordingService.getRecordState()
        homeBinding.mainRecordingStateTextView.text = when (state) {
            RecordState.RECORDING -> "录制中"
            RecordState.PAUSE -> "已暂停"
            RecordState.STOP -> "未录制"
        }
        // A stopped recording always shows zero, whatever time the service last kept.
        homeBinding.mainRecordingTimeTextView.text = TimeUtils.getTimeText(if (state == RecordState.STOP) 0 else ScreenRecordingService.getRecordTime())
        // The button shows the action a tap would take: play while paused, pause otherwise.
        homeBinding.recordingPlayPauseButton.setImageResource(
            if (state == RecordState.PAUSE) R.drawable.screen_recording_play_icon else R.drawable.screen_recording_pause_icon)
        homeBinding.recordingPlayPauseTextView.text = if (state == RecordState.PAUSE) "继续" else "暂停"
    }

    override fun onResume() {
        super.onResume()
        updateSettingsView()
        switchReads.forEach { it() }
        // Polls instead of listening, so the page stays right however the state changed, including
        // a shake ending the recording.
        stateJob = lifecycleScope.launch {
            while (true) {
                updateStateView()
                delay(500)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        stateJob?.cancel()
    }
}
