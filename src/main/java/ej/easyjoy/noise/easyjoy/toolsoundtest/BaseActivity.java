/*
 * A base for the app's activities. Before any subclass content is created, it applies the theme
 * and status-bar colour chosen from stored dark-mode and theme settings. It owns a lazily built
 * support popup that is dismissed on pause, and it clears the subclass's adSupportHandler queue on
 * pause. startFunActivity and finishWithFun pair up through one request code, so a parent can tell
 * when a child closed by the function route.
 */
package ej.easyjoy.noise.easyjoy.toolsoundtest;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.cal.constant.StatusBarUtils;
import ej.easyjoy.cal.view.SupportUsPopup;
import ej.easyjoy.wxpay.cn.R;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * startFunActivity puts the extra USE_FUN_TAG = 1001 on the intent and requests code 20010.
     * finishWithFun returns 20010 as the result code.
     */
    public static final String USE_FUN_TAG = "use_fun_tag";
    public static final int USE_FUN_TYPE = 1001;
    public static final int USE_FUN_REQUEST_CODE = 20010;

    private SupportUsPopup supportUsPopup;
    /**
     * Assigned by subclasses. onPause removes every pending callback and message on it.
     */
    protected Handler adSupportHandler;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setWindowStatusBarColor(Activity activity, int colorResId) {
        // On API 21 and up the window draws the status bar background itself, lays content out
        // behind the bar and asks for dark icons unless dark mode is on. The light-bar flag has an effect only from API
        // 23. Below API 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This branch styles this activity's own window whatever activity is passed, while the
            // KitKat branch uses the argument.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (!isDark()) {
                uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(uiFlags);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            StatusBarUtils.setStatusBarColor(this, colorResId);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.setStatusBarColor(activity, colorResId);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTheme();
    }

    /**
     * Dark mode takes priority over USER_THEME. Otherwise USER_THEME 1 selects other_theme_light,
     * 2 selects main_theme_light_1, and any other value, including 0, falls back to
     * main_theme_light.
     */
    private void updateTheme() {
        if (isDark()) {
            setWindowStatusBarColor(this, R.color.main_bg_color_dark);
            setTheme(R.style.main_theme_dark);
            return;
        }
        if(DataShare.getValue("USER_THEME") == 1){
            setWindowStatusBarColor(this, R.color.status_bar_color_2);
            setTheme(R.style.other_theme_light);
        } else if (DataShare.getValue("USER_THEME") == 2) {
            setWindowStatusBarColor(this, R.color.status_bar_color_1);
            setTheme(R.style.main_theme_light_1);
        } else {
            setWindowStatusBarColor(this, R.color.status_bar_color);
            setTheme(R.style.main_theme_light);
        }
    }

    /**
     * True when the user forces dark mode, or when following the system is enabled and the system
     * is currently dark. Example: user_dark_model 0, system_dark_model 1 and a light device gives
     * false.
     */
    public boolean isDark() {
        return DataShare.getValue("user_dark_model") == 1 || (DataShare.getValue("system_dark_model") == 1 && (DarkUtils.INSTANCE.getDarkModeStatus(this)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAllAd();
    }


    private void releaseAllAd() {
        releaseQQBDSupportAd();
    }

    private void releaseQQBDSupportAd() {

    }

    /**
     * The popup is dismissed and queued handler work is dropped, so nothing posted earlier fires
     * while the activity is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideSupportPopupShow();
        if (adSupportHandler != null) {
            adSupportHandler.removeCallbacksAndMessages(null);
        }
        supportAdPause();
    }

    /**
     * The popup is built once and reused. The rotate animation is set again and the popup is shown
     * on every call.
     */
    protected void initSupportPopupShow() {
        if (supportUsPopup == null) {
            supportUsPopup = new SupportUsPopup(this);
            supportUsPopup.setOutsideTouchable(true);
            supportUsPopup.setBackBtnDismiss();
            supportUsPopup.setOutSideDismiss();
        }
        supportUsPopup.setRotateAnim();
        supportUsPopup.showDialog();
    }

    protected void hideSupportPopupShow() {
        if (supportUsPopup != null) {
            supportUsPopup.dismissDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        supportAdResume();
    }

    private void supportAdResume() {

    }

    private void supportAdPause() {

    }

    /**
     * The passed intent is modified in place. Calling super goes straight to FragmentActivity, so
     * a subclass override of startActivityForResult is skipped.
     */
    protected void startFunActivity(Intent intent) {
        intent.putExtra(USE_FUN_TAG, USE_FUN_TYPE);
        super.startActivityForResult(intent, USE_FUN_REQUEST_CODE);
    }

    /**
     * Returns 20010 as the result code with no data intent. CommonTitleBar.setBackFinishWithFun
     * calls this for the back button.
     */
    protected void finishWithFun() {
        setResult(USE_FUN_REQUEST_CODE, null);
        finish();
    }

    public void showSupportAd() {

    }

    protected void initSupportAd() {
        initQQBDSupportAd();
    }

    protected void initQQBDSupportAd() {

    }

    protected void logAction(String action, String value) {

    }
}
