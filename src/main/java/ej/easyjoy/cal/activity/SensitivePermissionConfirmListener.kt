/*
 * On confirmation, requests the given permissions through XXPermissions and calls onRequest on the
 * supplied callback when the request ends in one of two ways.
 */
package ej.easyjoy.cal.activity

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import ej.easyjoy.server.SensitivePermissionsDialogFragment
import java.util.ArrayList

class SensitivePermissionConfirmListener(private val activity: MainActivity, private val customPermissions: ArrayList<String>, private val onPermissionRequest: MainActivity.OnPermissionRequest) : SensitivePermissionsDialogFragment.OnConfirmClickListener {

    override fun onConfirm() {
        XXPermissions.with(activity)
                .permission(customPermissions)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                        // A denial calls back only when every requested permission was refused and
                        // marked never to ask again. For example, 2 of 2 denied with never true
                        // calls back, while 1 of 2 denied does not.
                        if (!permissions.isNullOrEmpty() && permissions!!.size == customPermissions.size && never) {
                            onPermissionRequest.onRequest()
                        }
                    }

                    // Any grant calls back, even a partial one.
                    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                        onPermissionRequest.onRequest()
                    }
                })
    }
}
