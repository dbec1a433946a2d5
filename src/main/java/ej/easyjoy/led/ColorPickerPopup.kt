/*
 * Builds a drop-down popup holding a seek bar whose track is painted as a color gradient, plus a
 * preview view, and turns each seek bar position into a color. The constructor inflates the layout
 * and wires everything once. setOnColorPickerListener registers who receives picked colors, and
 * showPopup anchors the popup below a view. The track shader and the progress callback both map a
 * fraction from 0 to 1 through ColorPickerGradientUtil.getColor and its hex string, so the track
 * and the reported colors come from the same mapping.
 */
package ej.easyjoy.led

import android.app.Activity
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import ej.easyjoy.titlebar.CustomPopupWindow
import ej.easyjoy.wxpay.cn.databinding.LedColorPickerPopupLayoutBinding

class ColorPickerPopup(activity: Activity) {

    private var colorPopup: CustomPopupWindow? = null

    interface OnColorPickerListener {
        fun onColorChange(color: Int)
    }

    /**
     * Holds only one listener, and a later call replaces it; until one is set, moving the thumb
     * only updates the preview.
     */
    private var onColorPickerListener: OnColorPickerListener? = null

    init {
        initPopup(activity)
    }

    private fun initPopup(activity: Activity) {
        val binding = LedColorPickerPopupLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
        colorPopup = CustomPopupWindow(activity, binding.root, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // Paints the seek bar track with the same color range the picker reports
        val shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                // Keeps at least two samples so steps - 1 is never zero; e.g. width 300 gives 300
                // colors sampled at fractions 0, 1/299, up to 1.
                val steps = maxOf(width, 2)
                val colors = IntArray(steps) {
                    Color.parseColor("#" + ColorPickerGradientUtil.getHexString(ColorPickerGradientUtil.getColor(it.toFloat() / (steps - 1))))
                }
                // Runs the gradient horizontally across the full track width, and CLAMP repeats
                // the end colors past it.
                return LinearGradient(0f, 0f, width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
            }
        }
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        paintDrawable.setCornerRadius(3f)
        paintDrawable.shaderFactory = shaderFactory
        binding.colorPickerView.run {
            progressDrawable = paintDrawable
        }
        colorPopup!!.contentView = binding.root
        binding.colorPickerView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar, seekBarProgress: Int, fromUser: Boolean) {
                // Scales progress by the seek bar's max, e.g. progress 50 with max 100 gives
                // fraction 0.5.
                val rgb: Color = ColorPickerGradientUtil.getColor(seekBarProgress * 1.0f / binding.colorPickerView.max)
                // Converts the picked color to a hex string and parses it back into the int color
                // that the preview and listener take.
                val pickColor = Color.parseColor("#" + ColorPickerGradientUtil.getHexString(rgb))
                binding.preView.setPaintColor((pickColor))
                // Also fires for progress set from code, since fromUser is not checked.
                onColorPickerListener?.onColorChange(pickColor)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })
    }

    fun setOnColorPickerListener(onColorPickerListener: OnColorPickerListener) {
        this.onColorPickerListener = onColorPickerListener
    }

    fun showPopup(view: View) {
        colorPopup?.showAsDropDown(view)
    }
}
