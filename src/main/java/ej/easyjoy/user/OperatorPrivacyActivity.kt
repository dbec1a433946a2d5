/*
 * Shows an operator agreement page in a WebView under a title bar themed light or dark. The intent
 * supplies the title and an integer type, and the type picks one of three fixed addresses. Two
 * stored settings read through DataShare decide the theme, and the system state is asked only when
 * the user follows the system.
 */
package ej.easyjoy.user

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient

import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.constant.DarkUtils
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityPrivacyPolicyBinding

class OperatorPrivacyActivity : BaseModuleActivity() {

    companion object {
        /**
         * These equal the literal keys that onCreate reads, so callers can use them to build the
         * intent.
         */
        const val INTENT_OPERATOR_PRIVACY_KEY = "operator_privacy"
        const val INTENT_OPERATOR_TYPE_KEY = "operator_type"
    }

    lateinit var binding: ActivityPrivacyPolicyBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This page's own layout replaces the module layout, banner group included.
        isHideMainBanner = true
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // true表示暗黑模式
        val isNight = if (DataShare.getValue("user_dark_model") == 1) {
            // 用户设置了暗黑模式
            true
        } else {
            // Reached only when dark mode is not forced. For example, system_dark_model 1 with the
            // device in dark mode gives true, and any other value gives false without asking the
            // system.
            if (DataShare.getValue("system_dark_model") == 1) {
                // 用户设置为跟随系统暗黑模式
                DarkUtils.getDarkModeStatus(this)
            } else {
                // 用户没有设置暗黑模式
                false
            }
        }
        // Dark mode pairs the light back icon and white title text with a black bar, and light
        // mode uses the dark icon and main text colour on a white bar.
        if (isNight) {
            findViewById<CustomTitleBar>(R.id.title_bar).setLeftButtonResource(R.drawable.main_back_light_icon)
            findViewById<CustomTitleBar>(R.id.title_bar).setTitleTextColor(ej.easyjoy.common.R.color.white)
            findViewById<CustomTitleBar>(R.id.title_bar).setRootBackgroundResource(ej.easyjoy.common.R.color.black)
        } else {
            findViewById<CustomTitleBar>(R.id.title_bar).setLeftButtonResource(R.drawable.main_back_icon)
            findViewById<CustomTitleBar>(R.id.title_bar).setTitleTextColor(R.color.main_text_light_color)
            findViewById<CustomTitleBar>(R.id.title_bar).setRootBackgroundResource(ej.easyjoy.common.R.color.white)
        }
        findViewById<CustomTitleBar>(R.id.title_bar).setTitleText(getString(R.string.privacy_policy))
        findViewById<CustomTitleBar>(R.id.title_bar).setLeftButtonOnclickListener {
            finish()
        }

        val type = intent.getIntExtra("operator_type", 0)
        val privacyTitle = intent.getStringExtra("operator_privacy")
        // Replaces the default title set above, and a missing operator_privacy extra makes the !!
        // throw a NullPointerException.
        findViewById<CustomTitleBar>(R.id.title_bar).setTitleText(privacyTitle!!)
        // A missing operator_type reads as 0 and, like any value other than 1, 2 or 3, falls into
        // else.
        val url = when (type) {
            1 -> {
                "https://wap.cmpassport.com/resources/html/contract.html"
            }
            2 -> {
                "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
            }
            3 -> {
                "https://e.189.cn/sdk/agreement/detail.do"
            }
            else -> {
                ""
            }
        }
        binding.webView.settings.setLoadWithOverviewMode(true) //表示WebView是否使用预览模式加载界面。
        binding.webView.settings.setUseWideViewPort(true) //表示WebView是否支持viewport属性。
        binding.webView.settings.setSupportZoom(true) //表示WebView是否支持变焦。
        // This is why onCreate carries the SetJavaScriptEnabled suppression.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // An empty WebViewClient keeps link navigation inside this WebView instead of handing
        // links to another app.
        binding.webView.webViewClient = object : WebViewClient() {}
        binding.webView.requestFocus()
        binding.webView.loadUrl(url)
    }
}
