package ej.easyjoy.floatbutton

import android.view.animation.Interpolator
import kotlin.math.pow
import kotlin.math.sin

/**
 * A spring: overshoots and settles at 1; a smaller factor gives quicker wobbles.
 */
class SpringScaleInterpolator(private val factor: Float) : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return (2.0.pow(-10.0 * input) * sin((input - factor / 4) * (2 * Math.PI) / factor) + 1).toFloat()
    }
}
