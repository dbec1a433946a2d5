/*
 * Supplies grid cells for a list of MainItem entries, each drawn by a MainItemView sized to a
 * third of the screen width and a quarter of the usable height. The cell size is fixed once at
 * construction, and getView recycles views through a ViewHolder kept in the view's tag, then
 * rebinds the name and image for each position.
 */
package ej.easyjoy.multitoolbox.main

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter

import ej.easyjoy.multitoolbox.utils.CommonUtils

class MainGridAdapter(private var itemList: List<MainItem>?, private var context: Context?, mToolH: Int) : BaseAdapter() {
    private var w: Int;
    private var h: Int;
    init {
        // Three columns, four rows filling the screen below the status bar and toolbar
        w = CommonUtils.getWidth(context)/3;
        // With a 1920 screen height, a 60 status bar and a 140 toolbar, h = (1920-60-140)/4 = 430;
        // integer division drops any remainder.
        h = (CommonUtils.getHeight(context)-CommonUtils.getStatusBarHeight(context)-mToolH)/4;
    }
    override fun getCount(): Int {
        return itemList!!.size;
    }

    override fun getItem(position: Int): Any {
        return position;
    }

    inner class ViewHolder{
        var itemName:MainItemView? = null;
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder: ViewHolder;
        var view: View;
        // A fresh cell gets the fixed size and stores its holder in its tag, so a recycled
        // convertView skips building and is only rebound below.
        if (convertView == null){
            holder = ViewHolder();
            view = MainItemView(context);
            val params = AbsListView.LayoutParams(w, h);
            view.setLayoutParams(params);
            holder.itemName = view;
            view.tag = holder;
        } else {
            view = convertView;
            holder = convertView.tag as ViewHolder;
        }
        var item: MainItem = itemList!!.get(position);
        holder.itemName!!.setData(item.name);
        holder.itemName!!.setImage(item.imgeResId);
        return view;
    }

    override fun getItemId(position: Int): Long {
        return 0;
    }
}
