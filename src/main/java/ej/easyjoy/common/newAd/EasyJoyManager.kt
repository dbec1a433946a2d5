package ej.easyjoy.common.newAd

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/**
 * Starts the analytics SDK in its two steps: a pre-init on every launch, which collects nothing,
 * and the full init once the user has agreed.
 */
class EasyJoyManager private constructor() {

    fun preInitUmSdk(context: Context, appKey: String, channel: String) {
        UMConfigure.preInit(context, appKey, channel)
    }

    fun initUMSDK(context: Context, appKey: String, channel: String) {
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null)
    }

    companion object {
        private val instance = EasyJoyManager()

        fun getInstance(): EasyJoyManager {
            return instance
        }
    }
}
