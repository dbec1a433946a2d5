/*
 * Wraps a PopupWindow holding a menu of conversion buttons and a copy button, and reports each
 * choice to one listener as an integer action code. Each button handler calls the listener with
 * its code and then dismisses the popup. Because the dismiss listener also reports DISMISS, a
 * button tap produces two callbacks: the button's code first, then DISMISS. The listener is read
 * when a click happens, so it can be set any time after construction.
 */
package ej.easyjoy.system

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.wxpay.cn.databinding.SystemMorePopupLayoutBinding

class SystemMorePopup(private val mContext: Context) {
    private var popupWindow: PopupWindow? = null
    private var onItemClickListener: OnItemClickListener? = null
    lateinit var binding : SystemMorePopupLayoutBinding
    companion object {
        /**
         * Action codes passed to OnItemClickListener.onClick. DISMISS arrives on every close,
         * whether from a button, an outside tap or dismissPopup.
         */
        const val DISMISS = 0
        const val COPY = 1
        const val SYSTEM_H = 2
        const val SYSTEM_D = 3
        const val SYSTEM_O = 4
        const val SYSTEM_B = 5
    }
    init {
        init()
    }
    private fun init() {
        binding = SystemMorePopupLayoutBinding.inflate(LayoutInflater.from(mContext), null, false)
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.contentView = binding.root
        // Outside-touchable plus focusable lets a tap outside or the back key close the popup,
        // which also sends DISMISS.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.setOnDismissListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onClick(DISMISS)
            }
        }
        binding.convertHButton.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onClick(SYSTEM_H)
            }
            // Dismissing only after notifying keeps the order fixed: the listener sees SYSTEM_H
            // before DISMISS.
            popupWindow!!.dismiss()
        }
        binding.convertDButton.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onClick(SYSTEM_D)
            }
            popupWindow!!.dismiss()
        }
        binding.convertOButton.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onClick(SYSTEM_O)
            }
            popupWindow!!.dismiss()
        }
        binding.convertBButton.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onClick(SYSTEM_B)
            }
            popupWindow!!.dismiss()
        }
        binding.copyButton.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onClick(COPY)
            }
            popupWindow!!.dismiss()
        }
    }

    fun dismissPopup() {
        popupWindow?.dismiss()
    }

    /**
     * Only one listener is held, and a new call replaces the previous one.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun showAsDropDown(view: View) {
        // Shifts the popup right by a quarter of the anchor's width, so a 200 px wide anchor gives
        // a 50 px offset.
        popupWindow?.showAsDropDown(view, view.width / 4, Tools.dip2px(mContext, 0))
    }

    interface OnItemClickListener {
        fun onClick(action: Int)
    }
}
