/*
 * RecyclerView adapter for a flat list of CustomUnit entries in which an index of -1 marks a
 * header row. getItemViewType picks the header or content type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder routes to that holder's bind. submitData replaces the
 * whole list and redraws every row. Long-pressing a content row copies its convertValue with
 * Utils.copyClip.
 */
package ej.easyjoy.system

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.constants.CustomUnit
import ej.easyjoy.noise.easyjoy.toolsoundtest.Utils
import ej.easyjoy.wxpay.cn.databinding.AdapterUnitConvertLayout1Binding
import ej.easyjoy.wxpay.cn.databinding.AdapterUnitConvertLayoutBinding

class UnitConvertAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for header rows. It is declared var but is only read, so it stays 0.
     */
    private var TYPE_KIND = 0
    private val TYPE_CONTENT = 1
    private val mData = ArrayList<CustomUnit>()

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only exactly -1 makes a header. Any other index, including other negative values, gives
        // a content row.
        return if (mData[position].index == -1) (TYPE_KIND) else (TYPE_CONTENT)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                holder.bind(mData[position])
            }
            is KindViewHolder -> {
                holder.bind(mData[position])
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any viewType other than TYPE_CONTENT falls through to the header layout.
        return if (viewType == TYPE_CONTENT) {
            val contentBinding = AdapterUnitConvertLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(
                contentBinding
            )
        } else {
            val kindBinding = AdapterUnitConvertLayout1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            KindViewHolder(kindBinding)
        }
    }

    lateinit var binding : AdapterUnitConvertLayoutBinding

    fun submitData(data: List<CustomUnit>) {
        // mData is the adapter's own list, so later changes to the caller's list have no effect
        // until the next submitData.
        mData.clear()
        mData.addAll(data)
        // A full refresh rebinds every visible row without per-item animations.
        notifyDataSetChanged()
    }

    class ViewHolder (var binding : AdapterUnitConvertLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(customUnit: CustomUnit) {
            binding.rootView.visibility = View.VISIBLE
            // The name is followed by a full-width colon, for example "Meter：".
            binding.unitNameView.text = customUnit.name + "："
            binding.convertValueView.text = customUnit.convertValue
            binding.rootView.setOnLongClickListener {
                Utils.copyClip(binding.rootView.context, customUnit.convertValue)
                // Returning false leaves the long click unconsumed, so other long-click handling
                // on the view still runs.
                false
            }
        }
    }

    class KindViewHolder (var binding : AdapterUnitConvertLayout1Binding): RecyclerView.ViewHolder(binding.root){
        fun bind(customUnit: CustomUnit) {
            binding.kindNameView.text = customUnit.name
        }
    }
}
