/*
 * Builds the module menu through initModuleMenu, then shows the popup below the clicked title bar
 * view.
 */
package ej.easyjoy.cal.activity

import android.view.View

class TitleBarMenuClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.initModuleMenu()
        activity.moduleMenuPop!!.showAsDropDown(v)
    }
}
