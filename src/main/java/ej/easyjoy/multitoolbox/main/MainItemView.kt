/*
 * Inflates an item layout into this LinearLayout and exposes setters for its title text and image.
 * Both constructors run init, which caches the image and text views that setData and setImage
 * later write to.
 */
package ej.easyjoy.multitoolbox.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ej.easyjoy.toolsbox.cn.R

class MainItemView : LinearLayout{
    private var imageView: ImageView? = null;
    private var name: TextView? = null;
    constructor(context: Context?) : super(context) {
        init(context!!);
    }
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        init(context!!);
    }

    private fun init(context: Context){
        // Passing this as the root attaches the inflated children to this layout, so the lookups
        // below search this view.
        var view: View = LayoutInflater.from(context).inflate(R.layout.main_item_view, this);
        imageView = view.findViewById<View>(R.id.item_image) as ImageView;
        name = view.findViewById<View>(R.id.item_name) as TextView;
    }
    fun setData(title: String?){
        name!!.setText(title);
    }
    fun setImage(res: Int?){
        imageView!!.setImageResource(res!!);
    }
}
