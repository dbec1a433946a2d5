/*
 * Opens a birthday picker seeded with the stored birthday; on confirm the chosen time is
 * formatted, shown and saved on the activity's user after notifying the change listener.
 */
package ej.easyjoy.user

import android.text.TextUtils
import android.view.View

class BirthdayClickListener(private val activity: UserInfoActivity): View.OnClickListener {
    override fun onClick(v: View) {
        val birthdayChooseDialogFragment = BirthdayChooseDialogFragment()
        if (!TextUtils.isEmpty(activity.user!!.birthday)) {
            birthdayChooseDialogFragment.setBirthday(activity.user!!.birthday!!)
        }
        birthdayChooseDialogFragment.setOnConfirmListener(object : BirthdayChooseDialogFragment.OnConfirmListener {
            override fun onConfirm(birthdayTime: Long) {
                val birthday = activity.simpleDateFormat.format(birthdayTime)
                activity.binding.birthdayView.text = birthday
                // The listener runs before user.birthday is updated, so it sees the previous value
                // if it reads it.
                activity.userInfoChangeListener?.onChange()
                activity.user!!.birthday = birthday
            }
        })
        birthdayChooseDialogFragment.show(activity.supportFragmentManager, "birthday")
    }
}
