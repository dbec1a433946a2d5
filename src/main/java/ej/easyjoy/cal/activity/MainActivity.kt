/*
 * Runs the app's home screen: it hosts the module grid fragment, the title-bar popup menu and the
 * user avatar, and routes every module click and title-bar action through a monthly permission
 * gate and, where needed, a VIP check. Blocking network calls for update info and the OAID
 * certificate run on `Dispatchers.IO`, and their results are applied to views on
 * `Dispatchers.Main`. The floating window is never touched directly; it is opened and closed
 * through action-only broadcasts, and its persisted on/off state lives in `DataShare` under
 * "state_float_open". `onCreate` registers the close receiver and the screen listener that
 * `onDestroy` must unregister. `onResume` recomputes `isVip`, which the menu switch, the menu ad
 * button and module clicks all read later.
 */
package ej.easyjoy.cal.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import ej.easyjoy.amusement.AmusementActivity
import ej.easyjoy.cal.CalApplication
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.ScreenListener
import ej.easyjoy.cal.constant.StatusBarUtils
import ej.easyjoy.cal.fragment.ModuleFragment
import ej.easyjoy.cal.model.Module
import ej.easyjoy.utils.BaseUtils
import ej.easyjoy.common.base.CommentOnUsFragment
import ej.easyjoy.common.base.ExitDialogFragment
import ej.easyfone.adcommon.AdListener
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.common.newAd.GMInterstitialAd
import ej.easyjoy.easymirror.databinding.WarnDialogViewBinding
import ej.easyjoy.easymirror.permission.PermissionDialogFragment
import ej.easyjoy.floatbutton.ShortCutActivity
import ej.easyjoy.manager.DeviceInfoReportWork
import ej.easyjoy.manager.GaidManager
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.net.NetManager
import ej.easyjoy.permission.PermissionActivity
import ej.easyjoy.permission.PermissionCheckUtils
import ej.easyjoy.permission.PermissionTipsFragment
import ej.easyjoy.server.SensitivePermissionsDialogFragment
import ej.easyjoy.titlebar.CustomPopupWindow
import ej.easyjoy.user.AppUpdateDialogFragment
import ej.easyjoy.user.GenLoginManager
import ej.easyjoy.user.UserFeedbackActivity
import ej.easyjoy.user.UserSettingsActivity
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.user.UserSignInActivity
import ej.easyjoy.user.UserViewModel
import ej.easyjoy.user.UserVipActivity
import ej.easyjoy.user.utils.StringUtils
import ej.easyjoy.vo.AppUpdateResult
import ej.easyjoy.vo.GaidCert
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ModulePopupMenuLayoutBinding

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Home activity built on `BaseActivity`, whose `isHomeClick` and `isRecentClick` flags decide
 * whether an unlock should reopen the splash screen.
 */
class MainActivity : BaseActivity() {
    companion object {
        private const val CAL = 1

        private const val HISTORY = 0

        private const val MODULES = 2

        @JvmField
        var floatAlpha = 0f

        var floatCalX = 0

        var floatCalY = 0

        var floatCalHeight = 0

        var floatCalWidth = 0

        @JvmField
        var isShowCalErrorAd = false

        /**
         * Process-wide flag that this activity only writes, setting it back to true on destroy so
         * the next instance starts from its initial value.
         */
        @JvmField
        var checkPermissionOnce = true

        @JvmField
        var floatProgress = 10

        /**
         * Opens the system settings page for this package; `FLAG_ACTIVITY_NEW_TASK` lets it start
         * from a non-activity context such as an application context.
         */
        fun toSelfSetting(context: Context) {
            val mPackageName = context.packageName
            val localIntent = Intent()
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // On GINGERBREAD and newer it uses the standard app-details action with a "package:"
            // URI built from the package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                localIntent.data = Uri.fromParts("package", mPackageName, null)
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                localIntent.action = Intent.ACTION_VIEW
                localIntent.setClassName(
                    "com.android.settings",
                    "com.android.setting.InstalledAppDetails"
                )
                localIntent.putExtra("com.android.settings.ApplicationPkgName", mPackageName)
            }
            context.startActivity(localIntent)
        }
    }

    /**
     * Created lazily by `initModuleMenu` and null until the menu is first opened, so callers run
     * `initModuleMenu` before dereferencing it with `!!`.
     */
    internal var moduleMenuPop: PopupWindow? = null

    /**
     * Binding for the popup's content; it is created together with `moduleMenuPop` and lives
     * exactly as long.
     */
    internal var moduleMenuBinding: ModulePopupMenuLayoutBinding? = null

    private var screenListener: ScreenListener? = null

    /**
     * Starts false and is recomputed on every resume by `updateUserInfo`; menu, float switch and
     * module clicks all read it, so before the first refresh finishes everyone is treated as
     * non-VIP.
     */
    var isVip = false

    /**
     * Allows the splash relaunch only once per foreground cycle; `onResume` clears it again.
     */
    private var isScreenOffShow = false

    private var isExitByDialog = false

    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Month-resolution key ("yyyy-MM") used by `showSensitivePermissionDialog` to limit its dialog
     * to once per calendar month.
     */
    private var simpleDateFormat1 = SimpleDateFormat("yyyy-MM")

    /**
     * Interstitial handle released and nulled in `onDestroy`.
     */
    private var mExitInterstitialAd: GMInterstitialAd? = null

    /**
     * Holds the interstitial from `onActivityResult`; any previous instance is released before a
     * new one is assigned.
     */
    private var moduleInterstitialAd: GMInterstitialAd? = null

    /**
     * True once the server reports an update; it is passed to `UserSettingsActivity` and cleared
     * when the update dialog is confirmed.
     */
    var isShowAppUpdateTipsView = false

    /**
     * Set once the user opens settings from the avatar, so `updateUserInfo` stops re-showing the
     * subscription-end tip until the next `onCreate` resets it.
     */
    var isShowMainSubscribeTipsView = false

    /**
     * Last avatar URL applied to the head view; comparing against it avoids reloading the same
     * image on every resume.
     */
    var userHead: String? = null

    internal var moduleFragment: ModuleFragment? = null

    private var userViewModel: UserViewModel? = null

    /**
     * Lets other components close this screen by broadcasting "action_tools_main_close"; it is
     * registered in `onCreate` and must be unregistered in `onDestroy`.
     */
    private val floatBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "action_tools_main_close") {
                finish()
            }
        }
    }

    /**
     * On unlock it shows `SplashActivity` over this screen, unless one was already shown this
     * cycle or the base class recorded a home or recent-apps press.
     */
    private val screenStateListener: ScreenListener.ScreenStateListener = object : ScreenListener.ScreenStateListener {
        override fun onUserPresent() {
            if (!isScreenOffShow) {
                if (isHomeClick || isRecentClick) {
                    return
                }
                // Set before starting the splash so repeated unlocks cannot stack splash screens
                // until `onResume` resets the flag.
                isScreenOffShow = true
                val intent = Intent(this@MainActivity, SplashActivity::class.java)
                startActivity(intent)
            }
        }

        override fun onScreenOn() {
        }

        override fun onScreenOff() {

        }
    }

    /**
     * Action-only broadcast, paired with `showFloatWindow`, that asks whatever component owns the
     * floating window to close it.
     */
    internal fun closeFloatWindow() {
        val intent = Intent()
        intent.action = "tools_action_float_window_close"
        sendBroadcast(intent)
    }

    /**
     * From Android O on, refreshes the shortcut with id "screenoff" that launches
     * `ShortCutActivity` in a new task.
     */
    private fun enableShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val shortcutManager = getSystemService(
                    ShortcutManager::class.java)
            val intent1 = Intent(Intent.ACTION_MAIN)
            intent1.setClass(this, ShortCutActivity::class.java)
            intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent1.addCategory(Intent.CATEGORY_LAUNCHER)
            // The "data" extra hands the app name to the shortcut's target activity.
            intent1.putExtra("data", getString(R.string.app_name))
            val shortcutInfo = ShortcutInfo.Builder(this, "screenoff")
                    .setShortLabel("锁屏")
                    .setLongLabel("锁屏")
                    .setIcon(Icon.createWithResource(this, ej.easyjoy.wxpay.cn.R.drawable.short_cut_icon))
                    .setIntent(intent1)
                    .build()
            val shortcutList: MutableList<ShortcutInfo> = ArrayList()
            shortcutList.add(shortcutInfo)
            shortcutManager.updateShortcuts(shortcutList)
        }
    }

    /**
     * Callback used by `showSensitivePermissionDialog` to run the guarded action once the gate
     * lets it through.
     */
    interface OnPermissionRequest{
       fun onRequest()
    }

    /**
     * Blocking Retrofit `execute()`, so it must be called off the main thread, as
     * `showAppUpdateView` does. The base URL comes from a system property with a built-in
     * fallback, and the token is empty when signed out. Any exception or a null body yields null.
     */
    internal fun getAppUpdateResult(): AppUpdateResult? {
        try {
            val appUpdateResponse = NetManager.getCustomHttpService().getUpdateAppInfo(System.getProperty("easyjoy.server.appService", "https://api.app-service.example/") + "api/product/isUpdateApp",
                    GlobalInfoManager.getInstance().getGlobalParams(this), DataShare.getString("cal_user_token_key", "")).execute().body()
            if (appUpdateResponse != null) {
                return appUpdateResponse.result
            }
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * Blocking fetch of the OAID certificate, called from the IO coroutine in `onCreate`. With a
     * certificate, the ID SDK is initialised and its listener stores the device IDs. Without one,
     * because of a failed call or a null body or result, nothing is initialised.
     */
    private fun getOaidCert() {
        var gaidCert: GaidCert? = null
        try {
            val gaidCertResult = NetManager.getCustomHttpService().getOaidCert(System.getProperty("easyjoy.server.appService", "https://api.app-service.example/") + "api/product/getOaidFile",
                    GlobalInfoManager.getInstance().getGlobalParams(this), DataShare.getString("cal_user_token_key", "")).execute()
                    .body()
            if (gaidCertResult != null) {
                gaidCert = gaidCertResult.result
            }
        } catch (e: Exception) {

        }
        if (gaidCert != null) {
            val manager = GaidManager.getInstance()
            manager.initGaidSdk(this, gaidCert.originContent)
            // Each of oaid, vaid and aaid is stored independently, both in the global device info
            // and in `DataShare`. This happens only when the supplier is present and supported and
            // that ID is non-empty and passes `StringUtils.isValidateId`, so one bad ID does not
            // block the others.
            manager.addGaidUpdateListener(this) { supplier ->
                if (supplier != null && supplier.isSupported) {
                    val oaid = supplier.oaid
                    val vaid = supplier.vaid
                    val aaid = supplier.aaid
                    if (!TextUtils.isEmpty(oaid) && StringUtils.isValidateId(oaid)) {
                        GlobalInfoManager.getInstance().getDeviceInfo(this@MainActivity).setOaid(oaid)
                        DataShare.putValue("user_oaid", oaid)
                    }
                    if (!TextUtils.isEmpty(vaid) && StringUtils.isValidateId(vaid)) {
                        GlobalInfoManager.getInstance().getDeviceInfo(this@MainActivity).setVaid(vaid)
                        DataShare.putValue("user_vaid", vaid)
                    }
                    if (!TextUtils.isEmpty(aaid) && StringUtils.isValidateId(aaid)) {
                        GlobalInfoManager.getInstance().getDeviceInfo(this@MainActivity).setAaid(aaid)
                        DataShare.putValue("user_aaid", aaid)
                    }
                }
            }
        }
    }

    /**
     * Builds the popup and its listeners only on the first call. The ad button's visibility is
     * recomputed on every call because `isVip` and the hide setting can change between openings.
     */
    internal fun initModuleMenu() {
        if (moduleMenuPop == null) {
            moduleMenuBinding = ModulePopupMenuLayoutBinding.inflate(LayoutInflater.from(this), null, false)
            // -2 is `WRAP_CONTENT` for both width and height.
            moduleMenuPop = CustomPopupWindow(this, moduleMenuBinding!!.root, -2, -2)
            moduleMenuPop!!.contentView = moduleMenuBinding!!.root
            moduleMenuBinding!!.settingsButton.setOnClickListener {
                moduleMenuPop!!.dismiss()
                val intent = Intent(this@MainActivity, AboutUsActivity::class.java)
                startActivity(intent)
            }
            moduleMenuBinding!!.recommendUsMenu.setOnClickListener {
                moduleMenuPop!!.dismiss()
                BaseUtils.goMarketToCommentOnUs(this@MainActivity)
            }
            moduleMenuBinding!!.feedbackUsMenu.setOnClickListener {
                moduleMenuPop!!.dismiss()
                val intent = Intent(this@MainActivity, UserFeedbackActivity::class.java)
                startActivity(intent)
            }
            moduleMenuBinding!!.menuAdButton.setOnClickListener {
                moduleMenuPop!!.dismiss()
                val intent = Intent(this@MainActivity, AmusementActivity::class.java)
                intent.putExtra("ej_application_id_key", 1)
                startActivity(intent)
            }
            moduleMenuBinding!!.permissionButton.setOnClickListener {
                moduleMenuPop!!.dismiss()
                PermissionCheckUtils.startPermissionActivity(this@MainActivity)
            }
            val requestOptions = RequestOptions()
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
            Glide.with(this).asGif().load(
                ej.easyjoy.wxpay.cn.R.drawable.settings_item_vip_tips_drawable
            ).apply(requestOptions).into(
                    moduleMenuBinding!!.floatVipImageView)
            // Toggling the switch from the row fires the switch's change listener, so a row tap
            // goes through exactly the same VIP and permission checks as a direct tap.
            moduleMenuBinding!!.floatButton.setOnClickListener { view ->
                moduleMenuPop!!.dismiss()
                moduleMenuBinding!!.floatSwitch.isChecked = !moduleMenuBinding!!.floatSwitch.isChecked
            }
            // On only when the stored flag is 1 and the float permission is still granted. The
            // stored flag is then zeroed when either that fails or the user is not VIP; for
            // example, a flag of 1 with permission granted but `isVip` false is stored back as 0.
            val isOpen = DataShare.getValue("state_float_open") == 1 && PermissionCheckUtils.getFloatPermissionsComplete(this)
            if(!isOpen || !isVip){
                DataShare.putValue("state_float_open", 0)
            }
            moduleMenuBinding!!.floatSwitch.isChecked = isOpen
            // Resetting `isChecked` to false inside this listener re-enters it with false, so the
            // last branch also runs. For example, a non-VIP tap on shows the VIP dialog, unchecks
            // the switch, then stores 0 and broadcasts close.
            moduleMenuBinding!!.floatSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isVip && isChecked) {
                    showNoVipView()
                    moduleMenuBinding!!.floatSwitch.isChecked = false
                    DataShare.putValue("state_float_open", 0)
                } else if (isChecked) {
                    if (PermissionCheckUtils.getFloatPermissionsComplete(this@MainActivity)) {
                        // Missing secondary permissions do not stop the floating window; they only
                        // add a dialog recommending them.
                        if (!PermissionActivity.getPermissionsComplete(this@MainActivity)) {
                            showOtherPermissionsDialog()
                        }
                        DataShare.putValue("state_float_open", 1)
                        showFloatWindow()
                    } else {
                        moduleMenuBinding!!.floatSwitch.isChecked = false
                        showPermissionDialog()
                        DataShare.putValue("state_float_open", 0)
                    }
                } else {
                    DataShare.putValue("state_float_open", 0)
                    closeFloatWindow()
                }
            }

            moduleMenuBinding!!.menuMoreButton.setOnClickListener { view ->
                moduleMenuPop!!.dismiss()
                val intent = Intent(this@MainActivity, RecommentActivity::class.java)
                startActivity(intent)
            }
        }
        // The "more" ad entry is hidden in auditing mode, or for a VIP who turned on
        // "more_ad_hide_state"; non-VIPs always see it outside auditing.
        if (AdManager.getInstance().showAdForAuditing(this) || (isVip && DataShare.getBooleanValue("more_ad_hide_state", false))) {
            moduleMenuBinding!!.menuAdButton.visibility = View.GONE
        } else {
            moduleMenuBinding!!.menuAdButton.visibility = View.VISIBLE
        }
    }

    /**
     * Both title-bar targets go through the monthly permission gate before acting.
     */
    private fun initTitleBar() {
        val mainMoreButton = findViewById<ImageView>(R.id.main_more_button)
        mainMoreButton.setOnClickListener { view ->
            showSensitivePermissionDialog(object : MainActivity.OnPermissionRequest{
                override fun onRequest() {
                    initModuleMenu()
                    // The gate may run this later from a permission callback, after the view was
                    // clicked; the popup is anchored below that view.
                    moduleMenuPop!!.showAsDropDown(view)
                }
            })
        }
        val mainHeadGroup = findViewById<FrameLayout>(R.id.main_head_group)
        mainHeadGroup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showSensitivePermissionDialog(object : MainActivity.OnPermissionRequest{
                    override fun onRequest() {
                        // Opening settings hides both badge tips; the flag keeps the subscription
                        // tip hidden on later resumes.
                        val imageView = findViewById<ImageView>(R.id.main_user_subscribe_end_tips_view)
                        imageView.visibility = View.GONE
                        val view = findViewById<ImageView>(R.id.main_app_update_tips_view)
                        view.visibility = View.GONE
                        isShowMainSubscribeTipsView = true
                        val intent = Intent(this@MainActivity, UserSettingsActivity::class.java)
                        intent.putExtra("show_app_update_tips", isShowAppUpdateTipsView)
                        // Request code 4 is handled in `onActivityResult`: result 5 may show an
                        // interstitial and result 6 finishes this screen.
                        startActivityForResult(intent, 4)
                    }
                })
            }
        }
        )
    }

    /**
     * Non-cancelable so the user must confirm. Confirming clears the update tip and starts
     * `BaseUtils.updateApp`; when `isUpdate` is 1 this screen also finishes.
     */
    internal fun showAppUpdateDialog(appUpdateResult: AppUpdateResult) {
        val appUpdateDialogFragment = AppUpdateDialogFragment()
        appUpdateDialogFragment.setCancelable(false)
        appUpdateDialogFragment.setAppUpdateResult(appUpdateResult)
        appUpdateDialogFragment.setOnConfirmListener(object : AppUpdateDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                isShowAppUpdateTipsView = false
                val view = findViewById<ImageView>(R.id.main_app_update_tips_view)
                view.visibility = View.GONE
                BaseUtils.updateApp(this@MainActivity)
                appUpdateDialogFragment.dismiss()
                if (appUpdateResult.isUpdate == 1) {
                    finish()
                }
            }
        })
        appUpdateDialogFragment.show(supportFragmentManager, "app_update")
    }

    /**
     * Fetches update info on IO and touches views only inside the Main context. A null result
     * changes nothing.
     */
    private fun showAppUpdateView() {
        lifecycleScope.launch(Dispatchers.IO) {
            val appUpdateResult = getAppUpdateResult()

            Log.e("fkfkfkfkfkfk", "appUpdateResult=$appUpdateResult")
            val isNoUpdateVersion = DataShare.getValue("no_update_app_version", 0)
            withContext(Dispatchers.Main) {
                appUpdateResult?.run {
                    if (appUpdateResult.version != null && appUpdateResult.isUpdate > -1) {
                        // `&&` binds tighter than `||`: the dialog shows when `isUpdate` is 1, or
                        // when it is 0 and the stored skipped version differs from the server's.
                        // For example, `isUpdate` 0 with server version "12" and a stored 12 shows
                        // no dialog; a null version string gives null, which never equals the
                        // stored int, so the dialog shows.
                        if (appUpdateResult.isUpdate == 0 && isNoUpdateVersion != appUpdateResult.version.version?.toInt() || appUpdateResult.isUpdate == 1) {
                            showAppUpdateDialog(appUpdateResult)
                        }

                        // The badge tip appears whenever a version exists and `isUpdate` is above
                        // -1, whether or not the dialog was shown.
                        val view = findViewById<ImageView>(R.id.main_app_update_tips_view)
                        view.visibility = View.VISIBLE
                        isShowAppUpdateTipsView = true
                    }
                }
            }
        }
    }

    /**
     * Non-cancelable rating prompt. Its feedback path reuses request code 4, so a feedback result
     * of 5 or 6 is handled like one from settings.
     */
    private fun showCommentUsDialog() {
        val commentOnUsFragment = CommentOnUsFragment()
        commentOnUsFragment.setCancelable(false)
        commentOnUsFragment.setButtonRes(R.drawable.click_button_bg_1, R.drawable.click_button_bg_1)
        commentOnUsFragment.setOnItemClickListener(object : CommentOnUsFragment.OnItemClickListener {
            override fun onClick() {
                val intent = Intent(this@MainActivity, UserFeedbackActivity::class.java)
                startActivityForResult(intent, 4)
            }
        })
        commentOnUsFragment.show(supportFragmentManager, "comment_on_us")
    }

    /**
     * Shown on every back press; only its confirm button finishes the activity.
     */
    private fun showExitDialog() {
        val exitDialogFragment = ExitDialogFragment()
        exitDialogFragment.setNativeAdId("YOUR_EXIT_NATIVE_AD_ID")
        exitDialogFragment.setButtonRes(R.drawable.click_button_bg_17, R.drawable.click_button_bg_18)
        exitDialogFragment.setOnConfirmListener(object : ExitDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                finish()
            }
        })
        exitDialogFragment.show(supportFragmentManager, "exit")
    }

    /**
     * Counterpart of `closeFloatWindow`; callers check VIP and float permission before sending it.
     */
    internal fun showFloatWindow() {
        val intent = Intent()
        intent.action = "tools_action_float_window_open"
        sendBroadcast(intent)
    }

    /**
     * Confirming sends signed-out users, with an empty token, to sign-in under request code 1, and
     * signed-in users to the VIP purchase page. The value 14 passed here is the same number
     * `updateUserInfo` uses as the VIP goods type.
     */
    internal fun showNoVipView() {
        val userSettingsTipsDialogFragment = UserSettingsTipsDialogFragment()
        userSettingsTipsDialogFragment.setSeverModel(14)
        userSettingsTipsDialogFragment.setMessage("您需要开通会员才能打开这项功能。")
        userSettingsTipsDialogFragment.setOnConfirmListener(object : UserSettingsTipsDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                val token = DataShare.getString("cal_user_token_key", "")
                if (TextUtils.isEmpty(token)) {
                    val intent = Intent(this@MainActivity, UserSignInActivity::class.java)
                    startActivityForResult(intent, 1)
                } else {
                    val intent = Intent(this@MainActivity, UserVipActivity::class.java)
                    startActivity(intent)
                }
            }
        })
        userSettingsTipsDialogFragment.show(supportFragmentManager, "ad")
    }

    /**
     * Advisory only: closing the dialog does nothing, and confirming (close false) opens the
     * permission screen.
     */
    internal fun showOtherPermissionsDialog() {
        val permissionTipsFragment = PermissionTipsFragment()
        permissionTipsFragment.setTitle("建议设置权限")
        permissionTipsFragment.setMessage("为使悬浮球功能稳定不被系统关闭，建议您设置好所有带星的权限。")
        permissionTipsFragment.setConfirmString("去设置")
        permissionTipsFragment.setOnDialogButtonClickListener(object : PermissionTipsFragment.OnDialogButtonClickListener {
            override fun onClick(close: Boolean) {
                if (!close) {
                    PermissionCheckUtils.startPermissionActivity(this@MainActivity)
                }
            }
        })
        permissionTipsFragment.show(supportFragmentManager, "")
    }

    /**
     * Non-cancelable dialog shown when the float permission is missing; the switch has already
     * been turned back off.
     */
    internal fun showPermissionDialog() {
        val permissionDialogFragment = PermissionDialogFragment()
        permissionDialogFragment.setCancelable(false)
        permissionDialogFragment.show(supportFragmentManager, "permission")
    }

    // The permission explanation dialog is shown at most once per month
    internal fun showSensitivePermissionDialog(request: MainActivity.OnPermissionRequest) {
        // The guarded action runs at once if the dialog was already shown this month or all three
        // permissions are granted. Otherwise the month is saved before the dialog appears, so even
        // declining it skips the dialog until next month.
        val currentTime = simpleDateFormat1.format(System.currentTimeMillis())
        val permissionGroup = ArrayList<String>()

        permissionGroup.add(Permission.WRITE_EXTERNAL_STORAGE)
        permissionGroup.add(Permission.ACCESS_FINE_LOCATION)
        permissionGroup.add(Permission.READ_PHONE_STATE)

        val permissionShowTime = DataShare.getString("permission_show_time", "")
        if ((permissionShowTime == currentTime || XXPermissions.isGranted(this, permissionGroup))) {
            request.onRequest()
        }else {
            DataShare.putString("permission_show_time", currentTime)
            val sensitivePermissionsDialogFragment = SensitivePermissionsDialogFragment()
            sensitivePermissionsDialogFragment.setCancelable(false)
            sensitivePermissionsDialogFragment.setOnConfirmListener(object: SensitivePermissionsDialogFragment.OnConfirmClickListener{
                override fun onConfirm() {
                    XXPermissions.with(this@MainActivity)
                            .permission(permissionGroup)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(granted: List<String>?, all: Boolean) {
                                    request.onRequest()
                                }

                                // After a denial the action still runs only when every requested
                                // permission was denied and marked as never-ask-again. For
                                // example, one of three denied gives a size of 1, not 3, and the
                                // action is dropped.
                                override fun onDenied(denied: List<String>?, never: Boolean) {
                                    if (denied.isNullOrEmpty()){
                                        return
                                    }
                                    if (denied.size != permissionGroup.size) {
                                        return
                                    }
                                    if (!never) {
                                        return
                                    }
                                    request.onRequest()
                                }
                            })
                }
            })
            sensitivePermissionsDialogFragment.show(supportFragmentManager, "permissions")
        }
    }

    // The privacy notice of the first start. Agreeing stores "first", with which CalApplication
    // starts the ad, novel and analytics SDKs on later starts; this start starts them here and
    // builds the home again, so the grid holds the entries that wait for them.
    private fun showSecretDialog() {
        // Non-cancelable. The cancel button dismisses and finishes without storing "first", so the
        // notice returns on the next launch.
        val dialog = AlertDialog.Builder(this).setCancelable(false).create()
        val binding = WarnDialogViewBinding.inflate(layoutInflater)
        binding.warnTitle.setText(R.string.privacy_policy)
        binding.warnMessage.setText(R.string.privacy_warn_message)
        binding.cancel.setText(R.string.privacy_warn_button_negative)
        binding.cancel.setOnClickListener { dialog.dismiss(); finish() }
        binding.confirm.setText(R.string.privacy_warn_button_positive)
        binding.confirm.setOnClickListener {
            DataShare.putValue("first", 1)
            CalApplication.instance!!.initBaseSdk()
            dialog.dismiss()
            // `recreate()` runs `onCreate` again, which now sees "first" equal to 1 and skips this
            // dialog.
            recreate()
        }
        dialog.setView(binding.root)
        dialog.show()
    }

    /**
     * Loads the user and their goods on IO. `isVip` becomes true if any goods entry has type 14
     * and status 1; for non-VIPs every ad-hide setting and the float flag are cleared. The avatar
     * and head background are then updated on Main.
     */
    private fun updateUserInfo() {
        val token = DataShare.getString("cal_user_token_key")
        lifecycleScope.launch(Dispatchers.IO) {
            val user = userViewModel!!.getUserByToken(token!!)
            val userHead = user?.headImg
            val userGoodsList = userViewModel!!.getUserGoodsByToken(token!!)
            isVip = false
            if (!userGoodsList.isNullOrEmpty()) {
                for (userGoods in userGoodsList) {
                    if (userGoods.goodsTypeId != null && userGoods.goodsTypeId == 14 && userGoods.status == 1) {
                        isVip = true
                    }
                }
            }
            if (!isVip) {
                DataShare.putValue("ad_hide_state", false)
                DataShare.putValue("baidu_hide_state", false)
                DataShare.putValue("game_hide_state", false)
                DataShare.putValue("more_ad_hide_state", false)
                DataShare.putValue("state_float_open", 0)
            }
            withContext(Dispatchers.Main) {
                // Reloads the avatar only on a change: a new non-empty URL different from the
                // stored one, or an empty new URL while one was stored. For example, a stored "a"
                // and a new "" reverts to the default icon.
                if (!TextUtils.isEmpty(userHead) && userHead != this@MainActivity.userHead || TextUtils.isEmpty(userHead) && !TextUtils.isEmpty(this@MainActivity.userHead)) {
                    this@MainActivity.userHead = userHead
                    // A null user, for example when no account matches the token, shows the
                    // default icon instead of loading a URL.
                    if (user != null) {
                        Glide.with(this@MainActivity).load(userHead)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .apply(RequestOptions().placeholder(R.drawable.main_top_user_icon))
                                .into(findViewById<ImageView>(R.id.main_head_view))
                    } else {
                        findViewById<ImageView>(R.id.main_head_view).setImageResource(R.drawable.main_top_user_icon)
                    }
                }
                // The head background marks VIP state. Non-VIPs also get the subscription-end tip
                // unless they already opened settings this session.
                if (isVip) {
                    findViewById<View>(R.id.main_head_view).setBackgroundResource(R.drawable.vip_head_backgroud_drawable_1)

                } else {
                    findViewById<View>(R.id.main_head_view).setBackgroundResource(R.drawable.vip_enable_head_backgroud_drawable_1)
                    if (!isShowMainSubscribeTipsView) {
                        val imageView = findViewById<ImageView>(R.id.main_user_subscribe_end_tips_view)
                        imageView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * For request code 4 with result 5, `nextInt(1000)` gives 0..999, of which 334 values are
     * multiples of 3, so an interstitial shows about one time in three. Any previous ad is
     * released first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4 && resultCode == 5) {
            val random = Random()
            val randomInt = random.nextInt(1000)
            if (randomInt % 3 == 0) {
                if (moduleInterstitialAd != null) {
                    moduleInterstitialAd!!.releaseAd()
                }
                moduleInterstitialAd = AdManager.getInstance().showGMInterstitialAd(this@MainActivity, "YOUR_MODULE_INTERSTITIAL_AD_ID", object: AdListener(){
                    override fun adClose() {
                        if (moduleInterstitialAd != null) {
                            moduleInterstitialAd!!.releaseAd()
                        }
                    }
                })
            }
        }
        if (requestCode == 4 && resultCode == 6) {
            finish()
        }
    }

    /**
     * Back never finishes directly; it always goes through the exit dialog.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * `setContentView` must come before the fragment lookup and `initTitleBar`, which search the
     * inflated layout. The close receiver and screen listener registered here are torn down in
     * `onDestroy`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userViewModel = ViewModelProviders.of(this).get(UserViewModel::class.java)
        enableShortcuts()
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_tools_main_close")
        registerReceiver(floatBroadcastReceiver, intentFilter)
        val random = Random()
        val randomInt = random.nextInt(100)
        // 50 of the 100 possible values are even, so this is true about half the time.
        isExitByDialog = randomInt % 2 == 0
        setContentView(ej.easyjoy.wxpay.cn.R.layout.activity_main_layout)
        StatusBarUtils.setStatusBarColor(this, R.color.main_color)
        isShowMainSubscribeTipsView = false
        isShowAppUpdateTipsView = false

        val genLoginManager = GenLoginManager.getInstance(applicationContext)
        genLoginManager.initListener()
        genLoginManager.getMobile()
        if (BaseUtils.isCommentUsTime(this)) {
            showCommentUsDialog()
        }
        val intentFilter1 = IntentFilter()
        intentFilter1.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        intentFilter1.addAction("android.net.wifi.STATE_CHANGE")
        intentFilter1.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        val type = intent.getIntExtra("type", 0)
        // The fragment is declared in the layout; the cast throws if the id holds anything other
        // than a `ModuleFragment`.
        moduleFragment = supportFragmentManager.findFragmentById(R.id.module_fragment) as ModuleFragment
        moduleFragment!!.setOnModuleItemClickListener(object : ModuleFragment.OnModuleItemClickListener {
            override fun onItemClick(module: Module) {
                showSensitivePermissionDialog(object: OnPermissionRequest{
                    override fun onRequest() {
                        // VIP-only modules open the membership prompt for non-VIPs; everything
                        // else is handed back to the fragment to launch.
                        if (module.isVipStart && !isVip) {
                            showNoVipView()
                        } else {
                            moduleFragment!!.toIntentModule(module)
                        }
                    }
                })

            }
        })
        initTitleBar()
        // Any stored value other than 1, including none, counts as a first start.
        if (DataShare.getValue("first") != 1) {
            showSecretDialog()
        }
        screenListener = ScreenListener(this)
        screenListener!!.begin(screenStateListener)
        // Restores the floating window only if it was left on and the float permission is still
        // granted.
        if (DataShare.getValue("state_float_open", 0) == 1 && PermissionCheckUtils.getFloatPermissionsComplete(this)) {
            showFloatWindow()
        }
        // These three steps run one after another on IO; `getOaidCert` blocks on the network
        // before the device report starts.
        lifecycleScope.launch(Dispatchers.IO) {
            BaseUtils.deleteCache(this@MainActivity)
            getOaidCert()
            DeviceInfoReportWork().reportDevice(this@MainActivity)
        }
        val deviceId = DataShare.getString("DEVICE_ID")

        // The update check runs only after a device id has been stored.
        if (!TextUtils.isEmpty(deviceId)) {
            showAppUpdateView()
        }
    }

    /**
     * Releases ads and unregisters the receiver and screen listener set up in `onCreate`;
     * `screenListener` is non-null by then because `onCreate` assigned it.
     */
    override fun onDestroy() {
        super.onDestroy()
        GenLoginManager.getInstance(applicationContext).deleteScrip()
        if (mExitInterstitialAd != null) {
            mExitInterstitialAd!!.releaseAd()
            mExitInterstitialAd = null
        }
        if (moduleInterstitialAd != null) {
            moduleInterstitialAd!!.releaseAd()
            moduleInterstitialAd = null
        }
        unregisterReceiver(floatBroadcastReceiver)
        screenListener!!.unregisterListener()
        checkPermissionOnce = true
        deleteCache()
    }

    /**
     * Deletes only the top-level entries of the internal and external cache directories;
     * `File.delete` fails on a non-empty directory, so such subfolders stay.
     */
    private fun deleteCache() {
        if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory) {
            val tempFiles = cacheDir.listFiles()
            for (tempFile in tempFiles) {
                tempFile.delete()
            }
        }
        // External cache is cleared only when external storage is mounted.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && externalCacheDirs != null &&
                externalCacheDir!!.exists() && externalCacheDir!!.isDirectory) {
            val tempFiles = externalCacheDir!!.listFiles()
            for (tempFile in tempFiles) {
                tempFile.delete()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Each return to the foreground sends the float-close broadcast, re-arms the splash-on-unlock
     * check and refreshes user and VIP state.
     */
    override fun onResume() {
        super.onResume()
        val intent = Intent()
        intent.action = "action_tools_float_close"
        sendBroadcast(intent)
        isScreenOffShow = false
        updateUserInfo()
    }

    fun setRetractButtonVisibility(visibility: Int) {
    }
}
