/*
 * Shows CityCode rows in a RecyclerView with alternating backgrounds, and shows each row's tips in
 * a popup while the row is held. submitData replaces the whole list. onBindViewHolder passes each
 * item and its position to the holder. Each holder keeps one popup and sets a touch listener on
 * every bind; the listener highlights the row on press and restores its stripe on release or
 * cancel.
 */
package ej.easyjoy.query

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.AdapterCityCodeLayoutBinding

class CityCodeAdapter : RecyclerView.Adapter<CityCodeAdapter.CityCodeViewHolder>() {

    /**
     * submitData copies the items into this list, so later changes to the caller's list do not
     * reach the adapter.
     */
    private var mData = ArrayList<CityCode>()

    override fun getItemCount() = mData.size

    fun submitData(data: List<CityCode>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CityCodeViewHolder, position: Int) {
        holder.bind(mData[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityCodeViewHolder {
        val binding = AdapterCityCodeLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CityCodeViewHolder(binding)
    }

    class CityCodeViewHolder(var binding: AdapterCityCodeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var tipsPopup: TipsPopup? = null

        fun bind(
            cityCode: CityCode,
            position: Int
        ) {
            // Even positions use bg_1 and odd positions use bg_2. For example, rows 0 and 2 get
            // bg_1 and row 1 gets bg_2. This is set on every bind because a recycled view keeps
            // the background of its last row.
            if (position % 2 == 0) {
                binding.rootView.setBackgroundResource(R.drawable.query_item_bg_1)
            } else {
                binding.rootView.setBackgroundResource(R.drawable.query_item_bg_2)
            }

            // Created lazily on the first bind and reused across rebinds of this holder; only its
            // text changes per row.
            if (tipsPopup == null) {
                tipsPopup = TipsPopup(binding.rootView.context)
            }
            tipsPopup!!.setText(cityCode.tips)
            binding.cityView.text = cityCode.city
            binding.codeView.text = cityCode.code
            binding.provinceView.text = cityCode.province
            // Replaced on every bind, so the captured position and cityCode always match the row
            // currently bound.
            binding.rootView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when (event!!.action) {
                        // Returning true claims the gesture, so the view keeps receiving the later
                        // UP or CANCEL event that hides the popup.
                        MotionEvent.ACTION_DOWN -> {
                            binding.rootView.setBackgroundResource(R.drawable.query_item_press_bg)
                            tipsPopup!!.showAsDropDown(binding.codeView)
                            return true
                        }
                        // UP and CANCEL both restore the same stripe chosen in bind and hide the
                        // popup, then fall through to return false.
                        MotionEvent.ACTION_UP -> {
                            if (position % 2 == 0) {
                                binding.rootView.setBackgroundResource(R.drawable.query_item_bg_1)
                            } else {
                                binding.rootView.setBackgroundResource(R.drawable.query_item_bg_2)
                            }
                            tipsPopup!!.dismissPopup()
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            if (position % 2 == 0) {
                                binding.rootView.setBackgroundResource(R.drawable.query_item_bg_1)
                            } else {
                                binding.rootView.setBackgroundResource(R.drawable.query_item_bg_2)
                            }
                            tipsPopup!!.dismissPopup()
                        }
                    }
                    return false
                }

            })
        }
    }

}
