/*
 * Detects the soft keyboard opening and closing by watching the visible height of an activity's
 * window. A global layout listener on the decor view compares each new visible height with a
 * stored baseline and reports large changes to an optional listener. Constructing the object
 * registers the watcher. The listener may be set at any time afterwards, and changes seen while
 * none is set are dropped.
 */
package ej.easyjoy.booking.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class SoftKeyBoardManager(activity: Activity) {

    private var rootValueHeight = 0
    private var rootValue: View? = null

    init {
        val w = activity.window
        rootValue = w.decorView
        rootValue!!.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = Rect()
                rootValue!!.getWindowVisibleDisplayFrame(rect)
                val visibleHeight = rect.height()
                // The first layout only records the baseline, so a keyboard that is already open
                // at that moment counts as the normal state.
                if (rootValueHeight == 0) {
                    rootValueHeight = visibleHeight
                    return
                }

                // 根视图显示高度没有变化，可以知道视图是可见状态或隐藏状态并没有变化
                if (rootValueHeight == visibleHeight) {
                    return
                }

                // 根视图显示高度变小，大于200说明软键盘弹出
                if (rootValueHeight - visibleHeight > 200) {
                    if(onSoftKeyBoardChangeListener != null){
                        onSoftKeyBoardChangeListener!!.keyBoardShow(rootValueHeight - visibleHeight)
                    }
                    rootValueHeight = visibleHeight
                    return
                }

                // 根视图显示高度变大，大于200说明软键盘收起
                if (visibleHeight - rootValueHeight > 200) {
                    if(onSoftKeyBoardChangeListener != null){
                        onSoftKeyBoardChangeListener!!.keyBoardHide(visibleHeight - rootValueHeight)
                    }
                    rootValueHeight = visibleHeight
                    return
                }

            }

        })
    }

    /**
     * Its initializer runs after the init block, which does no harm because layout callbacks
     * arrive only later.
     */
    private var onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener? = null

    fun setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }


}
