/*
 * Shows the settings screen and wires its rows. Support calls initSupportPopupShow after
 * initSupportAd has run in onCreate. Rate opens the store page for this package, and share sends a
 * store link chosen by the device language. About opens AboutUsActivity.
 */
package ej.easyjoy.multitoolbox

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import ej.easyjoy.cal.activity.AboutUsActivity
import ej.easyjoy.noise.easyjoy.toolsoundtest.BaseActivity
import ej.easyjoy.noise.easyjoy.toolsoundtest.CommonTitleBar
import ej.easyjoy.toolsbox.cn.R
import java.util.Locale

class ToolSettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        findViewById<CommonTitleBar>(R.id.common_title_bar).setBackFinish(this)
        findViewById<CommonTitleBar>(R.id.common_title_bar).setTitleText(resources.getString(R.string.setting))
        initSupportAd()
        findViewById<LinearLayout>(R.id.support_us).setOnClickListener { v ->
            initSupportPopupShow()
        }
        findViewById<LinearLayout>(R.id.rate_easynote).setOnClickListener { v ->
            try {
                // The market: URI needs an app that can handle it. When none exists, startActivity
                // throws, the exception is only printed, and the tap does nothing.
                val uri = Uri.parse("market://details?id=" + packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(goToMarket)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        findViewById<LinearLayout>(R.id.share_to_friend).setOnClickListener { view ->
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            val lang = Locale.getDefault().language
            // Only the "zh" language code, compared case-insensitively, gets the first link. Any
            // other code, such as "en", gets the Google Play listing.
            if (lang.uppercase() == "ZH") {
                intent.putExtra(Intent.EXTRA_TEXT, "http://a.app.qq.com/o/simple.jsp?pkgname=$packageName")
            } else {
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
            }
            // A chooser titled with the app name lets the user pick the target app each time.
            startActivity(Intent.createChooser(intent, resources.getString(ej.easyfone.txbaiduad.R.string.app_name)))
        }

        // about us
        findViewById<LinearLayout>(R.id.about_us).setOnClickListener { v ->
            val intent = Intent(this, AboutUsActivity::class.java)
            startActivity(intent)
        }
    }
}
