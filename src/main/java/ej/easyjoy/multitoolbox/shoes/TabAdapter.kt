/*
 * Serves a fixed list of fragments to a pager, with one tab title per page. The page count comes
 * from the title list, so fragmentList needs at least as many entries as there are titles.
 */
package ej.easyjoy.multitoolbox.shoes

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabAdapter(fm: FragmentManager, private val context: Context, private val fragmentList: List<Fragment>, private val list_Title: List<String>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return this.fragmentList[position];
    }

    override fun getCount(): Int {
        return this.list_Title.size;
    }

    override fun getPageTitle(position: Int): CharSequence {
        return list_Title[position];
    }
}
