/*
 * Closes the module popup menu, then opens the about-us screen; moduleMenuPop must exist when this
 * is clicked.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.view.View

class ModuleMenuAboutListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.moduleMenuPop!!.dismiss()
        val intent = Intent(activity, AboutUsActivity::class.java)
        activity.startActivity(intent)
    }
}
