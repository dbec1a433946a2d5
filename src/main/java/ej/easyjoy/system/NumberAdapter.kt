/*
 * Shows Number keys as RecyclerView cells, one NumberAdapterLayoutBinding per key, with submitData
 * replacing the whole list and redrawing it. Each bind gives the cell a fifth of half the height
 * from ViewUtils.getMaxHeight. Three ids get fixed icons and backgrounds, and all other keys
 * choose their image from the visible and dark flags. A tap anywhere on a visible cell is passed
 * to the listener set through setOnNumberClickListener.
 */
package ej.easyjoy.system

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.NumberAdapterLayoutBinding

class NumberAdapter: RecyclerView.Adapter<NumberAdapter.NumberViewHolder>() {

    /**
     * The adapter keeps its own list, and submitData empties it before copying in the new keys.
     */
    private val numbers = ArrayList<Number>()

    private var onNumberClickListener: OnNumberClickListener? = null

    private var isDark: Boolean = false

    override fun getItemCount(): Int {
        return numbers.size
    }

    /**
     * The flag is only stored, so cells change only when they are next bound.
     */
    fun setDark(isDark: Boolean) {
        this.isDark = isDark
    }

    fun setOnNumberClickListener(onNumberClickListener: OnNumberClickListener) {
        this.onNumberClickListener = onNumberClickListener
    }

    fun submitData(data: List<Number>) {
        numbers.apply {
            clear()
            addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        val number = numbers[position]
        // The listener must be set before the first bind, because the !! throws if it is still
        // null.
        holder.bind(number, isDark, onNumberClickListener!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        val viewBinding = NumberAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NumberViewHolder(viewBinding)
    }


    class NumberViewHolder(var binding: NumberAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(number: Number, isDark: Boolean, onNumberClickListener: OnNumberClickListener) {
            // Five rows share half of the available height
            val params = binding.rootView.layoutParams
            // With a height of 1000, each cell gets 1000/2/5 = 100 pixels, and any remainder is
            // dropped.
            params.height = ViewUtils.getMaxHeight(binding.rootView.context)/2/5
            binding.rootView.layoutParams = params
            // Keys 17, 18 and 19 are clear, back and equals with fixed icons
            when (number.id) {
                18 -> {
                    binding.numberTextView.setBackgroundResource(R.drawable.cal_num_button_bg_1)
                    binding.numberTextView.setImageResource(R.drawable.cal_num_back_text_icon)
                }
                17 -> {
                    binding.numberTextView.setBackgroundResource(R.drawable.cal_num_button_bg_1)
                    binding.numberTextView.setImageResource(R.drawable.cal_num_clean_text_icon)
                }
                19 -> {
                    binding.numberTextView.setImageResource(R.drawable.cal_num_equals_text_icon)
                    binding.numberTextView.setBackgroundResource(R.drawable.cal_num_button_bg_2)
                }
                else -> {
                    binding.numberTextView.setBackgroundResource(R.drawable.cal_num_button_bg_1)
                    // A hidden key shows invisibleResource in both modes, while a visible key
                    // picks its dark or light image.
                    if (number.visible) {
                        binding.numberTextView.setImageResource(if (isDark) number.darkResource else number.lightResource)
                    } else {
                        binding.numberTextView.setImageResource(number.invisibleResource)
                    }
                }
            }
            // The whole cell takes taps here, and the visible check still applies, so a hidden id
            // 17, 18 or 19 shows its icon but ignores taps.
            binding.rootView.setOnClickListener {
                if (number.visible) {
                    onNumberClickListener.onNumberClick(number)
                }
            }

        }
    }

    interface OnNumberClickListener {
        fun onNumberClick(number: Number)
    }
}
