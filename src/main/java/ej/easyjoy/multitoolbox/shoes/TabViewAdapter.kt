/*
 * Pages over a fixed list of already built views. A view is added to the pager when its page is
 * created and removed when that page is destroyed. The view itself is the key returned by
 * instantiateItem, which is why isViewFromObject compares by identity.
 */
package ej.easyjoy.multitoolbox.shoes

import androidx.viewpager.widget.PagerAdapter
import android.view.View
import android.view.ViewGroup

class TabViewAdapter(private val viewList: List<View>, private val list_Title: List<String>) : PagerAdapter() {
    override fun getCount(): Int {
        return viewList.size;
    }
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(viewList[position]);
    }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(viewList[position]);
        return viewList[position];
    }
    override fun getPageTitle(position: Int): CharSequence? {
        return list_Title[position];
    }
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj;
    }
}
