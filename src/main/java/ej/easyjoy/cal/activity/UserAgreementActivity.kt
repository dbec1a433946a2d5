/*
 * Loads the user agreement page into a WebView behind a wait dialog that the user cannot cancel.
 * When the page finishes loading, the dialog is dismissed and the pending timeout is cancelled. If
 * loading takes longer than 20 seconds, the timeout runnable dismisses the dialog and shows a
 * toast instead. onDestroy also removes the timeout so it never runs after the activity is gone.
 */
package ej.easyjoy.cal.activity

import android.os.Bundle
import android.os.Handler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.user.WaitDialogFragment
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityUserAgreementBinding

class UserAgreementActivity : BaseActivity() {
    lateinit var binding: ActivityUserAgreementBinding
    /**
     * Null until showWaitDialog first runs, and never reset, so the dialog is shown at most once
     * per activity.
     */
    private var waitDialogFragment: WaitDialogFragment? = null
    private val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<CustomTitleBar>(R.id.title_bar).setLeftButtonResource(R.drawable.main_back_icon)
        findViewById<CustomTitleBar>(R.id.title_bar).setTitleText(getString(R.string.user_agreement))
        findViewById<CustomTitleBar>(R.id.title_bar).setLeftButtonOnclickListener {
            finish()
        }
        binding.webView.settings.apply {
            // Overview mode together with a wide viewport fits the page to the screen width; zoom
            // lets the user enlarge it.
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            textSize = WebSettings.TextSize.NORMAL
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Cancelling the timeout here keeps the slow-network toast from appearing after a
                // successful load.
                handler.removeCallbacks(runnable)
                dismissWaitDialog()
            }
        }

        binding.webView.loadUrl("https://www.calc-vendor.example/user-agreement/")
        showWaitDialog()
        handler.postDelayed(runnable, 20000)
    }

    private fun dismissWaitDialog() {
        // Dismisses only when the fragment already has a dialog; dismissAllowingStateLoss avoids
        // an exception if the state has already been saved.
        waitDialogFragment?.dialog?.let {
            waitDialogFragment!!.dismissAllowingStateLoss()
        }
    }

    private fun showWaitDialog() {
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            waitDialogFragment!!.isCancelable = false
            waitDialogFragment!!.show(supportFragmentManager, "wait_dialog")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
    }

    private val runnable = object : Runnable {
        override fun run() {
            dismissWaitDialog()
            // The toast asks the user to go back and re-enter if the page did not display
            // completely.
            Toast.makeText(this@UserAgreementActivity, "网络不畅，若页面未完整显示请您返回后重新进入", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
