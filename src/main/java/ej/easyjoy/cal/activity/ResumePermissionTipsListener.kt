/*
 * Confirming the tips dialog sends the user to the permission screen through PermissionCheckUtils.
 */
package ej.easyjoy.cal.activity

import ej.easyjoy.permission.PermissionCheckUtils
import ej.easyjoy.user.TipsDialogFragment

class ResumePermissionTipsListener(private val activity: MainActivity) : TipsDialogFragment.OnConfirmClickListener {
    override fun onClick() {
        PermissionCheckUtils.startPermissionActivity(activity)
    }
}
