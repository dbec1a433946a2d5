/*
 * Shows a list of string options in a popup anchored to a view, and reports which row was tapped.
 * The constructor calls init(), which inflates the binding, wraps it in a PopupWindow, builds the
 * adapter with the normal and unable indexes, and submits the data. A row tap goes from the
 * adapter's listener to the outer OnMenuItemClickListener, and then the popup dismisses itself.
 * showAtLocation measures the content and places it against the anchor's right edge.
 */
package ej.easyjoy.screenrecording

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.AdapterPopupWindowScreenRecordingSettingsBinding
import ej.easyjoy.wxpay.cn.databinding.PopupWindowScreenRecordingSettingsBinding

/**
 * The indexes are handed to the adapter once, inside init(), so changing them after construction
 * has no effect on the rows.
 */
class ScreenRecordingSettingsPopupWindow @JvmOverloads constructor(
    private val mContext: Context,
    private val mData: List<String>,
    private var normalIndex: Int?,
    private var mUnableIndex: Int? = null
    ) {

    /**
     * This is always assigned by the time construction finishes, because the init block calls
     * init().
     */
    lateinit var binding: PopupWindowScreenRecordingSettingsBinding
    /**
     * Kotlin runs property initializers and init blocks in the order they appear, so these
     * declarations must stay above the init block. Otherwise the "= null" initializer would run
     * after init() and wipe the popup.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * The adapter callback reads this only when a row is clicked, so it may be set at any time
     * after construction.
     */
    private var onMenuItemClickListener: OnMenuItemClickListener? = null

    init {
        init()
    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    private fun init() {
        binding = PopupWindowScreenRecordingSettingsBinding.inflate(LayoutInflater.from(mContext), null, false)
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.contentView = binding.root
        popupWindow?.isOutsideTouchable = true
        // With both flags set, a tap outside the popup closes it.
        popupWindow?.isFocusable = true
        val adapter = ScreenRecordingSettingsAdapter()
        adapter.setNormalIndex(normalIndex)
        adapter.setUnableIndex(mUnableIndex)
        adapter.setOnItemClickListener(object : ScreenRecordingSettingsAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The outer listener runs before dismiss(), so it sees the popup still showing.
                onMenuItemClickListener?.onItemClick(position)
                popupWindow?.dismiss()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // Nothing is submitted for an empty list, so the list simply stays empty.
        if (mData.isNotEmpty()) {
            adapter.submitList(mData)
        }
    }

    fun showAtLocation(view: View) {
        // 与锚点控件右对齐，显示在其垂直中线位置
        binding.rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Example: the anchor is at x=100 with width 200 and the popup is 150 wide, so x = 100 +
        // 200 - 150 = 150 and the right edges line up. The popup's top sits at the anchor's
        // vertical midpoint.
        popupWindow?.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.width - binding.rootView.measuredWidth, location[1] + view.height / 2)
    }

    interface OnMenuItemClickListener {
        fun onItemClick(type: Int)
    }

    /**
     * Both callbacks compare by string equality, so two equal labels count as the same item.
     */
    class ScreenRecordingSettingsAdapter : ListAdapter<String, ScreenRecordingSettingsAdapter.ScreenRecordingViewHolder>(
        object: DiffUtil.ItemCallback<String>(){
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

        }
    ) {
        private var onItemClickListener: OnItemClickListener? = null
        private var normalIndex: Int? = null
        private var unableIndex: Int? = null

        fun setNormalIndex(normalIndex: Int?) {
            this.normalIndex = normalIndex
        }

        fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
            this.onItemClickListener = onItemClickListener
        }

        fun setUnableIndex(unableIndex: Int?) {
            this.unableIndex = unableIndex
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenRecordingViewHolder {
            return ScreenRecordingViewHolder(AdapterPopupWindowScreenRecordingSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ScreenRecordingViewHolder, position: Int) {
            // A row is unable only when an unable index is set and matches this row. A null normal
            // index counts every row as normal.
            val isUnable = unableIndex != null && position == unableIndex
            val isNormal = normalIndex == null || normalIndex == position
            holder.bind(getItem(position), isUnable, isNormal)
            // The click listener is set on every bind and captures the position that was bound at
            // that moment.
            holder.binding.rootView.setOnClickListener {
                onItemClickListener?.onItemClick(position)
            }
            // Only the last row hides its divider, so no line is drawn below the list.
            if (position == currentList.size - 1) {
                holder.binding.dividerView.visibility = View.GONE
            } else {
                holder.binding.dividerView.visibility = View.VISIBLE
            }
        }

        class ScreenRecordingViewHolder(var binding: AdapterPopupWindowScreenRecordingSettingsBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(name: String, isUnable: Boolean, isNormal: Boolean) {
                // Unable rows use the dark text colour and all other rows use the light one.
                if (isUnable) {
                    binding.nameView.setTextColor(binding.rootView.context.resources.getColor(R.color.main_text_dark_color_1))
                } else {
                    binding.nameView.setTextColor(binding.rootView.context.resources.getColor(R.color.main_text_light_color))
                }
                binding.nameView.text = name
            }
        }

        interface OnItemClickListener {
            fun onItemClick(type: Int)
        }
    }
}
