/*
 * Reacts to the float window switch. Non-VIP users cannot turn it on, and VIP users also need the
 * float permission. The resulting state is stored as state_float_open: 1 for on and 0 for off.
 */
package ej.easyjoy.cal.activity

import android.widget.CompoundButton
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.permission.PermissionActivity
import ej.easyjoy.permission.PermissionCheckUtils

class ModuleMenuFloatSwitchListener(val activity: MainActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!activity.isVip && isChecked) {
            activity.showNoVipView()
            // Unchecking the switch here fires this listener again with false, which stores 0 once
            // more and calls closeFloatWindow.
            activity.moduleMenuBinding!!.floatSwitch.isChecked = false
            DataShare.putValue("state_float_open", 0)
            return
        }
        if (isChecked) {
            if (PermissionCheckUtils.getFloatPermissionsComplete(activity)) {
                // Missing other permissions only bring up a dialog; the float window still opens.
                if (!PermissionActivity.getPermissionsComplete(activity)) {
                    activity.showOtherPermissionsDialog()
                }
                DataShare.putValue("state_float_open", 1)
                activity.showFloatWindow()
            } else {
                // Without float permission, the switch is reset and the permission dialog is
                // shown; the reset fires this listener again with false.
                activity.moduleMenuBinding!!.floatSwitch.isChecked = false
                activity.showPermissionDialog()
                DataShare.putValue("state_float_open", 0)
            }
        } else {
            DataShare.putValue("state_float_open", 0)
            activity.closeFloatWindow()
        }
    }
}
