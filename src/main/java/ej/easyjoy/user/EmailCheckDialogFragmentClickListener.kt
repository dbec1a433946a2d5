/*
 * Handles clicks on the confirm button of an email check dialog in two stages, keeping all state
 * on the fragment. The first click asks the user HTTP service to check the stored email, showing a
 * wait dialog while the request runs on the IO dispatcher inside the fragment's lifecycleScope. A
 * true result rewrites the dialog's title, message and button and sets isLastCheck, so the next
 * click reports the email through onConfirmListener and closes. A failed HTTP status, a false
 * result or any exception closes the dialog with a failure toast instead.
 */
package ej.easyjoy.user

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.net.NetManager
import ej.easyjoy.vo.EmailCheckInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmailCheckDialogFragmentClickListener(val fragment: EmailCheckDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Once the verification mail has been sent, the button only confirms and closes
        if (fragment.isLastCheck) {
            fragment.onConfirmListener?.onConfirm(fragment.user?.email)
            fragment.dismiss()
            return
        }
        // isChecking blocks a second request while one is already running, since a repeated click
        // would otherwise launch another network call.
        if (!fragment.isChecking) {
            fragment.showWaitDialog()
            fragment.isChecking = true
            // execute() is a blocking Retrofit call, so the work runs on IO; lifecycleScope ties
            // the coroutine to the fragment's lifecycle.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val globalParams = GlobalInfoManager.getInstance().getGlobalParams(fragment.requireContext())
                    // fragment.user must be set before the first click, because the !! throws
                    // otherwise and the exception falls into the catch branch.
                    val response = NetManager.getUserHttpService().userEmailCheck(globalParams, EmailCheckInfo(fragment.user!!.email, "email")).execute()
                    Log.e("999999", "response=" + response.body())
                    // Views and toasts must be touched on the main thread, so every result branch
                    // switches back to Main first.
                    withContext(Dispatchers.Main) {
                        fragment.dismissWaitDialog()
                        if (response.isSuccessful) {
                            val data = response.body()!!
                            // A successful HTTP status alone is not enough; the body's result flag
                            // decides whether the mail step counts as done.
                            if (data.result) {
                                Log.e("999999", "email check=" + data)
                                fragment.binding.titleView.text = "提示"
                                fragment.binding.messageView.text = "我们已经向您的邮箱发送一封验证邮件，请您立即打开邮箱点击链接进行验证，验证后您就可以使用邮箱来找回密码了。"
                                fragment.binding.confirmButton.text = "确定"
                                // With this set, the next click takes the early-return branch at
                                // the top of onClick.
                                fragment.isLastCheck = true
                            } else {
                                fragment.dismiss()
                                Toast.makeText(fragment.requireContext(), "验证失败", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            fragment.dismiss()
                            Toast.makeText(fragment.requireContext(), "验证失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    Log.e("999999", "e=" + e.message)
                    // Network or parsing failures end the same way as a false result: wait dialog
                    // and dialog both dismissed, then a failure toast.
                    withContext(Dispatchers.Main) {
                        fragment.dismissWaitDialog()
                        fragment.dismiss()
                        Toast.makeText(fragment.requireContext(), "验证失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

}
