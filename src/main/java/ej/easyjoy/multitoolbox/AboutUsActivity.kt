/*
 * Shows the about screen. It fills in the version label and the app name, sets the launcher icon,
 * and wires the title bar's back action. Tapping the contact row opens an email composer to the
 * contact address, and tapping the privacy row opens PrivacyActivity.
 */
package ej.easyjoy.multitoolbox

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ej.easyjoy.noise.easyjoy.toolsoundtest.BaseActivity
import ej.easyjoy.noise.easyjoy.toolsoundtest.CommonTitleBar
import ej.easyjoy.multitoolbox.common.Utils
import ej.easyjoy.toolsbox.cn.R

class AboutUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        // The localized prefix and the installed version name are joined with one space, so a
        // prefix "Version" and version name 1.2.0 give "Version 1.2.0".
        val versionName = resources.getString(R.string.version) + " " + Utils.getVersionName(this)
        findViewById<TextView>(R.id.version_name).text = versionName
        findViewById<TextView>(R.id.app_name_text).text = Utils.getAppName(this)
        findViewById<CommonTitleBar>(R.id.common_title_bar).setBackFinish(this)
        findViewById<CommonTitleBar>(R.id.common_title_bar).setTitleText(resources.getString(R.string.about_us))
        findViewById<LinearLayout>(R.id.contact_us).setOnClickListener {
            Utils.shareByEmailText(this, resources.getString(R.string.about_us_email))
        }
        findViewById<LinearLayout>(R.id.privacy_policy).setOnClickListener {
            val intent = Intent(this, PrivacyActivity::class.java)
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.about_us_app_image).setImageResource(R.mipmap.ic_launcher)
    }
}
