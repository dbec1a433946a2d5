/*
 * Handles the confirm click of the logout dialog. It checks that the password and reason fields
 * are filled, shows the fragment's wait dialog, then calls the fragment's logout with the stored
 * token on the IO dispatcher. On success it deletes the local user row for that token and clears
 * the stored token. It then returns to the main thread to dismiss the wait dialog, show the
 * resulting message and, only on success, finish the activity.
 */
package ej.easyjoy.user

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.databinding.FragmentUserLogoutDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogoutClickListener(private val binding: FragmentUserLogoutDialogBinding, private val fragment: UserLogoutDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each empty field stops the click with a toast before any request is sent; the password
        // is checked first, so with both fields empty only its prompt shows.
        if (TextUtils.isEmpty(binding.passwordView.text)) {
            Toast.makeText(fragment.requireContext(), "请输入密码", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(binding.reasonView.text)) {
            Toast.makeText(fragment.requireContext(), "请输入删除原因", Toast.LENGTH_SHORT).show()
            return
        }
        fragment.showWaitDialog()
        //发起注销请求
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // This default is used when logout returns null; a failed result replaces it only if
            // its message is non-empty.
            var message = "注销失败，请确认网络是否连接"
            val token = DataShare.getString("cal_user_token_key", "")
            val result = fragment.logout(token)
            if (result != null) {
                if (!result.success) {
                    if (!TextUtils.isEmpty(result.message)) {
                        message = result.message!!
                    }
                } else {
                    // Local data is removed only after the server reports success, so a failed or
                    // unreachable request leaves the stored token in place.
                    fragment.userViewModel!!.deleteUserByToken(token)
                    DataShare.putValue("cal_user_token_key", "")
                    message = "注销成功"
                }
            }
            // Dismissing the dialog, toasting and finishing must run on the main thread, hence the
            // switch back from IO.
            withContext(Dispatchers.Main) {
                fragment.dismissWaitDialog()
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
                if (result != null && result.success) {
                    fragment.requireActivity().finish()
                }
            }
        }

    }
}
