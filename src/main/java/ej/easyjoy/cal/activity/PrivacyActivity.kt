/*
 * Loads one page in a WebView under a wait dialog, with a 20-second timer running. Whichever comes
 * first, the page finishing or the timer, closes the dialog, and the timer also shows a toast
 * about a slow network. The finish callback removes the timer, and onDestroy removes it too so it
 * cannot run after the screen is gone.
 */
package ej.easyjoy.cal.activity

import android.os.Bundle
import android.os.Handler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import ej.easyjoy.user.WaitDialogFragment
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityPrivacyPolicyBinding

/**
 * A web page with its title: the one that the "title" and "url" extras name, else the privacy policy.
 */
class PrivacyActivity : BaseActivity() {
    lateinit var binding: ActivityPrivacyPolicyBinding
    private var waitDialogFragment: WaitDialogFragment? = null
    /**
     * Created on the main thread in construction, so the timer's runnable runs on the UI thread.
     */
    private val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = intent.getStringExtra("title") ?: getString(R.string.privacy_policy)
        val url = intent.getStringExtra("url") ?: "https://www.calc-vendor.example/privacy-policy/"
        binding.titleBar.setLeftButtonResource(R.drawable.main_back_icon)
        binding.titleBar.setTitleText(title)
        binding.titleBar.setLeftButtonOnclickListener {
            finish()
        }
        binding.webView.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            textSize = WebSettings.TextSize.NORMAL
        }
        // Each finished page removes the pending timer and closes the dialog if it is showing.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                handler.removeCallbacks(runnable)
                dismissWaitDialog()
            }
        }

        binding.webView.loadUrl(url)
        showWaitDialog()
        handler.postDelayed(runnable, 20000)
    }

    private fun dismissWaitDialog() {
        // dialog is null until the fragment has built it, so an earlier dismiss is skipped;
        // dismissAllowingStateLoss closes it even after the state has been saved.
        waitDialogFragment?.dialog?.let {
            waitDialogFragment!!.dismissAllowingStateLoss()
        }
    }

    private fun showWaitDialog() {
        // At most one wait dialog per screen; the field is never reset, so a later call does
        // nothing.
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            // Not cancelable, so the back key cannot close it; only the page finish or the timer
            // does.
            waitDialogFragment!!.isCancelable = false
            waitDialogFragment!!.show(supportFragmentManager, "wait_dialog")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }

    /**
     * A property, so it is set when the object is built, before onCreate posts or removes it.
     */
    private val runnable = object : Runnable {
        override fun run() {
            dismissWaitDialog()
            Toast.makeText(this@PrivacyActivity, "网络不畅，若页面未完整显示请您返回后重新进入", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
