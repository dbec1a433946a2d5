/*
 * Feeds the nine row labels to a RecyclerView, one item per MultiNum. Every item gets the same
 * height, so nine items fill the screen height less 50 dp.
 */
package ej.easyjoy.multiplication

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.databinding.AdapterMuliNumLayoutBinding

class MultiNumAdapter(context: Context): RecyclerView.Adapter<MultiNumAdapter.MuliNumViewHolder>() {

    private var mData = ArrayList<MultiNum>()
    private var mItemHeight: Int

    init {
        // Integer division drops the remainder. If getMaxHeight gave 1900 px and dip2px gave 150,
        // each item would be (1900 - 150) / 9 = 194 px.
        mItemHeight = ((ViewUtils.getMaxHeight(context)) - ViewUtils.dip2px(context, 50))/9
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Copies the items into mData, so later changes to the caller's list do not reach the adapter.
     */
    fun submitData(data: List<MultiNum>) {
        mData.clear()
        mData.addAll(data)
    }

    override fun onBindViewHolder(viewHolder: MuliNumViewHolder, position: Int) {
        viewHolder.bind(mData[position], mItemHeight)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MuliNumViewHolder {
        return MuliNumViewHolder(AdapterMuliNumLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    class MuliNumViewHolder(var binding: AdapterMuliNumLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(multiNum: MultiNum, height: Int) {
            val layoutParams = binding.rootView.layoutParams
            layoutParams.height = height
            binding.rootView.layoutParams = layoutParams
            binding.numView.setDegrees(90)
            binding.numView.text = multiNum.num
        }
    }
}
