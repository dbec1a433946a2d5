/*
 * Shows a bottom sheet that presents one goods item and lets the user buy it with Alipay or WeChat
 * Pay. The caller hands in the goods and a listener before the sheet is shown, and onViewCreated
 * fills the views from them. A pay button leads to toPay, which fetches an order on the IO
 * dispatcher, registers the shared PayCallback and passes the order to the WeChat SDK or to an
 * Alipay PayTask. checkPayInfo reads the pay state and order number from PayCallback.callback and
 * asks the server for the result. It runs from onResume after WeChat hands control back, and right
 * after payV2 returns for Alipay.
 */
package ej.easyjoy.user

import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.PictureDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.mm.opensdk.modelpay.PayReq

import ej.easyjoy.cal.activity.PrivacyActivity
import ej.easyjoy.cal.constant.DarkUtils
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.manager.QuickSignInManager
import ej.easyjoy.net.NetManager
import ej.easyjoy.toolsbox.cn.wxapi.PayCallback
import ej.easyjoy.user.utils.SvgSoftwareLayerSetter
import ej.easyjoy.vo.AliPayResult
import ej.easyjoy.vo.Goods
import ej.easyjoy.vo.OrderInfo
import ej.easyjoy.vo.OrderRequest
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentPayDialogLayoutBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayDialogFragment : BottomSheetDialogFragment() {
    companion object {
        const val PAY_TYPE_WECHAT = "wxpay"
        const val PAY_TYPE_ALI = "alipay"
    }
    /**
     * The default is Alipay, so onResume queries nothing until the WeChat button has been tapped.
     */
    private var payType:String = PAY_TYPE_ALI
    private var onItemClickListener: OnItemClickListener? = null
    private var token: String? = null
    private var goods:Goods? = null
    /**
     * Non-null while a wait dialog is held, which stops showWaitDialog from stacking a second one.
     */
    private var waitDialogFragment: WaitDialogFragment? = null
    lateinit var binding: FragmentPayDialogLayoutBinding

    /**
     * The listener is called only after the server confirms a payment in checkPayInfo.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The token is read each time the view is created; getOrder and getPayResult dereference
        // it with !!.
        token = DataShare.getString("cal_user_token_key")
        // A callback left over from an earlier sheet is cleared, so onResume does not act on an
        // old order or state.
        if (PayCallback.callback != null) {
            PayCallback.unregisterCallback()
        }
        // A missing token or missing goods dismisses the sheet with a toast, but only missing
        // goods ends setup here; with an empty token the views are still filled.
        if (TextUtils.isEmpty(token) || goods == null) {
            dismiss()
            Toast.makeText(requireActivity(), "支付调起失败", Toast.LENGTH_SHORT).show()
            if (goods == null) {
                return
            }
        }

        binding.payAgreementButton.setOnClickListener {
            val intent = Intent(requireContext(), PrivacyActivity::class.java)
            intent.putExtra("title", "订阅服务协议")
            intent.putExtra("url", "https://www.app-provider.example/subscription-agreement/")
            requireActivity().startActivity(intent)
        }
        // SVG icons are decoded as PictureDrawable through SvgSoftwareLayerSetter, and other icons
        // load normally; both paths show goods_icon while loading.
        if (goods!!.icon!!.contains(".svg")) {
            Glide.with(requireActivity()).`as`(PictureDrawable::class.java)
                .listener(SvgSoftwareLayerSetter())
                .load(goods!!.icon)
                .apply(RequestOptions().placeholder(R.drawable.goods_icon))
                .into(binding.goodsImageView)
        } else {
            Glide.with(requireActivity()).load(goods!!.icon)
                .apply(RequestOptions().placeholder(R.drawable.goods_icon))
                .into(binding.goodsImageView)
        }

        // user_dark_model 1 forces night mode. Otherwise, system_dark_model 1 defers to DarkUtils
        // for the system setting, and any other value means day mode.
        val isNightMode = if (DataShare.getValue("user_dark_model") == 1) {
            true
        } else {
            if (DataShare.getValue("system_dark_model") == 1) {
                DarkUtils.getDarkModeStatus(requireActivity())
            } else {
                false
            }
        }

        // The pay button image follows the user theme unless night mode is active
        var resId = R.drawable.pay_button_image_1
        // With USER_THEME 1 the image is pay_button_image_3, with 2 it is pay_button_image_2, and
        // any other value keeps pay_button_image_1.
        if (!isNightMode) {
            when (DataShare.getValue("USER_THEME")) {
                1 -> {
                    resId = R.drawable.pay_button_image_3
                }
                2 -> {
                    resId = R.drawable.pay_button_image_2
                }
            }
        }

        // The same GIF and options are loaded into both pay buttons, with the source data cached
        // on disk.
        val options = RequestOptions().centerInside()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(requireActivity()).asGif()
            .load(resId)
            .apply(options)
            .into(binding.aliPayImageButton)
        Glide.with(requireActivity()).asGif()
            .load(resId)
            .apply(options)
            .into(binding.wechatPayImageButton)

        binding.goodsNameView.text = goods!!.name
        binding.goodsMessageView.text = goods!!.introduction
        val realPrice = "¥ ${goods!!.salePrice}"
        binding.goodsRealPriceView.text = realPrice
        // Assigning the flags replaces every existing paint flag with strike-through alone.
        binding.goodsCostPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        val costPrice = "价格¥${goods!!.costPrice}"
        binding.goodsCostPriceView.text = costPrice
        binding.goodsDescView.text = goods!!.desc
        binding.aliPayButton.setOnClickListener {
            payType = PAY_TYPE_ALI
            // The goods id must be non-null here; each tap records the chosen pay type before the
            // order request starts.
            toPay(goods!!.id!!, payType)
        }
        binding.wechatPayButton.setOnClickListener {
            payType = PAY_TYPE_WECHAT
            toPay(goods!!.id!!, payType)
        }
    }

    override fun onResume() {
        super.onResume()
        // WeChat Pay leaves the app, so returning to this sheet is the point at which the result
        // is checked. The wait dialog is dismissed in every case.
        if (payType == PAY_TYPE_WECHAT) {
            checkPayInfo()
        }
        dismissWaitDialog()
    }

    /**
     * There are three outcomes. State 0 with an order number queries the server. Any non-zero
     * state shows a toast. No callback, or state 0 without an order, does nothing.
     */
    private fun checkPayInfo() {
        if (PayCallback.callback != null && PayCallback.callback!!.isPayState == 0 &&
            PayCallback.callback!!.orderInfo != null) {
            val order = PayCallback.callback!!.orderInfo!!
            // getPayResult blocks on the network, so it runs on IO, and the UI work switches back
            // to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val result = getPayResult(order)
                withContext(Dispatchers.Main) {
                    val intent = Intent(requireActivity(), PayResultActivity::class.java)
                    // For example, a true result puts true in the extra and calls the listener. A
                    // false result puts false. Either way PayResultActivity starts and the sheet
                    // is dismissed.
                    if (result) {
                        intent.putExtra("user_pay_state_key", true)
                        onItemClickListener?.onItemClick()
                    } else {
                        intent.putExtra("user_pay_state_key", false)
                    }
                    startActivity(intent)
                    dismiss()
                }
            }
        } else if (PayCallback.callback != null && PayCallback.callback!!.isPayState != 0) {
            Toast.makeText(requireActivity(), "支付异常", Toast.LENGTH_SHORT).show()
        }
    }

    interface OnItemClickListener {
        fun onItemClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun toPay(payId: Int, payType:String) {
        showWaitDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val info = getOrder(payId, payType)
            withContext(Dispatchers.Main) {
                dismissWaitDialog()
                if (info != null) {
                    // The callback is registered before any field is written, because both the
                    // WeChat branch and toAliPay dereference it with !!.
                    PayCallback.registerCallback()
                    if (payType == PAY_TYPE_WECHAT) {
                        // The order number is stored before leaving the app, so checkPayInfo has
                        // it on resume.
                        PayCallback.callback!!.orderInfo = info.orderNo
                        toWeChatPay(info)
                    } else {
                        toAliPay(info)
                    }
                } else {
                    Toast.makeText(requireActivity(), "获取商品订单失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The wait dialog cannot be cancelled by the user and is shown in the child fragment manager
     * under the tag wait_dialog.
     */
    private fun showWaitDialog() {
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            waitDialogFragment!!.isCancelable = false
            waitDialogFragment!!.show(childFragmentManager, "wait_dialog")
        }
    }

    private fun dismissWaitDialog() {
        // If the wait dialog's Dialog has not been created yet, the reference is kept, and a later
        // call dismisses it.
        if (waitDialogFragment != null && waitDialogFragment!!.dialog != null) {
            waitDialogFragment!!.dismissAllowingStateLoss()
            waitDialogFragment = null
        }
    }

    /**
     * This is a blocking execute() and must run off the main thread. It returns the body's result
     * on success, and null on a non-success response or any exception.
     */
    private fun getOrder(payId: Int, payType:String): OrderInfo? {
        try {
            val response = NetManager.getSubscribeHttpService().getOrderInfo(token!!, GlobalInfoManager.getInstance().getGlobalParams(requireContext()), OrderRequest(payId, payType)).execute()
            return if (response.isSuccessful) {
                response.body()!!.result
            } else {
                return null
            }
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * A non-success response has a null body, so the !! throws and the catch turns it, like any
     * other exception, into false.
     */
    private fun getPayResult(orderNo: String): Boolean {
        return try {
            val response = NetManager.getSubscribeHttpService().getPayResult(token!!, GlobalInfoManager.getInstance().getGlobalParams(requireContext()), orderNo).execute()
            val body = response.body()!!
            body.result
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * This must be called before the view is created, because onViewCreated reads goods and
     * returns early without them.
     */
    fun setGoods(goods: Goods) {
        this.goods = goods
    }

    /**
     * The server's signed order fields are copied one to one into PayReq and sent through the
     * shared wxApi; the outcome is picked up in onResume.
     */
    private fun toWeChatPay(info: OrderInfo) {
        val request = PayReq()
        request.appId = info.appId
        request.partnerId = info.partnerId
        request.prepayId = info.prepayId
        request.packageValue = info.packageValue
        request.nonceStr = info.nonceStr
        request.timeStamp = info.timeStamp
        request.sign = info.sign
        QuickSignInManager.wxApi!!.sendReq(request)
    }

    private fun toAliPay(info: OrderInfo) {
        // payV2 blocks until Alipay returns, so the task runs on IO.
        lifecycleScope.launch(Dispatchers.IO) {
            val payInfo = info.body
            val payTask = PayTask(requireActivity())
            val result = payTask.payV2(payInfo, true)
            val payResult = AliPayResult(result).getAliPayResultInfo()
            // Only status 9000 with a non-empty order sets state 0 and stores Alipay's order
            // number. Anything else sets state 1, which checkPayInfo reports with a toast.
            if (payResult != null && payResult.resultStatus == "9000" && !TextUtils.isEmpty(payResult.order)) {
                PayCallback.callback!!.isPayState = 0
                PayCallback.callback!!.orderInfo = payResult.order!!
            } else {
                PayCallback.callback!!.isPayState = 1
            }
            withContext(Dispatchers.Main) {
                // The check is called directly here, since onResume skips it for the Alipay pay
                // type.
                checkPayInfo()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The bottom sheet is made full-width with a transparent background, and its peek height
        // is set to the screen height.
        val window = dialog!!.window!!
        val wm = requireActivity().windowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val screenHeight = dm.heightPixels
        //在底部弹出
        val bottomSheetView = window.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheetView.setBackgroundResource(R.color.transparent)
        val params = bottomSheetView.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheetView.layoutParams = params
        val behavior = BottomSheetBehavior.from(bottomSheetView)
        // For example, on a 2340-pixel-tall screen the peek height is 2340, so the collapsed state
        // already shows the whole sheet.
        behavior.peekHeight = screenHeight
        //默认弹出就折叠状态
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED;
    }
}
