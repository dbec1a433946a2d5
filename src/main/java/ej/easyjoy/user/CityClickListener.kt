/*
 * Clicks hand off to the activity's city chooser, and nothing else happens here.
 */
package ej.easyjoy.user

import android.view.View

class CityClickListener(private val activity: UserInfoActivity): View.OnClickListener {
    override fun onClick(v: View) {
        activity.showCityChooseView()
    }
}
