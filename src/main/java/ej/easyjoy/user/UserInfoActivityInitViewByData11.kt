package ej.easyjoy.user

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun UserInfoActivity.initViewByData() {
    val activity = this
    lifecycleScope.launch(Dispatchers.Default) {

        // Loading and matching run on Dispatchers.Default, off the main thread.
        mAdministrativeMap = com.wheelpicker.b.a(activity)
        mAdministrativeMap!!.let {
            for (province in it.a) {
                // City is searched only inside the matched province and area only inside the
                // matched city; fields with no match keep their previous value.
                if (province.b == user!!.provinceCode) {
                    userProvince = province
                    for (city in province.c) {
                        if (city.b == user!!.cityCode) {
                            userCity = city
                            for (area in city.c) {
                                if (area.b == user!!.areaCode) {
                                    userArea = area
                                }
                            }
                        }
                    }
                }
            }
        }

        withContext(Dispatchers.Main) {
            // With all three levels found the label reads province-city-area, joined by "-".
            var province = ""
            userProvince?.let {
                province = it.a
            }
            userCity?.let {
                province += "-" + it.a
            }
            userArea?.let {
                province += "-" + it.a
            }
            // An empty label leaves the view's existing text unchanged.
            if (!TextUtils.isEmpty(province)) {
                binding.cityView.text = province
            }
        }
    }
}
