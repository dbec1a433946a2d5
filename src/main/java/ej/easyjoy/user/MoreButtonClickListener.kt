/*
 * Clicks open the activity's more menu, anchored to its more button.
 */
package ej.easyjoy.user

import android.view.View

class MoreButtonClickListener(private val activity: UserInfoActivity): View.OnClickListener {
    override fun onClick(v: View) {
        activity.showMoreMenu(activity.binding.moreButton)
    }
}
