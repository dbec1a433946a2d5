/*
 * Shows NormalLicensePlate records in a RecyclerView and reports row taps. submitData replaces the
 * whole backing list and redraws every row. onBindViewHolder fills a row and attaches its tap
 * handler, which calls the listener registered through setOnItemClickListener, so that listener
 * must be set before a row is tapped.
 */
package ej.easyjoy.query

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.AdapterNormalLicensePlateLayoutBinding

class NormalLicensePlateAdapter : RecyclerView.Adapter<NormalLicensePlateAdapter.NormalViewHolder>() {

    /**
     * submitData copies the caller's list into this one, so later changes to the caller's list do
     * not appear until the next submitData.
     */
    private val normalLicensePlates: MutableList<NormalLicensePlate> = mutableListOf()

    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return normalLicensePlates.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun submitData(data: List<NormalLicensePlate>) {
        normalLicensePlates.clear()
        normalLicensePlates.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
        holder.bind(normalLicensePlates[position], position)
        // The handler is replaced on every bind, so a recycled row view reports the record it
        // currently shows.
        holder.binding.rootView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onItemClickListener!!.onItemClick(normalLicensePlates[position])
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder {
        val binding = AdapterNormalLicensePlateLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormalViewHolder(binding)
    }

    class NormalViewHolder(var binding: AdapterNormalLicensePlateLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(normalLicensePlate: NormalLicensePlate, position: Int) {
            // Even positions get query_item_bg_1 and odd positions get query_item_bg_2, so rows 0,
            // 2 and 4 share one background and the list is striped.
            if (position % 2 == 0) {
                binding.rootView.setBackgroundResource(R.drawable.query_item_bg_1)
            } else {
                binding.rootView.setBackgroundResource(R.drawable.query_item_bg_2)
            }

            // Only four of the six fields are shown; postscript and tips are not bound.
            binding.provinceView.text = normalLicensePlate.province
            binding.abbrView.text = normalLicensePlate.abbr
            binding.codeView.text = normalLicensePlate.code
            binding.areaView.text = normalLicensePlate.area
        }

    }

    interface OnItemClickListener {
        fun onItemClick(normalLicensePlate: NormalLicensePlate)
    }
}
