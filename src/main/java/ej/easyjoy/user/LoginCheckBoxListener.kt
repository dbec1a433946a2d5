/*
 * Logs the JSON the SDK passes to the checkbox listener when login is tapped, and does nothing
 * else.
 */
package ej.easyjoy.user

import android.content.Context
import android.util.Log
import com.cmic.gen.sdk.view.GenCheckBoxListener
import org.json.JSONObject

internal object LoginCheckBoxListener : GenCheckBoxListener {
    override fun onLoginClick(context: Context?, jsonObject: JSONObject?) {
        Log.e("fkjkgkgkgkgk", "setGenCheckBoxListener jsonObj=$jsonObject")
    }
}
