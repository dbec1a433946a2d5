/*
 * Opens the mirror when the phone is shaken. From onCreate to onDestroy the service listens to the
 * accelerometer, and each reading's size beyond gravity is checked against SHAKE_THRESHOLD with at
 * least a second between shakes. The static instance lets stopService end the running service.
 */
package ej.easyjoy.easymirror.service

import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.IBinder
import ej.easyjoy.easymirror.MirrorActivity
import ej.easyjoy.easymirror.MirrorManager
import kotlin.math.sqrt

/**
 * Shake to open: while it runs it listens to the accelerometer, and a shake (the acceleration beyond
 * gravity past SHAKE_THRESHOLD, at most once a second) opens the mirror unless it is already showing.
 */
class LiveService : Service(), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var lastShakeTime = 0L

    override fun onCreate() {
        super.onCreate()
        instance = this
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager!!.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onDestroy() {
        sensorManager?.unregisterListener(this)
        // The reference is cleared only if it still points at this service and not at a newer one.
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        // At rest the vector's length is about gravity, so this is near 0; a length of 22 m/s²
        // gives 12.19, which is above the 12 threshold.
        val beyondGravity = sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH
        val now = System.currentTimeMillis()
        if (beyondGravity > SHAKE_THRESHOLD && now - lastShakeTime > 1000) {
            lastShakeTime = now
            if (!MirrorManager.getInstance(this).isPreViewing()) {
                val intent = Intent(this, MirrorActivity::class.java)
                // The flag is needed to start an activity from a service, which has no task of its
                // own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val SHAKE_THRESHOLD = 12f
        private var instance: LiveService? = null

        fun stopService() {
            // Does nothing when no service is running.
            instance?.stopSelf()
        }
    }
}
