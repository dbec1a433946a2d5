/*
 * A ScrollView that asks its ancestors not to intercept touches while a gesture is under way, so
 * that it can scroll inside other scrolling or swiping containers.
 */
package ej.easyjoy.floatbutton

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class CustomScrollView : ScrollView {
    private var maxY = 0

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // On DOWN the request starts at the grandparent, and on MOVE it goes to the direct
            // parent; both calls are passed further up the view tree.
            MotionEvent.ACTION_DOWN ->  //请求所有父控件及其祖宗控件不要拦截触摸事件
                parent.parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_MOVE -> parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> {
                //允许父控件拦截触摸事件
                parent.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Handling goes on as normal after the request, so scrolling and child clicks still work.
        return super.dispatchTouchEvent(ev)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val childView = getChildAt(0)
        // This is how far the content overflows the viewport: 1500 px of content in a 600 px view
        // gives 900. It is negative when the content is shorter than the view.
        maxY = childView.measuredHeight - measuredHeight
    }
}
