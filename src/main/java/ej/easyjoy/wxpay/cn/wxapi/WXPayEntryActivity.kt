package ej.easyjoy.wxpay.cn.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import ej.easyjoy.toolsbox.cn.wxapi.PayCallback

/**
 * The screen WeChat opens to hand back the result of a payment. It shows nothing: the result goes
 * to the current PayCallback and the screen closes, so the paying screen resumes and asks the
 * server whether the order is paid.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    companion object {
        // The code names no WeChat account, so these are plain placeholders: WeChat accepts no
        // request made with them.
        const val WX_APPID = "wx0000000000000000"
        const val WX_MCHID = "0000000000"
        const val WX_KEY = "00000000000000000000000000000000"
    }

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WX_APPID)
        handleWXIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleWXIntent(intent)
    }

    /**
     * An intent that is not WeChat's gets no response, so the screen closes here.
     */
    private fun handleWXIntent(intent: Intent) {
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayCallback.callback?.isPayState = resp.errCode
        }
        finish()
    }
}
