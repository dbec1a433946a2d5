/*
 * Handles the confirm of the password-update dialog. It sends an update request built from the old
 * and new passwords through the activity on the IO dispatcher, then reports back on the main
 * thread. On a successful result it deletes the local user and user-goods rows for the stored
 * token, closes the dialog, clears the token and finishes the activity, so the user must log in
 * again.
 */
package ej.easyjoy.user

import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.user.weight.PasswordUpdateDialogFragment
import ej.easyjoy.vo.UpdatePasswordInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PasswordConfirmListener(private val activity: UserInfoActivity, private val passwordUpdateDialogFragment: PasswordUpdateDialogFragment) : PasswordUpdateDialogFragment.OnConfirmListener {

    override fun onClick(oldPassword: String?, password: String) {
        // verifyType is 0 when an old password is given and 1 when it is null or empty.
        var verifyType = 0
        if (TextUtils.isEmpty(oldPassword)) {
            verifyType = 1
        }
        //发起修改密码请求
        activity.showWaitDialog()
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // The new password is passed twice, as both the value and its confirmation.
            val result = activity.updatePassword(UpdatePasswordInfo(oldPassword, password, password, verifyType))
            if (result != null && result.result) {
                // Both deletions run on IO before the main-thread block clears the stored token,
                // so they still read the current token.
                activity.userViewModel!!.deleteUserByToken(DataShare.getString("cal_user_token_key", "")!!)
                activity.userViewModel!!.deleteUserGoodsByToken(DataShare.getString("cal_user_token_key", "")!!)
            }
            withContext(Dispatchers.Main) {
                activity.dismissWaitDialog()
                // A null result falls to the last branch; a false result shows the server's own
                // message.
                if (result != null) {
                    if (result.result) {
                        passwordUpdateDialogFragment.dismiss()
                        DataShare.putValue("cal_user_token_key", "")
                        Toast.makeText(activity, "密码修改成功，请重新登录", Toast.LENGTH_SHORT).show()
                        activity.finish()
                    } else {
                        Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(activity, "绑定失败", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }
}
