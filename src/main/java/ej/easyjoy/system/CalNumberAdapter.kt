/*
 * Shows Number keys as RecyclerView cells, one NumberAdapterLayoutBinding per key. The caller sets
 * the dark flag, the theme and the listener, then passes keys to submitData, which replaces the
 * list and redraws all cells. Each bind sizes the cell, picks the background by id and the image
 * by the visible and dark flags, and sends taps on visible keys to the listener.
 */
package ej.easyjoy.system

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.NumberAdapterLayoutBinding

class CalNumberAdapter: RecyclerView.Adapter<CalNumberAdapter.NumberViewHolder>() {

    private val numbers = ArrayList<Number>()

    private var onNumberClickListener: OnNumberClickListener? = null

    private var mTheme = 1

    private var isDark: Boolean = false

    override fun getItemCount(): Int {
        return numbers.size
    }

    /**
     * The flag is only stored, so cells already on screen keep their images until they are bound
     * again, for example after submitData.
     */
    fun setDark(isDark: Boolean) {
        this.isDark = isDark
    }

    fun setOnNumberClickListener(onNumberClickListener: OnNumberClickListener) {
        this.onNumberClickListener = onNumberClickListener
    }

    fun setTheme(mTheme: Int) {
        this.mTheme = mTheme
    }

    /**
     * The list is cleared before adding, so repeated calls never pile up keys, and an empty list
     * leaves no cells.
     */
    fun submitData(data: List<Number>) {
        numbers.apply {
            clear()
            addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        val number = numbers[position]
        // setOnNumberClickListener must be called before the first bind, because the !! throws
        // while the listener is still null.
        holder.bind(number, isDark, mTheme, onNumberClickListener!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        val viewBinding = NumberAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NumberViewHolder(viewBinding)
    }


    class NumberViewHolder(var binding: NumberAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(number: Number, isDark: Boolean, theme: Int, onNumberClickListener: OnNumberClickListener) {
            // Six rows share half of the available height
            val params = binding.rootView.layoutParams
            // Integer division drops the remainder, so a height of 1000 gives 1000/2/6 = 83 pixels
            // per cell.
            params.height = ViewUtils.getMaxHeight(binding.rootView.context)/2/6
            binding.rootView.layoutParams = params
            // Key 19 gets the highlighted background
            if (number.id == 19) {
                binding.numberTextView.setBackgroundResource(R.drawable.cal_num_button_bg_2)
            } else {
                binding.numberTextView.setBackgroundResource(R.drawable.cal_num_button_bg_1)
            }
            if (number.visible) {
                if (isDark) {
                    binding.numberTextView.setImageResource(number.darkResource)
                } else {
                    binding.numberTextView.setImageResource(number.lightResource)
                }
            } else {
                // A hidden key reuses lightResource in dark mode and shows invisibleResource in
                // light mode.
                if (isDark) {
                    binding.numberTextView.setImageResource(number.lightResource)
                } else {
                    binding.numberTextView.setImageResource(number.invisibleResource)
                }
            }
            // Only the image view takes taps, and taps on hidden keys are ignored.
            binding.numberTextView.setOnClickListener {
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
