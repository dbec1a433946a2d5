/*
 * Opens the time tools screen, with the soft keyboard hidden and the title from
 * R.string.item_sjjs.
 */
package ej.easyjoy.cal.activity.time_cal

import android.os.Bundle
import android.view.WindowManager

import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityTimeCalBinding

/**
 * The time tools of the home grid: TimeCalFragment, placed by the layout, holds their pages.
 */
class TimeCalActivity : BaseModuleActivity() {
    private lateinit var binding: ActivityTimeCalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so it is already in place while the base class's onCreate
        // runs.
        isHideMainBanner = true
        super.onCreate(savedInstanceState)
        // Keeps the keyboard closed when the screen opens, even if a text field takes focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding = ActivityTimeCalBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        setModuleTitle(getString(R.string.item_sjjs))
    }
}
