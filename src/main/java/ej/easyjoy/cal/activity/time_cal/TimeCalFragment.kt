package ej.easyjoy.cal.activity.time_cal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import ej.easyjoy.cal.activity.UnitFragment
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.user.UserViewModel
import ej.easyjoy.wxpay.cn.databinding.FragmentTimeCalBinding
import kill0.hidden.Hidden0
import kill0.kkkkk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimeCalFragment : Fragment() {

    private var userViewModel: UserViewModel? = null
    lateinit var binding: FragmentTimeCalBinding

    private var timeBetweenFragment: TimeBetweenFragment? = null
    private var timeGetFragment: TimeGetFragment? = null
    private var unitFragment: UnitFragment? = null

    private var isVip = false

    external override fun onCreate(savedInstanceState: Bundle?)

    external override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View


    private external fun hideSoftKeyBoard(view: View?)

    external override fun onDestroyView()

    external override fun onResume()

    external override fun onViewCreated(view: View, savedInstanceState: Bundle?)

    private external fun updateTitleView(selectedPosition: Int)

    // Loads the user's goods and passes the resulting VIP state to the child fragments.
    private suspend fun loadVipState() {
        // The lookup runs on the caller's dispatcher; only the assignments below are moved to the
        // main thread.
        val userGoods = userViewModel!!.getUserGoodsByTokenAndId(DataShare.getString("cal_user_token_key"), 14)
        withContext(Dispatchers.Main) {
            // A missing goods record, or any status other than 1, counts as not VIP.
            isVip = userGoods != null && userGoods.status == 1
            // All three child fragments must already exist when this runs, or the non-null
            // assertions throw.
            timeBetweenFragment!!.setVipState(isVip)
            timeGetFragment!!.setVipState(isVip)
            unitFragment!!.setVipState(isVip)
        }
    }

    /**
     * Each tab listener updates the title before moving the pager, so the header reflects the tab
     * as soon as it is tapped.
     */
    private inner class TabZeroClickListener(private val viewBinding: FragmentTimeCalBinding): View.OnClickListener {
        override fun onClick(view: View?) {
            updateTitleView(0)
            viewBinding.viewPager.currentItem = 0
        }

    }

    private inner class TabOneClickListener(private val viewBinding: FragmentTimeCalBinding): View.OnClickListener {
        override fun onClick(view: View?) {
            updateTitleView(1)
            viewBinding.viewPager.currentItem = 1
        }

    }

    private inner class TabTwoClickListener(private val viewBinding: FragmentTimeCalBinding): View.OnClickListener {
        override fun onClick(view: View?) {
            updateTitleView(2)
            viewBinding.viewPager.currentItem = 2
        }
    }

    private inner class PageChangeListener(private val viewBinding: FragmentTimeCalBinding) : ViewPager.OnPageChangeListener{
        override fun onPageSelected(position: Int) {
            // Hides the keyboard whenever the page changes, so it does not stay open over the
            // newly shown page.
            hideSoftKeyBoard(viewBinding.viewPager)
            updateTitleView(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Pages come from a fixed list, and getCount matches its size, so getItem is only asked for
     * valid indexes.
     */
    private inner class FragmentsPagerAdapter(manager: FragmentManager,
                                              private val fragments: ArrayList<Fragment>
    ) : FragmentPagerAdapter(manager) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }

    companion object {
        // Binds this class's external methods to the native library.
        init {
            // Runs once when the class is initialized, before any external method can be called.
            kkkkk.registerNativesForClass(11, TimeCalFragment::class.java)
            Hidden0.special_clinit_11_240(TimeCalFragment::class.java)
        }
    }
}
