package ej.easyjoy.cal.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root of the game layout, placed from XML.
 */
class CustomFrameLayout1(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs)
