/*
 * Shows the outcome of a sound test: the average and min/max lines passed in the intent, a
 * headline number that counts up from 0 to the average over 1.5 seconds in a band colour, and a
 * fixed table of sound-level hints. The average arrives as text from SoundTestActivity and is
 * parsed once to choose the digit pattern, the colour and the animation target.
 */
package ej.easyjoy.multitoolbox.soundtest;

import android.animation.ValueAnimator;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import ej.easyjoy.noise.easyjoy.toolsoundtest.BaseActivity;
import ej.easyjoy.noise.easyjoy.toolsoundtest.CommonTitleBar;
import ej.easyjoy.toolsbox.cn.R;

import java.text.DecimalFormat;

public class TestResultActivity extends BaseActivity {
    private TextView resultTitle;
    private ValueAnimator valueAnimator;
    private DecimalFormat decimalFormat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result);

        CommonTitleBar titleBar = findViewById(R.id.toolbar);
        titleBar.setTitleText(getResources().getString(R.string.test_result));

        if (getIntent() != null) {
            String dataOne = getIntent().getStringExtra("result_data_one");
            String dataTwo = getIntent().getStringExtra("result_data_two");
            String ave = getIntent().getStringExtra("result_ave");

            ((TextView) findViewById(R.id.result_data_text_one)).setText(dataOne);
            ((TextView) findViewById(R.id.result_data_text_two)).setText(dataTwo);
            resultTitle = findViewById(R.id.result_data_image);
            // result_ave is the one-decimal text built by the test screen, so it parses directly
            // into a float.
            float aveF = Float.valueOf(ave);
            // The pattern pads with leading zeros up to the digit count of the average, keeping
            // the width steady while counting up: for an average of 52.7 the pattern 00.0 shows
            // the frame value 3.2 as 03.2dB.
            if (aveF < 10) {
                decimalFormat = new DecimalFormat("0.0");
            } else if (aveF < 100) {
                decimalFormat = new DecimalFormat("00.0");
            } else if (aveF < 1000) {
                decimalFormat = new DecimalFormat("000.0");
            } else {
                // At 1000 or more the screen closes; decimalFormat stays null, so the update
                // listener never writes text.
                finish();
            }
            // Values outside both ranges, such as negatives, take the third colour.
            if (aveF >= 0 && aveF < 60) {
                resultTitle.setTextColor(getResources().getColor(R.color.result_one_color));
            } else if (aveF >= 60 && aveF <= 90) {
                resultTitle.setTextColor(getResources().getColor(R.color.result_two_color));
            } else {
                resultTitle.setTextColor(getResources().getColor(R.color.result_thr_color));
            }
            // Each animation frame redraws the headline through the chosen pattern, ending on the
            // average itself.
            valueAnimator = ValueAnimator.ofFloat(0, aveF);
            valueAnimator.setDuration(1500);
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float aveFF = (float) animation.getAnimatedValue();
                    if (decimalFormat != null) {
                        resultTitle.setText(decimalFormat.format(aveFF) + "dB");
                    }
                }
            });

            findViewById(R.id.result_data_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithFun();
                }
            });
            TextView hintText = findViewById(R.id.fb_hint);

            // Seven hint lines are joined by newlines, the last without a trailing one.
            String hintStringOne = getResources().getString(R.string.sound_0_39) + "\n";
            hintStringOne += getResources().getString(R.string.sound_40_59) + "\n";
            hintStringOne += getResources().getString(R.string.sound_60_69) + "\n";
            hintStringOne += getResources().getString(R.string.sound_70_89) + "\n";
            hintStringOne += getResources().getString(R.string.sound_90_99) + "\n";
            hintStringOne += getResources().getString(R.string.sound_100_120) + "\n";
            hintStringOne += getResources().getString(R.string.sound_120_more);

            hintText.setText(hintStringOne);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running count-up so its listener stops writing into the headline after
        // destroy.
        if (valueAnimator != null) {
            if (valueAnimator.isRunning()) {
                valueAnimator.cancel();
            }
            valueAnimator = null;
        }
    }
}
