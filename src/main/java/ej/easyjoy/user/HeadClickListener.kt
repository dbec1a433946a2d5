package ej.easyjoy.user

import android.Manifest
import android.content.Context
import android.view.View
import com.hjq.permissions.d_2
import com.hjq.permissions.i
import ej.easyjoy.permission.SensitivePermissionsTipsDialogFragment

class HeadClickListener(activity : UserInfoActivity) : View.OnClickListener {
    private var activity = activity

    override fun onClick(view: View?) {
        // When this check on WRITE_EXTERNAL_STORAGE fails, a tips dialog comes first. The
        // permission is requested only from its onRequest callback.
        if (!i.a(activity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            SensitivePermissionsTipsDialogFragment.showPermissionTipsDialog(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                null,
                object : SensitivePermissionsTipsDialogFragment.OnPermissionRequest {
                    override fun onRequest() {
                        i.c(activity)
                            .a(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .a(object : d_2 {
                                // changeHead runs only when every requested permission was
                                // granted. A partial grant does nothing.
                                override fun onGranted(permissions: List<String?>, all: Boolean) {
                                    if (all) {
                                        activity.changeHead()
                                    }
                                }
                                // Only a permanent denial (never is true) leads to the i.a call
                                // with the same permission. A plain denial does nothing.
                                override fun onDenied(permissions: List<String?>, never: Boolean) {
                                    if (never) {
                                        i.a(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    }
                                }
                            })
                    }

                })

        } else {
            // The check passed, so the head change starts at once.
            activity.changeHead()
        }
    }
}
