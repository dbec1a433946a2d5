/*
 * A RecyclerView adapter that shows Sound entries and highlights the one at checkPosition. Each
 * holder caches the views of one inflated row. onBindViewHolder fills the texts and title color
 * from the Sound. It then sets the background, check image and text colors by whether the row is
 * the checked one. Neither setData nor a change to checkPosition refreshes the list by itself, so
 * callers must notify the adapter afterwards.
 */
package ej.easyjoy.noise

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.SoundChooseAdapterLayoutBinding

class SoundChooseAdapter : RecyclerView.Adapter<SoundChooseAdapter.SoundViewHolder>() {

    private var mData = ArrayList<Sound>()

    /**
     * Index of the highlighted row; it starts at the first item and is not checked against the
     * item count.
     */
    var checkPosition = 0

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach it.
     */
    fun setData(data: List<Sound>) {
        mData.clear()
        mData.addAll(data)
    }

    override fun onBindViewHolder(holder: SoundViewHolder, position: Int) {
        holder.soundValueView!!.text = mData[position].soundValue
        holder.soundMessageView!!.text = mData[position].soundMessage
        holder.soundTitleView!!.text = mData[position].soundTitle
        holder.soundTitleView!!.setTextColor(mData[position].soundColor)
        // Both branches set every property that differs, so a recycled row never keeps the
        // previous row's highlighted look.
        if (checkPosition == position) {
            holder.root!!.setBackgroundResource(R.drawable.sound_value_tips_bg_1)
            holder.soundImageView!!.visibility = View.VISIBLE
            holder.soundValueView!!.setTextColor(holder.root!!.context.resources.getColor(R.color.main_text_dark_color_1))
            holder.soundMessageView!!.setTextColor(holder.root!!.context.resources.getColor(R.color.main_text_dark_color_1))
        } else {
            holder.root!!.setBackgroundResource(R.drawable.sound_value_tips_bg)
            holder.soundImageView!!.visibility = View.INVISIBLE
            holder.soundValueView!!.setTextColor(holder.root!!.context.resources.getColor(R.color.main_text_dark_color))
            holder.soundMessageView!!.setTextColor(holder.root!!.context.resources.getColor(R.color.main_text_dark_color))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundViewHolder {
        val binding = SoundChooseAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return SoundViewHolder(binding)
    }

    class SoundViewHolder(binding: SoundChooseAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var root: LinearLayout? = binding.group
        var soundValueView: TextView? = binding.soundValueView
        var soundMessageView: TextView? = binding.soundMessageView
        var soundImageView: ImageView? = binding.soundImageView
        var soundTitleView: TextView? = binding.soundTitleView
    }
}
