/*
 * Routes popup menu choices: id 1 shows the logout view, id 2 runs the account-completion check
 * with 2, and other ids are ignored.
 */
package ej.easyjoy.user

import ej.easyjoy.user.weight.UserInfoPopupWindow

class MoreMenuItemClickListener(activity: UserInfoActivity) : UserInfoPopupWindow.OnMenuItemClickListener {
    private var activity : UserInfoActivity = activity

    override fun onItemClick(menuId: Int) {
        when (menuId) {
            1 -> {
                activity.showLogoutView()
            }
            2 -> {
                activity.checkAccountCompleted(2)
            }
        }
    }
}
