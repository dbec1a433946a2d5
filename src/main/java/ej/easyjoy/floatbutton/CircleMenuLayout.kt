/*
 * Builds one image button per FloatButtonModel and spaces them evenly on a ring inside a square
 * view. setFloatButtonResource rebuilds the children and wires each tap to the listener with the
 * item's list position. onMeasure makes the view square and caps each button at a fifth of its
 * side. onLayout places the buttons on the ring, starting at the top.
 */
package ej.easyjoy.floatbutton

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ej.easyjoy.wxpay.cn.databinding.CircleMenuItemBinding
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The ball's round menu: one circle_menu_item a button, spaced evenly on a ring around the centre.
 * While the screen is locked, a button that can't run there shows its dark image and takes no tap.
 */
class CircleMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private var onMenuItemClickListener: OnMenuItemClickListener? = null

    /**
     * isPreview: a settings page shows the menu as a picture, so its buttons take no taps.
     */
    fun setFloatButtonResource(list: List<FloatButtonModel>, isLock: Boolean, isPreview: Boolean) {
        // Old buttons are removed first, so each call replaces the menu rather than adding to it.
        removeAllViews()
        list.forEachIndexed { pos, model ->
            val item = CircleMenuItemBinding.inflate(LayoutInflater.from(context), this, false)
            val image = item.idCircleMenuItemImage
            image.contentDescription = model.name
            // An installed app chosen without a bundled image shows its own icon on a plain
            // background, and the locked dark image does not apply to it.
            if (model.type == FloatButtonUtils.LOCAL_APPS && !TextUtils.isEmpty(model.packageName) && model.imageResource == 0) {
                image.setImageDrawable(PackageUtils.getAppIcon(context, model.packageName!!))
                image.setBackgroundResource(ej.easyjoy.wxpay.cn.R.drawable.float_button_no_content_bg)
            } else {
                image.setBackgroundResource(if (isLock && !model.isLockEnable) model.imageResourceDark else model.imageResource)
            }
            // Buttons get no click listener in previews or when they are not allowed while locked,
            // so a tap does nothing.
            if (!isPreview && (!isLock || model.isLockEnable)) {
                image.setOnClickListener { onMenuItemClickListener?.itemClick(it, model, pos) }
            }
            addView(item.root)
        }
    }

    fun setOnMenuItemClickListener(onMenuItemClickListener: OnMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // When the height has no limit, the side equals the width.
        val size = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) width else min(width, height)
        // Each button is at most a fifth of the side, so a 500 px view gives buttons up to 100 px.
        measureChildren(MeasureSpec.makeMeasureSpec(size / 5, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(size / 5, MeasureSpec.AT_MOST))
        setMeasuredDimension(size, size)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val size = min(r - l, b - t)
        // The ring radius is 40% of the side. For 500 px it is 250 - 50 = 200, so a 100 px button
        // centred on the ring reaches 250, the view's edge.
        val radius = size / 2 - size / 10
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Angles start at -90 degrees, the top, and run clockwise because screen y grows
            // downward. Four buttons sit top, right, bottom and left.
            val angle = Math.PI * 2 * i / childCount - Math.PI / 2
            val x = size / 2 + (radius * cos(angle)).toInt()
            val y = size / 2 + (radius * sin(angle)).toInt()
            child.layout(x - child.measuredWidth / 2, y - child.measuredHeight / 2,
                x + child.measuredWidth / 2, y + child.measuredHeight / 2)
        }
    }

    interface OnMenuItemClickListener {
        fun itemClick(view: View?, mFloatButtonModel: FloatButtonModel, pos: Int)
        fun itemCenterClick(view: View?)
    }
}
