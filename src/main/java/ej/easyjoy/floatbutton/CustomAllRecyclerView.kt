/*
 * A RecyclerView that ignores the height limit from its parent and measures itself to fit all of
 * its content.
 */
package ej.easyjoy.floatbutton

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class CustomAllRecyclerView(context: Context, attributeSet: AttributeSet) :
    RecyclerView(context, attributeSet) {
    @SuppressLint("Range")
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // MeasureSpec keeps the size in its low 30 bits, so shifting right by 2 makes the largest
        // size that fits; AT_MOST lets the view take as much height as its items need.
        val customHeightSpec = MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2,
            MeasureSpec.AT_MOST
        )
        super.onMeasure(widthSpec, customHeightSpec)
    }

}
