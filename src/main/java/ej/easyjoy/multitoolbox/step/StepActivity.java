/*
 * Shows live readings from the device's step counter and step detector, and keeps a foreground
 * step service running. onCreate finds the views, registers this activity as listener for both
 * sensors, then starts StepService. onSensorChanged writes each reading to a text view, and
 * onDestroy unregisters the listener. The views and date format are set only after the version
 * check, so sensor callbacks depend on onCreate having passed it.
 */
package ej.easyjoy.multitoolbox.step;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import android.util.Log;
import android.widget.TextView;

import ej.easyjoy.noise.easyjoy.toolsoundtest.BaseActivity;
import ej.easyjoy.noise.easyjoy.toolsoundtest.CommonTitleBar;
import ej.easyjoy.toolsbox.cn.R;

import java.text.SimpleDateFormat;

public class StepActivity extends BaseActivity implements SensorEventListener {

    private SimpleDateFormat simpleDateFormat;
    private TextView one;
    private TextView two;
    private TextView three;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step counter reports total steps since the last reboot as a float in values[0], so
        // it is cast to int for display.
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int stepcount = (int) event.values[0];
            Log.i("StepActivity", "Count步数：" + stepcount);
            one.setText("Count:" + String.valueOf(stepcount));
        } else if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
            // A detector event marks one step, so values[0] is normally 1; the time of the step is
            // what matters here.
            int stepDetector = (int) event.values[0];
            Log.i("StepActivity", "Detector步数：" + stepDetector);
            // Sensor timestamps are nanoseconds since boot, so the event's age in milliseconds is
            // taken from the current wall-clock time.
            three.setText("Detector:" + String.valueOf(stepDetector) + ",当前步伐时间:" + simpleDateFormat.format(System.currentTimeMillis() + (event.timestamp - SystemClock.elapsedRealtimeNanos()) / 1000000L));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step);

        CommonTitleBar titleBar = (CommonTitleBar) findViewById(R.id.title_bar);
        titleBar.setBackFinish(this);

        // Step sensor types only exist from API 19 on, so older devices close the screen before
        // any view lookup or sensor registration.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            finish();
            return;
        }

        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        one = (TextView) findViewById(R.id.textview_one);
        two = (TextView) findViewById(R.id.textview_two);
        three = (TextView) findViewById(R.id.textview_three);

        SensorManager sensorManager = (SensorManager) getSystemService(
                Context.SENSOR_SERVICE);
        // Without a sensor service, no listener is registered and StepService is not started.
        if (sensorManager == null) {
            return;
        }

        Sensor stepCountSensor = sensorManager.getDefaultSensor(
                Sensor.TYPE_STEP_COUNTER);
        Sensor stepDetectorSensor = sensorManager.getDefaultSensor(
                Sensor.TYPE_STEP_DETECTOR);

        sensorManager.registerListener(this,
                stepCountSensor, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this,
                stepDetectorSensor, SensorManager.SENSOR_DELAY_NORMAL);

        // On API 26 and up, startForegroundService obliges StepService to call startForeground
        // soon after; it does this in its onCreate.
        Intent intent = new Intent(this,StepService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    @Override
    protected void onDestroy() {
        SensorManager sensorManager = (SensorManager) getSystemService(
                Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // Removes this listener from both sensors at once, so no reading reaches the views
            // after the activity is gone.
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
