/*
 * Checks the three password fields on click. If they pass, it submits them through
 * activity.updatePassword on an IO coroutine and reports the outcome on the main thread. A true
 * result closes the screen, and a null response gets a generic failure toast. Any other response
 * shows the message the server sent back.
 */
package ej.easyjoy.user

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import ej.easyjoy.user.utils.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UpdatePasswordClickListener(private val activity: UpdatePasswordActivity, private val userToken: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The checks run in order and only the first failure is shown: an empty field, then
        // password2View's format, then a mismatch between the second and third fields.
        if (TextUtils.isEmpty(activity.binding.password1View.text.toString()) ||
                TextUtils.isEmpty(activity.binding.password2View.text.toString()) ||
                TextUtils.isEmpty(activity.binding.password3View.text.toString())) {
            Toast.makeText(activity, "密码不能为空", Toast.LENGTH_SHORT).show()
        }
        else if (activity.binding.password2View.text.toString().length < 6 || !StringUtils.isLetterDigit(activity.binding.password2View.text.toString())) {
            Toast.makeText(activity, "密码格式不正确", Toast.LENGTH_SHORT).show()
        }
        else if (activity.binding.password2View.text.toString() != activity.binding.password3View.text.toString()) {
            Toast.makeText(activity, "两次新密码输入不一致", Toast.LENGTH_SHORT).show()
        }
        else {
            // Tied to the activity's lifecycleScope, so the request and its toast are cancelled if
            // the activity is destroyed first.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val passwordInfoResponse = activity.updatePassword(userToken)
                withContext(Dispatchers.Main) {
                    // Only a result exactly equal to true counts as success. Any other non-null
                    // response falls through to the branch that shows its message.
                    if (passwordInfoResponse != null && passwordInfoResponse.result == true) {
                        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show()
                        activity.finish()
                    }
                    else if (passwordInfoResponse == null) {
                        Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        Toast.makeText(activity, passwordInfoResponse.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
