/*
 * Opens the user feedback screen when an item in the comment-on-us dialog is clicked, using
 * request code 4 so the result returns to the activity.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import ej.easyjoy.common.base.CommentOnUsFragment
import ej.easyjoy.user.UserFeedbackActivity

class CommentUsItemClickListener(private val activity: MainActivity) : CommentOnUsFragment.OnItemClickListener {
    override fun onClick() {
        val intent = Intent(activity, UserFeedbackActivity::class.java)
        activity.startActivityForResult(intent, 4)
    }
}
