/*
 * Shows a list of strings as a row of text cells in a RecyclerView. submitData copies the given
 * strings into the adapter's own list and refreshes every row. Each bind then writes the string at
 * that position into the holder's text view.
 */
package ej.easyjoy.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.wxpay.cn.databinding.ElementsKindAdapterLayoutBinding

class ElementKindAdapter: RecyclerView.Adapter<ElementKindAdapter.KindViewHolder>() {

    private var mData = ArrayList<String>()

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Clearing first means the new list replaces the old one rather than being appended, and
     * notifyDataSetChanged rebinds all rows.
     */
    fun submitData(data: List<String>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: KindViewHolder, position: Int) {
        with(holder) {
            elementKindView!!.text = mData[position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KindViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ElementsKindAdapterLayoutBinding.inflate(layoutInflater, parent, false)
        return KindViewHolder(binding)
    }

    class KindViewHolder(binding: ElementsKindAdapterLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        var elementKindView: TextView? = binding.elementKindView
    }
}
