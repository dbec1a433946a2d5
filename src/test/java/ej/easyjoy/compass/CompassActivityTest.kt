/*
 * Checks the compass screen against the platform's sensor and location shadows. Each test gets an
 * accelerometer and a magnetometer registered in @Before, so the activity finds both when it
 * starts. The heading test feeds one reading from each sensor and reads back the degree text, the
 * direction text and the dial's rotation. The location test launches twice, before and after the
 * fine-location grant, and direction() is checked on its own at sector edges.
 */
package ej.easyjoy.compass

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The compass as the home grid opens it (the grid lists it only on phones with a magnetometer). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CompassActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var sensorManager: SensorManager
    /**
     * Created once per test instance; addSensors registers these same objects, and the heading
     * test builds its events from them, so the events reach listeners registered for these
     * sensors.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)

    @Before
    fun addSensors() {
        sensorManager = app.getSystemService(SensorManager::class.java)
        shadowOf(sensorManager).addSensor(accelerometer)
        shadowOf(sensorManager).addSensor(magnetometer)
    }

    private fun open() = Robolectric.buildActivity(CompassActivity::class.java, Intent(app, CompassActivity::class.java)).setup().get()

    @Test
    fun headingFromTheMagnetometerAndAccelerometer() {
        val activity = open()
        // Lying flat, the field's north lies to the phone's left: it points east.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build())
        // Accelerometer first, then the field; with gravity along z and the field's horizontal
        // part along −x, the heading comes out at 90°, and the dial turns the opposite way, to
        // −90°.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(-30f, 0f, -40f)).build())
        val texts = Screens.visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("90°"))
        assertTrue(texts.toString(), texts.contains("东"))
        assertEquals(-90f, activity.binding.compass.rotation)
    }

    @Test
    fun locationShownOnlyWithThePermission() {
        val location = Location(LocationManager.GPS_PROVIDER)
        location.latitude = 39.9042
        location.longitude = 116.4074
        location.altitude = 43.5
        location.accuracy = 12f
        // The last known GPS fix is set before either launch, so the permission is the only
        // difference between the two openings.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)

        assertEquals("未开启定位权限", open().binding.locText.text.toString())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A fresh activity is opened after the grant rather than reusing the first, so the screen
        // starts with the permission already held; coordinates show six decimals, altitude and
        // accuracy one.
        val texts = Screens.visibleTexts(open().window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("北纬 39.904200°", "东经 116.407400°", "海拔 43.5米", "精度 12.0米")))
    }

    @Test
    fun direction() {
        // Values sit near sector edges: 350 still reads north, 23 already north-east, 337 still
        // north-west.
        assertEquals("北", CompassActivity.direction(0))
        assertEquals("北", CompassActivity.direction(350))
        assertEquals("东北", CompassActivity.direction(23))
        assertEquals("西北", CompassActivity.direction(337))
    }
}
