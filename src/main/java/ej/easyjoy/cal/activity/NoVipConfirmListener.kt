/*
 * Routes a non-VIP user who confirms the tips dialog. Without a stored login token, it opens
 * sign-in with request code 1 so the activity sees the result; otherwise it opens the VIP screen.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.text.TextUtils
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.user.UserSignInActivity
import ej.easyjoy.user.UserVipActivity

class NoVipConfirmListener(private val activity: MainActivity) :
    UserSettingsTipsDialogFragment.OnConfirmListener {
    override fun onConfirm() {
        // The empty default means a missing token counts as signed out.
        val token = DataShare.getString("cal_user_token_key", "")
        if (TextUtils.isEmpty(token)) {
            val intent = Intent(activity, UserSignInActivity::class.java)
            activity.startActivityForResult(intent, 1)
        } else {
            val intent = Intent(activity, UserVipActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
