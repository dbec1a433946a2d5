/*
 * Runs the activity's account-completion check with argument 0 on click, but only once a user is
 * loaded.
 */
package ej.easyjoy.user

import android.view.View

class AccountCheck0ClickListener(activity: UserInfoActivity) : View.OnClickListener {
    private var activity : UserInfoActivity = activity

    override fun onClick(view: View?) {
        if (activity.user != null) {
            activity.checkAccountCompleted(0)
        }
    }
}
