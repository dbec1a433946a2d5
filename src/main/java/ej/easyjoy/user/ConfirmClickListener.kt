/*
 * Saves the edited profile when the confirm button is clicked. On an IO coroutine it uploads a
 * pending head image, copies the region codes onto the user, and builds a UserInfoRequest with a
 * joined address. It then sends the request and, if it succeeds, stores the local copy through the
 * view model; the outcome is shown on the main thread. Nothing happens until a change listener has
 * set isCanUpdate.
 */
package ej.easyjoy.user

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import ej.easyjoy.vo.UserInfoRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmClickListener(activity: UserInfoActivity) : View.OnClickListener {
    private var activity : UserInfoActivity = activity

    override fun onClick(view: View?) {
        // Moving focus to the button makes a focused text field give up focus before the values
        // are read.
        activity.binding.confirmButton.setFocusable(true)
        activity.binding.confirmButton.setFocusableInTouchMode(true)
        activity.binding.confirmButton.requestFocus()
        if (activity.isCanUpdate) {
            activity.lifecycleScope.launch(Dispatchers.IO) {
                if (activity.user == null) {
                    return@launch
                }
                // A head image is uploaded only if one was picked; if the upload fails or returns
                // no url, the old headImg is kept.
                if (activity.userHeadFile != null) {
                    val resultModel = activity.uploadHeadImage()
                    if (resultModel != null && !TextUtils.isEmpty(resultModel.url)) {
                        activity.user!!.headImg = resultModel.url
                    }
                }
                if (activity.userProvince != null) {
                    val provinceCode = activity.userProvince!!.code
                    var cityCode = ""
                    var areaCode = ""
                    // The codes are compared as strings, so only codes that sort after "0" are
                    // kept; a code of "0" or an empty code is sent as an empty string.
                    if (activity.userCity != null && activity.userCity!!.code.compareTo("0") > 0) {
                        cityCode = activity.userCity!!.code
                    }
                    if (activity.userArea != null && activity.userArea!!.code.compareTo("0") > 0) {
                        areaCode = activity.userArea!!.code
                    }
                    activity.user!!.provinceCode = provinceCode
                    activity.user!!.cityCode = cityCode
                    activity.user!!.areaCode = areaCode
                }
                // The names are joined with no separator, unlike the dash-separated text in the
                // city view.
                var addressStr : String? = null
                if (!TextUtils.isEmpty(activity.userProvince?.name)) {
                    addressStr = activity.userProvince!!.name
                }
                if (!TextUtils.isEmpty(activity.userCity?.name)) {
                    addressStr = addressStr + activity.userCity!!.name
                }
                if (!TextUtils.isEmpty(activity.userArea?.name)) {
                    addressStr = addressStr + activity.userArea!!.name
                }
                val userInfoRequest = UserInfoRequest(
                    activity.user!!.nickname,
                    activity.user!!.name,
                    activity.user!!.birthday,
                    activity.user!!.sex,
                    activity.user!!.bloodType,
                    activity.user!!.provinceCode,
                    activity.user!!.cityCode,
                    activity.user!!.areaCode,
                    addressStr,
                    activity.user!!.headImg
                )
                // The result is wrapped in a BooleanRef so that showUpdateResult receives
                // it.
                val ref = Ref.BooleanRef()
                ref.element = activity.updateUserInfo(userInfoRequest)
                // The local user is stored through the view model only when the server accepted
                // the update.
                if (ref.element) {
                    activity.userViewModel!!.updateUser(activity.user!!)
                }
                // showUpdateResult touches views, so it runs back on the main dispatcher.
                withContext(Dispatchers.Main) {
                    showUpdateResult(activity, ref)
                }
            }
        }
    }
}
