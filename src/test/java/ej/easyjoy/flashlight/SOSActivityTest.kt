/*
 * Tests the flashlight screen against the camera2 torch shadow. A camera with id "0" is added
 * before every test; the screen's switch and SOS button are tapped and that id's torch mode is
 * read back. Time is driven by idling the main looper, and the switch's slide is driven by drawing
 * frames.
 */
package ej.easyjoy.flashlight

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.KeyEvent
import android.widget.LinearLayout
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

/** The flashlight as the home grid opens it: the switch and the SOS button drive the torch of camera "0". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SOSActivityTest {

    private lateinit var cameraManager: CameraManager

    @Before
    fun addCamera() {
        // Added in @Before so the screen sees the camera at launch; the last test removes it
        // again.
        cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
    }

    private fun open(): SOSActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SOSActivity::class.java)
        return Robolectric.buildActivity(SOSActivity::class.java, intent).setup().get()
    }

    /** The switch slides a step each frame and takes no tap until it has come to rest. */
    private fun showFrames(activity: SOSActivity) {
        val decor = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        // Thirty draws with no clock change; each moves the switch a step, enough for it to come
        // to rest before the next tap.
        repeat(30) { decor.draw(canvas) }
    }

    @Test
    fun theSwitchTurnsTheTorchOnAndOff() {
        val activity = open()
        val switch = activity.findViewById<LinearLayout>(R.id.flash_area).let { it.getChildAt(it.childCount - 1) }
        showFrames(activity)
        Screens.tap(switch)
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        showFrames(activity)
        Screens.tap(switch)
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
    }

    @Test
    fun sosFlashesThreeShortThreeLongThreeShortThenStops() {
        val activity = open()
        Screens.tap(activity.findViewById(R.id.sos_off_on))
        // The torch's state each half second for 22 s, folded into (on?, how long) runs.
        val runs = ArrayList<Pair<Boolean, Int>>()
        // 44 samples half a second apart cover 22 s, and equal neighbours merge: on, on, off
        // becomes (on, 1000), (off, 500), so each on-time is a multiple of 500 ms.
        for (i in 0 until 44) {
            val on = shadowOf(cameraManager).getTorchMode("0")
            if (runs.isNotEmpty() && runs.last().first == on) {
                runs[runs.size - 1] = Pair(on, runs.last().second + 500)
            } else {
                runs.add(Pair(on, 500))
            }
            // The state is read before each advance, so the first sample is taken right after the
            // SOS tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        val onTimes = runs.filter { it.first }.map { it.second }
        // Three 1 s flashes, three 2 s flashes, three 1 s flashes, and the torch must be off at
        // the final sample.
        assertEquals(listOf(1000, 1000, 1000, 2000, 2000, 2000, 1000, 1000, 1000), onTimes)
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
    }

    @Test
    fun leavingDuringSosLeavesTheTorchOff() {
        val controller = Robolectric.buildActivity(SOSActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SOSActivity::class.java)).setup()
        Screens.tap(controller.get().findViewById(R.id.sos_off_on))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // A back press mid-sequence, then the lifecycle ends; after 5 s more of idle, no pending
        // step may have turned the torch on again.
        controller.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
    }

    @Test
    fun withoutACameraTheSwitchStillAnswers() {
        // With no camera at all, a tap must still flip the switch's own state.
        shadowOf(cameraManager).removeCamera("0")
        val activity = open()
        val switch = activity.findViewById<LinearLayout>(R.id.flash_area).let { it.getChildAt(it.childCount - 1) } as FlashStateView
        showFrames(activity)
        Screens.tap(switch)
        assertTrue(switch.isOn)
    }
}
