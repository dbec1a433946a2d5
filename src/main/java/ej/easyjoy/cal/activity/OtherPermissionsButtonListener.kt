/*
 * Opens the permission screen when a permission tips dialog button is clicked, unless the click
 * only dismissed the dialog.
 */
package ej.easyjoy.cal.activity

import ej.easyjoy.permission.PermissionCheckUtils
import ej.easyjoy.permission.PermissionTipsFragment

class OtherPermissionsButtonListener(private val activity: MainActivity) : PermissionTipsFragment.OnDialogButtonClickListener {

    override fun onClick(isDialogDismiss: Boolean) {
        if (!isDialogDismiss) {
            PermissionCheckUtils.startPermissionActivity(activity)
        }
    }
}
