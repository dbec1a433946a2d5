/*
 * Handles the email-verification button once. If emailCheck is 1, it reports that the email is
 * already verified. Otherwise it opens a non-cancelable EmailCheckDialogFragment for the user. The
 * button is hidden in both cases.
 */
package ej.easyjoy.user

import android.view.View
import android.widget.Toast

class EmailCheckClickListener(activity: UserInfoActivity) : View.OnClickListener {
    private var activity : UserInfoActivity = activity

    override fun onClick(view: View?) {
        if (!activity.isCheckEmail) {
            if (activity.user != null) {
                // The flag is set before either branch, so a second click does nothing unless the
                // activity clears it.
                activity.isCheckEmail = true
                if (activity.user!!.emailCheck == 1) {
                    activity.binding.emailCheckView.visibility = View.GONE
                    Toast.makeText(activity, "邮箱已验证", Toast.LENGTH_SHORT).show()
                    return
                }
                val emailCheckDialogFragment = EmailCheckDialogFragment()
                emailCheckDialogFragment.isCancelable = false
                emailCheckDialogFragment.setUser(activity.user!!)
                emailCheckDialogFragment.setOnConfirmListener(object : EmailCheckDialogFragment.OnConfirmClickListener {
                    override fun onConfirm(email: String?) {
                    }
                })
                emailCheckDialogFragment.show(activity.supportFragmentManager, "email_check")

                activity.binding.emailCheckView.visibility = View.GONE
            }
        }
    }
}
