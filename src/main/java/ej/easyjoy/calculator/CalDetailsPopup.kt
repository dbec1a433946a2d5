/*
 * Shows a popup that explains a calculator key, chosen by the key view's id. The layout binding
 * and the PopupWindow are created once at construction and reused; each showAsDropDown call
 * rewrites the title, tips and example texts and then shows the popup. The angle-mode key shows
 * one of two texts, depending on the flag last stored through setDrg, so setDrg should be called
 * before showing for that key. Ids that have no case leave the popup hidden.
 */
package ej.easyjoy.calculator

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.CalDetailsPopupLayoutBinding

class CalDetailsPopup(context: Context) {

    private var popupWindow: PopupWindow? = null
    /**
     * Selects the text for the _drg key: true gives the radian text, false (the default) the
     * degree text.
     */
    private var isDrg = false
    private var mContext: Context = context

    lateinit var binding: CalDetailsPopupLayoutBinding

    /**
     * Runs at construction, so binding is ready before any caller reads it or shows the popup.
     */
    init {
        init()
    }

    private fun init() {
        binding = CalDetailsPopupLayoutBinding.inflate(LayoutInflater.from(mContext), null, false)
        popupWindow = PopupWindow(binding.root, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        popupWindow!!.contentView = binding.root
        // Together with the focusable setting below, this lets a touch outside the popup dismiss
        // it.
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
    }

    /**
     * Fills the three text views as a side effect and returns whether the id matched a case; on
     * false the texts keep the values from the previous call.
     */
    private fun isShowPopup(view: View): Boolean {
        var isShow = true
        when(view.id) {
            R.id.cot -> {
                binding.titleView.text = "余切"
                binding.tipsView.text = "cot(A)是A的相邻直角边与相对直角边的比(A为角度/弧度值)"
                binding.exampleView.text = "示例：(∠角度制)cot(30)=1.73\n(⌒弧度制)cot(1)=0.64"
            }
            R.id.cos -> {
                binding.titleView.text = "余弦"
                binding.tipsView.text = "cos(A)是A的邻边与斜边的比(A为角度/弧度值)"
                binding.exampleView.text = "示例：(∠角度制)cos(30)=0.87\n(⌒弧度制)cos(1)=0.54"
            }
            R.id.sin -> {
                binding.titleView.text = "正弦"
                binding.tipsView.text = "sin(A)是A的对边与斜边的比(A为角度/弧度值)"
                binding.exampleView.text = "示例：(∠角度制)sin(30)=0.5\n(⌒弧度制)sin(1)=0.84"
            }
            R.id.pi -> {
                binding.titleView.text = "圆周率"
                binding.tipsView.text = "圆的周长与直径的比值"
                binding.exampleView.text = "说明：π=3.141592653…"
            }
            // This id comes from a different generated R class than the other cases.
            ej.easyjoy.toolsbox.cn.R.id.fraction -> {
                binding.titleView.text = "1除以X"
                binding.tipsView.text = "1除以X的算式快速输入"
                binding.exampleView.text = "-"
            }
            R.id.square -> {
                binding.titleView.text = "幂函数"
                binding.tipsView.text = "用来输入A的x次幂的方法"
                binding.exampleView.text = "示例：3^3=3*3*3=27"
            }
            R.id.sqrt -> {
                binding.titleView.text = "开平方"
                binding.tipsView.text = "求一个数a的平方根的运算"
                binding.exampleView.text = "示例：√4=2"
            }
            R.id.tan -> {
                binding.titleView.text = "正切"
                binding.tipsView.text = "tan(A)是A的对边与邻边的比(A为角度/弧度值)"
                binding.exampleView.text = "示例：(∠角度制)tan(30)=0.58\n(⌒弧度制)tan(1)=1.56"
            }
            R.id.factorial -> {
                binding.titleView.text = "阶乘"
                binding.tipsView.text = "所有小于及等于该数的正整数的积"
                binding.exampleView.text = "示例：!3=3x2x1=6"
            }
            R.id.fan -> {
                binding.titleView.text = "函数"
                binding.tipsView.text = "fx/fx-1为切换函数与反函数状态"
                binding.exampleView.text = "说明：fx为函数，fx-1为反函数状态"
            }
            R.id.ln -> {
                binding.titleView.text = "自然对数"
                binding.tipsView.text = "以自然常数e为底数的对数，记为lnX (X>0, e=2.7182818284...)"
                binding.exampleView.text = "示例：ln(1)=0"
            }
            R.id.log -> {
                binding.titleView.text = "对数"
                binding.tipsView.text = "若10^x=N，则x叫做以10为底N的对数,记做log(N)=x(没写底数默认为10)"
                binding.exampleView.text = "示例：log(10)=1"
            }
            R.id._drg -> {
                // Reads the flag from the most recent setDrg call; it is never updated here.
                if(isDrg){
                    binding.titleView.text = "弧度制"
                    binding.tipsView.text = "用弧长与半径之比度量对应圆心角角度的方式(单位: rad)"
                    binding.exampleView.text = "说明：(与角度换算)π rad=180°"
                }else{
                    binding.titleView.text = "角度制"
                    binding.tipsView.text = "规定周角的360分之一为1度的角(单位: 度°)"
                    binding.exampleView.text = "说明：(与弧度换算)180°=π rad"
                }
            }
            else -> isShow = false
        }
        return isShow
    }

    fun dismissPopup(){
        popupWindow?.dismiss()
    }

    fun setDrg(isDrg: Boolean){
        this.isDrg = isDrg
    }

    /**
     * Despite the name, this uses showAtLocation, anchored to the top of the window holding the
     * view. It is horizontally at x 0, and the y offset is a quarter of ViewUtils.getMaxHeight;
     * for example, 2000 gives 500 and 1999 gives 499, because of integer division.
     */
    fun showAsDropDown(view: View){
        if(isShowPopup(view)){
            popupWindow?.showAtLocation(
                view,
                Gravity.TOP, 0, ViewUtils.getMaxHeight(mContext) / 4
            )
        }
    }
}
