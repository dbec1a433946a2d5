/*
 * PopupWindow, created focusable, bound to an Activity so it can adjust that activity's window
 * attributes. Before it closes, dismiss resets the window alpha to 1. showAsDropDown writes the
 * current attributes back unchanged, then shows the popup.
 */
package ej.easyjoy.titlebar

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

class CustomPopupWindow(private val activity: Activity, contentView: View, width: Int, height: Int) : PopupWindow(contentView, width, height, true)  {
    override fun dismiss() {
        val lp: WindowManager.LayoutParams = activity.window.attributes
        // An alpha of 1 makes the activity window fully opaque again, undoing any dimming set
        // while the popup was open.
        lp.alpha = 1f
        activity.window.attributes = lp
        super.dismiss()
    }

    override fun showAsDropDown(anchor: View? ) {
        val lp : WindowManager.LayoutParams = activity.window.attributes
        activity.window.attributes = lp
        super.showAsDropDown(anchor)
    }
}
