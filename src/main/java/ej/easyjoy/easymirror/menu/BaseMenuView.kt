package ej.easyjoy.easymirror.menu

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

/** A side menu of the mirror's drawer: a list whose items and exit button report to the menu listener. */
open class BaseMenuView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface MenuListener {
        fun exit()
        fun clickItem(pos: Int, id: Int)
    }

    protected var listener: MenuListener? = null

    init {
        setBackgroundColor(Color.argb(0xCC, 0, 0, 0))
        isClickable = true
    }

    fun setMenuListener(listener: MenuListener) {
        this.listener = listener
    }

    /** The mirror draws under the status bar: keep the menu's content below it. */
    fun setMenuFullScreen(activity: Activity) {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val top = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        setPadding(paddingLeft, top, paddingRight, paddingBottom)
    }
}
