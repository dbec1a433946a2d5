package ej.easyjoy.manager

import android.content.Context
import android.text.TextUtils
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.net.NetManager
import ej.easyjoy.vo.DeviceInfo

/**
 * Reports the device to the app server, which answers with the id it keeps for this device.
 */
class DeviceInfoReportWork {

    fun getDeviceInfo(context: Context): DeviceInfo {
        return GlobalInfoManager.getInstance().getDeviceInfo(context)
    }

    /**
     * A blocking network call: run it off the main thread. The DEVICE_ID it stores lets the app
     * ask for updates; a failed report stores nothing and is tried again on the next launch.
     */
    fun reportDevice(context: Context) {
        try {
            val token = DataShare.getString("cal_user_token_key", "") ?: ""
            val response = NetManager.getUserHttpService().uploadDeviceInfo(
                token, GlobalInfoManager.getInstance().getGlobalParams(context), getDeviceInfo(context)
            ).execute().body()
            if (response != null && response.success && !TextUtils.isEmpty(response.deviceIdentify)) {
                DataShare.putString("DEVICE_ID", response.deviceIdentify!!)
            }
        } catch (e: Exception) {
            // no network or no server: the device stays unreported
        }
    }
}
