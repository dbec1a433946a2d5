/*
 * Pages a ViewPager through a fixed list of ready-made views. instantiateItem adds the list's view
 * itself to the container and returns it as the page key, which is why isViewFromObject can
 * compare by identity. destroyItem removes that same view.
 */
package ej.easyjoy.cal.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MainPageAdapter extends PagerAdapter {
    private List<View> datas;
    public MainPageAdapter(List<View> data){
        datas=data;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(datas.get(position));
    }
    @Override
    public int getCount() {
        return datas.size();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view= datas.get(position);
        container.addView(view);
        return view;
    }
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
