package ej.easyjoy.led

import android.graphics.Color

/**
 * The colour picker's gradient: the hues red, yellow, green, cyan, blue, magenta and back to red,
 * evenly spread over the fraction 0..1 of the picker's track.
 */
object ColorPickerGradientUtil {
    private val stops = intArrayOf(
        0xFF0000, 0xFFFF00, 0x00FF00, 0x00FFFF, 0x0000FF, 0xFF00FF, 0xFF0000
    )

    fun getColor(fraction: Float): Color {
        val position = fraction.coerceIn(0f, 1f) * (stops.size - 1)
        val index = minOf(position.toInt(), stops.size - 2)
        val t = position - index
        val from = stops[index]
        val to = stops[index + 1]
        fun channel(shift: Int): Int {
            val a = from shr shift and 0xFF
            val b = to shr shift and 0xFF
            return Math.round(a + (b - a) * t)
        }
        return Color.valueOf(Color.rgb(channel(16), channel(8), channel(0)))
    }

    fun getDefaultColor(): Color = getColor(0f)

    /** The colour as six hex digits, RRGGBB. */
    fun getHexString(color: Color): String = String.format("%06X", color.toArgb() and 0xFFFFFF)
}
