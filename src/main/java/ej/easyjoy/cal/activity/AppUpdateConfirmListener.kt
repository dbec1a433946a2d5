/*
 * Handles confirmation in the app update dialog: it clears the main screen's update tip and its
 * flag, starts the update through BaseUtils, and closes the dialog.
 */
package ej.easyjoy.cal.activity

import android.view.View
import android.widget.ImageView
import ej.easyjoy.utils.BaseUtils
import ej.easyjoy.user.AppUpdateDialogFragment
import ej.easyjoy.vo.AppUpdateResult
import ej.easyjoy.wxpay.cn.R

class AppUpdateConfirmListener(private val activity: MainActivity, private val appUpdateDialogFragment: AppUpdateDialogFragment, private val appUpdateResult: AppUpdateResult) : AppUpdateDialogFragment.OnConfirmListener {
    override fun onConfirm() {
        activity.isShowAppUpdateTipsView = false
        val mainAppUpdateTipsView = activity.findViewById<ImageView>(R.id.main_app_update_tips_view)
        mainAppUpdateTipsView.visibility = View.GONE
        BaseUtils.updateApp(activity)
        appUpdateDialogFragment.dismiss()
        // When the result's isUpdate flag is 1, the main activity finishes after the update
        // starts; with any other value the user stays in the app.
        if (appUpdateResult.isUpdate == 1) {
            activity.finish()
        }
    }
}
