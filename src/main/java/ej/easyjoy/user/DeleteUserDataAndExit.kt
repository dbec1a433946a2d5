/*
 * Deletes the stored user and goods for the saved token, then on the main thread shows a
 * password-changed notice, clears the token and closes the activity.
 */
package ej.easyjoy.user

import android.widget.Toast
import ej.easyjoy.cal.constant.DataShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteUserDataAndExit(activity: UserInfoActivity) {
    activity.userViewModel!!.deleteUserByToken(DataShare.getString("cal_user_token_key", "")!!)
    activity.userViewModel!!.deleteUserGoodsByToken(DataShare.getString("cal_user_token_key", "")!!)
    withContext(Dispatchers.Main) {
        Toast.makeText(activity, "密码修改成功，请重新登录", Toast.LENGTH_SHORT).show()
        DataShare.putValue("cal_user_token_key", "")
        activity.finish()
    }
}
