/*
 * Finishes the main activity when the user confirms the exit dialog.
 */
package ej.easyjoy.cal.activity

import ej.easyjoy.common.base.ExitDialogFragment

class ExitConfirmListener(private val activity: MainActivity) : ExitDialogFragment.OnConfirmListener {
    override fun onConfirm() {
        activity.finish()
    }
}
