package ej.easyjoy.user

import android.widget.Toast
import ej.easyjoy.wxpay.cn.R
import kotlin.jvm.internal.Ref

/**
 * Only success clears isCanUpdate. After a failure the confirm button stays usable for another try.
 */
fun showUpdateResult(activity: UserInfoActivity, updateState: Ref.BooleanRef) {
    if (updateState.element) {
        Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show()
        activity.binding.confirmButton.setBackgroundResource(R.drawable.click_button_bg_17)
        activity.isCanUpdate = false
    } else {
        Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show()
        activity.binding.confirmButton.setBackgroundResource(R.drawable.click_button_bg_18)
    }
}
