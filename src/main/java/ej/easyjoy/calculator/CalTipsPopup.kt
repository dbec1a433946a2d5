/*
 * Shows a tip text in a popup placed above an anchor view, with a light or dark look. The binding
 * and window are created in the constructor, so setText and setDark can be called before
 * showAsDropDown places the popup.
 */
package ej.easyjoy.calculator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.CalTipsPopupLayoutBinding

class CalTipsPopup constructor(context: Context) {
    private var mContext: Context = context
    private var popupWindow: PopupWindow? = null
    private var isDark = false

    lateinit var binding: CalTipsPopupLayoutBinding

    init {
        init()
    }

    private fun init() {
        binding = CalTipsPopupLayoutBinding.inflate(LayoutInflater.from(mContext), null, false)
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
        popupWindow?.dismiss()
    }

    /**
     * Changes both the background drawable and the text colour together so the text stays readable
     * on either background.
     */
    fun setDark(dark: Boolean) {
        if (dark) {
            binding.rootView.setBackgroundResource(R.drawable.cal_tips_popup_dark_bg)
            binding.calTipsView.setTextColor(mContext.resources.getColor(ej.easyjoy.common.R.color.white))
        } else {
            binding.rootView.setBackgroundResource(R.drawable.cal_tips_popup_bg)
            binding.calTipsView.setTextColor(mContext.resources.getColor(R.color.main_text_light_color))
        }

    }

    fun setText(text: String) {
        binding.calTipsView.setText(text)
    }

    /**
     * Centres a box 80dp wide on the anchor and lifts it by the anchor's height plus 80dp. For a
     * 200px anchor where dip2px gives 80, the x offset is 100 - 40 = 60.
     */
    fun showAsDropDown(view: View) {
        popupWindow?.showAsDropDown(
            view,
            view.width / 2 - Tools.dip2px(mContext, 80) / 2,
            -view.height - Tools.dip2px(mContext, 80)
        )
    }


}
