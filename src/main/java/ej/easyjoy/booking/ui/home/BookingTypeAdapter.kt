/*
 * RecyclerView adapter for booking types that draws the chosen type with its checked icon and
 * every other type with its unchecked icon. Taps go to the registered ItemClickListener.
 * setChooseKind only stores the choice, so the caller must notify the adapter for rows to redraw.
 */
package ej.easyjoy.booking.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ej.easyjoy.booking.utils.BookingTypeUtils
import ej.easyjoy.wxpay.cn.databinding.BookingTypeLayoutBinding

class BookingTypeAdapter(private val data: List<BookingTypeUtils.Type>): RecyclerView.Adapter<BookingTypeAdapter.KeyBoardHolder>() {

    private var chooseKind: BookingTypeUtils.Type? = null

    class KeyBoardHolder(private val binding: BookingTypeLayoutBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * The chosen type is matched by position, not identity, so any Type with the same position
         * counts as chosen.
         */
        fun bind(type: BookingTypeUtils.Type, chosenKind: BookingTypeUtils.Type?, itemClickListener: ItemClickListener) {
            binding.apply {
                if (chosenKind == null || chosenKind.position != type.position) {
                    typeIcon.setBackgroundResource(type.uncheckIconId)
                } else {
                    typeIcon.setBackgroundResource(type.iconId)
                }
                typeTitle.text = type.title
                group.setOnClickListener {
                    itemClickListener.onItemClick(type)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setChooseKind(kind: BookingTypeUtils.Type) {
        this.chooseKind = kind
    }

    private var itemClickListener: ItemClickListener? = null

    /**
     * This must be called before the first bind, since onBindViewHolder throws on a null listener.
     */
    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: KeyBoardHolder, position: Int) {
        val item = data[position]

        holder.bind(item, chooseKind, itemClickListener!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyBoardHolder {
        val binding = BookingTypeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KeyBoardHolder(binding)
    }

    interface ItemClickListener {
        fun onItemClick(data: BookingTypeUtils.Type)
    }
}
