/*
 * Shows a compass heading and the device's position. Between onResume and onPause it listens to
 * the accelerometer and magnetometer, keeps the latest reading of each, and once both exist
 * derives an azimuth that sets the texts and turns the dial. With the fine location permission it
 * also shows each enabled provider's last known fix and subscribes to updates, which
 * onLocationChanged formats by hemisphere. onCreate must run first, because the other callbacks
 * use its managers through !!.
 */
package ej.easyjoy.compass

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.hjq.permissions.XXPermissions
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityCompassBinding
import java.text.DecimalFormat

/**
 * The compass: the heading from the magnetometer and the accelerometer turns the dial and is shown
 * in degrees and as a direction; with the location permission, the latitude, longitude, altitude
 * and accuracy of the last fix.
 */
class CompassActivity : BaseModuleActivity(), SensorEventListener, LocationListener {

    lateinit var binding: ActivityCompassBinding
    private var sensorManager: SensorManager? = null
    private var locationManager: LocationManager? = null
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    /**
     * Each flag is set by the first reading of its sensor, and until both are true there is
     * nothing to combine.
     */
    private var hasGravity = false
    private var hasGeomagnetic = false
    private val degreeFormat = DecimalFormat("0.000000")
    private val meterFormat = DecimalFormat("0.0")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompassBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        setModuleTitle(resources.getString(R.string.item_compass))
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun onResume() {
        super.onResume()
        sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager!!.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
        sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let {
            sensorManager!!.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
        if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.locText.text = "定位中…"
            try {
                // Only enabled providers are used; each one's last fix is shown at once, then
                // updates come at most every 2 s or 1 m of movement.
                for (provider in locationManager!!.getProviders(true)) {
                    locationManager!!.getLastKnownLocation(provider)?.let { onLocationChanged(it) }
                    locationManager!!.requestLocationUpdates(provider, 2000L, 1F, this)
                }
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        } else {
            binding.locText.text = "未开启定位权限"
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager!!.unregisterListener(this)
        locationManager!!.removeUpdates(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3)
            hasGravity = true
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3)
            hasGeomagnetic = true
        }
        if (!hasGravity || !hasGeomagnetic) {
            return
        }
        val rotation = FloatArray(9)
        // This returns false when the readings cannot give an orientation, for example in free
        // fall, and the screen then keeps its last heading.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return
        }
        val orientation = FloatArray(3)
        SensorManager.getOrientation(rotation, orientation)
        // The azimuth runs from -180° to 180°, and adding 360 before the remainder gives 0 to 359:
        // -90 becomes 270, and toInt truncates 359.7 to 359.
        val heading = ((Math.toDegrees(orientation[0].toDouble()) + 360) % 360).toInt()
        binding.angleText.text = "$heading°"
        binding.directionText.text = direction(heading)
        // The dial turns against the heading so that its north keeps pointing north.
        binding.compass.rotation = -heading.toFloat()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onLocationChanged(location: Location) {
        val lat = location.latitude
        val lng = location.longitude
        binding.locText.text = "已定位"
        binding.latitudeText.text = (if (lat >= 0) "北纬 " else "南纬 ") + degreeFormat.format(Math.abs(lat)) + "°"
        binding.longitudeText.text = (if (lng >= 0) "东经 " else "西经 ") + degreeFormat.format(Math.abs(lng)) + "°"
        binding.altitudeText.text = if (location.hasAltitude()) "海拔 " + meterFormat.format(location.altitude) + "米" else "海拔 --"
        binding.locAacView.text = if (location.hasAccuracy()) "精度 " + meterFormat.format(location.accuracy) + "米" else ""
    }

    companion object {
        private val DIRECTIONS = arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")

        /** Eight directions of 45° each, centred on theirs: 0-22 is north, 23-67 north-east, ... */
        fun direction(heading: Int): String {
            // The remainder by 8 folds the top of the range back to north: 350 gives 372.5 / 45 =
            // 8.27 and index 8 % 8 = 0, while 337 gives 7.99, which is north-west.
            return DIRECTIONS[((heading + 22.5) / 45).toInt() % 8]
        }
    }
}
