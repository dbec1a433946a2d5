package ej.easyjoy.base

import android.view.View
import android.view.ViewGroup

import ej.easyjoy.cal.activity.BaseActivity
import ej.easyjoy.wxpay.cn.databinding.ActivityBaseBinding

/**
 * A screen that closes when swiped to the right. The content a subclass sets is placed inside
 * activity_base's SlideFinishRelativeLayout, in place of its layout_content stub.
 */
open class BaseSlideFinishActivity : BaseActivity() {
    private var baseBinding: ActivityBaseBinding? = null

    override fun setContentView(layoutResID: Int) {
        val parent = getSlideLayout()
        setSlideContent(layoutInflater.inflate(layoutResID, parent, false), null)
    }

    override fun setContentView(view: View) {
        setSlideContent(view, null)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        setSlideContent(view, params)
    }

    /**
     * Turns the swipe off (false) and on again (true), for example while a drawer is open.
     */
    fun setSlideLayoutCanScroll(canScroll: Boolean) {
        baseBinding?.layoutRoot?.setCanScroll(canScroll)
    }

    private fun getSlideLayout(): SlideFinishRelativeLayout {
        if (baseBinding == null) {
            val binding = ActivityBaseBinding.inflate(layoutInflater)
            binding.layoutRoot.setOnSlideFinishListener(object : SlideFinishRelativeLayout.OnSlideFinishListener {
                override fun onSlideFinish() {
                    finish()
                }
            })
            super.setContentView(binding.root)
            baseBinding = binding
        }
        return baseBinding!!.layoutRoot
    }

    /**
     * The content takes the stub's place; a later call replaces the earlier content.
     */
    private fun setSlideContent(view: View, params: ViewGroup.LayoutParams?) {
        val parent = getSlideLayout()
        parent.removeAllViews()
        val layoutParams = params ?: view.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        parent.addView(view, layoutParams)
    }
}
