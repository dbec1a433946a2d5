/*
 * Sets up process-wide services when the app starts. Multidex is installed first, then the
 * analytics SDK and the ad SDK are configured with this app's IDs. Each memory-trim level the
 * system reports is logged.
 */
package ej.easyjoy.multitoolbox

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.umeng.commonsdk.UMConfigure
import ej.easyfone.txbaiduad.AdConstant
import ej.easyfone.txbaiduad.R
import ej.easyjoy.multitoolbox.common.Constant

class ToolApplication : MultiDexApplication() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing multidex in attachBaseContext lets classes in secondary dex files load before
        // onCreate runs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // The analytics SDK gets the app key from Constant, the channel label "Umeng", device type
        // 1 and no push secret.
        UMConfigure.init(this, Constant.UMENG_APP_ID.getID(this), "Umeng", 1, null)

        TTAdSdk.init(this,TTAdConfig.Builder()
            .appId(AdConstant.AD_APP_ID.getTTAppId(this))
            .useTextureView(false) //是否使用TextureView控件播放视频
            .appName(resources.getString(R.string.app_name)) //应用名称
            .titleBarTheme(1) //落地页主题
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
            .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
            .supportMultiProcess(false) //是否支持多进程
            .build())
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Log.i("ToolApplication", "onTrimMemory:$level")
    }
}
