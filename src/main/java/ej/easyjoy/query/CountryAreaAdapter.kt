/*
 * Shows CountryDetail rows in a RecyclerView with alternating backgrounds and reports row taps
 * through OnItemClickListener. submitData replaces the full list. onBindViewHolder fills the
 * holder's text views, sets the click handler and picks the stripe from the position.
 */
package ej.easyjoy.query

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.AdapterCountryAreaLayoutBinding

class CountryAreaAdapter : RecyclerView.Adapter<CountryAreaAdapter.CountryAreaViewHolder>() {

    private var mData = ArrayList<CountryDetail>()
    /**
     * Must be set through setOnItemClickListener before any row is tapped, because the click
     * handler dereferences it with !!.
     */
    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount() = mData.size

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun submitData(data: List<CountryDetail>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CountryAreaViewHolder, position: Int) {
        holder.bind(mData[position])

        // Set again on each bind, so a recycled row reports the item now at this position.
        holder.binding.rootView.setOnClickListener {
            onItemClickListener!!.onItemClick(mData[position])
        }

        // Even positions use bg_1 and odd positions use bg_2; for example, position 3 gives bg_2.
        if (position % 2 == 0) {
            holder.binding.rootView.setBackgroundResource(R.drawable.query_item_bg_1)
        } else {
            holder.binding.rootView.setBackgroundResource(R.drawable.query_item_bg_2)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryAreaViewHolder {
        val binding = AdapterCountryAreaLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CountryAreaViewHolder(binding)
    }

    class CountryAreaViewHolder(var binding: AdapterCountryAreaLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            countryDetail: CountryDetail
        ) {
            // Only these four fields are displayed.
            binding.cnNameView.text = countryDetail.cnAbbrName
            binding.enNameView.text = countryDetail.enAbbrName
            binding.abbr1View.text = countryDetail.abbr1Code
            binding.codeView.text = countryDetail.code

        }
    }

    /**
     * Receives the CountryDetail of the tapped row.
     */
    interface OnItemClickListener {
        fun onItemClick(countryDetail: CountryDetail)
    }

}
