/*
 * Loads the administrative region tree off the main thread and picks the user's province, city and
 * area by matching codes. Back on the main thread, it writes their names, joined by hyphens, into
 * the city view.
 */
package ej.easyjoy.user

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun UserInfoActivity.initViewByData() {
    val activity = this
    lifecycleScope.launch(Dispatchers.Default) {

        mAdministrativeMap = com.wheelpicker.AdministrativeUtil.loadCity(activity)
        mAdministrativeMap!!.let {
            for (province in it.provinces) {
                // user must be non-null here. Cities are searched only inside the matched province
                // and areas only inside the matched city, and a later entry with the same code
                // replaces an earlier match.
                if (province.code == user!!.provinceCode) {
                    userProvince = province
                    for (city in province.city) {
                        if (city.code == user!!.cityCode) {
                            userCity = city
                            for (area in city.areas) {
                                if (area.code == user!!.areaCode) {
                                    userArea = area
                                }
                            }
                        }
                    }
                }
            }
        }

        withContext(Dispatchers.Main) {
            var province = ""
            userProvince?.let {
                province = it.name
            }
            userCity?.let {
                province += "-" + it.name
            }
            userArea?.let {
                province += "-" + it.name
            }
            // For province "A", city "B" and no area the text is "A-B"; when none of the three is
            // set the string stays empty and the view keeps its current text.
            if (!TextUtils.isEmpty(province)) {
                binding.cityView.text = province
            }
        }
    }
}
