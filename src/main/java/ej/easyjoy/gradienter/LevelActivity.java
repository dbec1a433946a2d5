/*
 * Drives an on-screen spirit level from device tilt: it sizes a square dial and four cursor tracks
 * in onCreate, then registers for accelerometer and magnetic-field updates. Each sensor event
 * combines the latest reading from both sensors into roll and pitch in degrees and shows them as
 * text. The same values go to LevelView, which draws the bubble, and to moveWCursor and
 * moveHCursor, which place the two horizontal and two vertical cursor images. Track sizes set here
 * must match the lengths LevelView computes, because the cursor margins are derived from those
 * lengths.
 */
package ej.easyjoy.gradienter;

import android.app.Service;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ej.easyjoy.base.BaseModuleActivity;
import ej.easyjoy.cal.constant.Tools;
import ej.easyjoy.cal.constant.ViewUtils;
import ej.easyfone.adcommon.AdListener;
import ej.easyjoy.common.newAd.AdManager;
import ej.easyjoy.wxpay.cn.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class LevelActivity extends BaseModuleActivity implements SensorEventListener {
    /**
     * Formats with the default locale, for the degree text shown to the user.
     */
    private DecimalFormat ddf1 = new DecimalFormat("0.0");
    /**
     * Uses US symbols so the output always has a '.' decimal point and can be parsed back with
     * Float.valueOf.
     */
    private DecimalFormat ddfParse = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
    private LevelView levelView;
    private int mMarginTop = 0;
    private int mMarginLeft = 0;
    private SensorManager sensorManager;
    private TextView levelTextX;
    private TextView levelTextY;
    private ImageView cursorW;
    private ImageView cursorWTwo;
    private ImageView cursorH;
    private ImageView cursorHTwo;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, so the base activity already knows to hide its main banner
        // while it builds its layout.
        setHideMainBanner(true);
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_level, null);
        setModuleContentView(contentView);
        setModuleTitle(getString(R.string.level_instrument));
        levelTextX = findViewById(R.id.level_text_x);
        levelTextY = findViewById(R.id.level_text_y);
        levelView = findViewById(R.id.level_view);
        final FrameLayout moveLayout = findViewById(R.id.cursor_move_w_layout);
        final FrameLayout moveLayoutH = findViewById(R.id.cursor_move_h_layout);
        final FrameLayout moveLayoutTwo = findViewById(R.id.cursor_move_w_layout_two);
        final FrameLayout moveLayoutHTwo = findViewById(R.id.cursor_move_h_layout_two);
        FrameLayout.LayoutParams layoutLp = (FrameLayout.LayoutParams)levelView.getLayoutParams();
        // Makes the dial square, two thirds of the maximum width, so its width and height are
        // equal.
        layoutLp.width = layoutLp.height = ViewUtils.INSTANCE.getMaxWidth(this) * 2 / 3;
        levelView.setLayoutParams(layoutLp);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)moveLayout.getLayoutParams();
        // Track width is max width minus 50dp, the same formula LevelView uses for cursorMoveLong,
        // so margins computed from that length line up with this track.
        layoutParams.width = ViewUtils.INSTANCE.getMaxWidth(this) - Tools.dip2px(this, 50);
        moveLayout.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParamsTwo = (LinearLayout.LayoutParams)moveLayoutTwo.getLayoutParams();
        layoutParamsTwo.width = ViewUtils.INSTANCE.getMaxWidth(this) - Tools.dip2px(this, 50);
        moveLayoutTwo.setLayoutParams(layoutParamsTwo);
        LinearLayout.LayoutParams layoutParamsH = (LinearLayout.LayoutParams)moveLayoutH.getLayoutParams();
        // Track height is max height minus 160dp, matching LevelView's cursorYMoveLong.
        layoutParamsH.height = ViewUtils.INSTANCE.getMaxHeight(this) - Tools.dip2px(this, 160);
        moveLayoutH.setLayoutParams(layoutParamsH);
        FrameLayout.LayoutParams layoutParamsHTwo = (FrameLayout.LayoutParams)moveLayoutHTwo.getLayoutParams();
        layoutParamsHTwo.height = ViewUtils.INSTANCE.getMaxHeight(this) - Tools.dip2px(this, 160);
        moveLayoutHTwo.setLayoutParams(layoutParamsHTwo);
        cursorW = new ImageView(this);
        cursorW.setImageResource(R.drawable.level_cursor);
        // Each cursor is a square 2 * cursorR on a side, where cursorR is half the height of the
        // level_long drawable.
        FrameLayout.LayoutParams ivLayoutParams = new FrameLayout.LayoutParams(levelView.getCursorR() * 2, levelView.getCursorR() * 2);
        ivLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        cursorW.setLayoutParams(ivLayoutParams);
        moveLayout.addView(cursorW);
        cursorWTwo = new ImageView(this);
        cursorWTwo.setImageResource(R.drawable.level_cursor);
        FrameLayout.LayoutParams ivLayoutParamsTwo = new FrameLayout.LayoutParams(levelView.getCursorR() * 2, levelView.getCursorR() * 2);
        ivLayoutParamsTwo.gravity = Gravity.CENTER_VERTICAL;
        cursorWTwo.setLayoutParams(ivLayoutParamsTwo);
        moveLayoutTwo.addView(cursorWTwo);

        cursorH = new ImageView(this);
        cursorH.setImageResource(R.drawable.level_cursor);
        FrameLayout.LayoutParams ivLayoutParamsH = new FrameLayout.LayoutParams(levelView.getCursorR() * 2, levelView.getCursorR() * 2);
        ivLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        cursorH.setLayoutParams(ivLayoutParamsH);
        moveLayoutH.addView(cursorH);
        cursorHTwo = new ImageView(this);
        cursorHTwo.setImageResource(R.drawable.level_cursor);
        FrameLayout.LayoutParams ivLayoutParamsHTwo = new FrameLayout.LayoutParams(levelView.getCursorR() * 2, levelView.getCursorR() * 2);
        ivLayoutParamsTwo.gravity = Gravity.CENTER_VERTICAL;
        cursorHTwo.setLayoutParams(ivLayoutParamsHTwo);
        moveLayoutHTwo.addView(cursorHTwo);

        sensorManager=(SensorManager)getSystemService(Service.SENSOR_SERVICE);
        Log.e("333333", "sensorManager="+sensorManager);
        // Without a sensor service the method returns here, so the banner below is not set up
        // either.
        if(sensorManager==null)return;
        Sensor accSensor=sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Log.e("333333", "sensorAcc="+accSensor);
        // Both sensors are registered because getRotationMatrix needs gravity and geomagnetic
        // readings together.
        sensorManager.registerListener(this, accSensor, SensorManager.SENSOR_DELAY_UI);
        Sensor ornSensor=sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        Log.e("333333", "sensorOrn="+ornSensor);
        sensorManager.registerListener(this, ornSensor, SensorManager.SENSOR_DELAY_UI);

        LinearLayout bannerGroup = findViewById(ej.easyjoy.toolsbox.cn.R.id.banner_group);
        // The banner group is hidden whenever the ad closes or fails, so no empty space is left.
        AdManager.Companion.getInstance().showGMBannerAd(this, bannerGroup, "YOUR_BANNER_AD_ID", new AdListener() {
            @Override
            public void adClose() {
                super.adClose();
                bannerGroup.setVisibility(View.GONE);
            }

            @Override
            public void adError(String message) {
                super.adError(message);
                bannerGroup.setVisibility(View.GONE);
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this listener from both sensors, then recycles the view's bitmaps.
        sensorManager.unregisterListener(this);
        levelView.release();
    }

    /**
     * The latest reading from each sensor is kept here, because an event carries only one sensor;
     * the arrays stay at zero until that sensor first reports.
     */
    float[] accValues = new float[3];
    float[] magValues = new float[3];
    float[] rotationMatrix = new float[9];
    float[] values = new float[3];

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Copied because the event's values array belongs to the framework.
                accValues = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magValues = event.values.clone();
                break;
        }

        // The boolean result is ignored, and no inclination matrix is requested.
        SensorManager.getRotationMatrix(rotationMatrix, null, accValues, magValues);
        SensorManager.getOrientation(rotationMatrix, values);
        // Roll drives the horizontal axis, pitch the vertical one (in degrees, one decimal)
        float x = -Float.valueOf(ddfParse.format(Math.toDegrees(values[2])));
        // Rounding through a string gives one decimal. For example, a roll of 0.1 rad is 5.7296°,
        // which is formatted as "5.7" and negated to x = -5.7.
        float y = -Float.valueOf(ddfParse.format(Math.toDegrees(values[1])));
        String xS = ddf1.format(x);
        // A value that rounds to zero can come back as -0.0f, which prints as "-0.0"; since -0.0f
        // == 0f, it is reformatted as plain "0.0".
        if(xS.startsWith("-") && x == 0f){
            xS = ddf1.format(0f);
        }
        String yS = ddf1.format(y);
        if(yS.startsWith("-") && y == 0f){
            yS = ddf1.format(0f);
        }
        levelTextX.setText(xS + "°");
        levelTextY.setText(yS + "°");
        // The level counts as centred only when both axes are strictly within ±0.5°.
        if (x > -0.5f && x < 0.5f && y > -0.5f && y < 0.5f) {
            levelView.setIsInMiddle(true);
        } else {
            levelView.setIsInMiddle(false);
        }
        levelView.setXY(x, y);
        // Each axis is tested alone, so one cursor can show the centred image while the other does
        // not.
        moveWCursor(x, x > -0.5f && x < 0.5f);
        moveHCursor(y, y > -0.5f && y < 0.5f);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Maps the roll onto the horizontal tracks. The cast applies to the product before dividing by
     * 180, so with cursorMoveLong = 1000 and x = 9 the result is lengthX = 9000 / 180 = 50. ±180°
     * maps to ±half the track.
     */
    private void moveWCursor(float x, boolean isInMiddle) {
        int lengthX = (int)(x * levelView.getCursorMoveLong()) / 180;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)cursorW.getLayoutParams();
        // The track midpoint plus the offset gives the cursor centre, and subtracting cursorR
        // turns it into the left edge.
        layoutParams.leftMargin = levelView.getCursorMoveLong() / 2 + lengthX - levelView.getCursorR();
        if(layoutParams.leftMargin < 0){
            layoutParams.leftMargin = 0;
        }
        // Clamps the left edge to the range 0 to cursorMoveLong - 2 * circleBpR, so the cursor
        // stays on the track.
        if(layoutParams.leftMargin > levelView.getCursorMoveLong() - levelView.getCircleBpR() * 2){
            layoutParams.leftMargin = levelView.getCursorMoveLong() - levelView.getCircleBpR() * 2;
        }
        cursorW.setLayoutParams(layoutParams);
        if(isInMiddle){
            cursorW.setImageResource(R.drawable.level_cursor);
        } else {
            cursorW.setImageResource(R.drawable.level_cursor_n);
        }

        // The second horizontal cursor gets the same margin and clamping as the first, so the two
        // move in step.
        FrameLayout.LayoutParams layoutTwoParams = (FrameLayout.LayoutParams)cursorWTwo.getLayoutParams();
        layoutTwoParams.leftMargin = lengthX + levelView.getCursorMoveLong() / 2 - levelView.getCursorR();
        if(layoutTwoParams.leftMargin < 0){
            layoutTwoParams.leftMargin = 0;
        }
        if(layoutTwoParams.leftMargin > levelView.getCursorMoveLong() - levelView.getCircleBpR() * 2){
            layoutTwoParams.leftMargin = levelView.getCursorMoveLong() - levelView.getCircleBpR() * 2;
        }
        cursorWTwo.setLayoutParams(layoutTwoParams);
        if(isInMiddle){
            cursorWTwo.setImageResource(R.drawable.level_cursor);
        } else {
            cursorWTwo.setImageResource(R.drawable.level_cursor_n);
        }
    }
    private void moveHCursor(float y, boolean isInMiddle) {
        // Same scaling as moveWCursor, using the vertical track length and the pitch.
        int lengthX = (int)(y * levelView.getYCursorMoveLong()) / 180;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)cursorH.getLayoutParams();
        // The offset is subtracted because screen y grows downward, so a positive pitch moves the
        // cursor up.
        layoutParams.topMargin = levelView.getYCursorMoveLong() / 2 - lengthX - levelView.getCursorR();
        cursorH.setLayoutParams(layoutParams);
        if(isInMiddle){
            cursorH.setImageResource(R.drawable.level_cursor);
        } else {
            cursorH.setImageResource(R.drawable.level_cursor_n);
        }
        FrameLayout.LayoutParams layoutTwoParams = (FrameLayout.LayoutParams)cursorHTwo.getLayoutParams();
        layoutTwoParams.topMargin = levelView.getYCursorMoveLong() / 2 - lengthX - levelView.getCursorR();
        cursorHTwo.setLayoutParams(layoutTwoParams);
        if(isInMiddle){
            cursorHTwo.setImageResource(R.drawable.level_cursor);
        } else {
            cursorHTwo.setImageResource(R.drawable.level_cursor_n);
        }
    }
}
