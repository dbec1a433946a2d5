/*
 * Handles a three-level wheel pick. It writes the chosen names into the city view, stores the
 * picked province, city and area on the activity, and then reports the change. The province comes
 * from extraData, while the city and area are looked up by index beneath it, so index needs at
 * least three entries.
 */
package ej.easyjoy.user

import android.text.TextUtils
import com.wheelpicker.AdministrativeMap
import com.wheelpicker.OnMultiDataPickListener

class CityPickedListener(activity: UserInfoActivity) : OnMultiDataPickListener<Any> {
    private var activity : UserInfoActivity = activity

    override fun onDataPicked(
        index: MutableList<Int>?,
        data: MutableList<String>?,
        extraData: MutableList<Any>?
    ) {
        if (data == null || data.isEmpty()) {
            return
        }
        var addressStr = ""
        addressStr = if (!TextUtils.isEmpty(data[0])) {
            data[0]
        } else {
            ""
        }
        // Empty names are skipped, so the data ["A", "B", ""] gives the text "A-B".
        if (!TextUtils.isEmpty(data[1])) {
            addressStr += "-" + data[1]
        }
        if (!TextUtils.isEmpty(data[2])) {
            addressStr += "-" + data[2]
        }
        if (!TextUtils.isEmpty(addressStr)) {
            activity.binding.cityView.text = addressStr
        }
        // extraData[0] holds the province. City and area are taken from the city and areas lists at index[1]
        // and index[2].
        activity.userProvince = extraData!![0] as AdministrativeMap.Province
        activity.userCity =
            activity.userProvince!!.city[index!![1]]
        activity.userArea =
            activity.userCity!!.areas[index!![2]]
        activity.userInfoChangeListener?.onChange()
    }
}
