/*
 * Closes the module popup menu and opens the feedback screen. Unlike the comment-on-us dialog
 * path, it starts the screen without a request code, so no result comes back.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.view.View
import ej.easyjoy.user.UserFeedbackActivity

class ModuleMenuFeedbackListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.moduleMenuPop!!.dismiss()
        val intent = Intent(activity, UserFeedbackActivity::class.java)
        activity.startActivity(intent)
    }
}
