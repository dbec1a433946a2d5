/*
 * Shows a small popup with copy and convert buttons below an anchor view and reports the user's
 * choice as an integer code through one listener. The window is built once in the constructor.
 * Each button reports its code and then dismisses the window, which fires the dismiss listener, so
 * the listener receives DISMISS after COPY or CONVERT and also when the user taps outside.
 */
package ej.easyjoy.calculator

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.wxpay.cn.databinding.CalNumMorePopupLayoutBinding

class CalNumMorePopup constructor(context: Context) {
    private var mContext: Context = context
    private var popupWindow: PopupWindow? = null
    private var onItemClickListener: OnItemClickListener? = null

    lateinit var binding: CalNumMorePopupLayoutBinding

    companion object {
        /**
         * Codes passed to OnItemClickListener.onClick.
         */
        const val DISMISS = 0
        const val COPY = 1
        const val CONVERT = 2
    }

    init {
        init()
    }

    private fun init() {
        binding = CalNumMorePopupLayoutBinding.inflate(LayoutInflater.from(mContext), null, false)
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.contentView = binding.root

        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true

        // Runs on every close, whether from a button below, from dismissPopup, or from an outside
        // touch.
        popupWindow!!.setOnDismissListener {
            onItemClickListener?.onClick(DISMISS)
        }

        binding.convertButton.setOnClickListener {
            onItemClickListener?.onClick(CONVERT)
            popupWindow!!.dismiss()
        }

        binding.copyButton.setOnClickListener {
            Log.e("999999", "copyButton onClick")
            onItemClickListener?.onClick(COPY)
            popupWindow!!.dismiss()
        }

    }

    fun dismissPopup() {
        popupWindow?.dismiss()
    }

    /**
     * Only one listener is held; a new one replaces the old, and clicks before any is set are
     * ignored.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Shifts the popup right by a quarter of the anchor's width, e.g. 40px for a 160px anchor,
     * with no vertical shift.
     */
    fun showAsDropDown(view: View) {
        popupWindow?.showAsDropDown(
            view,
            view.width / 4,
            Tools.dip2px(mContext, 0)
        )
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }
}
