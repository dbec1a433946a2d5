/*
 * Shows diplomatic plate codes and their countries in a RecyclerView, one row per entry.
 * submitData replaces the adapter's own list and redraws everything. Each bound row shows the
 * country and code, and its background alternates by position.
 */
package ej.easyjoy.query

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.AdapterDiplomacyLicensePlateLayoutBinding

class DiplomacyLicensePlateAdapter: RecyclerView.Adapter<DiplomacyLicensePlateAdapter.DiplomacyViewHolder>() {
    /**
     * A private list that submitData refills, so later changes to the caller's list do not reach
     * the rows.
     */
    private var diplomacyLicensePlates = mutableListOf<DiplomacyLicensePlate>()

    fun submitData(data: List<DiplomacyLicensePlate>) {
        diplomacyLicensePlates.clear()
        diplomacyLicensePlates.addAll(data)
        // Refreshes every row, since no per-item difference is worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return diplomacyLicensePlates.size
    }

    override fun onBindViewHolder(holder: DiplomacyViewHolder, position: Int) {
        holder.bind(diplomacyLicensePlates[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiplomacyViewHolder {
        var binding = AdapterDiplomacyLicensePlateLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiplomacyViewHolder(binding)
    }

    class DiplomacyViewHolder(var binding: AdapterDiplomacyLicensePlateLayoutBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(diplomacyLicensePlate: DiplomacyLicensePlate, position: Int) {
            // Even positions get the first background and odd positions the second, so rows 0 and
            // 2 share one look and row 1 differs.
            if (position % 2 == 0) {
                binding.rootView.setBackgroundResource(R.drawable.query_item_bg_1)
            } else {
                binding.rootView.setBackgroundResource(R.drawable.query_item_bg_2)
            }
            binding.countryView.text = diplomacyLicensePlate.country
            binding.codeView.text = diplomacyLicensePlate.code
        }
    }
}
