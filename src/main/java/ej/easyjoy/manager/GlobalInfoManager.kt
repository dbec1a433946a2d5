package ej.easyjoy.manager

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.umeng.analytics.MobclickAgent
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.vo.DeviceInfo

/**
 * Holds the one DeviceInfo of this process: built on first use from the package, the build and
 * the device ids stored by earlier runs, then updated in place as new ids arrive.
 */
class GlobalInfoManager private constructor() {
    private var deviceInfo: DeviceInfo? = null
    private var appContext: Context? = null

    @Synchronized
    fun getDeviceInfo(context: Context): DeviceInfo {
        appContext = context.applicationContext
        deviceInfo?.let { return it }
        val info = DeviceInfo()
        info.packageName = context.packageName
        info.versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        info.channelId = getChannel(context)
        info.phoneBrand = Build.BRAND
        info.phoneModel = Build.MODEL
        info.oaid = DataShare.getString("user_oaid", "")
        info.vaid = DataShare.getString("user_vaid", "")
        info.aaid = DataShare.getString("user_aaid", "")
        deviceInfo = info
        return info
    }

    /**
     * The globalParams header of the app's requests: the device info as JSON.
     */
    fun getGlobalParams(context: Context): String {
        return getDeviceInfo(context).toString()
    }

    /**
     * Counts an event in the analytics SDK. Nothing is counted before any screen has asked for
     * the device info, since the SDK needs a context.
     */
    fun addEvent(eventId: String) {
        appContext?.let { MobclickAgent.onEvent(it, eventId) }
    }

    /**
     * The store channel comes from the manifest's UMENG_CHANNEL meta-data; a build without one
     * counts as the "Umeng" channel it reports to the analytics SDK.
     */
    private fun getChannel(context: Context): String {
        val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return appInfo.metaData?.getString("UMENG_CHANNEL") ?: "Umeng"
    }

    companion object {
        private val instance = GlobalInfoManager()

        fun getInstance(): GlobalInfoManager {
            return instance
        }
    }
}
