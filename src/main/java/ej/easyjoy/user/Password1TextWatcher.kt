/*
 * Attached to password1View in UpdatePasswordActivity.onCreate. As soon as the field holds text,
 * it gives the update button the click_button_bg_1 background. Clearing the field leaves the
 * background as it was.
 */
package ej.easyjoy.user

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import ej.easyjoy.wxpay.cn.R

internal class Password1TextWatcher(private val activity: UpdatePasswordActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!TextUtils.isEmpty(s)) {
            activity.binding.updateButton.setBackgroundResource(R.drawable.click_button_bg_1)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
