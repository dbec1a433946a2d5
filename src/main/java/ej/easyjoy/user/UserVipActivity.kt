package ej.easyjoy.user

import android.os.Bundle
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.wxpay.cn.databinding.ActivityUserVipBinding

class UserVipActivity : BaseModuleActivity() {

    lateinit var binding: ActivityUserVipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserVipBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
    }
}
