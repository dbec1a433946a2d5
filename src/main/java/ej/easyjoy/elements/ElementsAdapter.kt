/*
 * Shows a list of Element records as rows in a RecyclerView, each row coloured from the record's
 * own colour strings or from a dark or light default. submitData replaces the whole backing list
 * and redraws every row. onCreateViewHolder inflates the row layout once per holder, and
 * onBindViewHolder fills it for a position. Rows with a non-empty enName tint while pressed,
 * restore their colour on release or cancel, and on release pass the record to the registered
 * OnItemClickListener.
 */
package ej.easyjoy.elements

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.cal.constant.DarkUtils
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ElementsAdapterLayoutBinding

class ElementsAdapter: RecyclerView.Adapter<ElementsAdapter.ElementsViewHolder>() {

    /**
     * Keeps the binding's views so they are looked up once per holder; the fields are nullable,
     * but every use below asserts them non-null.
     */
    class ElementsViewHolder(binding: ElementsAdapterLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        var elementRoot: LinearLayout? = binding.elementRoot
        var elementIdView: TextView? = binding.elementIdView
        var elementEnNameView: TextView? = binding.elementEnNameView
        var elementCnNameView: TextView? = binding.elementCnNameView
        var elementCnNameIcon: ImageView? = binding.elementCnNameIcon
        var elementEnName1View: TextView? = binding.elementEnName1View
        var elementWeightView: TextView? = binding.elementWeightView
    }

    /**
     * Receives the Element under the finger when a touch is released on a row.
     */
    interface OnItemClickListener {
        fun onClick(element: Element)
    }

    /**
     * Null until setOnItemClickListener is called; while null, rows still tint when pressed but
     * report nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Elements are added into this list, so later changes to the caller's list are not shown until
     * submitData runs again.
     */
    private var mElements: ArrayList<Element> = ArrayList()

    /**
     * Clears before adding so the list holds exactly the given elements, and an empty input leaves
     * zero rows; notifyDataSetChanged redraws all rows because no per-item difference is computed.
     */
    fun submitData(elements: List<Element>) {
        mElements.clear()
        mElements.addAll(elements)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mElements.size
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(elementsViewHolder: ElementsViewHolder, position: Int) {
        // A non-empty bg_color wins and must be a string Color.parseColor accepts. Otherwise the
        // dark colour is used when the user flag is 1, or when the system flag is 1 and DarkUtils
        // reports dark mode. Because && binds tighter than ||, the user flag alone is enough.
        val bgColor =
                if (!TextUtils.isEmpty(mElements[position].bg_color)) {
                    Color.parseColor(mElements[position].bg_color)
                } else if (DataShare.getValue("user_dark_model") == 1 ||
                        DataShare.getValue("system_dark_model") == 1 && DarkUtils.getDarkModeStatus(elementsViewHolder.elementRoot!!.context)) {
                    elementsViewHolder.elementRoot!!.context.resources.getColor(R.color.main_bg_color_dark)
                } else {
                    elementsViewHolder.elementRoot!!.context.resources.getColor(ej.easyjoy.common.R.color.white)
                }
        elementsViewHolder.elementRoot!!.setBackgroundColor(bgColor)
        // One cnName_color string colours all five text views, so the id, names and weight always
        // share a colour.
        val cnNameColor = mElements[position].cnName_color
        if (!TextUtils.isEmpty(cnNameColor)) {
            elementsViewHolder.elementIdView!!.setTextColor(Color.parseColor(cnNameColor))
            elementsViewHolder.elementEnNameView!!.setTextColor(Color.parseColor(cnNameColor))
            elementsViewHolder.elementCnNameView!!.setTextColor(Color.parseColor(cnNameColor))
            elementsViewHolder.elementEnName1View!!.setTextColor(Color.parseColor(cnNameColor))
            elementsViewHolder.elementWeightView!!.setTextColor(Color.parseColor(cnNameColor))
        } else {
            // Default to white text when no color is set
            elementsViewHolder.elementIdView!!.setTextColor(Color.parseColor("#FFFFFF"))
            elementsViewHolder.elementEnNameView!!.setTextColor(Color.parseColor("#FFFFFF"))
            elementsViewHolder.elementCnNameView!!.setTextColor(Color.parseColor("#FFFFFF"))
            elementsViewHolder.elementEnName1View!!.setTextColor(Color.parseColor("#FFFFFF"))
            elementsViewHolder.elementWeightView!!.setTextColor(Color.parseColor("#FFFFFF"))
        }
        // Holders are reused, so each branch sets both visibilities; without that, a recycled row
        // could keep the icon and hide the name. Ids "112", "116" and "118" show a drawable
        // instead of the cnName text.
        if (mElements[position].id == "112") {
            elementsViewHolder.elementCnNameView!!.visibility = View.GONE
            elementsViewHolder.elementCnNameIcon!!.visibility = View.VISIBLE
            elementsViewHolder.elementCnNameIcon!!.setBackgroundResource(R.drawable.element_cn_image)
        } else if (mElements[position].id == "116") {
            elementsViewHolder.elementCnNameView!!.visibility = View.GONE
            elementsViewHolder.elementCnNameIcon!!.visibility = View.VISIBLE
            elementsViewHolder.elementCnNameIcon!!.setBackgroundResource(R.drawable.element_lv_image)
        } else if (mElements[position].id == "118") {
            elementsViewHolder.elementCnNameView!!.visibility = View.GONE
            elementsViewHolder.elementCnNameIcon!!.visibility = View.VISIBLE
            elementsViewHolder.elementCnNameIcon!!.setBackgroundResource(R.drawable.element_og_image)
        } else {
            elementsViewHolder.elementCnNameView!!.visibility = View.VISIBLE
            elementsViewHolder.elementCnNameIcon!!.visibility = View.GONE
            elementsViewHolder.elementCnNameView!!.text = mElements[position].cnName
        }
        elementsViewHolder.elementIdView!!.text = mElements[position].id
        elementsViewHolder.elementEnNameView!!.text = mElements[position].enName
        elementsViewHolder.elementEnName1View!!.text = mElements[position].enName_1
        elementsViewHolder.elementWeightView!!.text = mElements[position].weight
        // Only rows with a non-empty enName respond to touch; the else branch clears the listener
        // so a recycled holder does not keep a listener from an earlier row.
        if (!TextUtils.isEmpty(mElements[position].enName)) {
            elementsViewHolder.elementRoot!!.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    // Returning true consumes every event, so the row receives the whole gesture.
                    // A tap gives DOWN, which applies the pressed colour ElementsManager derives
                    // from bg_color, then UP, which restores bgColor and fires the click.
                    when (event!!.action) {
                        MotionEvent.ACTION_DOWN -> {
                                elementsViewHolder.elementRoot!!.setBackgroundColor(Color.parseColor(ElementsManager.getInstance().getElementViewPressColor(mElements[position].bg_color)))
                            }
                            MotionEvent.ACTION_UP -> {
                                elementsViewHolder.elementRoot!!.setBackgroundColor(bgColor)
                                if (!TextUtils.isEmpty(mElements[position].enName) && onItemClickListener != null) {
                                    onItemClickListener!!.onClick(mElements[position])
                                }
                            }
                            // Cancel restores the colour without reporting a click.
                            MotionEvent.ACTION_CANCEL -> {
                                elementsViewHolder.elementRoot!!.setBackgroundColor(bgColor)
                            }
                        }
                        return true
                    }
                })
        } else {
            elementsViewHolder.elementRoot!!.setOnTouchListener(null)
        }
    }

    /**
     * The view type is ignored, so all rows share one layout; attachToRoot is false because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, p1: Int): ElementsViewHolder {
        val binding = ElementsAdapterLayoutBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ElementsViewHolder(binding)
    }

}
