/*
 * Handles confirm on the members-only dialog: with no saved token under cal_user_token_key it
 * opens sign-in, otherwise the membership page.
 */
package ej.easyjoy.cal.activity.time_cal

import android.content.Intent
import android.text.TextUtils

import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.user.UserSignInActivity
import ej.easyjoy.user.UserVipActivity

class NoVipConfirmListener(private val owner: TimeBetweenFragment):
    UserSettingsTipsDialogFragment.OnConfirmListener {
    override fun onConfirm() {
        if (TextUtils.isEmpty(DataShare.getString("cal_user_token_key", ""))) {
            val intent = Intent(owner.requireContext(),  UserSignInActivity::class.java)
            // Started through the fragment with request code 1, so the sign-in result goes back to
            // the fragment.
            owner.startActivityForResult(intent, 1)
        } else {
            val intent = Intent(owner.requireContext(),  UserVipActivity::class.java)
            owner.startActivity(intent)
        }
    }
}
