/*
 * Wraps a PopupWindow that lists the two plate modes. Tapping either button reports its position
 * to the registered listener, 0 for ordinary and 1 for diplomatic, and then closes the popup. The
 * listener has to be set before a button is tapped, because the click handlers dereference it with
 * !!.
 */
package ej.easyjoy.query

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import ej.easyjoy.wxpay.cn.databinding.PopupLicensePlateModelLayoutBinding

class LicensePlateModelPopup(private val mContext: Context) {
    private var popupWindow: PopupWindow? = null
    lateinit var binding: PopupLicensePlateModelLayoutBinding
    private var onItemClickListener: OnItemClickListener?=null

    init {
        init()
    }

    private fun init() {
        binding = PopupLicensePlateModelLayoutBinding.inflate(
                LayoutInflater.from(mContext), null, false
        )
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow!!.contentView = binding.root
        // Outside touches and focus let a tap elsewhere, or the back key, dismiss the popup.
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
        binding.normalButton.setOnClickListener {
            onItemClickListener!!.onItemClick(0)
            dismissPopup()
        }
        binding.diplomacyButton.setOnClickListener {
            onItemClickListener!!.onItemClick(1)
            dismissPopup()
        }
    }

    fun dismissPopup() {
        popupWindow?.dismiss()
    }

    // item点击回调接口
    interface OnItemClickListener {
        // 回调函数，获取点击item的下标
        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun showAsDropDown(view: View) {
        // Anchors the popup below the view, shifted 30 pixels to the right and not shifted
        // vertically.
        popupWindow?.showAsDropDown(view,  + 30, 0)
    }
}
