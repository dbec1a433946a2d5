/*
 * Builds its menu in code as a vertical column of text rows; a tap on a row dismisses the popup
 * and then reports that row's menu id. Because it is focusable and touchable outside, the popup
 * closes on a touch outside it.
 */
package ej.easyjoy.user.weight

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/** The profile's more menu: change the password (2) and delete the account (1). */
class UserInfoPopupWindow(context: Context) : PopupWindow(context) {
    private var onMenuItemClickListener: OnMenuItemClickListener? = null

    interface OnMenuItemClickListener {
        fun onItemClick(menuId: Int)
    }

    init {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val density = context.resources.displayMetrics.density
        // List order is display order: id 2 is the top row and id 1 the bottom.
        for ((menuId, text) in listOf(2 to "修改密码", 1 to "注销账号")) {
            val item = TextView(context)
            item.text = text
            item.gravity = Gravity.CENTER_VERTICAL
            // Sizes are in dp converted by density: at density 3 a row is at least 144 px tall,
            // with 48 px side padding.
            item.minHeight = (48 * density).toInt()
            item.setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
            item.setOnClickListener {
                dismiss()
                onMenuItemClickListener?.onItemClick(menuId)
            }
            layout.addView(item)
        }
        contentView = layout
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // -0x1 is opaque white.
        setBackgroundDrawable(ColorDrawable(-0x1))
        isFocusable = true
        isOutsideTouchable = true
    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }
}
