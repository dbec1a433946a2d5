/*
 * Sets up the app's process-wide services when the process starts and holds state that other
 * screens read through the companion object. The order in onCreate matters: DataShare.init runs
 * before DataShare is read, and the remaining SDKs start only when the stored "first" value is 1.
 * attachBaseContext runs earlier than onCreate. For any process other than the default one, it
 * gives WebView a separate data directory.
 */
package ej.easyjoy.cal

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.webkit.WebView

import androidx.multidex.MultiDexApplication

import com.bytedance.novel.pangolin.NovelConfig
import com.bytedance.novel.pangolin.NovelSDK
import com.bytedance.novel.pangolin.PangolinDocker
import com.qq.e.R

import ej.easyjoy.cal.constant.CustomActivityManager
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.SoundPlayManager
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.common.newAd.EasyJoyManager
import ej.easyjoy.easymirror.MirrorManager
import ej.easyjoy.phoneinfo.MyCatchException

class CalApplication : MultiDexApplication() {

    companion object {
        /**
         * Assigned at the start of onCreate and null before that; only this class can set it.
         */
        var instance: CalApplication? = null
            private set

        /**
         * These plain in-memory values start as null or false and are not saved here, so they
         * reset whenever the process restarts.
         */
        var member: String? = null
        var rechargeTime: String? = null
        var nextTime: String? = null
        var rechargeSuccess = false
    }

    /**
     * The open screens based on BaseActivity, from its onCreate to its onDestroy.
     */
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MirrorManager.getInstance(this)
        DataShare.init(this)
        EasyJoyManager.getInstance().preInitUmSdk(this, "YOUR_UMENG_APP_KEY", "Umeng")
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // because Application.onCreate runs there.
        SoundPlayManager.getInstance().initSound(this, Handler())
        val myCatch = MyCatchException.getInstance()
        myCatch.init(applicationContext)
        // The SDK setup runs here only when the stored "first" value is exactly 1; because
        // initBaseSdk is public, other code can start it later instead.
        if (DataShare.getValue("first") == 1) {
            initBaseSdk()
        }
    }


    /**
     * WebView.setDataDirectorySuffix must be called before any WebView is created in the process,
     * which is why this runs in attachBaseContext and not in onCreate.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(this)
            if (packageName != processName) //判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName!!)
        }

    }

    /**
     * Walks the running processes and matches each one's pid against this process's pid; it
     * returns null if no entry matches.
     */
    private fun getProcessName(context: Context): String? {
        // 当前应用pid
        val pid = android.os.Process.myPid()
        // 任务管理类
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // 遍历所有应用运行进程
        for (info in manager.runningAppProcesses) {
            if (info.pid == pid) return info.processName
        }
        return null
    }

    /**
     * Starts the ad SDK, builds the novel SDK config with the package name as its channel,
     * attaches it, and finally completes the analytics setup that onCreate only pre-initialised.
     */
    fun initBaseSdk() {
        //穿山甲广告
        AdManager.getInstance().initGMAdSdk(this, "YOUR_GM_APP_ID")
        //穿山甲小说
        var config = NovelConfig.Builder()
                .appName(resources.getString(R.string.app_name)).appVersionName("3.1.57")
                .appVersionCode(57).channel(packageName).initInnerApplog(true)
                .initInnerOpenAdSdk(true).jsonFileName("SDK_Setting_5021345.json")
                .normalFontSize("n").readerFontSize(1).build()
        NovelSDK.attach(PangolinDocker(config), this)
        EasyJoyManager.getInstance().initUMSDK(this, "YOUR_UMENG_APP_KEY", "Umeng")
    }

    /**
     * On resume, the callback records the activity as the top one in CustomActivityManager; on
     * stop, it clears that record.
     */
    private fun registerLifecycle() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                CustomActivityManager.setTopActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                CustomActivityManager.clearTopActivity()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle) {
            }
        })
    }
}
