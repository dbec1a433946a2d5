/*
 * Shows a full-screen splash screen, optionally with a splash ad, and then finishes itself.
 * onCreate asks the ad manager whether to request an ad. The ad callbacks, the skip button and
 * onResume all route into hide, which schedules the finish. Shared flags decide how long that
 * finish waits, and the isCustomFinishing flag keeps hide from scheduling it more than once.
 */
package ej.easyjoy.cal.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import ej.easyfone.adcommon.AdListener
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.wxpay.cn.R

class SplashActivity : Activity() {

    /**
     * Set by the ad's show callback; hide reads it to finish with no delay and then clears it.
     */
    private var isAdShow = false

    /**
     * Set when the ad is clicked, so onResume can close the splash when the user comes back.
     */
    private var isClicked = false

    private var isCustomFinishing = false

    /**
     * Milliseconds hide waits before finish: 1500 by default, 0 after the skip button or a shown
     * ad.
     */
    private var delayTime = 1500L

    private lateinit var adManager: AdManager
    private lateinit var adLayout: LinearLayout

    /**
     * Uses the looper of the thread that creates the activity, so posted runnables touch views on
     * that thread.
     */
    private val handler = Handler()

    private fun showLogoAd() {
        // The skip button is revealed 2000 ms after the ad is requested, even if no ad callback
        // arrives.
        handler.postDelayed(skipRunnable, 2000)

        adManager.showGMSplashAd(
            this@SplashActivity,
            adLayout,
            "YOUR_SPLASH_AD_UNIT_ID",
            "",
            "",
            object : AdListener() {
                override fun adShow() {
                    super.adShow()
                    isAdShow = true
                }

                override fun adClose() {
                    hide()
                }

                override fun adClick() {
                    isClicked = true
                }

                override fun adError(error: String) {
                    hide()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must run before setContentView, so all window setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val lp: WindowManager.LayoutParams = window.attributes
            // On API 28 and above, short-edges mode lets the full-screen layout extend into a
            // display cutout.
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logo)
        adManager = AdManager.getInstance()
        adLayout = findViewById(R.id.ads_contaner)
        if (adManager.showAdForAuditing(this))
            showLogoAd()
        else
            hide()
        findViewById<ImageView>(R.id.logo_skip_button).setOnClickListener {
            delayTime = 0L
            hide()
        }
        isCustomFinishing = false
    }

    /**
     * Left empty, so the back key cannot leave the splash early.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (isClicked)
            hide()
    }

    fun hide() {
        BaseActivity.isHomeClick = false
        BaseActivity.isRecentClick = false
        handler.removeCallbacks(skipRunnable)
        if (!isCustomFinishing) {
            isCustomFinishing = true  //防止重复执行handler.postDelayed方法
            // For example, if an ad was shown and then closed, the delay becomes 0 and finish runs
            // at once; with no ad it waits 1500 ms.
            if (isAdShow) {
                delayTime = 0L
                isAdShow = false
            }
            handler.postDelayed(object : Runnable {
                override fun run() {
                    finish()
                }
            }, delayTime)
        }
    }

    private val skipRunnable = object : Runnable {
        override fun run() {
            findViewById<ImageView>(R.id.logo_skip_button).visibility = View.VISIBLE
        }
    }
}
