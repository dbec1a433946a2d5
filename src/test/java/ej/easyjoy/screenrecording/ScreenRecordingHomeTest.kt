/*
 * Drives the screen-recording home screen and its settings screen through their bindings, and the
 * recording service directly. Settings are stored in DataShare, so a value chosen on the settings
 * screen shows on the home screen once it is restarted and resumed. The last test starts the
 * service with a cancelled capture result and expects it to stay stopped and stop itself.
 */
package ej.easyjoy.screenrecording

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.floatbutton.IntentExtras
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screen-recording tool as the home grid opens it, and its service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreenRecordingHomeTest {

    /**
     * Builds and resumes the home activity with an explicit intent.
     */
    private fun open() = Robolectric.buildActivity(ScreenRecordingHomeActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ScreenRecordingHomeActivity::class.java)).setup().get()

    @Test
    fun startButtonOpensTheRecordingScreenAndSettingsShowTheirValues() {
        val activity = open()
        // Lets the screen fill its state and settings texts before they are read.
        Screens.settle(200)
        assertEquals("未录制", activity.homeBinding.mainRecordingStateTextView.text.toString())
        assertEquals("30帧/秒", activity.homeBinding.recordingFpsView.text.toString())
        assertEquals("静音", activity.homeBinding.recordingSoundView.text.toString())
        // These are the values shown before any setting is changed.
        assertEquals("1080P (1920×1080)", activity.homeBinding.recordingDisplaySizeView.text.toString())

        Screens.tap(activity.homeBinding.recordingStartButton)
        // The start button only opens the recording screen; the recording itself begins elsewhere.
        assertEquals(ScreenRecordingActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSwitchRowIsStoredForTheNextRecording() {
        val activity = open()
        assertTrue(activity.homeBinding.recordingFloatShowCheck.isChecked)
        // Tapping the whole row toggles its switch off and stores it.
        Screens.tap(activity.homeBinding.recordingFloatShowGroup)
        // Default true is passed, so a false result proves a false value was written.
        assertFalse(DataShare.getBooleanValue(IntentExtras.SCREEN_RECORDING_FLOAT_SHOW_KEY, true))
    }

    @Test
    fun theSettingsScreenPicksAValueAndTheHomeShowsWhatItChanged() {
        val home = Robolectric.buildActivity(ScreenRecordingHomeActivity::class.java).setup()
        Screens.tap(home.get().homeBinding.recordingFpsGroup)
        // The settings screen is built from the intent the fps row tap started.
        val settings = Robolectric.buildActivity(ScreenRecordingSettingsActivity::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        // The home screen is paused and stopped as it would be behind the settings screen, so the
        // later restart and resume read the settings again.
        home.pause().stop()
        assertTrue(Screens.visibleTexts(settings.window.decorView).containsAll(listOf("帧率", "摇晃结束")))
        Screens.tap(settings.binding.recordingFpsGroup)
        // The fps choices open in a popup whose list is looked up inside it.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycler_view)
        // Lets the popup's list lay out its rows before one is tapped.
        Screens.settle(100)
        // The first choice, which shows as 15 fps on the home screen afterwards.
        Screens.tap(list.getChildAt(0).findViewById(R.id.name_view))
        Screens.tap(settings.binding.recordingShakeEndGroup)
        // Toggles the shake-to-end and camera rows, changes the home screen must also show.
        Screens.tap(settings.binding.recordingCameraShowGroup)
        // restart() then resume() brings the home screen back to the front, where it reads the
        // changed settings.
        home.restart().resume()
        assertEquals("15帧/秒", home.get().homeBinding.recordingFpsView.text.toString())
        assertTrue(home.get().homeBinding.recordingShakeEndCheck.isChecked)
        assertEquals("前置摄像头", home.get().homeBinding.recordingCameraShowView.text.toString())
        // Opened again, the settings screen shows the camera switch as it was left.
        assertTrue(Robolectric.buildActivity(ScreenRecordingSettingsActivity::class.java).setup().get().binding.recordingCameraShowCheck.isChecked)
    }

    @Test
    fun aRefusedCaptureRecordsNothing() {
        // A start request whose capture result is cancelled, as when the capture prompt is
        // refused.
        val intent = Intent(RuntimeEnvironment.getApplication(), ScreenRecordingService::class.java)
        intent.action = IntentExtras.ACTION_SCREEN_RECORDING_START
        intent.putExtra("media_code", Activity.RESULT_CANCELED)
        // create() then onStartCommand with flags 0 and start id 1, as a startService call would
        // deliver.
        val controller = Robolectric.buildService(ScreenRecordingService::class.java, intent).create().startCommand(0, 1)
        // The service-wide state stays STOP, since no recording began.
        assertEquals(ScreenRecordingService.RecordState.STOP, ScreenRecordingService.getRecordState())
        // The service must have stopped itself instead of waiting to be stopped.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }
}
