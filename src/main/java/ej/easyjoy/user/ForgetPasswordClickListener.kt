/*
 * Opens ForgetPasswordActivity with request code 9. UpdatePasswordActivity.onActivityResult checks
 * for that code and closes itself on RESULT_OK.
 */
package ej.easyjoy.user

import android.content.Intent
import android.view.View

internal class ForgetPasswordClickListener(private val activity: UpdatePasswordActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, ForgetPasswordActivity::class.java)
        activity.startActivityForResult(intent, 9)
    }
}
