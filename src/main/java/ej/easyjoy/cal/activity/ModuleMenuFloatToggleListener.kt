/*
 * Closes the popup and flips the float switch, which triggers the checked-change listener set on
 * that switch.
 */
package ej.easyjoy.cal.activity

import android.view.View

class ModuleMenuFloatToggleListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.moduleMenuPop!!.dismiss()
        activity.moduleMenuBinding!!.floatSwitch.isChecked = !activity.moduleMenuBinding!!.floatSwitch.isChecked
    }
}
