/*
 * RecyclerView adapter that keeps its own copy of TimeZone records and binds country, city and
 * code into each row. It alternates row backgrounds and forwards row taps to an assigned listener.
 * submitData replaces the whole copy and redraws every row.
 */
package ej.easyjoy.query

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.AdapterTimezoneLayoutBinding

class TimeZoneAdapter: RecyclerView.Adapter<TimeZoneAdapter.TimeZoneViewHolder>(){
    private var mData: MutableList<TimeZone> = ArrayList()

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Clears the adapter's own list and copies the elements into it, so the list the caller passed
     * in is not modified.
     */
    fun submitData(data: List<TimeZone>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TimeZoneViewHolder, position: Int) {
        val timeZone = mData[position]
        holder.bind(timeZone)
        holder.binding.rootView.setOnClickListener {
            onItemClickListener.onItemClick(mData[position])
        }
        // Both branches set a background because rows are recycled; positions 0, 2 and 4 get the
        // first drawable, while 1, 3 and 5 get the second.
        if ((position)%2 == 0) {
            holder.binding.rootView.setBackgroundResource(R.drawable.query_item_bg_1)
        } else {
            holder.binding.rootView.setBackgroundResource(R.drawable.query_item_bg_2)
        }
    }

    /**
     * Must be assigned before the first row click, or reading it throws.
     */
    lateinit var onItemClickListener: OnItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterTimezoneLayoutBinding.inflate(inflater, parent, false)
        return TimeZoneViewHolder(binding)
    }

    class TimeZoneViewHolder(var binding: AdapterTimezoneLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(timeZone: TimeZone) {
            binding.countryView.text = timeZone.country
            binding.cityView.text = timeZone.city
            binding.codeView.text = timeZone.code
        }
    }

    interface OnItemClickListener {
        fun onItemClick(timeZone: TimeZone)
    }
}
