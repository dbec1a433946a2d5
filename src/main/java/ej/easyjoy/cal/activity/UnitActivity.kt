/*
 * Hosts a tabbed pager of eleven pages. Ten are UnitFragment converters, each built from a config
 * file and a UnitConvertUtils conversion type, and the last is a SystemFragment. The screen title
 * and the starting page come from the "title" and "convert_model" intent extras. The pager's
 * fragment list, the tab labels and the convert_model mapping all rely on the same page order.
 * Selecting a page sometimes shows a full-screen interstitial ad.
 */
package ej.easyjoy.cal.activity

import android.os.Bundle
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.constant.Tools
import ej.easyfone.adcommon.AdListener
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.constants.UnitConvertUtils
import ej.easyjoy.system.SystemFragment
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityUnitLayoutBinding

import java.util.ArrayList
import java.util.Random

class UnitActivity : BaseModuleActivity() {
    lateinit var binding: ActivityUnitLayoutBinding
    /**
     * Read from the "convert_model" extra, defaulting to 0, and used only to pick the initial
     * page.
     */
    private var convertModel: Int = 0

    private fun updateView(index: Int) {
        // Must run after the adapter is set; otherwise there are no pages to select.
        binding.viewPager.currentItem = index
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        isHideMainBanner = true
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        val intent = getIntent()
        val title = intent.getStringExtra("title")
        convertModel = intent.getIntExtra("convert_model", 0)
        binding = ActivityUnitLayoutBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        // The !! throws if the caller omits the "title" extra, so every launcher must supply it.
        setModuleTitle(title!!)
        val fragments = ArrayList<Fragment>()
        // Each config file name is paired with its conversion constant; the order of the adds
        // below fixes each fragment's page index.
        val cdConfigFile = Tools.getConfigFile(this, "cd_config")
        val cdFragment = UnitFragment(cdConfigFile, UnitConvertUtils.CONVERT_LENGTH)
        val mjConfigFile = Tools.getConfigFile(this, "mj_config")
        val mjFragment = UnitFragment(mjConfigFile, UnitConvertUtils.CONVERT_AREA)
        val tjConfigFile = Tools.getConfigFile(this, "tj_config")
        val tjFragment = UnitFragment(tjConfigFile, UnitConvertUtils.CONVERT_VOLUME)

        val zlConfigFile = Tools.getConfigFile(this, "zl_config")
        val zlFragment = UnitFragment(zlConfigFile, UnitConvertUtils.CONVERT_WEIGHT)

        val wdConfigFile = Tools.getConfigFile(this, "wd_config")
        val wdFragment = UnitFragment(wdConfigFile, UnitConvertUtils.CONVERT_TEMPERATURE)
        val sdConfigFile = Tools.getConfigFile(this, "sd_config")
        val sdFragment = UnitFragment(sdConfigFile, UnitConvertUtils.CONVERT_SPEED)
        val yqConfigFile = Tools.getConfigFile(this, "yq_config")
        val yqFragment = UnitFragment(yqConfigFile, UnitConvertUtils.CONVERT_PRESSURE)
        val dlConfigFile = Tools.getConfigFile(this, "dl_config")
        val dlFragment = UnitFragment(dlConfigFile, UnitConvertUtils.CONVERT_POWER)
        val nlConfigFile = Tools.getConfigFile(this, "nl_config")
        val nlFragment = UnitFragment(nlConfigFile, UnitConvertUtils.CONVERT_HEAT)
        val ccConfigFile = Tools.getConfigFile(this, "cc_config")
        val ccFragment = UnitFragment(ccConfigFile, UnitConvertUtils.CONVERT_STORAGE)
        val systemFragment = SystemFragment()
        fragments.add(cdFragment)
        fragments.add(mjFragment)
        fragments.add(tjFragment)
        fragments.add(zlFragment)
        fragments.add(wdFragment)
        fragments.add(sdFragment)
        fragments.add(yqFragment)
        fragments.add(dlFragment)
        fragments.add(nlFragment)
        fragments.add(ccFragment)
        fragments.add(systemFragment)
        // FragmentPagerAdapter returns the prebuilt instances, so position n is always
        // fragments[n].
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                val num = Random()
                // For example, a draw of 35 shows the ad, but 36 does not.
                if ((num.nextInt(100) % 5) == 0) {  //现在是百分之二十的概率
                    AdManager.getInstance().showGMFullInterstitialAd(
                        this@UnitActivity,
                        "YOUR_INTERSTITIAL_AD_UNIT_ID",
                        object : AdListener() {

                        })
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Creates one tab per adapter page; the adapter provides no page titles, so the labels are
        // set by hand below.
        binding.conversionTitleView.setupWithViewPager(binding.viewPager)



        // Indexes 0 to 10 exist only because the list holds eleven fragments; adding or removing a
        // page means changing these lines and the mapping below.
        binding.conversionTitleView.getTabAt(0)!!.text =
            resources.getString(R.string.item_cdhs)
        binding.conversionTitleView.getTabAt(1)!!.text =
            resources.getString(R.string.item_mjhs)
        binding.conversionTitleView.getTabAt(2)!!.text =
            resources.getString(R.string.item_tjhs)
        binding.conversionTitleView.getTabAt(3)!!.text =
            resources.getString(R.string.item_zlhs)
        binding.conversionTitleView.getTabAt(4)!!.text =
            resources.getString(R.string.item_wdhs)
        binding.conversionTitleView.getTabAt(5)!!.text =
            resources.getString(R.string.item_sdhs)
        binding.conversionTitleView.getTabAt(6)!!.text =
            resources.getString(R.string.item_yqhs)

        binding.conversionTitleView.getTabAt(7)!!.text =
            resources.getString(R.string.item_dlhs)

        binding.conversionTitleView.getTabAt(8)!!.text =
            resources.getString(R.string.item_nlhs)
        binding.conversionTitleView.getTabAt(9)!!.text =
            resources.getString(R.string.item_ccdwhs)
        binding.conversionTitleView.getTabAt(10)!!.text =
            resources.getString(R.string.item_jzzh)

        // maps the conversion model to its page index
        when(convertModel) {
            // For example, convert_model 1 opens page 7, the CONVERT_POWER fragment, and 9 opens
            // page 4, the CONVERT_TEMPERATURE fragment. A value with no branch, such as 10, leaves
            // the pager on page 0.
            0 -> updateView(0)
            1 -> updateView(7)
            2 -> updateView(8)
            3 -> updateView(5)
            4 -> updateView(6)
            5 -> updateView(3)
            6 -> updateView(1)
            7 -> updateView(2)
            8 -> updateView(9)
            9 -> updateView(4)
            11 -> updateView(10)
        }
    }
}
