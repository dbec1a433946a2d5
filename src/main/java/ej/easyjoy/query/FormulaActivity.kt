/*
 * Hosts three fragments in a ViewPager with a row of three tab buttons above it. A click on a
 * button highlights that button and moves the pager. A swipe reaches the same highlighting through
 * onPageSelected. Page indexes 0, 1 and 2 map to the math, physics and chemistry buttons in both
 * directions, so the order in initFragments must match that mapping.
 */
package ej.easyjoy.query

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityFormulaLayoutBinding

class FormulaActivity : BaseModuleActivity() {

    /**
     * Bound in onCreate from the inflated layout.
     */
    private lateinit var binding: ActivityFormulaLayoutBinding

    /**
     * Filled by initFragments. It must be set before the pager adapter is attached, because
     * getItem and getCount dereference it.
     */
    private var mFragments: MutableList<Fragment>? = null



    /**
     * When the click changes the page, setting currentItem also fires onPageSelected, which
     * applies the same highlighting again.
     */
    private fun initChangeButton() {
        binding.mathButton.setOnClickListener {
            updateChangeButton(binding.mathButton)
            binding.viewPager.currentItem = 0
        }
        binding.physicsButton.setOnClickListener {
            updateChangeButton(binding.physicsButton)
            binding.viewPager.currentItem = 1
        }
        binding.chemistryButton.setOnClickListener {
            updateChangeButton(binding.chemistryButton)
            binding.viewPager.currentItem = 2
        }
    }

    /**
     * Insertion order defines page indexes: math is 0, physics is 1 and chemistry is 2. This is
     * not the order the fragments are constructed in.
     */
    private fun initFragments() {
        mFragments = ArrayList()
        val mathFragment = MathFragment()
        val chemistryFragment = ChemistryFragment()
        val physicsFragment = PhysicsFragment()
        mFragments!!.add(mathFragment)
        mFragments!!.add(physicsFragment)
        mFragments!!.add(chemistryFragment)
    }

    /**
     * Exactly one button gets the light text colour and the formula_top_item_bg divider, while the
     * other two get the invisible colour and formula_top_item_bg_1. Any other view changes
     * nothing.
     */
    private fun updateChangeButton(view: View) {
        if (view == binding.mathButton) {
            binding.mathButton.setTextColor(resources.getColor(R.color.main_text_light_color))
            binding.physicsButton.setTextColor(resources.getColor(R.color.main_text_invisible_color))
            binding.chemistryButton.setTextColor(resources.getColor(R.color.main_text_invisible_color))
            binding.mathDividerView.setBackgroundResource(R.drawable.formula_top_item_bg)
            binding.physicsDividerView.setBackgroundResource(R.drawable.formula_top_item_bg_1)
            binding.chemistryDividerView.setBackgroundResource(R.drawable.formula_top_item_bg_1)
        } else if (view == binding.physicsButton) {
            binding.mathButton.setTextColor(resources.getColor(R.color.main_text_invisible_color))
            binding.physicsButton.setTextColor(resources.getColor(R.color.main_text_light_color))
            binding.chemistryButton.setTextColor(resources.getColor(R.color.main_text_invisible_color))
            binding.mathDividerView.setBackgroundResource(R.drawable.formula_top_item_bg_1)
            binding.physicsDividerView.setBackgroundResource(R.drawable.formula_top_item_bg)
            binding.chemistryDividerView.setBackgroundResource(R.drawable.formula_top_item_bg_1)
        } else if (view == binding.chemistryButton) {
            binding.mathButton.setTextColor(resources.getColor(R.color.main_text_invisible_color))
            binding.physicsButton.setTextColor(resources.getColor(R.color.main_text_invisible_color))
            binding.chemistryButton.setTextColor(resources.getColor(R.color.main_text_light_color))
            binding.mathDividerView.setBackgroundResource(R.drawable.formula_top_item_bg_1)
            binding.physicsDividerView.setBackgroundResource(R.drawable.formula_top_item_bg_1)
            binding.chemistryDividerView.setBackgroundResource(R.drawable.formula_top_item_bg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and its root is handed to the base class, which
        // places it in the module screen.
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.activity_formula_layout, null)
        binding = ActivityFormulaLayoutBinding.bind(contentView)
        setModuleContentView(contentView)
        val title = getString(R.string.item_gscx)
        setModuleTitle(title)
        // This must run before the adapter below is created.
        initFragments()
        initChangeButton()
        // FragmentPagerAdapter calls getItem only for pages the fragment manager does not already
        // hold, so after recreation the restored fragments are used rather than the new instances
        // in mFragments.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments!![position]
            }

            override fun getCount(): Int {
                return mFragments!!.size
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Swipes and programmatic page changes both arrive here. A position outside 0 to 2
            // leaves the buttons unchanged.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> updateChangeButton(binding.mathButton)
                    1 -> updateChangeButton(binding.physicsButton)
                    2 -> updateChangeButton(binding.chemistryButton)
                }
            }
        })
    }
}
