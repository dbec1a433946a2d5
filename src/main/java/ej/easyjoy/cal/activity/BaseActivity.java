/*
 * Base activity that registers itself with the application's activity list in onCreate and removes
 * itself in onDestroy. It applies a fixed light theme and status bar color, with a navigation bar
 * that follows the dark-mode settings. A DeviceKeyMonitor records home and recent-apps presses in
 * static flags. On the next resume of any BaseActivity, those flags relaunch SplashActivity when
 * AdManager's showAdForAuditing returns true, and then they are cleared.
 */
package ej.easyjoy.cal.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kwad.sdk.R;

import ej.easyjoy.cal.CalApplication;
import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.cal.constant.DeviceKeyMonitor;
import ej.easyjoy.cal.constant.StatusBarUtils;
import ej.easyjoy.common.newAd.AdManager;

public class BaseActivity extends AppCompatActivity implements DeviceKeyMonitor.OnKeyListener {
    /**
     * Static, so a press seen by one activity's monitor is acted on by whichever BaseActivity
     * resumes next.
     */
    public static boolean isHomeClick = false;
    public static boolean isRecentClick = false;
    public static boolean isOverrideFinishTransition = false;

    private int mBaseHeight;

    public static boolean overridePendingTransition = true;

    private boolean canShowBanner = false;

    private View view;

    private View getContentView() {
        return findViewById(R.id.root);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Calls AppCompatActivity.finish directly, so any finish override in a subclass is skipped;
     * finishWithNoCode does the same.
     */
    public void finishWithFloatCal() {
        super.finish();
    }

    protected void finishWithNoCode() {
        super.finish();
    }

    protected void hideInputMethod(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private RelativeLayout your_original_layout = null;
    private DeviceKeyMonitor deviceKeyMonitor = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the removeActivity call in onDestroy.
        CalApplication.Companion.getInstance().addActivity(this);
        updateTheme();
        // Reports home and recent-apps presses to this activity's onHomeClick and onRecentClick;
        // it is unregistered in onDestroy.
        deviceKeyMonitor = new DeviceKeyMonitor(this,this);
    }

    private void updateTheme() {
        isDark();

        // The theme and status bar color are fixed; dark mode changes only the navigation bar
        // inside setWindowStatusBarColor.
        setWindowStatusBarColor(this, ej.easyjoy.wxpay.cn.R.color.status_bar_color_1);
        setTheme(ej.easyjoy.wxpay.cn.R.style.main_theme_light_1);
    }

    public boolean isDark() {//用户手动设置暗黑模式
        // && binds tighter than ||, so the user setting alone is enough, while the system setting
        // also needs the device to be in dark mode. Example: user 0, system 1 and a light device
        // give false.
        return DataShare.getValue("user_dark_model") == 1 || DataShare.getValue("system_dark_model") == 1 && DarkUtils.INSTANCE.getDarkModeStatus(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CalApplication.Companion.getInstance().removeActivity(this);
        deviceKeyMonitor.unregister();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A home or recent-apps press since the last resume relaunches SplashActivity, but only
        // when showAdForAuditing returns true.
        if (AdManager.Companion.getInstance().showAdForAuditing(this)){
            if (isHomeClick || isRecentClick){
                startActivity(new Intent(this,SplashActivity.class));
            }
        }
        // The flags are cleared on every resume, whether or not the splash was shown, so one press
        // triggers at most one relaunch.
        isHomeClick = false;
        isRecentClick = false;
    }

    protected void setCanShowBanner(boolean canShowBanner) {
        this.canShowBanner = canShowBanner;
    }
    
    public void setWindowStatusBarColor(Activity activity, int colorResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Uses the same rule as isDark.
            boolean isDarkMode = DataShare.getValue("user_dark_model") == 1 || DataShare.getValue("system_dark_model") == 1 && DarkUtils.INSTANCE.getDarkModeStatus(this);
            // In dark mode the light-navigation-bar flag is left out, so the bar gets light icons
            // on the black color set below; otherwise it gets dark icons on gray.
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            (isDarkMode ? 0 : View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            StatusBarUtils.setStatusBarColor(this, colorResId);
            if (isDarkMode){
                window.setNavigationBarColor(Color.BLACK);
            }else {
                window.setNavigationBarColor(getResources().getColor(ej.easyjoy.wxpay.cn.R.color.gray));
            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            StatusBarUtils.setStatusBarColor(activity, colorResId);
        }
    }

    public void setWindowStatusBarColor1(Activity activity, int colorResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Hides both the navigation bar and the status bar; without an immersive flag they
            // come back on the next touch.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            getWindow().setStatusBarColor(activity.getResources().getColor(colorResId));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            StatusBarUtils.setStatusBarColor(activity, colorResId);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    protected void finishWithFun() {

    }

    @Override
    public void onHomeClick() {
        isHomeClick = true;
    }

    @Override
    public void onRecentClick() {
        isRecentClick = true;
    }
}
