/*
 * Shows name/value rows in a RecyclerView, one per ElementProperty. submitData replaces the whole
 * list and redraws it. onBindViewHolder puts each row's name in text. For the row labelled as the
 * Chinese name, it checks whether the value is 112, 116 or 118; if so, it hides the text value and
 * shows a drawable from getTitleImage instead.
 */
package ej.easyjoy.elements

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ElementsDetailsAdapterLayoutBinding

class ElementDetailsAdapter :
    RecyclerView.Adapter<ElementDetailsAdapter.ElementDetailsViewHolder>() {
    /**
     * The list is owned by the adapter, and submitData copies into it. Later changes to the
     * caller's list don't show until submitData is called again.
     */
    var mElementProperties = ArrayList<ElementProperty>()

    fun submitData(elementProperties: List<ElementProperty>) {
        // The list is cleared and refilled, then notifyDataSetChanged is called. There is no
        // per-item diffing, so any update rebinds every row.
        mElementProperties.clear()
        mElementProperties.addAll(elementProperties)
        notifyDataSetChanged()
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(elementDetailsViewHolder: ElementDetailsViewHolder, position: Int) {
        elementDetailsViewHolder.propertyNameView!!.text = mElementProperties[position].propertyName
        // Rows are recycled, so every branch sets the visibility of both value views. If one
        // branch skipped this, a reused row could keep the image or text of an earlier one.
        if (mElementProperties[position].propertyName == "元素中文名称："){
            if (mElementProperties[position].propertyValue == "112" || mElementProperties[position].propertyValue == "116" || mElementProperties[position].propertyValue == "118"){
                elementDetailsViewHolder.propertyValueView!!.visibility = View.GONE
                elementDetailsViewHolder.propertyValueView_1!!.visibility = View.VISIBLE
                elementDetailsViewHolder.propertyValueView_1!!.setBackgroundResource(getTitleImage(mElementProperties[position].propertyValue))
            }else{
                elementDetailsViewHolder.propertyValueView!!.visibility = View.VISIBLE
                elementDetailsViewHolder.propertyValueView_1!!.visibility = View.GONE
                elementDetailsViewHolder.propertyValueView!!.text = mElementProperties[position].propertyValue
            }
        }else{
            elementDetailsViewHolder.propertyValueView!!.visibility = View.VISIBLE
            elementDetailsViewHolder.propertyValueView_1!!.visibility = View.GONE
            elementDetailsViewHolder.propertyValueView!!.text = mElementProperties[position].propertyValue
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementDetailsViewHolder {
        // The layout is inflated with no parent, so the root's XML layout_ params are not resolved
        // against the RecyclerView.
        val binding = ElementsDetailsAdapterLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            null,
            false
        )
        return ElementDetailsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mElementProperties.size
    }

    class ElementDetailsViewHolder(binding: ElementsDetailsAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var propertyNameView : TextView? = binding.propertyNameView
        var propertyValueView : TextView? = binding.propertyValueView
        var propertyValueView_1 : ImageView? = binding.propertyValueView1
    }

    /**
     * Maps the three ids to their drawables, and any other id gives 0. onBindViewHolder only calls
     * it after matching one of those three.
     */
    private fun getTitleImage(id: String): Int {
        return when (id) {
            "112" -> R.drawable.element_cn_image
            "116" -> R.drawable.element_lv_image
            "118" -> R.drawable.element_og_image
            else -> 0
        }
    }
}
