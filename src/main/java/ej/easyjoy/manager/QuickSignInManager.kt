package ej.easyjoy.manager

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import ej.easyjoy.cal.CalApplication
import ej.easyjoy.wxpay.cn.wxapi.WXPayEntryActivity

/**
 * The app's WeChat API, through which sign-in and payment requests go to the WeChat app. It is
 * made and registered with the app id on first use.
 */
object QuickSignInManager {
    private var api: IWXAPI? = null

    val wxApi: IWXAPI?
        get() {
            if (api == null) {
                CalApplication.instance?.let {
                    api = WXAPIFactory.createWXAPI(it, WXPayEntryActivity.WX_APPID, true)
                    api!!.registerApp(WXPayEntryActivity.WX_APPID)
                }
            }
            return api
        }
}
