/*
 * Shows a live sound-level dial fed by RecordService and, while a test runs, collects readings and
 * a running clock, then opens the result screen with their average, minimum and maximum. Readings
 * arrive on the recorder's thread through the listener set in initSoundTest, are formatted to one
 * decimal and posted to the main-thread handler, which turns the needle and, in test mode, appends
 * to testList. A Timer thread posts a second message each second to redraw the elapsed time. The
 * recorder is created only after the record-audio check succeeds, and is released on pause, unless
 * a test is running, and on destroy.
 */
package ej.easyjoy.multitoolbox.soundtest;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ej.easyfone.adcommon.AdListener;
import ej.easyfone.txbaiduad.AdConstant;
import ej.easyfone.txbaiduad.BannerAd;
import ej.easyjoy.multitoolbox.ToolSettingActivity;
import ej.easyjoy.noise.easyjoy.toolsoundtest.BaseActivity;
import ej.easyjoy.noise.easyjoy.toolsoundtest.CommonTitleBar;
import ej.easyjoy.multitoolbox.common.Utils;
import ej.easyjoy.toolsbox.cn.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SoundTestActivity extends BaseActivity {

    private FrameLayout bannerArea;
    private BannerAd bannerAd;

    /**
     * True between a start click and stopTest; decides whether readings are kept and whether
     * onPause may release the recorder.
     */
    private boolean isTestMode = false;
    /**
     * Each reading is parsed back from its one-decimal text, so stored values keep only one
     * decimal place.
     */
    private List<Float> testList = new ArrayList<>();
    private ImageView imageCursor;
    private TextView startTest;
    private TextView timeText;
    private Timer timer;

    private RecordService recordService;

    private DecimalFormat fbDataFormat = new DecimalFormat("0.0");
    /**
     * Runs on the main thread: what 1 carries a formatted decibel string from the recorder thread,
     * what 2 asks for the clock text to be redrawn from testTime.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String fbValue = (String) msg.obj;
                float fbF = 0;
                try {
                    fbF = Float.valueOf(fbValue);
                    if (isTestMode) {
                        try {
                            testList.add(fbF);
                        } catch (Exception e) {
                            e.printStackTrace();
                            stopTest();
                        }
                    }
                    // Maps readings onto a 240-degree sweep centred on the top: 0 dB gives -120
                    // degrees, 60 dB gives 0 and 120 dB gives +120, while higher readings turn
                    // past that end.
                    float angle = fbF * 240 / 120;
                    imageCursor.setRotation(angle + (-120));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (msg.what == 2) {
                timeText.setText(Utils.timeMinSecond(testTime));
            }
        }
    };
    private int testTime = 0;

    /**
     * A cancelled java.util.Timer cannot take new tasks, so each test gets a fresh one; the old
     * one is cancelled first so its task stops ticking.
     */
    private void resetTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
    }

    private void startTimerTask() {

        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                testTime++;
                handler.sendEmptyMessage(2);
            }
        };

        if (timer != null) {
            // The first tick comes one second after the start, then one each second; testTime is
            // bumped before the redraw, so the first redraw already shows one second.
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    private void stopTimeTask() {
        if (timer != null) {
            // The timer is left non-null after cancelling; resetTimer replaces it at the next
            // start.
            timer.cancel();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_test);
        bannerArea = findViewById(R.id.banner_area);
        initAd();
        CommonTitleBar titleBar = findViewById(R.id.toolbar);
        titleBar.setLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SoundTestActivity.this, ToolSettingActivity.class);
                startActivity(intent);
            }
        }, R.mipmap.setting);
        titleBar.setTitleText(getResources().getString(R.string.sound_test));
        titleBar.setRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSupportPopupShow();
            }
        }, R.mipmap.support);
        imageCursor = findViewById(R.id.image_cursor);
        imageCursor.setVisibility(View.VISIBLE);
        startTest = findViewById(R.id.start_test);
        timeText = findViewById(R.id.time_text);

        int daoHangHeight = 0;
        if (Utils.navigationBarExist2(this)) {
            daoHangHeight = Utils.getDaoHangHeight(this);
        }
        // Usable height is the screen height minus the status bar, the navigation bar when one
        // exists and a padding.
        int screenHeight = Utils.getHeightM(this) - Utils.getStatusBarHeight(this) - daoHangHeight -
                (int) getResources().getDimension(R.dimen.padding_20);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) findViewById(R.id.test_circle_area).getLayoutParams();
        int screenW = Utils.getWidthM(this) - 40;
        // The dial side is half the usable height, but if that half exceeds the screen width less
        // 40 the side becomes half that width. With width 1080, usable height 1800 gives side 900,
        // while 2400 gives 1200, above 1040, so the side is 520.
        if (screenHeight / 2 > screenW) {
            screenHeight = screenW;
        }
        layoutParams.height = screenHeight / 2;
        layoutParams.width = screenHeight / 2;
        findViewById(R.id.test_circle_area).setLayoutParams(layoutParams);
        // The background image is decoded only to read its height; the button's top margin is a
        // fifth of it, and the bitmap is recycled at once.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sound_test_background);
        int bitmapOne = bitmap.getHeight() / 5;
        bitmap.recycle();
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) startTest.getLayoutParams();
        layoutParams1.topMargin = bitmapOne;
        startTest.setLayoutParams(layoutParams1);

        startTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the permission a click only asks for it; the answer arrives in
                // onRequestPermissionsResult under request code 1001, which creates the recorder,
                // and another click is needed to start.
                if (ContextCompat.checkSelfPermission(SoundTestActivity.this, Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SoundTestActivity.this,
                            new String[]{Manifest.permission.RECORD_AUDIO}, 1001);
                } else {
                    if (!isTestMode) {
                        // Starting clears earlier readings and the clock, then builds a new timer
                        // before scheduling, since stopTest cancelled the previous one.
                        testList.clear();
                        testTime = 0;
                        timeText.setText(Utils.timeMinSecond(testTime));
                        isTestMode = true;
                        resetTimer();
                        startTimerTask();
                        startTest.setText(getResources().getString(R.string.stop_test));
                    } else {
                        stopTest();
                        startTest.setText(getResources().getString(R.string.start_test));
                    }
                }
            }
        });

        // Parks the needle at the 0 dB end of the dial until the first reading arrives.
        imageCursor.setRotation(-120);

        // Asks for the microphone at launch; onResume repeats the check, and initSoundTest ignores
        // repeat calls while a recorder exists.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            initSoundTest();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1001);
        }
    }

    private void stopTest() {
        isTestMode = false;
        stopTimeTask();
        testTime = 0;
        timeText.setText(Utils.timeMinSecond(testTime));

        // Max starts at 0 and min at 200. With an empty list the average and min are reported
        // as 0.
        float maxF = 0;
        float mixF = 200;
        double totalValue = 0;

        Iterator<Float> it = testList.iterator();
        float element;

        while (it.hasNext()) {
            element = it.next();
            totalValue += element;
            // maxF starts at 0, so a run of only negative readings reports a maximum of 0, and if
            // every reading exceeds 200 the minimum stays 200.
            if (element > maxF) {
                maxF = element;
            }
            if (element < mixF) {
                mixF = element;
            }
        }
        if (testList.isEmpty()) {
            mixF = 0;
        }
        // Example: readings 40.0, 55.5 and 62.5 total 158.0, so the average 52.67 shows as 52.7,
        // with minimum 40.0 and maximum 62.5; min and max are plain float text, not passed through
        // the formatter.
        String aveString = fbDataFormat.format(testList.isEmpty() ? 0 : totalValue / testList.size());
        String dataOne = getResources().getString(R.string.average) + " " + aveString + "dB";
        String dataTwo = getResources().getString(R.string.min) + " " + mixF + "dB  " +
                getResources().getString(R.string.max) + " " + maxF + "dB";

        Intent intent = new Intent(this, TestResultActivity.class);
        intent.putExtra("result_data_one", dataOne);
        intent.putExtra("result_data_two", dataTwo);
        // The formatted average travels on its own so the result screen can parse it back into a
        // number.
        intent.putExtra("result_ave", aveString);

        startFunActivity(intent);

        isTestMode = false;
        // Readings from this run are dropped once handed over, so they cannot mix with a later
        // run.
        testList.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recreates the recorder that onPause released; initSoundTest does nothing while one
        // already exists.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED) {
            initSoundTest();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // During a test the recorder, timer and pending messages are kept, so measuring goes on
        // while the screen is hidden.
        if (!isTestMode) {
            // Drops pending needle and clock updates so none reach the views after pause.
            handler.removeCallbacksAndMessages(null);
            if (testList != null) {
                testList.clear();
            }
            if (recordService != null) {
                // release blocks until the sampling thread ends, which can take one read plus its
                // 60 ms pause.
                recordService.release();
                recordService = null;
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // grantResults is empty when the request was cancelled
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initSoundTest();
            }
        }
    }

    private void initSoundTest() {
        if (recordService == null) {
            recordService = new RecordService();
            recordService.setFBListener(new RecordService.FBListener() {
                @Override
                public void getFB(double fbValue) {
                    Log.d("RecordService", "分贝值--:" + fbValue);
                    // Runs on the recorder thread, so the value is formatted here and handed to
                    // the main-thread handler as text rather than touching views directly.
                    String fbD = fbDataFormat.format(fbValue);
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = fbD;
                    handler.sendMessage(message);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the clock and clears queued messages before freeing the recorder and the banner.
        stopTimeTask();
        handler.removeCallbacksAndMessages(null);
        if (testList != null) {
            testList.clear();
        }
        if (recordService != null) {
            recordService.release();
            recordService = null;
        }
        releaseAd();
        System.gc();
    }

    @Override
    public void onBackPressed() {
        finishWithFun();
    }

    public void releaseAd() {
        bannerAd.release(this);
    }

    private void initAd() {
        initQQBDSupportAd();
        bannerAd = new BannerAd();
        bannerAd.initId("", "",
                AdConstant.AD_APP_ID.getQQAppID(this), AdConstant.ToolMainBanner.getQQAdID(this));
        bannerAd.initAd(this, new AdListener() {
            @Override
            public void returnBanner(View bannerView) {
                super.returnBanner(bannerView);
                // Adds the banner only into an empty area, so a further callback does not stack a
                // second view.
                if (bannerArea.getChildCount() == 0) {
                    bannerArea.addView(bannerView);
                }
            }
        });
    }
}
