/*
 * Main activity holding the state that the listener classes read and write: the popup menu and its
 * binding, the module fragment, the shown head image, the tip flags and the VIP flag. Its
 * lifecycle, dialog and menu methods are declared external, while three suspend helpers do
 * background work. checkAppUpdate fetches an update result and then, on the main thread, shows the
 * update dialog and tip. refreshUserInfo loads the user and their goods by token, derives isVip,
 * resets ad and float settings for non-VIP users, and then updates the head image on the main
 * thread. A broadcast can close the activity, and a screen listener may open the splash screen on
 * unlock.
 */
package ej.easyjoy.cal.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.k
import com.bumptech.glide.request.RequestOptions
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.ScreenListener
import ej.easyjoy.cal.fragment.ModuleFragment
import ej.easyjoy.utils.BaseUtils
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.manager.DeviceInfoReportWork
import ej.easyjoy.user.UserViewModel
import ej.easyjoy.vo.AppUpdateResult
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ModulePopupMenuLayoutBinding
import kill0.hidden.Hidden0
import kill0.kkkkk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat

class MainAu441tivity : BaseActivity() {

    /**
     * TitleBarMenuClickListener calls initModuleMenu right before showing this popup. The menu
     * item listeners dismiss it with !!, so it must be non-null by the time any item is clicked.
     */
    internal var moduleMenuPop: PopupWindow? = null
    /**
     * Must be set before refreshUserInfo runs, because that method dereferences it with !!.
     */
    internal var userViewModel: UserViewModel? = null
    internal var moduleFragment: ModuleFragment? = null
    internal var moduleMenuBinding: ModulePopupMenuLayoutBinding? = null
    /**
     * Last head image URL applied to the title bar; refreshUserInfo compares new URLs against it
     * so it skips reloading an unchanged image.
     */
    internal var userHead: String? = null
    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private var simpleDateFormat1 = SimpleDateFormat("yyyy-MM")
    private var isExitByDialog = false
    private var screenListener: ScreenListener? = null
    /**
     * Once true, onUserPresent no longer opens the splash screen for as long as it stays true.
     */
    private var isScreenOffShow = false
    /**
     * True while the update tip is visible. TitleBarTipsClickListener forwards it to the settings
     * screen, and AppUpdateConfirmListener clears it.
     */
    internal var isShowAppUpdateTipsView = false
    /**
     * Set once the user opens settings from the title bar tip; after that, refreshUserInfo no
     * longer shows the subscription-ended tip.
     */
    internal var isShowMainSubscribeTipsView = false
    /**
     * Recomputed on each refreshUserInfo call. While it is false, ModuleMenuFloatSwitchListener
     * refuses to turn the float switch on.
     */
    internal var isVip = false
    /**
     * Finishes this activity when a broadcast with the action action_tools_main_close arrives; any
     * other action is ignored.
     */
    private val floatBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "action_tools_main_close") {
                finish()
            }
        }
    }
    // 申请权限回调标记
    interface OnPermissionRequest {
        fun onRequest()
    }
    external override fun onCreate(savedInstanceState: Bundle?)
    external override fun onResume()
    external override fun onPause()
    external override fun onDestroy()
    external override fun onBackPressed()
    external private fun initTitleBar()
    external fun setRetractButtonVisibility(visibility: Int)
    external internal fun closeFloatWindow()
    external private fun deleteCache()
    // Background work after launch: clears the cache, reads the device ids and reports the device.
    private suspend fun reportStartup() {
        BaseUtils.deleteCache(this)
        getOaidCert()
        val deviceInfoReportWork = DeviceInfoReportWork()
        deviceInfoReportWork.reportDevice(this@MainAu441tivity)
    }

    external private fun enableShortcuts()
    external internal fun getAppUpdateResult(): AppUpdateResult?
    external internal fun getOaidCert()
    /**
     * Fetches the update result on the calling dispatcher and switches to the main thread only for
     * UI work. Nothing happens unless the result and its version are non-null and isUpdate is 0 or
     * more. When the result is accepted, the update tip is shown and its flag set, whether or not
     * the dialog appears.
     */
    private suspend fun checkAppUpdate() {
        val appUpdateResult = getAppUpdateResult()
        Log.e("fkfkfkfkfkfk", "appUpdateResult=$appUpdateResult")
        // Reads 0 when the user has never chosen to skip a version.
        val isNoUpdateVersion = DataShare.getValue("no_update_app_version", 0)
        withContext(Dispatchers.Main) {
            if (appUpdateResult != null && appUpdateResult.version != null && appUpdateResult.isUpdate > -1) {
                // isUpdate 1 always shows the dialog. isUpdate 0 shows it when the version string
                // is null or differs from the skipped one: with 12 stored, version "12" shows no
                // dialog while "13" does. Values above 1 show only the tip.
                if (appUpdateResult?.isUpdate == 0 && (appUpdateResult.version.version == null || isNoUpdateVersion != appUpdateResult.version.version.toInt())) {
                    showAppUpdateDialog(appUpdateResult)
                } else if (appUpdateResult?.isUpdate == 1) {
                    showAppUpdateDialog(appUpdateResult)
                }
                // Runs even when a skipped version suppresses the dialog, so the tip still marks
                // that an update exists.
                val mainAppUpdateTipsView = findViewById<ImageView>(R.id.main_app_update_tips_view)
                mainAppUpdateTipsView.visibility = View.VISIBLE
                isShowAppUpdateTipsView = true
            }
        }
    }
    external internal fun initModuleMenu()
    external override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    external override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
    external internal fun showAppUpdateDialog(appUpdateResult: AppUpdateResult)
    external internal fun showPermissionDialog()
    external private fun showAppUpdateView()
    external private fun showCommentUsDialog()
    external private fun showExitDialog()
    external internal fun showOtherPermissionsDialog()
    external internal fun showNoVipView()
    /**
     * Loads the user and their goods by token, then refreshes isVip and the title bar head. A user
     * is VIP when at least one goods entry has goodsTypeId 14 and status 1. For example, entries
     * (14, 0) and (3, 1) leave isVip false.
     */
    private suspend fun refreshUserInfo(token: String) {
        var headImg: String? = null
        val user = userViewModel!!.getUserByToken(token)
        if (user != null) {
            headImg = user?.headImg
        }
        val userGoodsList = userViewModel!!.getUserGoodsByToken(token)
        // Reset before the scan so that VIP status from an earlier call is not carried over once
        // it lapses.
        isVip = false
        if(userGoodsList != null && userGoodsList.isNotEmpty()) {
            userGoodsList.forEach {
                if (it.goodsTypeId != null && it.goodsTypeId == 14 && it.status != null && it.status == 1) {
                    isVip = true
                }
            }
        }
        // For a non-VIP user, the ad, baidu and game hide flags are turned off and the stored
        // float window state is set to 0.
        if(!isVip){
            DataShare.putValue("ad_hide_state",false)
            DataShare.putValue("baidu_hide_state",false)
            DataShare.putValue("game_hide_state",false)
            DataShare.putValue("state_float_open",0)
        }
        withContext(Dispatchers.Main) {
            // Reloads only on change: either a non-empty URL that differs from userHead, or an
            // empty URL replacing a previous non-empty one. Equal URLs, or two empty values, skip
            // the reload.
            if ((!TextUtils.isEmpty(headImg) && headImg != userHead) || (TextUtils.isEmpty(headImg) && !TextUtils.isEmpty(userHead))) {
                userHead = headImg
                // With no user, headImg stays null, so the default icon is set instead of loading
                // a URL.
                if(user != null) {
                    Glide.with(this@MainAu441tivity).load(headImg).apply(RequestOptions.bitmapTransform(k())).apply(RequestOptions().placeholder(R.drawable.main_top_user_icon)).into(findViewById<ImageView>(R.id.main_head_view))
                }else{
                    findViewById<ImageView>(R.id.main_head_view).setImageResource(R.drawable.main_top_user_icon)
                }
            }
            if(isVip){
                findViewById<ImageView>(R.id.main_head_view).setBackgroundResource(R.drawable.vip_head_backgroud_drawable_1)
            }else{
                findViewById<ImageView>(R.id.main_head_view).setBackgroundResource(R.drawable.vip_enable_head_backgroud_drawable_1)
                // Once the user has opened settings from the tip, the subscription-ended tip stays
                // hidden.
                if(!isShowMainSubscribeTipsView) {
                    val mainUserSubscribeEndTipsView = findViewById<ImageView>(R.id.main_user_subscribe_end_tips_view)
                    mainUserSubscribeEndTipsView.visibility = View.VISIBLE
                }
            }
        }
    }

    external internal fun showFloatWindow()

    companion object {
        private const val HISTORY = 0
        private const val CAL = 1
        private const val MODULES = 2
        @JvmField
        var isShowCalErrorAd = false
        // These values live in the companion object, so they are shared by every instance and
        // outlive a single activity.
        var floatCalWidth = 0
        var floatCalHeight = 0
        var floatCalX = 0
        var floatCalY = 0
        @JvmField
        var floatProgress = 0
        @JvmField
        var floatAlpha = 0f
        @JvmField
        var checkPermissionOnce = false

        // Registers the native implementations of this class's methods.
        init {
            kkkkk.registerNativesForClass(8, MainAu441tivity::class.java)
            Hidden0.special_clinit_8_00(MainAu441tivity::class.java)
        }

        // Opens this app's system settings page. FLAG_ACTIVITY_NEW_TASK lets a non-activity
        // context start it. On API 9 and above it uses the application details action with a
        // package URI; older versions target the settings app's InstalledAppDetails component and
        // pass the package name as an extra.
        fun toSelfSetting(context: Context) {
            val mIntent = Intent()
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                mIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                mIntent.data = Uri.fromParts("package", context.packageName, null)
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                mIntent.action = Intent.ACTION_VIEW
                mIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
                mIntent.putExtra("com.android.settings.ApplicationPkgName", context.packageName)
            }
            context.startActivity(mIntent)
        }
    }

    /**
     * Only the user-present event does anything; screen on and screen off events are ignored.
     */
    private val screenStateListener = object : ScreenListener.ScreenStateListener {
        override fun onScreenOn() {
        }

        override fun onScreenOff() {
        }

        override fun onUserPresent() {
            // The splash screen opens on unlock only when all of these hold: AdManager allows ads
            // for auditing, it has not opened yet, and isHomeClick and isRecentClick are both
            // false.
            if (AdManager.getInstance().showAdForAuditing(this@MainAu441tivity) && !isScreenOffShow && !isHomeClick && !isRecentClick) {
                isScreenOffShow = true
                val intent = Intent(this@MainAu441tivity, SplashActivity::class.java)
                startActivity(intent)
            }
        }
    }

    external private fun showSensitivePermissionDialog(onPermissionRequest: OnPermissionRequest)

    external private fun updateUserInfo()
}
