/*
 * Shows and edits the screen-recording preferences, storing each change in DataShare as soon as
 * the user makes it. Each list setting is two resource arrays of equal order, one of labels and
 * one of stored values, and the position picked in the popup indexes both. Switches restore their
 * stored state before their change listener is attached, and tapping the row flips the switch so
 * that the same listener saves it. Values are read once in onCreate, and the storage line depends
 * on whether the write-storage permission is granted.
 */
package ej.easyjoy.screenrecording

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.hjq.permissions.XXPermissions
import ej.easyjoy.cal.activity.BaseActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.StatusBarUtils
import ej.easyjoy.floatbutton.IntentExtras
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityScreenRecordingSettingsBinding

/**
 * Holds no settings state of its own: every choice goes straight to DataShare or the recording
 * service, so there is no save step on leaving.
 */
class ScreenRecordingSettingsActivity: BaseActivity() {
    /**
     * Assigned in onCreate before any listener uses it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityScreenRecordingSettingsBinding

    /**
     * Each name getter has a value getter that must list the same entries in the same order,
     * because one popup position is used to index both lists.
     */
    private fun getRecordingFileSizesName():List<String> {
        val array = resources.getStringArray(R.array.recording_file_sizes_name)
        return array.toList()
    }

    private fun getRecordingFileSizesValue():List<Int>{
        val array = resources.getIntArray(R.array.recording_file_sizes_value)
        return array.toList()
    }

    private fun getRecordingDisplaySizesName():List<String> {
        val array = resources.getStringArray(R.array.recording_display_size_name)
        return array.toList()
    }

    /**
     * The only value array read as strings, so its stored value is read back with getStringValue
     * rather than getValue.
     */
    private fun getRecordingDisplaySizesValue():List<String>{
        val array = resources.getStringArray(R.array.recording_display_size_value)
        return array.toList()
    }

    private fun getRecordingFpsName():List<String> {
        val array = resources.getStringArray(R.array.recording_fps_name)
        return array.toList()
    }

    private fun getRecordingFpsValue():List<Int>{
        val array = resources.getIntArray(R.array.recording_fps_value)
        return array.toList()
    }

    private fun getRecordingBitrateName():List<String> {
        val array = resources.getStringArray(R.array.recording_bitrate_name)
        return array.toList()
    }

    private fun getRecordingBitrateValue():List<Int>{
        val array = resources.getIntArray(R.array.recording_bitrate_value)
        return array.toList()
    }

    private fun getRecordingOrientationName():List<String> {
        val array = resources.getStringArray(R.array.recording_orientation_name)
        return array.toList()
    }

    private fun getRecordingOrientationValue():List<Int>{
        val array = resources.getIntArray(R.array.recording_orientation_value)
        return array.toList()
    }

    private fun getRecordingSoundName():List<String> {
        val array = resources.getStringArray(R.array.recording_sound_name)
        return array.toList()
    }

    private fun getRecordingSoundValue():List<Int>{
        val array = resources.getIntArray(R.array.recording_sound_value)
        return array.toList()
    }

    /**
     * Each setting follows the same pattern: fetch the label and value lists, attach a row click
     * that opens a new popup, then map the stored value back to a label for display.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, R.color.main_color)
        binding = ActivityScreenRecordingSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backView.setOnClickListener {
            finish()
        }
        // The row click only flips the checkbox; saving happens in the checked-change listener
        // below, which this flip triggers.
        binding.recordingFloatShowGroup.setOnClickListener {
            binding.recordingFloatShowCheck.isChecked = !binding.recordingFloatShowCheck.isChecked
        }
        // Setting isChecked before the listener is attached keeps the restore from writing the
        // value straight back.
        binding.recordingFloatShowCheck.isChecked = DataShare.getBooleanValue("screen_recording_float_show_key", true)
        binding.recordingFloatShowCheck.setOnCheckedChangeListener { _, isChecked ->
            DataShare.putValue("screen_recording_float_show_key", isChecked)
        }
        binding.recordingCameraShowGroup.setOnClickListener {
            binding.recordingCameraShowCheck.isChecked = !binding.recordingCameraShowCheck.isChecked
        }
        // The switch is on while either camera shows; turning it on picks the front camera.
        val cameraValue = resources.getIntArray(R.array.recording_camera_value)
        // With nothing stored, the default is cameraValue[2], so the switch starts off.
        binding.recordingCameraShowCheck.isChecked = DataShare.getValue(IntentExtras.SCREEN_RECORDING_CAMERA_PREVIEW_SETTINGS_KEY, cameraValue[2]) != cameraValue[2]
        binding.recordingCameraShowCheck.setOnCheckedChangeListener { _, isChecked ->
            ScreenRecordingService.changeRecordingFontPreview(this, if (isChecked) cameraValue[0] else cameraValue[2])
        }

        val fileSizesName = getRecordingFileSizesName()
        val fileSizesValue = getRecordingFileSizesValue()
        binding.recordingFileSizeGroup.setOnClickListener {
            // A new popup is built on every tap from the name list, so the positions it reports
            // fall within that list's range.
            val popupWindow = ScreenRecordingSettingsPopupWindow(this, fileSizesName, 0)
            popupWindow.setOnMenuItemClickListener(object : ScreenRecordingSettingsPopupWindow.OnMenuItemClickListener{
                override fun onItemClick(position: Int) {
                    binding.recordingFileSizeView.text = fileSizesName[position]
                    // Stores the raw value, not the label; the label is found again from the value
                    // on the next launch.
                    DataShare.putValue("screen_recording_file_size_key", fileSizesValue[position])
                }
            })
            popupWindow.showAtLocation(it)
        }
        val defaultFileSize = DataShare.getValue("screen_recording_file_size_key"
            , fileSizesValue[0])
        // If the stored value is no longer in the array, indexOf returns -1 and the first label is
        // shown instead. The stored value itself is left unchanged until the user picks again.
        var fileSizePosition = fileSizesValue.indexOf(defaultFileSize)
        if (fileSizePosition < 0) fileSizePosition = 0
        binding.recordingFileSizeView.text = fileSizesName[fileSizePosition]

        val displaySizesName = getRecordingDisplaySizesName()
        val displaySizesValue = getRecordingDisplaySizesValue()
        binding.recordingDisplaySizeGroup.setOnClickListener {
            val popupWindow = ScreenRecordingSettingsPopupWindow(this, displaySizesName, null)
            popupWindow.setOnMenuItemClickListener(object : ScreenRecordingSettingsPopupWindow.OnMenuItemClickListener{
                override fun onItemClick(position: Int) {
                    binding.recordingDisplaySizeView.text = displaySizesName[position]
                    DataShare.putValue("screen_recording_display_size_key", displaySizesValue[position])
                }
            })
            popupWindow.showAtLocation(it)
        }
        // The default is the first display-size value, so a fresh install shows the first label.
        val defaultDisplaySize = DataShare.getStringValue("screen_recording_display_size_key"
            , displaySizesValue[0])
        var displaySizePosition = displaySizesValue.indexOf(defaultDisplaySize)
        if (displaySizePosition < 0) displaySizePosition = 0
        binding.recordingDisplaySizeView.text = displaySizesName[displaySizePosition]

        val fpsName = getRecordingFpsName()
        val fpsValue = getRecordingFpsValue()
        binding.recordingFpsGroup.setOnClickListener {
            val popupWindow = ScreenRecordingSettingsPopupWindow(this, fpsName, null)
            popupWindow.setOnMenuItemClickListener(object : ScreenRecordingSettingsPopupWindow.OnMenuItemClickListener{
                override fun onItemClick(position: Int) {
                    binding.recordingFpsView.text = fpsName[position]
                    DataShare.putValue("screen_recording_fps_key", fpsValue[position])
                }
            })
            popupWindow.showAtLocation(it)
        }
        // The default is the third entry, so the array needs at least three items. An unknown
        // stored value still falls back to position 0, not 2. For example, if fpsValue is [15, 24,
        // 30] and 60 is stored, the screen shows fpsName[0]; with nothing stored it shows
        // fpsName[2].
        val defaultFps = DataShare.getValue("screen_recording_fps_key", fpsValue[2])
        var fpsPosition = fpsValue.indexOf(defaultFps)
        if (fpsPosition < 0) fpsPosition = 0
        binding.recordingFpsView.text = fpsName[fpsPosition]

        val bitrateName = getRecordingBitrateName()
        val bitrateValue = getRecordingBitrateValue()
        binding.recordingBitrateGroup.setOnClickListener {
            val popupWindow = ScreenRecordingSettingsPopupWindow(this, bitrateName, null)
            popupWindow.setOnMenuItemClickListener(object : ScreenRecordingSettingsPopupWindow.OnMenuItemClickListener{
                override fun onItemClick(position: Int) {
                    binding.recordingBitrateView.text = bitrateName[position]
                    DataShare.putValue("screen_recording_bitrate_key", bitrateValue[position])
                }
            })
            popupWindow.showAtLocation(it)
        }
        // Same pattern as fps: index 2 when nothing is stored, index 0 when the stored value is
        // not in the array.
        val defaultBitrate = DataShare.getValue("screen_recording_bitrate_key", bitrateValue[2])
        var bitratePosition = bitrateValue.indexOf(defaultBitrate)
        if (bitratePosition < 0) bitratePosition = 0
        binding.recordingBitrateView.text = bitrateName[bitratePosition]

        val orientationName = getRecordingOrientationName()
        val orientationValue = getRecordingOrientationValue()
        binding.recordingOrientationGroup.setOnClickListener {
            val popupWindow = ScreenRecordingSettingsPopupWindow(this, orientationName, null)
            popupWindow.setOnMenuItemClickListener(object : ScreenRecordingSettingsPopupWindow.OnMenuItemClickListener{
                override fun onItemClick(position: Int) {
                    binding.recordingOrientationView.text = orientationName[position]
                    DataShare.putValue("screen_recording_orientation_key", orientationValue[position])
                }
            })
            popupWindow.showAtLocation(it)
        }
        // Unlike fps, bitrate and sound, the orientation default is the first entry, so the
        // missing-value default and the unknown-value fallback show the same label.
        val defaultOrientation = DataShare.getValue("screen_recording_orientation_key", orientationValue[0])
        var orientationPosition = orientationValue.indexOf(defaultOrientation)
        if (orientationPosition < 0) orientationPosition = 0
        binding.recordingOrientationView.text = orientationName[orientationPosition]

        val soundName = getRecordingSoundName()
        val soundValue = getRecordingSoundValue()
        binding.recordingSoundGroup.setOnClickListener {
            val popupWindow = ScreenRecordingSettingsPopupWindow(this, soundName, null)
            popupWindow.setOnMenuItemClickListener(object : ScreenRecordingSettingsPopupWindow.OnMenuItemClickListener{
                override fun onItemClick(position: Int) {
                    binding.recordingSoundView.text = soundName[position]
                    DataShare.putValue("screen_recording_sound_key", soundValue[position])
                }
            })
            popupWindow.showAtLocation(it)
        }
        // Defaults to index 2 like fps and bitrate, so the sound array also needs at least three
        // entries.
        val defaultSound = DataShare.getValue("screen_recording_sound_key", soundValue[2])
        var soundPosition = soundValue.indexOf(defaultSound)
        if (soundPosition < 0) soundPosition = 0
        binding.recordingSoundView.text = soundName[soundPosition]

        // Defaults to on when never stored; the restore again comes before the listener so it
        // saves nothing.
        binding.recordingPreviewCheck.isChecked = DataShare.getBooleanValue("screen_recording_open_preview_key", true)
        binding.recordingPreviewGroup.setOnClickListener {
            binding.recordingPreviewCheck.isChecked = !binding.recordingPreviewCheck.isChecked
        }
        binding.recordingPreviewCheck.setOnCheckedChangeListener { _, isChecked ->
            DataShare.putValue("screen_recording_open_preview_key", isChecked)
        }
        // The only switch here that defaults to off.
        binding.recordingShakeEndCheck.isChecked = DataShare.getBooleanValue("screen_recording_shake_end_key", false)
        binding.recordingShakeEndGroup.setOnClickListener {
            binding.recordingShakeEndCheck.isChecked = !binding.recordingShakeEndCheck.isChecked
        }
        binding.recordingShakeEndCheck.setOnCheckedChangeListener { _, isChecked ->
            DataShare.putValue("screen_recording_shake_end_key", isChecked)
        }
        binding.recordingCountdownStartCheck.isChecked = DataShare.getBooleanValue("screen_recording_countdown_start_key", true)
        binding.recordingCountdownStartGroup.setOnClickListener {
            binding.recordingCountdownStartCheck.isChecked = !binding.recordingCountdownStartCheck.isChecked
        }
        binding.recordingCountdownStartCheck.setOnCheckedChangeListener { _, isChecked ->
            DataShare.putValue("screen_recording_countdown_start_key", isChecked)
        }
        // The directory is shown whether or not storage permission has been granted.
        binding.screenRecordingPathView.text = ScreenRecordingController.getInstance().getScreenRecordingDir(this)
        // Free and total sizes are queried only when the permission is granted. The text joins the
        // "available" and "total" labels with the two size strings the controller returns; without
        // the permission, a fixed "no storage permission" message is shown.
        if (XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            binding.screenRecordingFilesSizeView.text = "可用" + ScreenRecordingController.getInstance().getRemainMemorySize(this) + "/共" +ScreenRecordingController.getInstance().getInternalMemorySize(this)
        } else {
            binding.screenRecordingFilesSizeView.text = "无存储权限"
        }
        // Tapping the storage row opens the list of recorded videos; nothing is passed in the
        // intent.
        binding.screenRecordingFilesGroup.setOnClickListener {
            val intent = Intent(this, ScreenRecordingVideoActivity::class.java)
            startActivity(intent)
        }
    }
}
