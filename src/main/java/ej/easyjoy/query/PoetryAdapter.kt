/*
 * Adapter that shows poems as rows of position, author and title, with alternating backgrounds,
 * and reports row taps to one listener. submitData replaces its own copy of the list and redraws
 * every row.
 */
package ej.easyjoy.query

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.AdapterPoetryLayoutBinding

class PoetryAdapter : RecyclerView.Adapter<PoetryAdapter.PoetryViewHolder>() {

    private var mData = arrayListOf<Poetry>()

    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The items are copied into mData, so later changes to the caller's list are only seen after
     * the next submit.
     */
    fun submitData(data: List<Poetry>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The click listener is reset on every bind and captures that bind's position. It needs a
     * listener set beforehand, because it is invoked with !!.
     */
    override fun onBindViewHolder(holder: PoetryViewHolder, position: Int) {
        holder.bind(mData[position])
        holder.binding.rootView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                onItemClickListener!!.onItemClick(mData[position])
            }
        })
        // Alternate row backgrounds
        if (position % 2 == 0){
            holder.binding.rootView.setBackgroundResource(R.drawable.query_item_bg_1)
        } else {
            holder.binding.rootView.setBackgroundResource(R.drawable.query_item_bg_2)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoetryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterPoetryLayoutBinding.inflate(
            inflater,
            parent,
            false
        )
        return PoetryViewHolder(binding)
    }

    class PoetryViewHolder(var binding: AdapterPoetryLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(poetry: Poetry) {
            binding.positionView.text = poetry.position
            binding.authorView.text = poetry.author
            binding.titleView.text = poetry.title
        }
    }

    interface OnItemClickListener {
        fun onItemClick(poetry: Poetry)
    }
}
