/*
 * Opens a blood-type picker seeded with the stored type, and on confirm updates the label,
 * notifies the change listener and stores the type on the user.
 */
package ej.easyjoy.user

import android.text.TextUtils
import android.view.View

class BloodClickListener(private val activity: UserInfoActivity): View.OnClickListener {
    override fun onClick(v: View) {
        val bloodChooseDialogFragment = BloodChooseDialogFragment()
        if (!TextUtils.isEmpty(activity.user!!.bloodType)) {
            bloodChooseDialogFragment.setUserBloodType(activity.user!!.bloodType!!)
        }
        bloodChooseDialogFragment.setOnConfirmListener(object : BloodChooseDialogFragment.OnConfirmListener {
            override fun onConfirm(bloodType: String) {
                // Only the label gets the 型 suffix: a choice of "A" shows "A型" while
                // user.bloodType stays "A".
                activity.binding.bloodTypeView.text = "${bloodType}型"
                activity.userInfoChangeListener?.onChange()
                activity.user!!.bloodType = bloodType
            }
        })
        bloodChooseDialogFragment.show(activity.supportFragmentManager, "birthday")
    }
}
