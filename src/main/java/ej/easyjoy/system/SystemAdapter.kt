/*
 * Shows the list of conversion results: each Data row binds its unit name, followed by a
 * full-width colon, and its converted number, and a long press on the row copies that number
 * through Utils.copyClip. The adapter keeps its own copy of the rows, so setData replaces them but
 * the caller must announce the change itself.
 */
package ej.easyjoy.system

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.noise.easyjoy.toolsoundtest.Utils
import ej.easyjoy.wxpay.cn.databinding.AdapterUnitConvertLayoutBinding

/**
 * The result list of a conversion: one row per unit, its name and the converted number. A long
 * press copies the number.
 */
class SystemAdapter(private val context: Context, data: List<Data>) :
    RecyclerView.Adapter<SystemAdapter.ViewHolder>() {
    /**
     * Copied when the adapter is built, so later changes to the caller's list are not seen until
     * setData is called.
     */
    private val mData = ArrayList<Data>(data)

    fun setData(data: List<Data>) {
        mData.clear()
        mData.addAll(data)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterUnitConvertLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mData[position]
        holder.binding.unitNameView.text = data.unit + "："
        holder.binding.convertValueView.text = data.number
        holder.binding.rootView.setOnLongClickListener {
            Utils.copyClip(context, data.number)
            // Returning false leaves the long press unconsumed.
            false
        }
    }

    class ViewHolder(val binding: AdapterUnitConvertLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    data class Data(var index: Int, var unit: String, var number: String)
}
