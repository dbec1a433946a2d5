/*
 * Acts as a splash screen: it shows a logo ad over four fifths of the screen height and a logo
 * strip below it, then opens ToolMainActivity and finishes. On first launch a notice dialog asks
 * for permissions. Later launches request any that are missing, or show the ad when all are
 * granted. A permission result leads on to the main screen after a short delay without showing the
 * ad. The ad listener drives a skip countdown through MainHandler and hides on close, error, a
 * skip tap or a timer. A click cancels all pending work and sets a flag so that onResume moves on.
 */
package ej.easyjoy.multitoolbox;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ej.easyfone.adcommon.AdListener;
import ej.easyfone.txbaiduad.AdConstant;
import ej.easyfone.txbaiduad.AdUtils;
import ej.easyfone.txbaiduad.LogoAd;
import ej.easyjoy.noise.easyjoy.toolsoundtest.BaseActivity;
import ej.easyjoy.multitoolbox.common.Utils;
import ej.easyjoy.toolsbox.cn.R;

import java.lang.ref.WeakReference;

public class LogoActivity extends BaseActivity {
    private LinearLayout adLayout;
    private LogoAd logoAd;
    private LinearLayout skipContainer;
    private TextView skip;

    /**
     * Ad type reported by the listener; types 1 and 2 choose different countdowns in adShow.
     */
    private int logoType;

    /**
     * Carries both the countdown messages (what 0) and the hide runnables, so
     * removeCallbacksAndMessages(null) cancels both at once.
     */
    private final MainHandler adHandler = new MainHandler(this);

    /**
     * Read by hideDelay when it is called; it starts at 800 ms and the ad listener raises it to
     * 5000 or 4000.
     */
    private int AUTO_HIDE_DELAY_MILLIS = 800;

    // Set when the ad is clicked, so returning to this screen moves on
    private boolean isClicked = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set, so this runs before
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);

        adLayout = findViewById(R.id.logo_ad);
        skipContainer = findViewById(R.id.skip_layout);
        skipContainer.setVisibility(View.GONE);
        skip = findViewById(R.id.skip);
        // With a height of 2000 px, the ad area gets 1600 px and the bottom logo area 400 px
        // (integer division).
        short height = Utils.getHeight(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adLayout.getLayoutParams();
        layoutParams.height = height * 4 / 5;
        adLayout.setLayoutParams(layoutParams);
        LinearLayout bottom = findViewById(R.id.bottom_logo_area);
        FrameLayout.LayoutParams layoutParams1 =  (FrameLayout.LayoutParams) bottom.getLayoutParams();
        layoutParams1.height = height/5;
        bottom.setLayoutParams(layoutParams1);
        // A stored 0 for "first" marks the first launch. It is set to 1 at once, so the notice
        // dialog appears on that launch only, even if it is never confirmed.
        int first = (int) AdUtils.get(this, "first", 0);
        if(first == 0){
            AdUtils.put(this, "first", 1);
            showSecretDialog();
        }else{
            // When a permission is missing, the request result rather than the ad leads on,
            // through onRequestPermissionsResult.
            if(!checkSomePermission()){
                ActivityCompat.requestPermissions(this, new String[]{  Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }else{
                showLogoAd();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isClicked is set by adClick, so coming back from the ad's target goes straight to the
        // main screen.
        if (isClicked) {
            hide();
        }
    }

    private void hideDelay() {
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, AUTO_HIDE_DELAY_MILLIS);
    }

    /**
     * Clearing the queue first leaves exactly one pending hide, dropping any delayed hide and the
     * countdown ticks.
     */
    private synchronized void hidePost() {
        adHandler.removeCallbacksAndMessages(null);
        adHandler.post(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        });
    }



    /**
     * Starts the main screen with a fade and finishes this activity, so the splash is not kept on
     * the back stack.
     */
    protected void hide() {
        startActivity(new Intent(LogoActivity.this, ToolMainActivity.class));
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        this.finish();
    }

    private void showSecretDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog can only be left through the confirm button.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        View view = LayoutInflater.from(this).inflate(R.layout.warn_dialog_view, null);
        TextView warnTitle = view.findViewById(R.id.warn_title);
        warnTitle.setText(R.string.permission_warn_title);
        TextView warnMessage = view.findViewById(R.id.warn_message);
        warnMessage.setText(R.string.permission_warn_message);
        Button confirm = view.findViewById(R.id.confirm);
        confirm.setText(R.string.permission_warn_button_positive);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 routes the answer to onRequestPermissionsResult, which moves on
                // after a delay; the ad is not shown on this path.
                ActivityCompat.requestPermissions(LogoActivity.this, new String[]{  Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    private boolean checkSomePermission(){
        // Below API 23 permissions are granted at install time, so the method returns true there.
        // Each result is compared with 0, the value of PERMISSION_GRANTED.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            int readStorage = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeStorage = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int phonePermission = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_PHONE_STATE);
            int recordePermission = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.RECORD_AUDIO);
            int cameraPermission = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.CAMERA);
            int locationPermission = ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION);
            if(readStorage != 0 || writeStorage != 0 || phonePermission != 0 || recordePermission != 0 || cameraPermission != 0 ||locationPermission != 0){
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the splash cannot be left by the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Granted or not, request code 1 leads to the main screen after AUTO_HIDE_DELAY_MILLIS,
        // which is still 800 ms here.
        if(requestCode == 1){
            hideDelay();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showLogoAd(){
        logoAd = new LogoAd();
        boolean QQPermission;
        // The flag is true only when both phone state and external storage write are granted.
        if(ContextCompat.checkSelfPermission(this,Manifest.permission.READ_PHONE_STATE)
                ==PackageManager.PERMISSION_GRANTED&& ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ==PackageManager.PERMISSION_GRANTED){
            QQPermission = true;
        }else{
            QQPermission = false;
        }
        logoAd.setHasQQPermission(QQPermission);
        logoAd.initAdView(adLayout, skipContainer);
        logoAd.initId(AdConstant.AD_APP_ID.getTTAppId(this),AdConstant.LogoAd.getTTAdId(this),AdConstant.AD_APP_ID.getQQAppID(this),AdConstant.LogoAd.getQQAdID(this));
        logoAd.initAd(this, new AdListener(){
            @Override
            public void logoAdType(int type) {
                super.logoAdType(type);
                logoType = type;
                Log.i("LogoActivityAd", "logoAdType:" + logoType);
                // Type 1 starts a five-second label and the tick chain; adShow later resets it.
                if(logoType == 1){
                    AUTO_HIDE_DELAY_MILLIS = 5000;
                    skip.setText("5");
                    adHandler.sendEmptyMessageDelayed(0, 1000);
                }
            }

            @Override
            public void adClose() {
                super.adClose();
                Log.i("LogoActivityAd", "adClose:");
                hidePost();
            }

            @Override
            public void adError(String error) {
                super.adError(error);
                Log.i("LogoActivityAd", "adError:" + error);
                hidePost();
            }

            @Override
            public void adShow() {
                super.adShow();
                Log.i("LogoActivityAd", "adShow:");
                Log.i("LogoActivity", "adShow:" + logoType);
                // Tapping the label cancels pending ticks and hides before calling hide, so hide
                // runs only once.
                skip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adHandler.removeCallbacksAndMessages(null);
                        hide();
                    }
                });
                if(logoType == 1){
                    // Resets the label to 5 and restarts the tick chain started in logoAdType, so
                    // only one chain runs.
                    adHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            skip.setText("5");
                            skip.setVisibility(View.VISIBLE);
                            adHandler.removeMessages(0);
                            adHandler.sendEmptyMessageDelayed(0, 1000);
                        }
                    });
                }else if(logoType == 2){
                    skip.setText("4");
                    skip.setVisibility(View.VISIBLE);
                    adHandler.sendEmptyMessageDelayed(0, 1000);
                    AUTO_HIDE_DELAY_MILLIS = 4000;
                    hideDelay();
                }
            }

            @Override
            public void adClick() {
                super.adClick();
                Log.i("LogoActivityAd", "adClick:");
                isClicked = true;
                // This cancels both the countdown and any scheduled hide; the screen then moves on
                // through onResume when the user returns.
                adHandler.removeCallbacksAndMessages(null);
            }
        });

    }

    // Counts the skip label down once per second
    private static class MainHandler extends Handler {
        /**
         * The weak reference lets the activity be collected while messages are still queued; once
         * it is cleared, the chain stops.
         */
        private final WeakReference<LogoActivity> mActivty;

        private MainHandler(LogoActivity activity) {
            mActivty = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogoActivity activity = mActivty.get();
            if (activity != null) {
                String time = activity.skip.getText().toString();
                // The label must hold an integer, as set by the listener, or parseInt throws.
                int timeNUmber = Integer.parseInt(time);
                // The label stops at 0, for example going from 1 to 0, but a tick is still
                // rescheduled every second until the queue is cleared or the activity is gone.
                if(timeNUmber > 0){
                    activity.skip.setText(timeNUmber -1 +"");
                }
                activity.adHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }
}
