package ej.easyjoy.lasertool

import android.Manifest
import android.content.Intent
import android.graphics.SurfaceTexture
import android.widget.FrameLayout
import ej.easyjoy.cal.ProtractorCamera
import org.junit.Assert.assertTrue
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.wxpay.cn.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The picture-hanging level as the home grid opens it: its guides turn against the phone's tilt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HangingPicActivityTest {

    @Test
    fun guidesFollowTheTilt() {
        val sensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensorManager).addSensor(accelerometer)
        val activity = Robolectric.buildActivity(HangingPicActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HangingPicActivity::class.java)).setup().get()
        val center = activity.findViewById<ImageView>(R.id.hang_image_center)
        // The guides follow the tilt while the camera shows its picture: the platform hands the
        // camera view its surface, and the camera opens.
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        val camera = activity.findViewById<FrameLayout>(R.id.root_layout).getChildAt(0) as ProtractorCamera
        camera.onSurfaceTextureAvailable(SurfaceTexture(0), 720, 1280)
        assertTrue(camera.isPreView)

        // upright: level, the "p" guide
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 9.81f, 0f)).build())
        assertEquals(360f, center.rotation)
        assertEquals(R.drawable.hanging_center_p, shadowOf(center.drawable).createdFromResId)

        // turned a quarter onto its side: the guides turn back by as much
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(-9.81f, 0f, 0f)).build())
        assertEquals(270f, center.rotation)
        assertEquals(270f, activity.findViewById<ImageView>(R.id.hang_image_lb).rotation)
        assertEquals(R.drawable.hanging_center_n, shadowOf(center.drawable).createdFromResId)
    }
}
