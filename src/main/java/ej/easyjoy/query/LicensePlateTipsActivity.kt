/*
 * Shows a static page that explains plate styles. Its title bar has a back button that finishes
 * the activity, and its right button is hidden.
 */
package ej.easyjoy.query

import android.os.Bundle
import android.view.View

import ej.easyjoy.base.BaseSlideFinishActivity
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.wxpay.cn.R

class LicensePlateTipsActivity : BaseSlideFinishActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the title bar lookups below, or they would find no view.
        setContentView(R.layout.activity_license_plate_tips)
        findViewById<CustomTitleBar>(R.id.title_bar).setLeftButtonResource(R.drawable.main_back_icon)
        findViewById<CustomTitleBar>(R.id.title_bar).setTitleText("车辆号牌样式及说明")
        findViewById<CustomTitleBar>(R.id.title_bar).setLeftButtonOnclickListener {
            finish()
        }
        findViewById<CustomTitleBar>(R.id.title_bar).setRightButtonVisible(View.GONE)
    }
}
