/*
 * Shows a text tip in a PopupWindow that fits its content, takes focus and closes when the user
 * touches outside it. The layout is inflated once when the object is built, so setText works
 * before or after showAsDropDown.
 */
package ej.easyjoy.query

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.wxpay.cn.databinding.PopupAreaTipsLayoutBinding

class TipsPopup(private val mContext: Context) {
    private var popupWindow: PopupWindow? = null
    lateinit var binding: PopupAreaTipsLayoutBinding

    init {
        init()
    }

    private fun init() {
        binding = PopupAreaTipsLayoutBinding.inflate(LayoutInflater.from(mContext), null, false)

        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow!!.contentView = binding.root
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
    }

    fun dismissPopup() {
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
    }

    fun setText(text: String) {
        binding.tipsView.text = text
    }

    // Places the popup above the anchor view
    fun showAsDropDown(view: View) {
        if (popupWindow != null) {
            popupWindow!!.showAsDropDown(
                view,
                0,
                -(view.height + Tools.dip2px(mContext, 50))
            )
        }
    }
}
