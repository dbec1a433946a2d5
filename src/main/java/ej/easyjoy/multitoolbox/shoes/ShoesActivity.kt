/*
 * Shows three swipeable pages under tabs titled for women's, men's and children's shoes. onCreate
 * sets the layout, wires the title bar's back action, and builds three plain ImageViews with gray,
 * yellow and cyan backgrounds. It pairs them by index with three string titles, hands both lists
 * to a TabViewAdapter on the ViewPager, and links the TabLayout to that pager.
 */
package ej.easyjoy.multitoolbox.shoes

import android.graphics.Color
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import android.view.View
import android.widget.ImageView

import ej.easyjoy.noise.easyjoy.toolsoundtest.BaseActivity
import ej.easyjoy.noise.easyjoy.toolsoundtest.CommonTitleBar
import ej.easyjoy.toolsbox.cn.R

class ShoesActivity : BaseActivity() {
    var viewPager: ViewPager? = null;
    var tabLayout: TabLayout? = null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shoes)
        findViewById<CommonTitleBar>(R.id.common_title_bar).setBackFinish(this)
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tab_layout);
        val view1 = ImageView(this);
        val view2 = ImageView(this);
        val view3 = ImageView(this);
        view1.setBackgroundColor(Color.GRAY);
        view2.setBackgroundColor(Color.YELLOW);
        view3.setBackgroundColor(Color.CYAN);
        // The view and title lists must keep the same order and length, since page i shows
        // viewList[i] under titleList[i].
        val viewList: MutableList<View> = ArrayList();
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);
        val titleList: MutableList<String> = ArrayList();
        titleList.add(resources.getString(R.string.woman_shoes));
        titleList.add(resources.getString(R.string.man_shoes));
        titleList.add(resources.getString(R.string.child_shoes));
        val adapter = TabViewAdapter(viewList, titleList);
        viewPager!!.setAdapter(adapter);
        // This runs after setAdapter, so the tabs are built from the adapter's page titles.
        tabLayout!!.setupWithViewPager(viewPager);
    }
}
