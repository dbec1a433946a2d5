/*
 * Fills the sign-in page's login-click slot with empty start and complete handlers, so a login tap
 * starts no extra app work.
 */
package ej.easyjoy.user

import android.content.Context
import com.cmic.gen.sdk.view.GenLoginClickListener
import org.json.JSONObject

class LoginClickListener internal constructor() : GenLoginClickListener {
    override fun onLoginClickComplete(context: Context?, jsonObject: JSONObject?) {}
    override fun onLoginClickStart(context: Context?, jsonObject: JSONObject?) {}
}
