/*
 * Drives screen recording under Robolectric from the home screen's start button through the
 * capture consent, the recording service, its floating panel and the preview, plus a shake-to-end
 * path and a recorder whose start throws. The Recorder shadow replaces MediaRecorder for every
 * test in the class, and its static startFails flag is shared state that reset() clears before
 * each test. consent() builds the result Intent that carries a Binder whose local interface is a
 * proxy; the proxy appends each called method name to projectionCalls, so tests can assert the
 * projection was stopped. Robolectric never runs services on its own, so each test builds
 * ScreenRecordingService from the intent the app last started and delivers later intents with a
 * rising startId.
 */
package ej.easyjoy.screenrecording

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaRecorder
import android.media.projection.IMediaProjection
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.floatbutton.IntentExtras
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** A recording from the start button to the preview (and its delete), and a recorder that fails to start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ScreenRecordingRecordTest.Recorder::class])
class ScreenRecordingRecordTest {

    /** Robolectric's recorder, but as the platform's: prepare opens the output file, stop refuses a recorder not started. */
    @Implements(MediaRecorder::class)
    class Recorder : ShadowMediaRecorder() {
        /**
         * Creating the file at outputPath once prepare succeeds gives the tests a real file to
         * find through the preview intent and then copy or delete; createNewFile leaves an
         * existing file as it is.
         */
        @Implementation override fun prepare() = super.prepare().also { File(outputPath).createNewFile() }
        /**
         * check throws IllegalStateException before super.start runs, so when startFails is set
         * the shadow's state never reaches STATE_RECORDING.
         */
        @Implementation override fun start() = check(!startFails) { "start failed" }.also { super.start() }
        /**
         * After a failed start, stop throws here, so the failed-start test still expects the
         * service to end the session without a normal stop.
         */
        @Implementation override fun stop() = check(state == STATE_RECORDING) { "not recording" }.also { super.stop() }
        companion object { var startFails = false }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Names of the IMediaProjection methods called through the proxies from consent(); JUnit makes
     * a new instance per test, so the list starts empty each time.
     */
    private val projectionCalls = mutableListOf<String>()

    /**
     * Needed because startFails is static: a test that sets it would otherwise make every later
     * recording fail to start.
     */
    @Before
    fun reset() { Recorder.startFails = false }

    /** What the system's capture consent hands back on 立即开始: a projection token (here one that notes its calls). */
    private fun consent(): Intent {
        // The same Binder goes into the Bundle and is returned by the proxy's asBinder, so
        // unwrapping it and asking for its binder gives this token back.
        val token = Binder()
        // The handler answers by return type: true for boolean, 0 for int, the token for IBinder,
        // and null for everything else, which covers void methods and object results.
        val projection = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMediaProjection::class.java)) { _, m, _ ->
            projectionCalls += m.name
            when (m.returnType) { java.lang.Boolean.TYPE -> true; Integer.TYPE -> 0; IBinder::class.java -> token; else -> null }
        } as IMediaProjection
        // With the proxy attached under the interface's descriptor, queryLocalInterface on the
        // token returns the proxy itself, so an asInterface call in the same process yields it
        // directly.
        token.attachInterface(projection, IMediaProjection::class.java.name)
        return Intent().putExtras(Bundle().apply { putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token) })
    }

    /**
     * Checks done up to 100 times with Screens.settle(20) between checks, and fails the test with
     * "not reached" if it never becomes true.
     */
    private fun settleUntil(done: () -> Boolean) {
        repeat(100) { if (done()) return; Screens.settle(20) }
        fail("not reached")
    }

    @Test
    fun aGrantedCaptureRecordsUntilStopThenPreviewsTheFile() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        DataShare.putValue("screen_recording_countdown_start_key", false) // 倒计时 switched off
        // Overlay permission is granted so the service can add its floating panel to the window
        // manager, which the test reads later.
        ShadowSettings.setCanDrawOverlays(true)
        val home = Robolectric.buildActivity(ScreenRecordingHomeActivity::class.java).setup().get()
        Screens.tap(home.homeBinding.recordingStartButton)
        val screen = Robolectric.buildActivity(ScreenRecordingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        Screens.tap(screen.binding.recordingStartButton)
        // Answers the activity's pending request with RESULT_OK and the consent intent, as the
        // system dialog would after the user accepts.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, consent())
        // Robolectric only records startService calls, so the test creates the service from the
        // recorded intent and delivers it with startId 1.
        val service = Robolectric.buildService(ScreenRecordingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The safe call keeps polling while mMediaRecorder is still null; polling ends once the
        // Recorder shadow reports STATE_RECORDING.
        settleUntil { service.get().mMediaRecorder?.let { Shadow.extract<Recorder>(it).state } == ShadowMediaRecorder.STATE_RECORDING }
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals("录制中", home.homeBinding.mainRecordingStateTextView.text.toString())
        // maxOf makes the check independent of orientation: the longer side of the capture size
        // must be 1920.
        assertEquals(1920, maxOf(service.get().mWidth, service.get().mHeight))

        // the floating panel: its time expands it, its stop ends the recording
        val panel = Shadow.extract<ShadowWindowManagerImpl>(service.get().getSystemService(Context.WINDOW_SERVICE)).views.last()
        Screens.tap(panel.findViewById(R.id.recording_time_view))
        Screens.tap(panel.findViewById(R.id.recording_stop_button))
        // Stopping from the panel starts the service again; that intent is delivered as startId 2.
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        Screens.settle(300)
        val preview = shadowOf(app).nextStartedActivity
        assertEquals(ScreenRecordingPreviewActivity::class.java.name, preview.component!!.className)
        val file = File(preview.getStringExtra("screen_recording_file_name_key")!!)
        assertEquals(File(ScreenRecordingController.getInstance().getScreenRecordingDir(app)), file.parentFile)
        assertTrue(file.exists() && "stop" in projectionCalls && shadowOf(service.get()).isStoppedBySelf)

        val activity = Robolectric.buildActivity(ScreenRecordingPreviewActivity::class.java, preview).setup().get()
        assertTrue("保存到相册" in Screens.visibleTexts(activity.window.decorView) && activity.binding.backView.drawable != null && activity.binding.deleteView.background != null)
        Screens.tap(activity.binding.moveButton)
        Screens.settle(300)
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        // The album copy is looked up at getPhotoDirPath joined to the file name by plain
        // concatenation, so that path is expected to end with a separator.
        assertTrue(File(FileUtils.getPhotoDirPath(activity) + file.name).exists())
        Screens.tap(activity.binding.deleteView)
        Screens.tap((activity.supportFragmentManager.findFragmentByTag("delete") as ScreenRecordingDeleteFragment).binding.confirmButton)
        assertTrue(!file.exists() && activity.isFinishing)
    }

    /**
     * Starts the service directly with the start action, result code and consent, skipping the
     * screens; it waits only for mMediaRecorder to exist, not for recording, so it also returns
     * when start throws.
     */
    private fun record() = Robolectric.buildService(ScreenRecordingService::class.java, Intent(app, ScreenRecordingService::class.java)
        .setAction(IntentExtras.ACTION_SCREEN_RECORDING_START).putExtra("media_code", Activity.RESULT_OK).putExtra("media_data", consent()))
        .create().startCommand(0, 1).also { service -> settleUntil { service.get().mMediaRecorder != null } }

    @Test
    fun withShakeEndOnAShakeEndsTheRecording() {
        // An accelerometer must be registered with the shadow SensorManager for the service to
        // find a sensor to listen to.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java)).apply { addSensor(accelerometer) }
        Screens.tap(Robolectric.buildActivity(ScreenRecordingHomeActivity::class.java).setup().get().homeBinding.recordingShakeEndGroup)
        val service = record()
        // Delivers one reading with a large x acceleration to every registered listener.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(25f, 6f, 9.8f)).build())
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        Screens.settle(300)
        assertEquals(ScreenRecordingService.RecordState.STOP, ScreenRecordingService.getRecordState())
    }

    @Test
    fun aRecorderThatFailsToStartIsStillStoppedAndReleased() {
        Recorder.startFails = true
        val service = record()
        Screens.settle(200)
        // stopRecording starts the service with a stop intent, which the next line delivers.
        ScreenRecordingService.stopRecording(app)
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        Screens.settle(300)
        assertEquals(ScreenRecordingService.RecordState.STOP, ScreenRecordingService.getRecordState())
        assertTrue("stop" in projectionCalls && shadowOf(service.get()).isStoppedBySelf)
    }
}
