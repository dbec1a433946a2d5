/*
 * Receives the notice that the sign-in page has opened and ignores it.
 */
package ej.easyjoy.user

import com.cmic.gen.sdk.view.GenLoginPageInListener
import org.json.JSONObject

internal object LoginPageInListener : GenLoginPageInListener {
    override fun onLoginPageInComplete(result: String?, jsonObject: JSONObject?) {}
}
