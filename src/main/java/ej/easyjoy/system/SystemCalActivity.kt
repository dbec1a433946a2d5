/*
 * Sets up a second module screen: banner flags are set before super.onCreate runs, the soft
 * keyboard starts hidden, and activity_system_cal is inflated into the module frame under the
 * item_jzjs title.
 */
package ej.easyjoy.system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager

import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.wxpay.cn.R

class SystemCalActivity : BaseModuleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        isHideMainBanner = true
        isShowMainTopBanner = true
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setModuleContentView(LayoutInflater.from(this).inflate(R.layout.activity_system_cal, null))
        val titleName: String = getString(R.string.item_jzjs)
        setModuleTitle(titleName)

    }
}
