/*
 * Lists goods in a RecyclerView, and submitted lists are diffed with Goods.DIFFCALLBACK.
 * onBindViewHolder hands each recycled holder its Goods and the adapter's current buy listener.
 * bind rewrites every view on each call and clears the images when an item has no icon.
 */
package ej.easyjoy.user

import android.graphics.Paint
import android.graphics.drawable.PictureDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import ej.easyjoy.user.utils.SvgSoftwareLayerSetter
import ej.easyjoy.vo.Goods
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.AdapterGoodsLayoutBinding

class GoodsAdapter : ListAdapter<Goods, GoodsAdapter.GoodsViewHolder>(Goods.DIFFCALLBACK) {
    private var onBuyClickListener: OnBuyClickListener? = null

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Each row keeps the listener it was bound with, so rows bound before this call ignore taps
     * until they are rebound.
     */
    fun setOnBuyClickListener(onBuyClickListener: OnBuyClickListener) {
        this.onBuyClickListener = onBuyClickListener
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val currentList = currentList
        holder.bind(currentList[position], onBuyClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val binding =
            AdapterGoodsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoodsViewHolder(binding)
    }

    class GoodsViewHolder(var binding: AdapterGoodsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(goods: Goods, onBuyClickListener: OnBuyClickListener?) {
            binding.apply {
                // TextUtils.isEmpty is true for null as well, so inside this branch the icon is
                // non-null and the !! below cannot throw.
                if (!TextUtils.isEmpty(goods.icon)) {
                    // The match finds ".svg" anywhere in the string, so icon.svg?v=2 also takes
                    // this path and is decoded to a PictureDrawable.
                    if (goods.icon!!.contains(".svg")) {
                        Glide.with(rootView.context).`as`(PictureDrawable::class.java)
                            .listener(SvgSoftwareLayerSetter()).load(goods.icon)
                            .apply(RequestOptions().placeholder(R.drawable.goods_icon))
                            .into(goodsIconView)
                    } else {
                        Glide.with(rootView.context).load(goods.icon)
                            .apply(RequestOptions().placeholder(R.drawable.goods_icon))
                            .into(goodsIconView)
                    }
                    // The animated subscribe hint appears only for items that have an icon.
                    Glide.with(rootView.context).asGif().load(R.drawable.subscribe_tips_drawable)
                        .apply(RequestOptions().centerInside().diskCacheStrategy(DiskCacheStrategy.DATA)).into(subscribeTipsView)
                } else {
                    // Cancels requests left over from an earlier item on this recycled holder, so
                    // they cannot overwrite the views reset below.
                    Glide.with(rootView.context).clear(goodsIconView)
                    Glide.with(rootView.context).clear(subscribeTipsView)
                    goodsIconView.setImageResource(R.drawable.goods_icon)
                    subscribeTipsView.setImageDrawable(null)
                }
                goodsNameView.text = goods.name
                goodsMessageView.text = goods.introduction
                goodsCostPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG // 中划线
                goodsCostPriceView.text = "价格¥" + goods.costPrice
                goodsRealPriceView.text = "¥" + goods.salePrice
                // The whole row is the buy target, and with no listener set a tap does nothing.
                rootView.setOnClickListener {
                    onBuyClickListener?.onClick(goods)
                }
            }
        }
    }

    interface OnBuyClickListener {
        fun onClick(goods: Goods?)
    }
}
