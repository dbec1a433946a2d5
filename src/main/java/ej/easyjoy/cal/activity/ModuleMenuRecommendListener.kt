/*
 * Closes the module popup menu and opens RecommentActivity; moduleMenuPop must be non-null when
 * this is clicked.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.view.View

class ModuleMenuRecommendListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.moduleMenuPop!!.dismiss()
        val intent = Intent(activity, RecommentActivity::class.java)
        activity.startActivity(intent)
    }
}
