package ej.easyjoy.led

import android.os.Bundle
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityLedBinding

/** The LED banner tool as the home grid opens it: LedFragment (in activity_led) in the module frame. */
class LedActivity : BaseModuleActivity() {

    lateinit var binding: ActivityLedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLedBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        setModuleTitle(resources.getString(R.string.item_led))
    }
}
