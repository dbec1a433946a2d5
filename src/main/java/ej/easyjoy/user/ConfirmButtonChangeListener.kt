/*
 * Reacts to any edit by restyling the confirm button and setting isCanUpdate, which
 * ConfirmClickListener checks before it saves.
 */
package ej.easyjoy.user

import ej.easyjoy.wxpay.cn.R

class ConfirmButtonChangeListener(activity : UserInfoActivity) : UserInfoActivity.UserInfoChangeListener {

    private var activity = activity;

    override fun onChange() {
        activity.binding.confirmButton.setBackgroundResource(R.drawable.click_button_bg_18)
        activity.isCanUpdate = true
    }

}
