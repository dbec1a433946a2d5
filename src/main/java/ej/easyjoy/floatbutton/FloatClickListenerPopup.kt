/*
 * Shows an anchored popup of eight action buttons and forwards each tap to one registered listener
 * as the button's label plus a fixed index. The view and window are built once in the constructor.
 * A caller sets the listener and click type, calls showAsDropDown, and later calls dismiss.
 */
package ej.easyjoy.floatbutton

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.databinding.PopupFloatClickListenerLayoutBinding

class FloatClickListenerPopup(private val mContext: Context) {
    private var onMenuItemClickListener: OnMenuItemClickListener? = null
    private var popupWindow: PopupWindow? = null
    lateinit var binding: PopupFloatClickListenerLayoutBinding
    private var clickType = 0   //0:long_press 1:simple_click

    init {
        init()
    }

    /**
     * Compares value with the setting stored under the long-press key when clickType is 0, and
     * under the simple-click key for any other clickType.
     */
    private fun checkSameClick(value: Int): Boolean {
        return if (clickType == 0) {
            value == DataShare.getValue("float_button_click_long_listener_key")
        } else {
            value == DataShare.getValue("float_button_click_simple_listener_key")
        }
    }

    private fun init() {
        binding = PopupFloatClickListenerLayoutBinding.inflate(LayoutInflater.from(mContext), null, false)
        popupWindow = PopupWindow(binding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        popupWindow?.contentView = binding.root
        // Outside-touchable plus focusable lets a tap outside the popup dismiss it and gives the
        // popup key input such as Back.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true

        // Indices 0 to 7 follow the button order below, and each tap also passes the label text;
        // taps do nothing until a listener is set.
        binding.menuButton.setOnClickListener{
            onMenuItemClickListener?.onItemClick(binding.menuButton.text.toString(), 0)
        }
        binding.homeButton.setOnClickListener{
            onMenuItemClickListener?.onItemClick(binding.homeButton.text.toString(), 1)
        }
        binding.backButton.setOnClickListener{
            onMenuItemClickListener?.onItemClick(binding.backButton.text.toString(), 2)
        }
        binding.taskButton.setOnClickListener{
            onMenuItemClickListener?.onItemClick(binding.taskButton.text.toString(), 3)
        }
        binding.lockButton.setOnClickListener{
            onMenuItemClickListener?.onItemClick(binding.lockButton.text.toString(), 4)
        }
        binding.flashlightButton.setOnClickListener{
            onMenuItemClickListener?.onItemClick(binding.flashlightButton.text.toString(), 5)
        }
        binding.screenshotButton.setOnClickListener{
            onMenuItemClickListener?.onItemClick(binding.screenshotButton.text.toString(), 6)
        }
        binding.volumeButton.setOnClickListener{
            onMenuItemClickListener?.onItemClick(binding.volumeButton.text.toString(), 7)
        }
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    fun setClickType(clickType: Int) {
        this.clickType = clickType
    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    fun showAsDropDown(view: View) {
        // Places the popup under the anchor with no horizontal shift and 10 pixels lower.
        popupWindow?.showAsDropDown(view, 0, 10)
    }

    /**
     * item is the tapped button's displayed text and index is its fixed position from 0 to 7.
     */
    interface OnMenuItemClickListener {
        fun onItemClick(item: String?, index: Int)
    }
}
