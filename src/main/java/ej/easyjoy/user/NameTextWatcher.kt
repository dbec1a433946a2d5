/*
 * Keeps user.name in step with the name field, signalling a change only when the text really
 * differs.
 */
package ej.easyjoy.user

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class NameTextWatcher(private val activity: UserInfoActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val user = activity.user ?: return
        // Empty text counts as a change only if a name is stored; for example, clearing "Li"
        // fires, but clearing an already empty name does not.
        if (if (!TextUtils.isEmpty(s)) {
                s.toString() != user.name
            } else {
                !TextUtils.isEmpty(user.name)
        }) {
            user.name = s.toString()
            activity.userInfoChangeListener?.onChange()
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
