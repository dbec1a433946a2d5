/*
 * Drives the rear camera flash in two ways: a slide switch that toggles a steady torch, and a
 * button that plays one SOS pattern by stepping a Handler through timed on/off messages. Both
 * routes end in flash methods chosen by API level: the legacy Camera torch below Android 6.0, and
 * CameraManager.setTorchMode from 6.0 on. The switch path flips the shared flashOpen21 flag, while
 * the SOS path passes an explicit on/off value. Starting either path cancels pending SOS messages
 * and resets the other's visible state. onDestroy drops queued messages and switches the flash
 * off.
 */
package ej.easyjoy.multitoolbox.sos;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ej.easyfone.adcommon.AdListener;
import ej.easyfone.txbaiduad.AdConstant;
import ej.easyfone.txbaiduad.BannerAd;
import ej.easyjoy.noise.easyjoy.toolsoundtest.BaseActivity;
import ej.easyjoy.noise.easyjoy.toolsoundtest.CommonTitleBar;
import ej.easyjoy.toolsbox.cn.R;

import java.lang.ref.WeakReference;

@SuppressWarnings("deprecation")
public class SOSActivity extends BaseActivity {


    private FlashStateView flashStateView;
    private ImageView sosBtn;
    private Camera camera;

    /**
     * Index of the next SOS step, 1 to 18; any higher value finishes the sequence.
     */
    private int sosStep = 1;
    private boolean isSOSing = false;

    /**
     * Delayed messages on this handler are the only timer for the SOS pattern, so
     * removeCallbacksAndMessages(null) is how every path stops it.
     */
    private MainHandler handler = new MainHandler(this);

    private CameraManager manager;//6.0以上闪光灯控制器

    /**
     * Torch state as seen by the switch path; the no-argument flashBelow23 and flashAbove23 toggle
     * on it, and clickSos clears it.
     */
    private boolean flashOpen21 = false;

    /**
     * Holds the activity weakly so a queued message does not keep a finished activity alive; if it
     * has been collected, the message does nothing.
     */
    private static class MainHandler extends Handler {
        private final WeakReference<SOSActivity> mActivty;

        private MainHandler(SOSActivity act) {
            mActivty = new WeakReference<>(act);
        }

        /**
         * Each message performs one step and schedules the next. Steps 1–6 give three 1 s flashes
         * with 1 s gaps, steps 7–12 give three 2 s flashes with 1 s gaps, and steps 13–18 give
         * three more 1 s flashes: dots, dashes, dots. Example: step 7 turns the flash on and waits
         * 2000 ms, so it stays lit twice as long as a dot. The message after step 18 falls into
         * the else branch, which resets the button and schedules nothing, so the pattern plays
         * once.
         */
        @Override
        public void handleMessage(Message msg) {
            final SOSActivity activity = mActivty.get();
            super.handleMessage(msg);
            if (activity != null) {
                if (activity.sosStep == 1) {
                    activity.sosFlashSDK(true);
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else if (activity.sosStep == 2) {
                    activity.sosFlashSDK(false);
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else if (activity.sosStep == 3) {
                    activity.sosFlashSDK(true);
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else if (activity.sosStep == 4) {
                    activity.sosFlashSDK(false);
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else if (activity.sosStep == 5) {
                    activity.sosFlashSDK(true);
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else if (activity.sosStep == 6) {
                    activity.sosFlashSDK(false);
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else if (activity.sosStep == 7) {
                    activity.sosFlashSDK(true);
                    activity.handler.sendEmptyMessageDelayed(0, 2000);
                } else if (activity.sosStep == 8) {
                    activity.sosFlashSDK(false);
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else if (activity.sosStep == 9) {
                    activity.sosFlashSDK(true);
                    activity.handler.sendEmptyMessageDelayed(0, 2000);
                } else if (activity.sosStep == 10) {
                    activity.sosFlashSDK(false);
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else if (activity.sosStep == 11) {
                    activity.sosFlashSDK(true);
                    activity.handler.sendEmptyMessageDelayed(0, 2000);
                } else if (activity.sosStep == 12) {
                    activity.sosFlashSDK(false);
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else if (activity.sosStep == 13) {
                    activity.sosFlashSDK(true);
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else if (activity.sosStep == 14) {
                    activity.sosFlashSDK(false);
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else if (activity.sosStep == 15) {
                    activity.sosFlashSDK(true);
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else if (activity.sosStep == 16) {
                    activity.sosFlashSDK(false);
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else if (activity.sosStep == 17) {
                    activity.sosFlashSDK(true);
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else if (activity.sosStep == 18) {
                    activity.sosFlashSDK(false);
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    activity.isSOSing = false;
                    activity.setSosImage(false);
                }
                // Incremented after the step runs, so the next message performs the following
                // step.
                activity.sosStep++;
            }
        }
    }

    /**
     * Messages are removed before the flash is switched off, so no queued step can turn it back on
     * afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        sosFlashSDK(false);
    }

    /**
     * Explicit on/off used by the SOS sequence and by shutdown; it leaves flashOpen21 untouched.
     */
    private void sosFlashSDK(boolean open){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            flashBelow23(open);
        }else{
            flashAbove23(open);
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos);
        initSupportAd();
        CommonTitleBar titleBar = (CommonTitleBar) findViewById(R.id.sos_title_bar);
        titleBar.setTitleText(getResources().getString(R.string.sos_beacon));
        titleBar.setBackFinishWithFun(this);

        titleBar.setRight(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               initSupportPopupShow();
            }
        }, R.mipmap.support);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);//获取系统服务
        }

        LinearLayout flashArea = (LinearLayout) findViewById(R.id.flash_area);
        Bitmap bpCircle = BitmapFactory.decodeResource(getResources(), R.mipmap.flash_button);
        // Sizes the switch from the knob bitmap. Example: a 100 px wide bitmap gives a 120×300
        // view, so the knob is 104 px and travels 180 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bpCircle.getWidth() + 20, bpCircle.getWidth() * 3);
        flashStateView = new FlashStateView(this, bpCircle);
        flashStateView.setLayoutParams(params);
        flashArea.addView(flashStateView);

        // The flash is toggled only when setState accepts the change, so taps during the slide
        // animation neither move the switch nor touch the flash, keeping the two in step.
        flashStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flashStateView.isOn()) {
                    if (flashStateView.setState(false)) {
                        clickFlash();
                    }
                } else {
                    if (flashStateView.setState(true)) {
                        clickFlash();
                    }
                }
            }
        });

        sosBtn = (ImageView) findViewById(R.id.sos_off_on);
        sosBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSos();
            }
        });
        // Adds a press-scale effect alongside the click listener.
        setImageAnim(sosBtn);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);//获取系统服务
        }
        initAd();
    }

    /**
     * Stops any running SOS first, then toggles the torch according to flashOpen21.
     */
    private void clickFlash() {
        handler.removeCallbacksAndMessages(null);
        isSOSing = false;
        setSosImage(false);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            flashBelow23();
        }else{
            flashAbove23();
        }
    }

    /**
     * Resets flashOpen21 and slides the switch off, since the SOS sequence takes over the flash.
     * Tapping while the sequence runs stops it and turns the flash off. Otherwise the sequence
     * restarts from step 1, with stale messages cleared first so only one sequence runs.
     */
    private void clickSos() {
         flashOpen21 = false;
        if (flashStateView.isOn()) {
            flashStateView.setState(false);
        }
        if (isSOSing) {
            handler.removeCallbacksAndMessages(null);
            sosFlashSDK(false);
            isSOSing = false;
            setSosImage(false);
        } else {
            sosStep = 1;
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(0);
            isSOSing = true;
            setSosImage(true);
        }
    }

    private void setSosImage(boolean p) {
        if (p) {
            sosBtn.setImageResource(R.mipmap.sos_p);
        } else {
            sosBtn.setImageResource(R.mipmap.sos_n);
        }
    }

    private ValueAnimator animator;

    /**
     * Returning false leaves the event unconsumed, so the button's click listener still fires. A
     * press shrinks the view to 90% over 200 ms. A release animates from whatever scale was
     * reached back to 100%, so a quick tap does not jump.
     */
    private void setImageAnim(final View image) {
        image.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    cancelAnimator();
                    animator = ValueAnimator.ofFloat(1, 0.9f);
                    animator.setDuration(200);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @SuppressLint("NewApi")
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            Float vA = (Float) animation.getAnimatedValue();
                            image.setScaleX(vA);
                            image.setScaleY(vA);
                        }
                    });
                    animator.start();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    cancelAnimator();
                    animator = ValueAnimator.ofFloat(image.getScaleX(), 1);
                    animator.setDuration(200);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @SuppressLint("NewApi")
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            Float vA = (Float) animation.getAnimatedValue();
                            image.setScaleX(vA);
                            image.setScaleY(vA);
                        }
                    });
                    animator.start();
                }
                return false;
            }
        });
    }

    /**
     * Keeps at most one scale animation running, so the press and release animations do not fight
     * over the scale.
     */
    public void cancelAnimator() {
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
        }
    }

    /**
     * Turns the flash on only if the system lists the camera flash feature. Camera 0 is opened
     * lazily and reused on later calls, then set to torch mode and previewed. Turning off stops
     * the preview and releases the camera, leaving the field null so the next on reopens it.
     */
    public synchronized void flashBelow23(boolean open) {
        if (open) {
            PackageManager pm = getPackageManager();
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            for (FeatureInfo f : features) {
                if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                    Log.i("FlashLightActivity", "f.name:" + f.name);
                    if (camera == null) {
                        camera = Camera.open(0);
                    }
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);//flash on
                    camera.setParameters(parameters);
                    camera.startPreview();
                }
            }
        } else {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
    }

    /**
     * Exceptions from setTorchMode are printed and swallowed, so callers get no failure signal.
     */
    @TargetApi(23)
    public synchronized void flashAbove23(boolean open) {
        if (open) {
            try {
                manager.setTorchMode("0", true);//'0'为后置摄像头
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                manager.setTorchMode("0", false);//关闭闪光灯
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Toggle version used by the switch: flashOpen21 picks the direction and is flipped afterwards
     * whether or not the device reported a flash.
     */
    public synchronized void flashBelow23() {
        if (!flashOpen21) {
            PackageManager pm = getPackageManager();
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            for (FeatureInfo f : features) {
                if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                    Log.i("FlashLightActivity", "f.name:" + f.name);
                    if (camera == null) {
                        camera = Camera.open(0);
                    }
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);//flash on
                    camera.setParameters(parameters);
                    camera.startPreview();
                }
            }
            flashOpen21 = true;
        } else {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
            flashOpen21 = false;
        }
    }

    /**
     * Toggle counterpart of flashAbove23(boolean); the flag flips even if setTorchMode throws.
     */
    @TargetApi(23)
    public synchronized void flashAbove23() {
        if (!flashOpen21) {
            try {
                manager.setTorchMode("0", true);//'0'为后置摄像头
            } catch (Exception e) {
                e.printStackTrace();
            }
            flashOpen21 = true;
        } else {
            try {
                manager.setTorchMode("0", false);//关闭闪光灯
            } catch (Exception e) {
                e.printStackTrace();
            }
            flashOpen21 = false;
        }
    }

    /**
     * The back key is consumed and routed to finishWithFun, the same action the title bar's back
     * button is given.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithFun();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adds the banner only when banner_area is empty, so a repeated returnBanner callback does not
     * stack ads.
     */
    private void initAd() {
        BannerAd bannerAd = new BannerAd();
        bannerAd.initId(AdConstant.AD_APP_ID.getBDAppID(this), AdConstant.ToolMainBanner.getBDAdID(this),
                AdConstant.AD_APP_ID.getQQAppID(this), AdConstant.ToolMainBanner.getQQAdID(this)
        );
        bannerAd.initAd(this, new AdListener() {
            @Override
            public void returnBanner(View adView) {
                super.returnBanner(adView);
                FrameLayout fl = (FrameLayout) findViewById(R.id.banner_area);
                if (fl.getChildCount() == 0) {
                    fl.addView(adView);
                }
            }
        });
    }
}
