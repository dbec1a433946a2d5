/*
 * Fills the user info screen from an observed User whenever a token is stored. A non-null user is
 * kept as activity.user, and each profile field is copied into its view; empty fields are either
 * left unchanged or switched to a bind prompt. After that, activity.initViewByData runs on the IO
 * dispatcher. A null user with a token shows a failure toast and closes the activity. With no
 * token, every update is ignored.
 */
package ej.easyjoy.user

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.vo.User
import ej.easyjoy.wxpay.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitViewByDataObserver(private val activity: UserInfoActivity): Observer<User?> {
    @SuppressLint("SetTextI18n")
    override fun onChanged(user: User?) {
        // An empty or missing token skips everything, including the null-user close path.
        if (!TextUtils.isEmpty(DataShare.getString("cal_user_token_key"))) {
            if (user != null) {
                activity.user = user
                if (!TextUtils.isEmpty(user.headImg)) {
                    // Loads the head image circle-cropped, with the default head drawable as a
                    // placeholder until it loads.
                    Glide.with(activity).load(user.headImg).apply(RequestOptions.bitmapTransform(
                        CircleCrop()
                    )).apply(RequestOptions().placeholder(R.drawable.user_head_normal_image_1)).into(activity.binding.headView)
                } else {
                    activity.binding.headView.setImageResource(R.drawable.user_head_normal_image_1)
                }
                if (!TextUtils.isEmpty(user.nickname)) {
                    activity.binding.nicknameView.setText(user.nickname)
                }
                // Phone and email each show either their value or the bind button, never both.
                if (!TextUtils.isEmpty(user.account)) {
                    activity.binding.telephoneView.text = user.account
                    activity.binding.telephoneView.visibility = View.VISIBLE
                    activity.binding.bindTelView.visibility = View.GONE
                } else {
                    activity.binding.telephoneView.visibility = View.GONE
                    activity.binding.bindTelView.visibility = View.VISIBLE
                }
                if (!TextUtils.isEmpty(user.email)) {
                    activity.binding.emailView.text = user.email
                    activity.binding.emailView.visibility = View.VISIBLE
                    activity.binding.bindEmailView.visibility = View.GONE
                } else {
                    activity.binding.emailView.visibility = View.GONE
                    activity.binding.bindEmailView.visibility = View.VISIBLE
                }
                // The check prompt appears only for an email whose emailCheck is 0; an absent
                // email hides it.
                if (!TextUtils.isEmpty(user.email) && user.emailCheck == 0) {
                    activity.binding.emailCheckView.visibility = View.VISIBLE
                } else {
                    activity.binding.emailCheckView.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(user.name)) {
                    activity.binding.nameView.setText(user.name)
                }
                // A sex of 0 checks the female button and any other non-null value the male one;
                // null leaves both unchanged.
                if (user.sex != null) {
                    if (user.sex == 0) {
                        activity.binding.femaleButton.isChecked = true
                    } else {
                        activity.binding.maleButton.isChecked = true
                    }
                }
                if (!TextUtils.isEmpty(user.bloodType)) {
                    activity.binding.bloodTypeView.text = "${user.bloodType}型"
                }
                if (!TextUtils.isEmpty(user.birthday)) {
                    activity.binding.birthdayView.text = user.birthday
                }
                // Runs initViewByData off the main thread after the views are filled.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.initViewByData()
                }
            } else {
                Toast.makeText(activity, "获取用户信息失败", Toast.LENGTH_SHORT).show()
                activity.finish()
            }
        }
    }
}
