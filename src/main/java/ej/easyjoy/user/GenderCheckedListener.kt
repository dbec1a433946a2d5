/*
 * Maps the radio selection to user.sex: the male button gives 1 and any other checked id gives 0.
 * A change is reported only when the stored value differs.
 */
package ej.easyjoy.user

import android.widget.RadioGroup
import ej.easyjoy.wxpay.cn.R

class GenderCheckedListener(activity: UserInfoActivity) : RadioGroup.OnCheckedChangeListener {
    private var activity : UserInfoActivity = activity

    override fun onCheckedChanged(radioGroup: RadioGroup?, radioId: Int) {
        if (radioId == R.id.male_button) {
            if (activity.user != null) {
                // A null sex always counts as a change, so the first selection triggers onChange.
                if (activity.user!!.sex == null || activity.user!!.sex != 1) {
                    activity.userInfoChangeListener?.onChange()
                    activity.user!!.sex = 1
                }
            }
        } else {
            if (activity.user != null) {
                if (activity.user!!.sex == null || activity.user!!.sex != 0) {
                    activity.user!!.sex = 0
                    activity.userInfoChangeListener?.onChange()
                }
            }
        }
    }
}
