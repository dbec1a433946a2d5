/*
 * Closes the activity when its view is clicked.
 */
package ej.easyjoy.user

import android.view.View

class FinishClickListener(activity: UserInfoActivity) : View.OnClickListener {
    private var activity = activity
    override fun onClick(view: View?) {
        activity.finish()
    }
}
