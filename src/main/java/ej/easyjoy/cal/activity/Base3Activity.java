/*
 * Base activity that, on creation, turns off the translucent status bar and gives it a fixed color
 * with dark icons. Closing screens always slides out to the right. startActivity slides the new
 * screen in only while the static overridePendingTransition flag is true. onPause, onResume and
 * onDestroy route to the popup and ad hooks declared here.
 */
package ej.easyjoy.cal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kwad.sdk.R;

import ej.easyjoy.cal.constant.StatusBarUtils;

public class Base3Activity extends AppCompatActivity{
    private int mBaseHeight;

    /**
     * Static, so clearing it anywhere turns off the enter animation for later startActivity calls
     * from every Base3Activity.
     */
    public static boolean overridePendingTransition = true;

    private boolean canShowBanner = false;

    private View view;

    private View getContentView() {
        return findViewById(R.id.root);
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish() so that the animation applies to this activity closing.
        overridePendingTransition(ej.easyjoy.wxpay.cn.R.anim.slide_left_in, ej.easyjoy.wxpay.cn.R.anim.slide_right_out);
    }

    /**
     * The view must be attached to a window for its token to identify it; a missing input service
     * is skipped.
     */
    protected void hideInputMethod(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    protected void setCanShowBanner(boolean canShowBanner) {
        this.canShowBanner = canShowBanner;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private RelativeLayout your_original_layout = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowStatusBarColor(this, ej.easyjoy.wxpay.cn.R.color.statubarColor);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAllAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideSupportPopupShow();
        supportAdPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        supportAdResume();
    }

    private void supportAdPause() {

    }

    private void supportAdResume() {

    }

    private void releaseAllAd() {

    }

    /**
     * On API 21 and up, clears translucent status, asks for dark status-bar icons with content
     * laid out under the bar, and enables bar background drawing before setting the color. The
     * activity argument is used only on API 19 and 20, and older versions get no change.
     */
    public void setWindowStatusBarColor(Activity activity, int colorResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            StatusBarUtils.setStatusBarColor(this, colorResId);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            StatusBarUtils.setStatusBarColor(activity, colorResId);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Checked after super.startActivity so that the transition applies to the activity just
        // started.
        if (overridePendingTransition) {
            overridePendingTransition(com.qq.e.R.anim.slide_right_in, ej.easyjoy.wxpay.cn.R.anim.slide_left_out);
        }
    }

    protected void finishWithFun() {

    }


    public void showSupportAd() {
    }

    protected void initSupportAd() {

    }

    protected void logAction(String s, String s1) {

    }

    protected void initSupportPopupShow() {

    }

    protected void hideSupportPopupShow() {

    }

    protected void showBanner() {

    }

    protected void hiddenBanner() {

    }

}
