/*
 * Checks the account off the main thread, then either opens a dialog for completing the account or
 * moves on to the phone, email or password screen chosen by state. Confirming the dialog sends the
 * phone and password on the IO dispatcher. A returned token replaces the stored user token, after
 * local user and goods rows for the old token are deleted, and the user is then reloaded with the
 * new token. Each path ends on the main thread by dismissing the wait dialog and showing a toast.
 */
package ej.easyjoy.user

import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.net.NetManager
import ej.easyjoy.user.weight.AccountCompleteDialogFragment
import ej.easyjoy.vo.AccountCompleteInfo
import ej.easyjoy.vo.AccountCompleteResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * state picks the follow-up when the account needs no completing: 0 binds a phone, 1 binds an
 * email, 2 opens the password view, and any other value does nothing.
 */
fun UserInfoActivity.checkAccountCompleted(state: Int){
    val activity = this
    lifecycleScope.launch(Dispatchers.Default) {
        val result = checkAccountPassword()
        withContext(Dispatchers.Main) {
            dismissWaitDialog()
            // A null result from checkAccountPassword gets the network-error toast.
            if (result != null) {
                if (result.result.isEmpty()) {
                    val dialog = AccountCompleteDialogFragment()
                    // TextUtils.isEmpty is also true for null, so the !! below runs only on a
                    // non-empty account, which fills in the dialog's phone field.
                    if (!TextUtils.isEmpty(result.result.account)) {
                        dialog.setTelephone(result.result.account!!)
                    }
                    dialog.setOnConfirmListener(object : AccountCompleteDialogFragment.OnConfirmListener{
                        override fun onConfirm(tel: String, password: String) {
                            activity.showWaitDialog()
                            activity.lifecycleScope.launch(Dispatchers.IO){
                                var body: AccountCompleteResult? = null
                                var failed = false
                                try {
                                    // The same password goes into both password fields of
                                    // AccountCompleteInfo.
                                    val execute = NetManager.getUserHttpService().importAccountPassword(GlobalInfoManager.getInstance().getGlobalParams(activity),
                                        DataShare.getString("cal_user_token_key", ""), AccountCompleteInfo(
                                            tel,
                                            password,
                                            password
                                        )
                                    ).execute()
                                    // Any exception leaves body null and is reported as a
                                    // network error below.
                                    body = execute.body()
                                } catch (e: Exception) {
                                    Log.e("UserInfoActivity", "account complete request failed", e)
                                    failed = true
                                }
                                // Only a body with a non-empty token changes local data; every
                                // other outcome leaves the stored token as it was.
                                if (body != null && !TextUtils.isEmpty(body.result.token)) {
                                    // Rows are deleted by the old token, read here before the put
                                    // below overwrites it; swapping the order would delete rows
                                    // keyed by the new token instead.
                                    userViewModel!!.deleteUserByToken(DataShare.getString("cal_user_token_key", ""))
                                    userViewModel!!.deleteUserGoodsByToken(DataShare.getString("cal_user_token_key", ""))
                                    DataShare.putValue("cal_user_token_key", body.result.token)
                                    checkUserFormWeb(body.result.token)
                                }
                                withContext(Dispatchers.Main){
                                    activity.dismissWaitDialog()
                                    // There are three outcomes. A body with an empty token shows
                                    // the server's message and keeps the dialog open. A null body
                                    // after an exception shows the network error. A null body
                                    // without an exception, as when the response carries no body,
                                    // asks the user to check the phone number and password.
                                    if (body!=null){
                                        if (TextUtils.isEmpty(body.result.token)){
                                            Toast.makeText(activity, body.message, Toast.LENGTH_SHORT).show()
                                        }else {
                                            // The dialog closes only on success, so a failed
                                            // attempt can be retried from it.
                                            dialog.dismiss()
                                            Toast.makeText(activity, "已完善账号", Toast.LENGTH_SHORT).show()
                                        }
                                    }else if (failed){
                                        Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show()
                                    }else{
                                        Toast.makeText(activity, "请确认手机号或密码是否正确", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        }
                    })
                    dialog.show(supportFragmentManager, "account_complete")
                } else {
                    when (state) {
                        0 -> {
                            bindTel()
                        }
                        1 -> {
                            bindEmail()
                        }
                        2 -> {
                            showUpdatePasswordView()
                        }
                    }
                }

            } else {
                Toast.makeText(activity, "网络异常", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
