/*
 * Cancelling the tips dialog turns the stored float window state off.
 */
package ej.easyjoy.cal.activity

import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.user.TipsDialogFragment

class ResumeCancelListener : TipsDialogFragment.OnCancelClickListener {
    override fun onClick() {
        DataShare.putValue("state_float_open", 0)
    }
}
