package ej.easyjoy.user

import android.os.Bundle
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.wxpay.cn.databinding.ActivityUserSettingsBinding

class UserSettingsActivity : BaseModuleActivity() {

    lateinit var binding: ActivityUserSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserSettingsBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
    }
}
