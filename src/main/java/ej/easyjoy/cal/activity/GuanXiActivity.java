/*
 * Hosts a relative calculator view inside the module frame, choosing the theme and status bar
 * color from stored preferences first.
 */
package ej.easyjoy.cal.activity;

import android.os.Bundle;

import com.ixteno.Sudo;
import com.xie.rel.RelativeCalculater;

import ej.easyjoy.base.BaseModuleActivity;
import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.cal.view.TitleBarView;
import ej.easyjoy.common.R;

public class GuanXiActivity extends BaseModuleActivity {

    private TitleBarView mTitleBar;
    private Sudo mSudo = null;

    /**
     * Dark wins when the user dark flag is 1, or when the system-follow flag is 1 and DarkUtils
     * reports the device in dark mode. Otherwise USER_THEME 1 and 2 pick the two light variants,
     * and any other value picks the default light theme.
     */
    private void updateTheme() {
        boolean isDark = false;
        if (DataShare.getValue("user_dark_model") == 1 || (DataShare.getValue("system_dark_model") == 1 && DarkUtils.INSTANCE.getDarkModeStatus(this))) {
            isDark = true;
        }
        if(isDark){
            setWindowStatusBarColor(this, R.color.black);
            setTheme(ej.easyjoy.wxpay.cn.R.style.main_theme_dark);
        }else if (DataShare.getValue("USER_THEME") == 1) {
            setWindowStatusBarColor(this, ej.easyjoy.wxpay.cn.R.color.status_bar_color_2);
            setTheme(ej.easyjoy.wxpay.cn.R.style.other_theme_light);
        }else if(DataShare.getValue("USER_THEME") == 2){
            setWindowStatusBarColor(this, ej.easyjoy.wxpay.cn.R.color.status_bar_color_1);
            setTheme(ej.easyjoy.wxpay.cn.R.style.main_theme_light_1);
        } else{
            setWindowStatusBarColor(this, ej.easyjoy.wxpay.cn.R.color.status_bar_color);
            setTheme(ej.easyjoy.wxpay.cn.R.style.main_theme_light);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before the calculator view is built, so that view is created under
        // it.
        updateTheme();
        RelativeCalculater relativeCalculater = new RelativeCalculater(this);
        setModuleContentView(relativeCalculater);
        setModuleTitle(getString(ej.easyjoy.wxpay.cn.R.string.item_qqch));
    }
}
