package ej.easyjoy.amusement

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import ej.easyfone.adcommon.AdListener
import ej.easyjoy.cal.activity.BaseActivity
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityAmusementBinding
import ej.easyjoy.wxpay.cn.databinding.FragmentAdBinding

/**
 * The home menu's amusement page: its recommended tab holds three native ad slots; a slot that
 * gets no ad is closed. The game and novel tabs come from SDKs that are not part of this build,
 * so they are not shown.
 */
class AmusementActivity : BaseActivity() {
    lateinit var binding: ActivityAmusementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmusementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.text = "娱乐"
        binding.leftButton.setOnClickListener { finish() }
        binding.rightButton.visibility = View.GONE
        binding.titleView1.text = "推荐"
        binding.titleGroup2.visibility = View.GONE
        binding.titleGroup3.visibility = View.GONE
        // The shared layout's title bar and fourth tab belong to the mirror app's version of this page.
        findViewById<View>(R.id.titlebar).visibility = View.GONE
        findViewById<View>(R.id.title_group_4).visibility = View.GONE

        val adBinding = FragmentAdBinding.inflate(layoutInflater)
        for (adContainer in listOf(adBinding.adContainer1, adBinding.adContainer2, adBinding.adContainer3)) {
            AdManager.getInstance().showGMNativeAd(this, adContainer, "YOUR_NATIVE_AD_ID", object : AdListener() {
                override fun adError(error: String?) {
                    super.adError(error)
                    adContainer.visibility = View.GONE
                }
            })
        }
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = 1

            override fun isViewFromObject(view: View, any: Any) = view === any

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(adBinding.root)
                return adBinding.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }
        }
    }
}
