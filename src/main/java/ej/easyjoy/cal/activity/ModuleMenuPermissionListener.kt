/*
 * Closes the module popup menu and opens the permission screen through PermissionCheckUtils.
 */
package ej.easyjoy.cal.activity

import android.view.View
import ej.easyjoy.permission.PermissionCheckUtils

class ModuleMenuPermissionListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.moduleMenuPop!!.dismiss()
        PermissionCheckUtils.startPermissionActivity(activity)
    }
}
