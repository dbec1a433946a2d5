/*
 * Shows a guide screen with a back button and two images that share one layout rule.
 */
package ej.easyjoy.floatbutton

import android.os.Bundle

import ej.easyjoy.cal.activity.BaseActivity
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.databinding.ActivityLockAppGuideBinding

class LockAppGuideActivity : BaseActivity() {

    lateinit var binding: ActivityLockAppGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLockAppGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backView.setOnClickListener {
            finish()
        }
        // Each image is 30 narrower than ViewUtils.getMaxWidth and has a 3:2 shape; for example, a
        // max of 1080 gives a width of 1050 and a height of 1050*2/3 = 700. Multiplying before
        // dividing keeps the integer result exact.
        val layoutParams1 = binding.imageView1.layoutParams
        layoutParams1.width = ViewUtils.getMaxWidth(this) - 30
        layoutParams1.height = layoutParams1.width * 2 / 3
        binding.imageView1.layoutParams = layoutParams1
        val layoutParams2 = binding.imageView2.layoutParams
        layoutParams2.width = ViewUtils.getMaxWidth(this) - 30
        layoutParams2.height = layoutParams2.width * 2 / 3
        binding.imageView2.layoutParams = layoutParams2
    }
}
