/*
 * Watches the nickname field, copies each real change into user.nickname and reports it through
 * the change listener.
 */
package ej.easyjoy.user

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class NicknameTextWatcher(activity: UserInfoActivity) : TextWatcher {
    private var activity : UserInfoActivity = activity

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (activity.user != null) {
            // A change counts when the text is non-empty and differs from the stored nickname, or
            // when it is empty while the stored one is not. For example, retyping the same name
            // does nothing.
            if (!(
                    (!TextUtils.isEmpty(s) && s.toString() != activity.user!!.nickname)
                            || (TextUtils.isEmpty(s) && !TextUtils.isEmpty(activity.user!!.nickname)))) {
                return
            }
            activity.userInfoChangeListener?.onChange()
            activity.user!!.nickname = s.toString()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
