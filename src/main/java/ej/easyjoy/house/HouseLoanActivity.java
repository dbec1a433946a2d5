/*
 * Hosts the house-loan screen inside the shared module activity. onCreate inflates the loan layout
 * with no parent and passes the view and a localized title to the base class, which builds the
 * frame around it. A private helper picks a dark theme or one of three light themes, with matching
 * status bar colors, from stored preferences.
 */
package ej.easyjoy.house;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import ej.easyjoy.base.BaseModuleActivity;
import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.wxpay.cn.R;

public class HouseLoanActivity extends BaseModuleActivity {

    private void updateTheme() {
        // && binds tighter than ||, so a stored user dark flag of 1 selects dark by itself, while
        // the system flag counts only when the device also reports dark mode.
        boolean isDark = DataShare.getValue("user_dark_model") == 1 ||
                DataShare.getValue("system_dark_model") == 1 && DarkUtils.INSTANCE.getDarkModeStatus(this);
        if (isDark) {
            setWindowStatusBarColor(this, R.color.main_bg_color_dark);
            setTheme(R.style.main_theme_dark);

        }else {

            if (DataShare.getValue("USER_THEME") == 1) {
                setWindowStatusBarColor(this, R.color.status_bar_color_2);
                setTheme(R.style.other_theme_light);

            }else if(DataShare.getValue("USER_THEME") == 2){
                setWindowStatusBarColor(this, R.color.status_bar_color_1);
                setTheme(R.style.main_theme_light_1);
            }else {
                setWindowStatusBarColor(this, R.color.status_bar_color);
                setTheme(R.style.main_theme_light);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_house_loan, null);
        setModuleContentView(view);
        setModuleTitle(getResources().getString(R.string.item_house_loan));
    }
}
