package ej.easyjoy.easymirror.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The root of the mirror's side menus; it takes the touches that land on it, so none fall through to the mirror. */
class MirrorMenuLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        isClickable = true
    }
}
