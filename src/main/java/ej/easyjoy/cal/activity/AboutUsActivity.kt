package ej.easyjoy.cal.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.utils.BaseUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityAboutUsBinding

/**
 * The calculator's "About us" page, opened from the home menu and the settings: the app and its
 * version, this device's id, the agreements, the QQ group, the WeChat QR code and the update.
 */
class AboutUsActivity : BaseActivity() {
    lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The shared layout's other title bar, the filing number, the user id and the update dot
        // belong to other versions of this page.
        findViewById<View>(R.id.titlebar).visibility = View.GONE
        binding.beianButton.visibility = View.GONE
        binding.userIdView.visibility = View.GONE
        binding.appUpdateTipsView.visibility = View.GONE
        binding.titleBar.setLeftButtonResource(R.drawable.main_back_icon)
        binding.titleBar.setTitleText(getString(R.string.about_us))
        binding.titleBar.setLeftButtonOnclickListener { finish() }
        binding.aboutUsAppImage.setImageResource(R.mipmap.ic_launcher)
        binding.appNameText.text = applicationInfo.loadLabel(packageManager)
        binding.versionName.text = getString(R.string.version) + " " + packageManager.getPackageInfo(packageName, 0).versionName
        val deviceId = DataShare.getString("DEVICE_ID")
        binding.deviceIdView.text = if (TextUtils.isEmpty(deviceId)) "" else "设备ID：$deviceId"
        binding.userAgreement.setOnClickListener {
            startActivity(Intent(this, UserAgreementActivity::class.java))
        }
        binding.privacyPolicy.setOnClickListener {
            startActivity(Intent(this, PrivacyActivity::class.java))
        }
        binding.goQqView.setOnClickListener {
            BaseUtils.joinQQGroup(this)
        }
        binding.saveUsButton.setOnClickListener {
            XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        BaseUtils.saveCompanyWXPicture(this@AboutUsActivity)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                }
            })
        }
        binding.updateAppGroup.setOnClickListener {
            BaseUtils.updateApp(this)
        }
    }
}
