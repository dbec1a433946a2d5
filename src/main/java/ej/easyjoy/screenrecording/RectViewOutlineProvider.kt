package ej.easyjoy.screenrecording

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips the camera preview to its rectangle with slightly rounded corners.
 */
class RectViewOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, view.resources.displayMetrics.density * 8)
    }
}

/**
 * Clips the camera preview to the largest circle centred in it.
 */
class CircleViewOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val size = minOf(view.width, view.height)
        val left = (view.width - size) / 2
        val top = (view.height - size) / 2
        outline.setOval(left, top, left + size, top + size)
    }
}
