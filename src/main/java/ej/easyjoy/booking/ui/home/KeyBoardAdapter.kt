/*
 * Binds one keypad cell per string in data. The "date" key shows the text given to setDate, "b"
 * and "c" show only a drawable, and every other key shows its own string. A tap reports both the
 * key string and the text on screen. setDate and setOnItemClickListener must both be called before
 * the first bind.
 */
package ej.easyjoy.booking.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.BottomNumberBoradLayoutBinding

class KeyBoardAdapter(private val data: List<String>) : RecyclerView.Adapter<KeyBoardAdapter.KeyBoardHolder>() {
    private var itemOnclickListener: ItemOnclickListener? = null
    /**
     * Text shown on the "date" key; it is read at bind time, so changing it affects only cells
     * bound afterwards.
     */
    private var date: String? = null
    fun setDate(date: String) {
        this.date = date
    }

    interface ItemOnclickListener {
        fun onItemClick(number: String, text: String)
    }

    fun setOnItemClickListener(itemOnclickListener: ItemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyBoardHolder {
        val keyBoardLayout = BottomNumberBoradLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return KeyBoardHolder(keyBoardLayout)
    }

    override fun onBindViewHolder(holder: KeyBoardHolder, position: Int) {
        val number = data[position]
        // Throws if the listener or the date has not been set.
        holder.bind(number, itemOnclickListener!!, date!!)
    }

    class KeyBoardHolder(
            private val numberBordLayo: BottomNumberBoradLayoutBinding
    ) :
            RecyclerView.ViewHolder(numberBordLayo.root) {
        /**
         * The layout's original background is saved because holders are recycled; a holder that
         * last showed a "b" or "c" drawable would keep that drawable on a digit key unless it is
         * restored.
         */
        private val defaultBackground = numberBordLayo.numberText.background
        fun bind(number: String, itemOnclickListener: ItemOnclickListener, date: String) {
            // The date key shows the date at a smaller size. The "b" and "c" keys show only a
            // drawable and no text.
            if (number == "date") {
                numberBordLayo.numberText.background = defaultBackground
                numberBordLayo.numberText.textSize = 16f
                numberBordLayo.numberText.text = date
            } else if (number == "b") {
                numberBordLayo.numberText.text = ""
                numberBordLayo.numberText.setBackgroundResource(R.drawable.number_back)
            } else if (number == "c") {
                numberBordLayo.numberText.text = ""
                numberBordLayo.numberText.setBackgroundResource(R.drawable.number_clean)
            } else {
                numberBordLayo.numberText.background = defaultBackground
                numberBordLayo.numberText.textSize = 18f
                numberBordLayo.numberText.text = number
            }
            // For "b" and "c" the reported text is empty, since their text was cleared above.
            numberBordLayo.numberGroup.setOnClickListener {
                itemOnclickListener.onItemClick(
                        number,
                        numberBordLayo.numberText.text.toString()
                )
            }
        }
    }
}
