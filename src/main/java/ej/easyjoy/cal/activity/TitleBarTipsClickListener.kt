/*
 * Handles a click on the title bar tip. It hides both the subscription-ended tip and the update
 * tip, and marks the subscription tip as seen so refreshUserInfo stops showing it. It then opens
 * user settings with request code 4.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import ej.easyjoy.user.UserSettingsActivity
import ej.easyjoy.wxpay.cn.R

class TitleBarTipsClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val mainUserSubscribeEndTipsView = activity.findViewById<ImageView>(R.id.main_user_subscribe_end_tips_view)
        mainUserSubscribeEndTipsView.visibility = View.GONE
        val mainAppUpdateTipsView = activity.findViewById<ImageView>(R.id.main_app_update_tips_view)
        mainAppUpdateTipsView.visibility = View.GONE
        activity.isShowMainSubscribeTipsView = true
        val intent = Intent(activity, UserSettingsActivity::class.java)
        // The update flag is still true here if the tip was showing, because only the view was
        // hidden and not the flag.
        intent.putExtra("show_app_update_tips", activity.isShowAppUpdateTipsView)
        activity.startActivityForResult(intent, 4)
    }
}
