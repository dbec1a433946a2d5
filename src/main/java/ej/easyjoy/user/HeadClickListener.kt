/*
 * Starts a head image change, first making sure that permission to write to external storage is
 * held. If it is already granted, changeHead runs at once. Otherwise a tips dialog is shown, and
 * only its request callback asks the system through XXPermissions. After that, changeHead runs
 * only when every requested permission was granted.
 */
package ej.easyjoy.user

import android.Manifest
import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import ej.easyjoy.permission.SensitivePermissionsTipsDialogFragment

class HeadClickListener(activity : UserInfoActivity) : View.OnClickListener {
    private var activity = activity

    override fun onClick(view: View?) {
        // The permission state is checked on each click, so a permission granted in settings takes
        // effect on the next click.
        if (!XXPermissions.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            SensitivePermissionsTipsDialogFragment.showPermissionTipsDialog(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                null,
                object : SensitivePermissionsTipsDialogFragment.OnPermissionRequest {
                    override fun onRequest() {
                        XXPermissions.with(activity)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: List<String?>, all: Boolean) {
                                    // all is false when only part of the request was granted; then
                                    // nothing happens and the user must click again.
                                    if (all) {
                                        activity.changeHead()
                                    }
                                }
                                // Only a permanent denial (never is true) leads to the startPermissionActivity call
                                // with the same permission. A plain denial does nothing.
                                override fun onDenied(permissions: List<String?>, never: Boolean) {
                                    if (never) {
                                        XXPermissions.startPermissionActivity(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    }
                                }
                            })
                    }

                })

        } else {
            activity.changeHead()
        }
    }
}
