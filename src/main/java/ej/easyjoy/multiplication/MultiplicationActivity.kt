/*
 * Shows two MultiNumFragment pages in a swipeable ViewPager under the module title. onCreate
 * inflates the layout, hands it to setModuleContentView, and builds the page list before it wires
 * the adapter, so the list exists when the pager first asks for a count.
 */
package ej.easyjoy.multiplication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.wxpay.cn.R

class MultiplicationActivity : BaseModuleActivity(), View.OnClickListener {

    private var fragments: MutableList<Fragment>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(this).inflate(R.layout.activity_pic_layout, null)
        setModuleContentView(view)
        setModuleTitle(getString(R.string.item_cfkj))

        // Insertion fixes the page order: index 0 is the "num" fragment and index 1 is the "cn"
        // fragment.
        fragments = mutableListOf()
        val fragment = MultiNumFragment()
        fragment.setType("num")
        val fragment1 = MultiNumFragment()
        fragment1.setType("cn")
        fragments!!.add(fragment)
        fragments!!.add(fragment1)


        val vp: ViewPager = findViewById(R.id.view_pager)

        // getCount and getItem both read the list built above, so each pager position maps to the
        // fragment at the same index.
        vp.adapter = object: FragmentPagerAdapter(supportFragmentManager) {

            override fun getCount(): Int {
                return fragments!!.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments!![position]
            }
        }


    }

    override fun onClick(v: View) {
    }


}
