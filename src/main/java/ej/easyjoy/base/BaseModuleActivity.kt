/*
 * Sets up a base screen that subclasses fill with their own views. onCreate inflates a shared
 * layout with a title bar, a content area, an ad drawer and banner slots. Subclasses then add
 * views through setModuleContentView, setModuleTitle and addCalMenuItem. The title bar's right
 * button builds a popup menu once in initCalMenu, runs the updateCalMenu hook and shows the popup
 * under the button. Title bar colours come from stored dark-mode and theme values read in
 * onCreate, banner requests depend on two open flags, and more ads load each time the drawer
 * opens.
 */
package ej.easyjoy.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import ej.easyjoy.cal.constant.DarkUtils
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyfone.adcommon.AdListener
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.titlebar.CustomPopupWindow
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.cal.activity.RecommentActivity
import ej.easyjoy.wxpay.cn.R

open class BaseModuleActivity : BaseSlideFinishActivity() {
    /**
     * This is read only inside onCreate, so a subclass must override the property rather than
     * assign it after super.onCreate. When true, the top banner slot is shown and an ad is
     * requested into it.
     */
    open var isShowMainTopBanner: Boolean = false
    /**
     * This is also read only in onCreate; the bottom main banner is requested unless this is true.
     */
    open var isHideMainBanner: Boolean = false

    /**
     * initCalMenu builds this once and later taps reuse it; it stays null until the right button
     * is first pressed.
     */
    private var calMenuPop: CustomPopupWindow? = null

    /**
     * This view goes at index 0 of the menu's root layout. It is added only when the popup is
     * first built, so a view passed to addCalMenuItem after the first tap never shows.
     */
    private var calMenuItem: View? = null

    var isShowRightButton = false

    /**
     * On API 23 and above this returns false if any of the four permissions is not granted; below
     * API 23 it returns true without checking.
     */
    private fun checkSomePermission() : Boolean{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val selfPermission1 = ContextCompat.checkSelfPermission(application, Manifest.permission.READ_EXTERNAL_STORAGE)
            val selfPermission2 = ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val selfPermission3 = ContextCompat.checkSelfPermission(application, Manifest.permission.READ_PHONE_STATE)
            val selfPermission4 = ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION)
            if (selfPermission1 != PackageManager.PERMISSION_GRANTED || selfPermission2 != PackageManager.PERMISSION_GRANTED
                || selfPermission3 != PackageManager.PERMISSION_GRANTED || selfPermission4 != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * This uses the decor view's window token, so no focused view is needed.
     */
    fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(this.window.decorView.windowToken, 0)
    }

    @SuppressLint("InflateParams")
    private fun initCalMenu() {
        // Because of this guard, the menu item, listeners and visibility are fixed when the popup
        // is first built.
        if (calMenuPop == null) {
            val popView: View = LayoutInflater.from(this)
                .inflate(R.layout.module_top_menu_layout, null)
            val menuView = popView.findViewById<LinearLayout>(R.id.root)
            calMenuItem?.apply {
                menuView.addView(this, 0)
            }
            calMenuPop = CustomPopupWindow(this, popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            calMenuPop!!.contentView = popView
            popView.findViewById<TextView>(R.id.recommend_menu).setOnClickListener {
                // Each entry dismisses the popup before starting the next screen.
                calMenuPop!!.dismiss()
                val contentUrl = Uri.parse("https://portal.example")
                val intent = Intent(Intent.ACTION_VIEW, contentUrl)
                startActivity(intent)
            }
            popView.findViewById<TextView>(R.id.product_menu).setOnClickListener {
                calMenuPop!!.dismiss()
                val intent = Intent(this, RecommentActivity::class.java)
                startActivity(intent)
            }
            // When the audit check returns false, both built-in entries are hidden, leaving only
            // calMenuItem if one was added.
            if (!AdManager.getInstance().showAdForAuditing_1(this)) {
                popView.findViewById<TextView>(R.id.recommend_menu).visibility = View.GONE
                popView.findViewById<TextView>(R.id.product_menu).visibility = View.GONE
            }
        }
    }

    /**
     * This toggles the title bar: GONE becomes VISIBLE, and VISIBLE or INVISIBLE becomes GONE.
     */
    fun showTitleBar() {
        if (findViewById<CustomTitleBar>(R.id.custom_titleBar).visibility == View.GONE) {
            findViewById<CustomTitleBar>(R.id.custom_titleBar).visibility = View.VISIBLE
        } else {
            findViewById<CustomTitleBar>(R.id.custom_titleBar).visibility = View.GONE
        }
    }

    /**
     * Both title bars get the same colour. The user dark flag 1 wins first. Next comes the
     * system-follow flag 1 with the device in dark mode, then USER_THEME 1 or 2, then the default.
     * Example: with user flag 0, system flag 1 and the device in dark mode, both bars turn black
     * even if USER_THEME is 2.
     */
    private fun updateViewForDark() {
        if(DataShare.getValue("user_dark_model") == 1
                || (DataShare.getValue("system_dark_model") == 1 && DarkUtils.getDarkModeStatus(this))) {
            findViewById<CustomTitleBar>(R.id.custom_titleBar).setRootBackgroundResource(ej.easyjoy.common.R.color.black)
            findViewById<CustomTitleBar>(R.id.ad_custom_titleBar).setRootBackgroundResource(ej.easyjoy.common.R.color.black)
        } else if (DataShare.getValue("USER_THEME") == 1) {
            findViewById<CustomTitleBar>(R.id.custom_titleBar).setRootBackgroundResource(R.color.status_bar_color_2)
            findViewById<CustomTitleBar>(R.id.ad_custom_titleBar).setRootBackgroundResource(R.color.status_bar_color_2)
        } else if (DataShare.getValue("USER_THEME") == 2) {
            findViewById<CustomTitleBar>(R.id.custom_titleBar).setRootBackgroundResource(R.color.status_bar_color_1)
            findViewById<CustomTitleBar>(R.id.ad_custom_titleBar).setRootBackgroundResource(R.color.status_bar_color_1)
        } else {
            findViewById<CustomTitleBar>(R.id.custom_titleBar).setRootBackgroundResource(R.color.status_bar_color)
            findViewById<CustomTitleBar>(R.id.ad_custom_titleBar).setRootBackgroundResource(R.color.status_bar_color)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, or those calls find nothing.
        setContentView(R.layout.activity_base_module)
        val adManager = AdManager.getInstance()

        // This runs only here, so theme changes made while the screen is open apply only after it
        // is recreated.
        updateViewForDark()

        findViewById<CustomTitleBar>(R.id.custom_titleBar).setLeftButtonResource(R.drawable.main_back_icon)
        findViewById<CustomTitleBar>(R.id.custom_titleBar).setLeftButtonOnclickListener {
            finish()
        }
        findViewById<CustomTitleBar>(R.id.custom_titleBar).setRightButtonResource(R.drawable.main_more_icon)
        // initCalMenu runs before updateCalMenu so the override sees a popup that exists; the !!
        // below holds because initCalMenu has just assigned calMenuPop.
        findViewById<CustomTitleBar>(R.id.custom_titleBar).setRightButtonOnclickListener {
            initCalMenu()
            updateCalMenu()
            calMenuPop!!.showAsDropDown(it)
        }
        // When the audit check returns false the menu button is hidden, though a later
        // addCalMenuItem call shows it again.
        if (!adManager.showAdForAuditing_1(this)) {
            findViewById<CustomTitleBar>(R.id.custom_titleBar).setRightButtonVisible(View.GONE)
        }

        // Setting a click listener makes the container clickable, so taps inside the drawer are
        // consumed instead of reaching the views beneath it.
        findViewById<LinearLayout>(R.id.ad_container).setOnClickListener {

        }

        findViewById<CustomTitleBar>(R.id.ad_custom_titleBar).setLeftButtonResource(R.drawable.back_icon)
        findViewById<CustomTitleBar>(R.id.ad_custom_titleBar).setLeftButtonOnclickListener {
            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
        }
        findViewById<CustomTitleBar>(R.id.ad_custom_titleBar).setTitleText("门户中文站")

        val params = findViewById<LinearLayout>(R.id.ad_container).layoutParams
        params.width = ViewUtils.getMaxWidth(this@BaseModuleActivity)
        findViewById<LinearLayout>(R.id.ad_container).layoutParams = params

        findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(object : DrawerLayout.DrawerListener {
            // Any drawer movement hides the keyboard.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                hideKeyboard()
            }

            override fun onDrawerOpened(drawerView: View) {
                // Slide layout scrolling is turned off while the drawer is open and turned back on
                // in onDrawerClosed.
                setSlideLayoutCanScroll(false)
                // Ads load only for the ad_container drawer, and they load on every opening rather
                // than once.
                if (drawerView.id == R.id.ad_container) {
                    adManager.showGMNativeAd(this@BaseModuleActivity, findViewById(R.id.ad_view_1), "YOUR_NATIVE_AD_ID", object : AdListener() {
                        override fun adError(error: String?) {
                            super.adError(error)
                        }
                    })
                    adManager.showGMNativeAd(this@BaseModuleActivity, findViewById(R.id.ad_view_1), "YOUR_NATIVE_AD_ID", object : AdListener() {
                        override fun adError(error: String?) {
                            super.adError(error)
                        }
                    })
                    adManager.showGMNativeAd(this@BaseModuleActivity, findViewById(R.id.ad_view_1), "YOUR_NATIVE_AD_ID", object : AdListener() {
                        override fun adError(error: String?) {
                            super.adError(error)
                        }
                    })
                    // If the banner fails or is closed, its group is hidden so no empty slot
                    // remains.
                    adManager.showGMBannerAd(this@BaseModuleActivity, findViewById(R.id.banner_group), "YOUR_BANNER_AD_ID", object : AdListener() {
                        override fun adError(error: String?) {
                            super.adError(error)
                            findViewById<LinearLayout>(R.id.banner_group).visibility = View.GONE
                        }

                        override fun adClose() {
                            super.adClose()
                            findViewById<LinearLayout>(R.id.banner_group).visibility = View.GONE
                        }
                    })
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                setSlideLayoutCanScroll(true)
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        // The slot is made visible before the request, and adError or adClose hides it again.
        if (!isHideMainBanner) {
            findViewById<LinearLayout>(R.id.main_banner_group).visibility = View.VISIBLE
            adManager.showGMBannerAd(this, findViewById(R.id.main_banner_group), "YOUR_BANNER_AD_ID", object : AdListener() {
                override fun adError(error: String?) {
                    super.adError(error)
                    findViewById<LinearLayout>(R.id.main_banner_group).visibility = View.GONE
                }

                override fun adClose() {
                    super.adClose()
                    findViewById<LinearLayout>(R.id.main_banner_group).visibility = View.GONE
                }
            })
        }
        if (isShowMainTopBanner) {
            findViewById<LinearLayout>(R.id.main_top_banner_group).visibility = View.VISIBLE
            adManager.showGMBannerAd(this, findViewById(R.id.main_top_banner_group), "YOUR_BANNER_AD_ID", object : AdListener() {
                override fun adError(error: String?) {
                    super.adError(error)
                    findViewById<LinearLayout>(R.id.main_top_banner_group).visibility = View.GONE
                }

                override fun adClose() {
                    super.adClose()
                    findViewById<LinearLayout>(R.id.main_top_banner_group).visibility = View.GONE
                }
            })
        }
        // Locking the drawer closed stops the user from swiping it open; it can only be opened
        // from code.
        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * This stores the view for the menu and shows the right button. The null check lets it be
     * called before setContentView, but then onCreate's audit check may hide the button again.
     */
    fun addCalMenuItem(view: View) {
        calMenuItem = view
        if (findViewById<CustomTitleBar>(R.id.custom_titleBar) != null) {
            findViewById<CustomTitleBar>(R.id.custom_titleBar).setRightButtonVisible(View.VISIBLE)
        }
    }

    /**
     * This does nothing before the popup is first built.
     */
    fun dismissMenu() {
        calMenuPop?.apply {
            dismiss()
        }
    }

    /**
     * This hook runs on each menu-button tap, after the popup exists and before it is shown; by
     * default it does nothing.
     */
    open fun updateCalMenu() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The view fills the content area, and each call adds another child, so calling twice stacks
     * two views in the LinearLayout.
     */
    fun setModuleContentView(contentView: View) {
        findViewById<LinearLayout>(R.id.content_view).addView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setModuleTitle(title: String) {
        findViewById<CustomTitleBar>(R.id.custom_titleBar).setTitleText(title)
    }

    /**
     * This replaces the back icon set in onCreate; the left button still calls finish.
     */
    fun setStatusBarLeftButtonIcon(@DrawableRes resId: Int) {
        findViewById<CustomTitleBar>(R.id.custom_titleBar).setLeftButtonResource(resId)
    }
}
