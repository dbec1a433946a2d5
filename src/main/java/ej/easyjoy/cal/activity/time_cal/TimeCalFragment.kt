/*
 * Shows three child pages in a ViewPager under a row of three tabs, and passes the user's VIP
 * state to each page. A tab click and a swipe both end in updateTitleView, so the highlighted
 * title and divider always match the current page. onViewCreated must fill the three child fields
 * before loadVipState runs, because loadVipState dereferences them with !!. onResume comes after
 * onViewCreated, so this holds. onResume fetches the VIP state on the IO dispatcher and applies it
 * on the main thread.
 */
package ej.easyjoy.cal.activity.time_cal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import ej.easyjoy.cal.activity.UnitFragment
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.constants.UnitConvertUtils
import ej.easyjoy.user.UserViewModel
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentTimeCalBinding
import kill0.hidden.Hidden0
import kill0.kkkkk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimeCalFragment : Fragment() {

    /**
     * Created in onCreate and used only by loadVipState.
     */
    private var userViewModel: UserViewModel? = null
    /**
     * Assigned in onCreateView, and read again in onDestroyView to detach the page listener.
     */
    lateinit var binding: FragmentTimeCalBinding

    /**
     * Set in onViewCreated to a child the FragmentManager restored or to a new instance, then read
     * by loadVipState.
     */
    private var timeBetweenFragment: TimeBetweenFragment? = null
    private var timeGetFragment: TimeGetFragment? = null
    private var unitFragment: UnitFragment? = null

    /**
     * Last VIP result. It is written only on the main thread inside loadVipState.
     */
    private var isVip = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userViewModel = UserViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTimeCalBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun hideSoftKeyBoard(view: View?) {
        if (view != null) {
            val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onDestroyView() {
        // Removes the PageChangeListener added in onViewCreated, which holds this view's binding.
        binding.viewPager.clearOnPageChangeListeners()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The VIP state is read again each time, so a purchase made meanwhile counts at once.
        lifecycleScope.launch(Dispatchers.IO) {
            loadVipState()
        }
    }

    /**
     * Pages: 0 time between two moments, 1 a moment plus or minus a span, 2 time units.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation, FragmentPagerAdapter reuses the fragments the child manager restored
        // rather than calling getItem. Looking them up here keeps these fields pointing at the
        // live pages, so setVipState reaches the fragments actually shown.
        timeBetweenFragment = childFragmentManager.fragments.filterIsInstance<TimeBetweenFragment>().firstOrNull() ?: TimeBetweenFragment()
        timeGetFragment = childFragmentManager.fragments.filterIsInstance<TimeGetFragment>().firstOrNull() ?: TimeGetFragment()
        unitFragment = childFragmentManager.fragments.filterIsInstance<UnitFragment>().firstOrNull() ?: UnitFragment(Tools.getConfigFile(requireContext(), "sj_config"), UnitConvertUtils.CONVERT_TIME)
        val fragments = arrayListOf<Fragment>(timeBetweenFragment!!, timeGetFragment!!, unitFragment!!)
        // With three pages, a limit of 2 keeps every page alive whichever one is current, so no
        // page loses its input when the user switches tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = FragmentsPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.addOnPageChangeListener(PageChangeListener(binding))
        binding.timeBetweenTitleGroup.setOnClickListener(TabZeroClickListener(binding))
        binding.timeGetTitleGroup.setOnClickListener(TabOneClickListener(binding))
        binding.timeConvertTitleGroup.setOnClickListener(TabTwoClickListener(binding))
        // Matches the pager's default item 0 on first display.
        updateTitleView(0)
    }

    /**
     * Only the title at selectedPosition gets main_color and a visible divider. For example,
     * position 1 highlights the middle tab. A value outside 0..2 leaves all three gray with no
     * divider.
     */
    private fun updateTitleView(selectedPosition: Int) {
        val titles = arrayOf(binding.timeBetweenTitleView, binding.timeGetTitleView, binding.timeConvertTitleView)
        val dividers = arrayOf(binding.timeBetweenDividerView, binding.timeGetDividerView, binding.timeConvertDividerView)
        for (i in titles.indices) {
            titles[i].setTextColor(resources.getColor(if (i == selectedPosition) R.color.main_color else R.color.gray))
            dividers[i].visibility = if (i == selectedPosition) View.VISIBLE else View.INVISIBLE
        }
    }

    // Loads the user's goods and passes the resulting VIP state to the child fragments.
    private suspend fun loadVipState() {
        // A null result means the user has none of these goods, and it counts as not VIP.
        val userGoods = userViewModel!!.getUserGoodsByTokenAndId(DataShare.getString("cal_user_token_key"), 14)
        withContext(Dispatchers.Main) {
            // VIP holds only when goods were found and their status equals 1.
            isVip = userGoods != null && userGoods.status == 1
            timeBetweenFragment!!.setVipState(isVip)
            timeGetFragment!!.setVipState(isVip)
            unitFragment!!.setVipState(isVip)
        }
    }

    private inner class TabZeroClickListener(private val viewBinding: FragmentTimeCalBinding): View.OnClickListener {
        override fun onClick(view: View?) {
            // Updates the tabs at once. If the pager actually changes page, onPageSelected calls
            // updateTitleView again with the same index, which does no harm.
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
            // The pager's window token is enough to close any keyboard left open by the previous
            // page's input fields.
            hideSoftKeyBoard(viewBinding.viewPager)
            updateTitleView(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }

    private inner class FragmentsPagerAdapter(manager: FragmentManager,
                                              private val fragments: ArrayList<Fragment>
    ) : FragmentPagerAdapter(manager) {
        /**
         * Returns a prebuilt instance. The adapter asks for it only when the manager holds no
         * fragment for that position.
         */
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
            kkkkk.registerNativesForClass(11, TimeCalFragment::class.java)
            Hidden0.special_clinit_11_240(TimeCalFragment::class.java)
        }
    }
}
