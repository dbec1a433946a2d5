/*
 * Read-only variant of the user goods list: it diffs with UserGoods.DIFFCALLBACK, inflates a
 * second row layout and binds each item without any click handling. The validity period and
 * introduction are shown on every row, while status only chooses the name text and whether the
 * icon is greyed.
 */
package ej.easyjoy.user

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import ej.easyjoy.vo.UserGoods
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.AdapterUserGoodsLayout2Binding

class UserGoodsAdapter2: ListAdapter<UserGoods, UserGoodsAdapter2.GoodsViewHolder>(UserGoods.DIFFCALLBACK) {

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val userGoods = currentList[position]
        holder.bind(userGoods)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        return GoodsViewHolder(AdapterUserGoodsLayout2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class GoodsViewHolder(var binding: AdapterUserGoodsLayout2Binding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the icon filter in both branches so a reused holder never keeps the previous row's
         * grey or colour state.
         */
        fun bind(item: UserGoods) {
            val context = binding.rootView.context
            Glide.with(context).load(item.goodsTypeIcon)
                .apply(RequestOptions().placeholder(R.drawable.goods_icon))
                .into(binding.goodsIconView)
            binding.goodsTimeView.text = "${item.effictStartTime}~${item.effictEndTime}"
            binding.goodsMessageView.text = item.goodsTypeIntroduction
            // status 0 means the goods have expired
            if (item.status == null || item.status != 0) {
                binding.goodsNameView.text = item.goodsTypeName
                val cm = ColorMatrix()
                // Saturation 1 leaves colours unchanged, clearing a grey filter left over from an
                // earlier bind.
                cm.setSaturation(1.0f)
                val f = ColorMatrixColorFilter(cm)
                binding.goodsIconView.colorFilter = f
            } else {
                binding.goodsNameView.text = "${item.goodsTypeName}（已过期）"
                // grey out the icon of expired goods
                val cm = ColorMatrix()
                cm.setSaturation(0f)
                val f = ColorMatrixColorFilter(cm)
                binding.goodsIconView.colorFilter = f
            }
        }
    }

}
