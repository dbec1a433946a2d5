/*
 * Runs the noise meter screen under Robolectric with AudioRecord shadowed by Microphone, so every
 * sample the app reads equals the amplitude set through hear() and each expected reading follows
 * from that one number. Each test starts from an emptied measurement table, opens the activity,
 * taps the start button once to begin and again to stop, then checks the shown digits, the report
 * intent's extras, the stored row and the history list. Microphone.amplitude is static state
 * written on the test thread and read by the recording thread, so it must be set before the start
 * tap. Calibration goes through the right-button menu and a dialog's number field.
 */
package ej.easyjoy.noise

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.wxpay.cn.Drags
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.media.AudioRecord
import android.os.Environment
import java.io.File
import java.time.Duration
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The noise meter as the home grid opens it. The microphone hears a steady tone of amplitude 100:
 * a mean square of 10000, 40 dB.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [SoundTestActivityTest.Microphone::class])
class SoundTestActivityTest {

    /**
     * The application under test; permission grants, the database singleton and the
     * started-activity queue are all reached through it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sets the value every later read fills its buffer with; it stays until set again, so each
     * recording test calls this before opening the activity.
     */
    private fun hear(amplitude: Short) {
        Microphone.amplitude = amplitude
    }

    @Before
    fun emptyHistory() {
        // Database is one instance for the whole run: start each test with no stored measurement
        val database = Database.getInstance(app)
        // Deleting each returned row empties the table; with nothing stored the loop simply does
        // nothing.
        database.getAllClocks().forEach { database.deleteClcok(it) }
    }

    /**
     * setup() runs create, start and resume, so the binding and views exist before the first tap.
     */
    private fun open(): SoundTestActivity = Robolectric.buildActivity(SoundTestActivity::class.java, Intent(app, SoundTestActivity::class.java)).setup().get()

    /**
     * Concatenates the contentDescription of the digit views that are shown, so hidden positions
     * add nothing; this yields strings such as "40.0" or "0.0".
     */
    private fun reading(activity: SoundTestActivity): String {
        val b = activity.noiseBinding
        return listOf(b.valueView1, b.valueView2, b.valueView3, b.valueView4, b.valueView5)
            .filter { it.isShown }.joinToString("") { it.contentDescription }
    }

    @Test
    fun aMeasurementShowsItsLevelIsStoredListedAndReported() {
        // The grant must come before the start tap; without it the tap requests the permission
        // instead, as withoutTheMicrophoneNothingIsMeasured shows.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        hear(100)
        val activity = open()
        Screens.tap(activity.noiseBinding.startTest)
        // Gives the recording thread, whose shadowed reads each take 20 ms, time to post a level
        // to the screen.
        Screens.settle(400)
        assertEquals("40.0", reading(activity))

        // The second tap on the same button ends the measurement and starts the report screen.
        Screens.tap(activity.noiseBinding.startTest)
        val report = shadowOf(activity).nextStartedActivity
        assertEquals(TestResultActivity::class.java.name, report.component!!.className)
        // A constant tone has the same level in every read, so the average is the 40.0 of a single
        // read.
        assertEquals(40.0f, report.getFloatExtra("result_data_ave", 0f))
        // The stored average is text with the unit appended, "40.0dB"; single() also fails if the
        // stop stored zero or several rows.
        assertEquals("40.0dB", Database.getInstance(app).getAllClocks().single().avg)

        // the history lists it, and a tap on it opens its report again
        Screens.tap(activity.findViewById(R.id.right_button))
        Screens.tap(Drags.findOnScreen(R.id.history_menu))
        val list = activity.findViewById<ListView>(R.id.list_view)
        // Exactly one row, because emptyHistory cleared the table before this test.
        assertEquals(1, list.childCount)
        Screens.tap(list.getChildAt(0).findViewById(R.id.root))
        // With a constant tone the maximum equals the average, so the reopened report carries 40.0
        // here too.
        assertEquals(40.0f, shadowOf(activity).nextStartedActivity.getFloatExtra("result_data_max", 0f))
    }

    @Test
    fun aMeasurementInACommaLocaleIsReported() {
        // Keeps the JVM-wide default locale so the finally block can restore it for the tests that
        // run afterwards.
        val locale = Locale.getDefault()
        // German formatting writes decimals with a comma, so the report must still receive 40.0f
        // as a float.
        Locale.setDefault(Locale.GERMANY)
        try {
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            hear(100)
            val activity = open()
            Screens.tap(activity.noiseBinding.startTest)
            Screens.settle(400)
            Screens.tap(activity.noiseBinding.startTest)
            assertEquals(40.0f, shadowOf(activity).nextStartedActivity.getFloatExtra("result_data_ave", 0f))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aLongPressOnAMeasurementAsksToDeleteItAndOpensNoReport() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        hear(100)
        val activity = open()
        Screens.tap(activity.noiseBinding.startTest)
        Screens.settle(400)
        Screens.tap(activity.noiseBinding.startTest)
        // Drains the report intent started by the stop tap, so the final assertNull sees only what
        // the long press started.
        shadowOf(activity).nextStartedActivity
        Screens.tap(activity.findViewById(R.id.right_button))
        Screens.tap(Drags.findOnScreen(R.id.history_menu))

        // a finger held on the row past the long-press time, then lifted
        val row = activity.findViewById<ListView>(R.id.list_view).getChildAt(0).findViewById<View>(R.id.root)
        // The row's global visible rect gives window coordinates; the touch is dispatched at its
        // centre through the root view, as a real finger's would be.
        val r = Rect()
        row.getGlobalVisibleRect(r)
        val t = SystemClock.uptimeMillis()
        row.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        // Idling the main looper 200 ms past the long-press timeout lets the pending long-press
        // callback run while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))
        // The up event keeps the same down time t, so the view treats it as the end of the same
        // gesture.
        row.rootView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0))
        Screens.settle(0)
        // The delete confirmation is recognised by its confirm button's label.
        assertEquals("确定", Drags.findOnScreen<TextView>(R.id.confirm_button).text.toString())
        // Null means the long press and lift started no activity, so no report opened.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun calibrationShiftsTheReading() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        hear(100)
        val activity = open()
        Screens.tap(activity.findViewById(R.id.right_button))
        Screens.tap(Drags.findOnScreen(R.id.calibration_menu))
        Drags.findOnScreen<EditText>(R.id.num_view).setText("5")
        Screens.tap(Drags.findOnScreen(R.id.confirm_button))
        Screens.settle(400)
        // With the 40 dB tone, an offset of 5 gives 40 + 5 = 45.0.
        assertEquals("45.0", reading(activity))
    }

    @Test
    fun aLoneDecimalPointIsNoCalibration() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        hear(100)
        val activity = open()
        Screens.tap(activity.findViewById(R.id.right_button))
        Screens.tap(Drags.findOnScreen(R.id.calibration_menu))
        // A lone "." is not a number, so the reading must stay the uncalibrated 40.0.
        Drags.findOnScreen<EditText>(R.id.num_view).setText(".")
        Screens.tap(Drags.findOnScreen(R.id.confirm_button))
        Screens.settle(400)
        assertEquals("40.0", reading(activity))
    }

    @Test
    fun withoutTheMicrophoneNothingIsMeasured() {
        hear(100)
        val activity = open()
        Screens.tap(activity.noiseBinding.startTest)
        Screens.settle(400)
        // the tap asks for the microphone instead
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
        assertEquals("0.0", reading(activity))
        assertEquals("00:00", activity.noiseBinding.timeText.text.toString())
        // After taking the permission request from the queue, nothing else was started, so no
        // report.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun emptyHistoryListsNothing() {
        val activity = open()
        Screens.tap(activity.findViewById(R.id.right_button))
        Screens.tap(Drags.findOnScreen(R.id.history_menu))
        assertEquals(0, activity.findViewById<ListView>(R.id.list_view).childCount)
        // The database stays empty too: opening the history creates no row.
        assertTrue(Database.getInstance(app).getAllClocks().isEmpty())
    }

    @Test
    fun theReportSavesItsResultsAsAPicture() {
        // Only the storage permission is granted here; the report is built directly with an
        // average of 40.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The album folder is made first so the saved picture has a place to land.
        val album = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").apply { mkdirs() }
        val report = Robolectric.buildActivity(TestResultActivity::class.java,
            Intent(app, TestResultActivity::class.java).putExtra("result_data_ave", 40f)).setup().get()
        Screens.tap(report.findViewById(R.id.save_button))
        // single() fails on zero or several files; the length check makes sure the picture was
        // actually written.
        assertTrue(album.listFiles()!!.single().length() > 0)
    }

    /**
     * The microphone: a steady tone of the set amplitude. The platform's own shadow gives a minimum
     * buffer of 22050 bytes, which stereo 16-bit recording (4-byte frames) refuses; a phone gives
     * whole frames.
     */
    @Implements(AudioRecord::class)
    class Microphone {
        /**
         * Reports a successful start without any recording hardware.
         */
        @Implementation
        fun native_start(syncEvent: Int, sessionId: Int): Int = AudioRecord.SUCCESS

        /**
         * Fills exactly the requested range [offset, offset + size) and returns its size, so every
         * read is complete; with amplitude 100 each read has a mean square of 10000.
         */
        @Implementation
        fun native_read_in_short_array(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            Thread.sleep(20) // a real read waits for the samples
            audioData.fill(amplitude, offsetInShorts, offsetInShorts + sizeInShorts)
            return sizeInShorts
        }

        companion object {
            /**
             * Volatile because the test thread writes it and the app's recording thread reads it.
             */
            @Volatile
            var amplitude: Short = 0

            /**
             * The shadowed method is static on AudioRecord, so the shadow must expose it
             * statically; 4096 bytes is 1024 whole four-byte frames.
             */
            @JvmStatic
            @Implementation
            fun native_get_min_buff_size(sampleRateInHz: Int, channelCount: Int, audioFormat: Int): Int = 4096
        }
    }
}
