/*
 * Closes the module popup menu and opens the fixed web address in whichever app handles
 * ACTION_VIEW for that URI.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.net.Uri
import android.view.View

class ModuleMenuWebsiteListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.moduleMenuPop!!.dismiss()
        val uri = Uri.parse("https://cn.website.example")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivity(intent)
    }
}
