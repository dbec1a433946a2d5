/*
 * Compound title bar that inflates its layout into this LinearLayout when it is constructed and
 * exposes setters that forward to the left and right buttons, icons, title and background. The
 * binding exists once the constructor returns, so every setter works straight after XML inflation.
 * The only constructor takes a Context and an AttributeSet, which is the form the layout inflater
 * calls.
 */
package ej.easyjoy.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import ej.easyjoy.wxpay.cn.databinding.MainTitlebarLayoutBinding

class CustomTitleBar(context: Context, attr: AttributeSet) :
    LinearLayout(context, attr) {
    private var mContext: Context? = context
    lateinit var binding : MainTitlebarLayoutBinding
    init {
        init()
    }

    private fun init(){
        // Inflated without a parent, so the root gets its size from the params passed to addView
        // below.
        binding = MainTitlebarLayoutBinding.inflate(LayoutInflater.from(mContext))
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        addView(binding.root, params)
        // Swallow clicks so they don't reach views underneath the title bar
        binding.titleBarRoot.setOnClickListener{}
    }

    /**
     * Unlike the right-button setter, this does not change the left button's visibility.
     */
    fun setLeftButtonOnclickListener(onClickListener: OnClickListener){
        binding.leftButton.setOnClickListener(onClickListener)
    }

    fun setLeftButtonResource(resId: Int){
        // The icon is set as a background, so it stretches to the view's bounds.
        binding.leftIcon.setBackgroundResource(resId)
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setLeftButtonVisible(visibility: Int){
        binding.leftButton.visibility = visibility
    }

    fun setRightButtonOnclickListener(onClickListener: OnClickListener){
        // Setting a listener also makes the right button visible. Hiding it afterwards requires
        // setRightButtonVisible.
        binding.rightButton.visibility = View.VISIBLE
        binding.rightButton.setOnClickListener(onClickListener)
    }

    fun setRightButtonResource(resId: Int){
        binding.rightIcon.setBackgroundResource(resId)
    }

    fun setRightButtonVisible(visibility: Int){
        binding.rightButton.visibility = visibility
    }

    fun setRootBackgroundResource(resId: Int){
        binding.titleBarRoot.setBackgroundResource(resId)
    }

    fun setTitleText(title: String){
        binding.titleView.text = title
    }

    fun setTitleTextColor(color: Int){
        // color must be a color resource id, not a packed ARGB value, because it is resolved
        // through the context's resources.
        binding.titleView.setTextColor(mContext!!.resources.getColor(color))
    }
}
