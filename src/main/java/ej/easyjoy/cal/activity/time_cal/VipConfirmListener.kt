/*
 * Handles confirmation of the membership prompt by checking the stored user token. If the token is
 * empty, the user is sent to sign in, started for a result with request code 1; otherwise they go
 * straight to the membership screen.
 */
package ej.easyjoy.cal.activity.time_cal

import android.content.Intent
import android.text.TextUtils

import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.user.UserSignInActivity
import ej.easyjoy.user.UserVipActivity

class VipConfirmListener(private val owner : TimeGetFragment) : UserSettingsTipsDialogFragment.OnConfirmListener{
    override fun onConfirm() {
        val token: String = DataShare.getString("cal_user_token_key", "")
        if (TextUtils.isEmpty(token)) {
            val intent = Intent(owner.requireContext(), UserSignInActivity::class.java)
            owner.startActivityForResult(intent, 1)
        } else {
            val intent = Intent(owner.requireContext(), UserVipActivity::class.java)
            owner.startActivity(intent)
        }
    }

}
