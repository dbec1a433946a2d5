/*
 * Turns the SDK's token responses into GenLoginListener.checkGenToken calls. Responses to 3333
 * (page login) and 2222 (implicit login) are handled the same way: resultCode defaults to -1 and
 * token to null when their keys are missing. Any other request code produces no call, while a null
 * response reports -1 and null whatever the request.
 */
package ej.easyjoy.user

import android.util.Log
import com.cmic.gen.sdk.auth.GenTokenListener
import org.json.JSONException
import org.json.JSONObject

internal class TokenListener(private val genLoginManager: GenLoginManager) : GenTokenListener {
    override fun onGetTokenComplete(requestCode: Int, jsonObject: JSONObject?) {
        if (jsonObject != null) {
            Log.e("fllflfflflfl", "GenTokenListener resultCode=" + jsonObject.opt("resultCode"))
            when (requestCode) {
                3333 -> try {
                    // For example, a response holding only resultCode 5 yields checkGenToken(5,
                    // null), and an empty object yields checkGenToken(-1, null).
                    var resultCode = -1
                    if (jsonObject.has("resultCode")) {
                        resultCode = jsonObject.optInt("resultCode")
                    }
                    if (jsonObject.has("token")) {
                        val token = jsonObject.optString("token")
                        // With no listener added, ?. skips the call and the result is lost.
                        genLoginManager.mLoginListener?.checkGenToken(resultCode, token)
                    } else {
                        genLoginManager.mLoginListener?.checkGenToken(resultCode, null)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                2222 -> try {
                    var resultCode = -1
                    if (jsonObject.has("resultCode")) {
                        resultCode = jsonObject.optInt("resultCode")
                    }
                    if (jsonObject.has("token")) {
                        val token = jsonObject.optString("token")
                        genLoginManager.mLoginListener?.checkGenToken(resultCode, token)
                    } else {
                        genLoginManager.mLoginListener?.checkGenToken(resultCode, null)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } else {
            // A null response still reports back, as code -1 with no token.
            genLoginManager.mLoginListener?.checkGenToken(-1, null)
        }
    }
}
