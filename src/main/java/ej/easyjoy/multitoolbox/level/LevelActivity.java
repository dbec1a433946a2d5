/*
 * Turns accelerometer and magnetometer readings into a bubble-level display. onCreate sizes four
 * track layouts from the LevelView, adds a cursor ImageView to each, and then registers this
 * activity for both sensors. Each sensor event works out roll and pitch in degrees and shows them
 * as text. It then sends them to the LevelView for the round bubble, and to moveWCursor and
 * moveHCursor for the two horizontal and two vertical track cursors. onDestroy stops the sensor
 * updates and frees the view's bitmaps.
 */
package ej.easyjoy.multitoolbox.level;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ej.easyjoy.noise.easyjoy.toolsoundtest.BaseActivity;
import ej.easyjoy.noise.easyjoy.toolsoundtest.CommonTitleBar;
import ej.easyjoy.toolsbox.cn.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class LevelActivity extends BaseActivity implements SensorEventListener {
    private LevelView levelView;
    private TextView levelTextX;
    private TextView levelTextY;
    private ImageView cursorW;
    private ImageView cursorH;
    private ImageView cursorWTwo;
    private ImageView cursorHTwo;

    /**
     * ddf1 formats text for display in the default locale. roundFormat fixes US symbols so its "."
     * output can be parsed back by Float.valueOf, which rejects a comma decimal separator.
     */
    private DecimalFormat ddf1= new DecimalFormat("0.0");
    private DecimalFormat roundFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Latest reading of each sensor. Both start as zeros and are replaced by a clone of
     * event.values, so the event's own array is never kept.
     */
    float[] accValues = new float[3];
    float[] magValues = new float[3];
    float[] r = new float[9];
    float[] values = new float[3];
    private SensorManager sensorManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        initSupportAd();
        CommonTitleBar commonTitleBar = findViewById(R.id.title_bar);
        commonTitleBar.setBackFinishWithFun(this);
        commonTitleBar.setTitleText(getResources().getString(R.string.level_instrument));
        commonTitleBar.setRight(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initSupportPopupShow();
            }
        }, R.mipmap.support);
        levelTextX = findViewById(R.id.level_text_x);
        levelTextY = findViewById(R.id.level_text_y);
        levelView = findViewById(R.id.level_view);

        FrameLayout cursorWLayout = findViewById(R.id.cursor_move_w_layout);
        FrameLayout cursorHLayout = findViewById(R.id.cursor_move_h_layout);
        FrameLayout cursorWLayoutTwo = findViewById(R.id.cursor_move_w_layout_two);
        FrameLayout cursorHLayoutTwo = findViewById(R.id.cursor_move_h_layout_two);

        // The two horizontal tracks take the width getCursorMoveLong reports, and the vertical
        // tracks below take it as their height, so the margins that moveWCursor and moveHCursor
        // compute from the same value line up with the tracks.
        LinearLayout.LayoutParams levelWLayoutP = (LinearLayout.LayoutParams)cursorWLayout.getLayoutParams();
        levelWLayoutP.width = levelView.getCursorMoveLong();
        cursorWLayout.setLayoutParams(levelWLayoutP);
        LinearLayout.LayoutParams levelWLayoutPTwo = (LinearLayout.LayoutParams)cursorWLayoutTwo.getLayoutParams();
        levelWLayoutPTwo.width = levelView.getCursorMoveLong();
        cursorWLayoutTwo.setLayoutParams(levelWLayoutPTwo);

        FrameLayout.LayoutParams levelHLayoutP = (FrameLayout.LayoutParams)cursorHLayout.getLayoutParams();
        levelHLayoutP.height = levelView.getCursorMoveLong();
        cursorHLayout.setLayoutParams(levelHLayoutP);
        FrameLayout.LayoutParams levelHLayoutPTwo = (FrameLayout.LayoutParams)cursorHLayoutTwo.getLayoutParams();
        levelHLayoutPTwo.height = levelView.getCursorMoveLong();
        cursorHLayoutTwo.setLayoutParams(levelHLayoutPTwo);

        // Each cursor is a square of side 2*getCursorR(). Only the margins set later by the move
        // methods place it along its track.
        cursorW = new ImageView(this);
        cursorW.setImageResource(R.mipmap.level_cursor);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(levelView.getCursorR() * 2, levelView.getCursorR() * 2);
        lp.gravity = Gravity.CENTER_VERTICAL;
        cursorW.setLayoutParams(lp);
        cursorWLayout.addView(cursorW);

        cursorWTwo = new ImageView(this);
        cursorWTwo.setImageResource(R.mipmap.level_cursor);
        FrameLayout.LayoutParams lpTwo = new FrameLayout.LayoutParams(levelView.getCursorR() * 2, levelView.getCursorR() * 2);
        lpTwo.gravity = Gravity.CENTER_VERTICAL;
        cursorWTwo.setLayoutParams(lpTwo);
        cursorWLayoutTwo.addView(cursorWTwo);

        cursorH = new ImageView(this);
        cursorH.setImageResource(R.mipmap.level_cursor);
        FrameLayout.LayoutParams lpH = new FrameLayout.LayoutParams(levelView.getCursorR() * 2, levelView.getCursorR() * 2);
        lp.gravity = Gravity.CENTER_VERTICAL;
        cursorH.setLayoutParams(lpH);
        cursorHLayout.addView(cursorH);

        cursorHTwo = new ImageView(this);
        cursorHTwo.setImageResource(R.mipmap.level_cursor);
        FrameLayout.LayoutParams lpHTwo = new FrameLayout.LayoutParams(levelView.getCursorR() * 2, levelView.getCursorR() * 2);
        lpTwo.gravity = Gravity.CENTER_VERTICAL;
        cursorHTwo.setLayoutParams(lpHTwo);
        cursorHLayoutTwo.addView(cursorHTwo);


        // Without a sensor service no listener is registered, so the text and cursors never
        // update.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }

        // getRotationMatrix needs both gravity and the geomagnetic vector, so both sensors must
        // report to onSensorChanged before a real orientation comes out.
        Sensor acc = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, acc, SensorManager.SENSOR_DELAY_UI);
        Sensor mag = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this, mag, SensorManager.SENSOR_DELAY_UI);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sensorManager.unregisterListener(this);
        levelView.release();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the reporting sensor's array changes. The other keeps its last reading, and the
        // orientation is recomputed from the pair on every event.
        int sensorType = event.sensor.getType();

        switch (sensorType) {
            case Sensor.TYPE_ACCELEROMETER:
                accValues = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magValues = event.values.clone();
                break;
        }
        // When getRotationMatrix returns false it leaves r as it was, so the angles below repeat
        // the previous reading.
        SensorManager.getRotationMatrix(r,null,accValues,magValues);
        SensorManager.getOrientation(r,values);

        // x is the roll angle, y the pitch angle, both rounded to one decimal
        float x = Float.valueOf(roundFormat.format((Math.toDegrees(values[2]))));
        float y = Float.valueOf(roundFormat.format((Math.toDegrees(values[1]))));

        // Because of the round trip through text, x and y equal the shown values, so the 0.5
        // thresholds and the cursor math use what the user sees. For example, a roll of 0.449°
        // becomes 0.4 and counts as level.
        String xText = ddf1.format(x);
        String yText = ddf1.format(y);

        // A small negative angle can round to -0.0, which equals 0f but DecimalFormat prints with
        // a minus sign. Formatting a literal 0f shows 0.0 instead.
        if (x == 0f) {
            xText = ddf1.format(0f);
        }
        if (y == 0f) {
            yText = ddf1.format(0f);
        }

        levelTextX.setText(xText + "°");
        levelTextY.setText(yText + "°");

        // The level counts as level only when both angles are strictly within ±0.5°. For example
        // (0.4, -0.3) is level but (0.5, 0) is not. Each track cursor checks only its own axis.
        if (x > -0.5f && x < 0.5f && y > -0.5f && y < 0.5f) {
            levelView.setIsInMiddle(true);
        } else {
            levelView.setIsInMiddle(false);
        }

        // setIsInMiddle does not redraw, but setXY calls invalidate, so the flag must be set first
        // for the matching bitmap to show.
        levelView.setXY(x, y);
        moveWCursor(x, x > -0.5f && x < 0.5f);
        moveHCursor(y, y > -0.5f && y < 0.5f);
    }

    /**
     * Maps roll to a left margin on a horizontal track. The cast applies to x*size before the
     * integer division, so ±90° moves half the track. For example, size=360 and x=45 give
     * point=16200/180=90 and leftMargin=180+90-cursorR. The margin is then clamped to [0, size -
     * 2*getCircleBpR()], and both W cursors get the same margin and image.
     */
    private void moveWCursor(float x, boolean isMiddle) {
        int size = levelView.getCursorMoveLong();
        int point = (int) (x * size) / 180;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cursorW.getLayoutParams();
        lp.leftMargin = (levelView.getCursorMoveLong() / 2) + point - levelView.getCursorR();
        if (lp.leftMargin < 0) {
            lp.leftMargin = 0;
        }
        if (lp.leftMargin > levelView.getCursorMoveLong() - levelView.getCircleBpR() * 2) {
            lp.leftMargin = levelView.getCursorMoveLong() - levelView.getCircleBpR() * 2;
        }

        cursorW.setLayoutParams(lp);
        if (isMiddle) {
            cursorW.setImageResource(R.mipmap.level_cursor);
        } else {
            cursorW.setImageResource(R.mipmap.level_cursor_n);
        }

        FrameLayout.LayoutParams lpTwo = (FrameLayout.LayoutParams) cursorWTwo.getLayoutParams();
        lpTwo.leftMargin = point + (levelView.getCursorMoveLong() / 2) - levelView.getCursorR();
        if (lpTwo.leftMargin < 0) {
            lpTwo.leftMargin = 0;
        }
        if (lpTwo.leftMargin > levelView.getCursorMoveLong() - levelView.getCircleBpR() * 2) {
            lpTwo.leftMargin = levelView.getCursorMoveLong() - levelView.getCircleBpR() * 2;
        }
        cursorWTwo.setLayoutParams(lpTwo);
        if (isMiddle) {
            cursorWTwo.setImageResource(R.mipmap.level_cursor);
        } else {
            cursorWTwo.setImageResource(R.mipmap.level_cursor_n);
        }
    }

    /**
     * Uses the same scaling for pitch, but subtracts point, so a positive pitch moves the cursor
     * up. For example, size=360 and y=45 give topMargin=180-90-cursorR. Unlike moveWCursor, the
     * margin is not clamped.
     */
    private void moveHCursor(float y, boolean isMiddle) {
        int size = levelView.getCursorMoveLong();
        int point = (int) (y * size) / 180;

        FrameLayout.LayoutParams lpH = (FrameLayout.LayoutParams) cursorH.getLayoutParams();
        lpH.topMargin = levelView.getCursorMoveLong() / 2 - point - levelView.getCursorR();
        cursorH.setLayoutParams(lpH);
        if (isMiddle) {
            cursorH.setImageResource(R.mipmap.level_cursor);
        } else {
            cursorH.setImageResource(R.mipmap.level_cursor_n);
        }
        FrameLayout.LayoutParams lpHTwo = (FrameLayout.LayoutParams) cursorHTwo.getLayoutParams();
        lpHTwo.topMargin = levelView.getCursorMoveLong() / 2 - point - levelView.getCursorR();

        cursorHTwo.setLayoutParams(lpHTwo);
        if (isMiddle) {
            cursorHTwo.setImageResource(R.mipmap.level_cursor);
        } else {
            cursorHTwo.setImageResource(R.mipmap.level_cursor_n);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and passed to finishWithFun. Other keys go to BaseActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithFun();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
