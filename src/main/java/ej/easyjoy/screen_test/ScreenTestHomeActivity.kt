/*
 * Hosts the screen-test landing screen: it inflates the home binding into the base module's
 * content area and titles it from the item_screen_test string.
 */
package ej.easyjoy.screen_test

import android.os.Bundle
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityScreenTestHomeBinding

class ScreenTestHomeActivity : BaseModuleActivity() {

    lateinit var binding: ActivityScreenTestHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScreenTestHomeBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        setModuleTitle(resources.getString(R.string.item_screen_test))
    }

}
