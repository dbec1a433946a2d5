package ej.easyjoy.user

import android.os.Bundle
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.wxpay.cn.databinding.ActivityUserSignInBinding

class UserSignInActivity : BaseModuleActivity() {

    lateinit var binding: ActivityUserSignInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserSignInBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
    }
}
