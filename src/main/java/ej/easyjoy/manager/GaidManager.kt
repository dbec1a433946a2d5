package ej.easyjoy.manager

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener

/**
 * Reads the device's advertising ids (OAID, VAID, AAID) through the device-id SDK, which needs
 * the app's certificate first.
 */
class GaidManager private constructor() {

    fun initGaidSdk(context: Context, certificate: String) {
        MdidSdkHelper.InitCert(context, certificate)
    }

    /**
     * The SDK answers through the listener, with a supplier that says whether the device has ids.
     */
    fun addGaidUpdateListener(context: Context, listener: IIdentifierListener) {
        MdidSdkHelper.InitSdk(context, false, listener)
    }

    companion object {
        private val instance = GaidManager()

        fun getInstance(): GaidManager {
            return instance
        }
    }
}
