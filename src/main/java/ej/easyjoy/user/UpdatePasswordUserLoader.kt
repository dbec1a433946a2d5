/*
 * Looks up the user for a token through the activity's userViewModel and shows their name and a
 * round avatar. load runs getUserByToken on the caller's dispatcher, which is IO when onCreate
 * starts it, and then switches to Main for the view work.
 */
package ej.easyjoy.user

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import ej.easyjoy.wxpay.cn.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdatePasswordUserLoader internal constructor(private val activity: UpdatePasswordActivity, private val userToken: String) {
    suspend fun load() {
        // Needs userViewModel to be set; onCreate assigns it before launching this loader.
        val userTemp = activity.userViewModel!!.getUserByToken(userToken)
        withContext(Dispatchers.Main) {
            userTemp!!.let { user ->
                val nick =
                    if (TextUtils.isEmpty(user.nickname)) {
                        user.account
                    } else {
                        user.nickname
                    }
                activity.binding.nicknameView.setText(nick)
                // Crops the head image to a circle and shows the default user image while it
                // loads.
                Glide.with(activity)
                        .load(user.headImg)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .apply(RequestOptions.placeholderOf(R.drawable.user_top_normal_image))
                        .into(activity.binding.headView)
            }
        }
    }
}
