package ej.easyjoy.query

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.wxpay.cn.R
import kotlinx.android.synthetic.main.activity_formula_layout.*

class FormulaActivity : BaseModuleActivity() {

    // Null until initFragments runs. The pager adapter dereferences it, so it must be filled
    // first.
    private var mFragments: MutableList<Fragment>? = null



    // These indices must match the add order in initFragments: math 0, physics 1, chemistry 2.
    private fun initChangeButton() {
        math_button.setOnClickListener {
            updateChangeButton(math_button)
            view_pager.currentItem = 0
        }
        physics_button.setOnClickListener {
            updateChangeButton(physics_button)
            view_pager.currentItem = 1
        }
        chemistry_button.setOnClickListener {
            updateChangeButton(chemistry_button)
            view_pager.currentItem = 2
        }
    }

    // Add order defines the pager positions. Physics goes in before chemistry even though
    // chemistry is constructed first.
    private fun initFragments() {
        mFragments = ArrayList()
        val mathFragment = MathFragment()
        val chemistryFragment = ChemistryFragment()
        val physicsFragment = PhysicsFragment()
        mFragments!!.add(mathFragment)
        mFragments!!.add(physicsFragment)
        mFragments!!.add(chemistryFragment)
    }

    // Highlights the given button and its divider and dims the other two. Any other view changes
    // nothing.
    private fun updateChangeButton(view: View) {
        if (view == math_button) {
            math_button.setTextColor(resources.getColor(R.color.main_text_light_color))
            physics_button.setTextColor(resources.getColor(R.color.main_text_invisible_color))
            chemistry_button.setTextColor(resources.getColor(R.color.main_text_invisible_color))
            math_divider_view.setBackgroundResource(R.drawable.formula_top_item_bg)
            physics_divider_view.setBackgroundResource(R.drawable.formula_top_item_bg_1)
            chemistry_divider_view.setBackgroundResource(R.drawable.formula_top_item_bg_1)
        } else if (view == physics_button) {
            math_button.setTextColor(resources.getColor(R.color.main_text_invisible_color))
            physics_button.setTextColor(resources.getColor(R.color.main_text_light_color))
            chemistry_button.setTextColor(resources.getColor(R.color.main_text_invisible_color))
            math_divider_view.setBackgroundResource(R.drawable.formula_top_item_bg_1)
            physics_divider_view.setBackgroundResource(R.drawable.formula_top_item_bg)
            chemistry_divider_view.setBackgroundResource(R.drawable.formula_top_item_bg_1)
        } else if (view == chemistry_button) {
            math_button.setTextColor(resources.getColor(R.color.main_text_invisible_color))
            physics_button.setTextColor(resources.getColor(R.color.main_text_invisible_color))
            chemistry_button.setTextColor(resources.getColor(R.color.main_text_light_color))
            math_divider_view.setBackgroundResource(R.drawable.formula_top_item_bg_1)
            physics_divider_view.setBackgroundResource(R.drawable.formula_top_item_bg_1)
            chemistry_divider_view.setBackgroundResource(R.drawable.formula_top_item_bg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.activity_formula_layout, null)
        setModuleContentView(contentView)
        val title = getString(R.string.item_gscx)
        setModuleTitle(title)
        // Must run before the adapter is set, because getItem and getCount read mFragments.
        initFragments()
        initChangeButton()
        view_pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments!![position]
            }

            override fun getCount(): Int {
                return mFragments!!.size
            }
        }
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the button highlight in sync when the page changes by swiping. Positions
            // outside 0 to 2 are ignored.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> updateChangeButton(math_button)
                    1 -> updateChangeButton(physics_button)
                    2 -> updateChangeButton(chemistry_button)
                }
            }
        })
    }
}
