/*
 * Drives the bubble level with simulated sensor readings and reads the tilt it shows on its x
 * text. Each test registers an accelerometer and a magnetometer with the sensor manager shadow
 * before the activity is built, because the activity looks up its sensors while it starts. A
 * magnetic reading is sent first, then the gravity reading whose angle is checked. The cases cover
 * a 30 degree roll, a flat phone under a comma-decimal locale, and a start with no sensors at all.
 */
package ej.easyjoy.gradienter

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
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
import java.util.Locale

/** The bubble level as the home grid opens it: the tilt shown for a sensor reading. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LevelActivityTest {

    /**
     * setup() runs create, start and resume, so any sensor listeners the activity registers are in
     * place when this returns.
     */
    private fun open() = Robolectric.buildActivity(LevelActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LevelActivity::class.java)).setup().get()

    @Test
    fun aPhoneRolled30DegreesShowsIt() {
        val sensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        // Sensors are added before open(); added afterwards, the activity would not find them
        // during its start-up lookup.
        shadowOf(sensorManager).addSensor(accelerometer)
        shadowOf(sensorManager).addSensor(magnetometer)
        val activity = open()
        // Both readings are delivered to whatever listeners are registered, the magnetic one
        // first, so the field is already known when gravity arrives.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(0f, 30f, -40f)).build())
        // gravity tilted 30° towards the phone's right edge
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(4.905f, 0f, 8.496f)).build())
        // Worked number: atan(4.905 / 8.496) = atan(0.5774), which is 30°, shown with one decimal.
        assertEquals("30.0°", activity.findViewById<TextView>(R.id.level_text_x).text.toString())
    }

    @Test
    fun aFlatPhoneInACommaLocaleShowsZero() {
        // The default locale is saved here and restored in finally, so German formatting does not
        // leak into other tests.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val sensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
            val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
            val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
            shadowOf(sensorManager).addSensor(accelerometer)
            shadowOf(sensorManager).addSensor(magnetometer)
            val activity = open()
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(0f, 30f, -40f)).build())
            // Gravity lies along z only, so x is 0 and the angle is atan(0 / 9.81) = 0.
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).build())
            // Germany uses a comma as its decimal separator, so this expects the level to format
            // with the default locale.
            assertEquals("0,0°", activity.findViewById<TextView>(R.id.level_text_x).text.toString())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun startsWithoutSensors() {
        // With no sensors registered, no reading ever arrives and the text stays empty.
        assertEquals("", open().findViewById<TextView>(R.id.level_text_x).text.toString())
    }
}
