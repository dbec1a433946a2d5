/*
 * Handles the confirm button of the non-VIP tips dialog. With no stored user token it opens
 * sign-in for a result with request code 1; otherwise it opens the VIP page.
 */
package ej.easyjoy.vibrate_test

import android.content.Intent
import android.text.TextUtils
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.user.UserSignInActivity
import ej.easyjoy.user.UserVipActivity

class NoVipConfirmListener(private val fragment: VibrateTestFragment) : UserSettingsTipsDialogFragment.OnConfirmListener {
    override fun onConfirm() {
        // TextUtils.isEmpty treats both null and an empty string as no token.
        if (TextUtils.isEmpty(DataShare.getString("cal_user_token_key", ""))) {
            val intent = Intent(fragment.requireContext(), UserSignInActivity::class.java)
            fragment.startActivityForResult(intent, 1)
        } else {
            val intent = Intent(fragment.requireContext(), UserVipActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
