/*
 * Shows the user's goods in a RecyclerView, where each row has an icon, a name, an introduction
 * and either a validity period or a buy button. ListAdapter diffs submitted lists with
 * UserGoods.DIFFCALLBACK. onCreateViewHolder inflates a row binding, and onBindViewHolder passes
 * the item and the stored listener to GoodsViewHolder.bind. Set the listener before rows bind,
 * because each row captures it at bind time and a later set reaches only rows bound afterwards.
 */
package ej.easyjoy.user

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import ej.easyjoy.vo.UserGoods
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.AdapterUserGoodsLayoutBinding

class UserGoodsAdapter: ListAdapter<UserGoods, UserGoodsAdapter.GoodsViewHolder>(UserGoods.DIFFCALLBACK) {

    /**
     * Null until setOnBuyClickListener is called, and clicks on rows bound while it is null do
     * nothing.
     */
    private var onBuyClickListener: OnBuyClickListener? = null

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val userGoods = currentList[position]
        holder.bind(userGoods, onBuyClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        return GoodsViewHolder(AdapterUserGoodsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setOnBuyClickListener(onBuyClickListener: OnBuyClickListener) {
        this.onBuyClickListener = onBuyClickListener
    }

    class GoodsViewHolder(var binding: AdapterUserGoodsLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Resets every view property in both branches, because holders are reused and would
         * otherwise keep the clickability, visibility and icon filter of the row they showed
         * before.
         */
        fun bind(item: UserGoods, onBuyClickListener: OnBuyClickListener?) {
            val context = binding.rootView.context
            Glide.with(context).load(item.goodsTypeIcon)
                .apply(RequestOptions().placeholder(R.drawable.goods_icon))
                .into(binding.goodsIconView)
            binding.goodsMessageView.text = item.goodsTypeIntroduction
            // Both listeners are attached on every bind, and setOnClickListener makes a view
            // clickable, so the active branch below must turn clickability off after this point.
            binding.buyButton.setOnClickListener {
                onBuyClickListener?.onClick(item)
            }
            binding.rootView.setOnClickListener {
                onBuyClickListener?.onClick(item)
            }
            // status 0 means the goods have expired
            if (item.status == null || item.status != 0) {
                binding.goodsNameView.text = item.goodsTypeName
                binding.buyButton.isClickable = false
                binding.rootView.isClickable = false
                binding.buyButton.visibility = View.GONE
                binding.goodsTimeGroup.visibility = View.VISIBLE
                binding.goodsTimeView.text = "${item.effictStartTime}~${item.effictEndTime}"
                val cm = ColorMatrix()
                // Saturation 1 gives the identity matrix, which undoes the grey filter that a
                // recycled expired row left on the icon.
                cm.setSaturation(1.0f)
                val f = ColorMatrixColorFilter(cm)
                binding.goodsIconView.colorFilter = f
            } else {
                binding.goodsNameView.text = "${item.goodsTypeName}（已过期）"
                val options = RequestOptions()
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)

                // The animated image replaces the buy button's content and is cached on disk as
                // source data.
                Glide.with(context).asGif()
                    .load(R.drawable.subscribe_again_image)
                    .apply(options)
                    .into(binding.buyButton)
                binding.buyButton.isClickable = true
                binding.rootView.isClickable = true
                binding.buyButton.visibility = View.VISIBLE
                binding.goodsTimeGroup.visibility = View.GONE
                // grey out the icon of expired goods
                val cm = ColorMatrix()
                cm.setSaturation(0f)
                val f = ColorMatrixColorFilter(cm)
                binding.goodsIconView.colorFilter = f
            }
        }
    }
    interface OnBuyClickListener {
        fun onClick(item: UserGoods)
    }
}
