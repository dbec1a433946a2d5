/*
 * Closes the module popup menu and sends the user to the app market to leave a comment.
 */
package ej.easyjoy.cal.activity

import android.view.View
import ej.easyjoy.utils.BaseUtils

class ModuleMenuCommentListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.moduleMenuPop!!.dismiss()
        BaseUtils.goMarketToCommentOnUs(activity)
    }
}
