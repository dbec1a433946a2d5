/*
 * Builds a dialog whose close control dismisses it. create() sizes an example view and five font
 * colour views from ViewUtils.getMaxWidth, attaches the inflated layout and sets the window width
 * to seven eighths of that same width. Every size is worked out once, when create() runs.
 */
package ej.easyjoy.elements

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.databinding.ElementColorDialogLayoutBinding

class ElementColorDialog(context: Context) : Dialog(context) {
    class Builder(private val context: Context) {

        private var element: Element? = null

        /**
         * Each call inflates a new layout and returns a new dialog that the caller still has to
         * show(). All sizes below use integer division, so each step truncates.
         */
        fun create(): ElementColorDialog {
            val dialog = ElementColorDialog(context)
            val inflater = LayoutInflater.from(context)
            val binding = ElementColorDialogLayoutBinding.inflate(inflater, null, false)
            binding.closeView.setOnClickListener {
                dialog.dismiss()
            }
            binding.exampleView.run {
                val layoutParam = this.layoutParams
                // The example view is three quarters of the dialog width and a quarter of that
                // high. With a max width of 1080, the dialog is 945 wide, and the view is 2835 / 4
                // = 708 wide and 177 high.
                layoutParam.width = ViewUtils.getMaxWidth(context) * 7 / 8 * 3 / 4
                layoutParam.height = layoutParam.width / 4
                this.layoutParams = layoutParam
            }
            binding.fontColorView1.run {
                val layoutParam = this.layoutParams
                // The five swatches share the dialog width minus 90dp, a fifth each, with height
                // at 31/26 of width. With a max width of 1080, and if dip2px gives 270, the width
                // is (945 - 270) / 5 = 135 and the height is 4185 / 26 = 160.
                layoutParam.width =
                    (ViewUtils.getMaxWidth(context) * 7 / 8 - Tools.dip2px(context, 90)) / 5
                layoutParam.height = layoutParam.width * 31 / 26
                this.layoutParams = layoutParam
            }
            binding.fontColorView2.run {
                val layoutParam = this.layoutParams
                layoutParam.width =
                    (ViewUtils.getMaxWidth(context) * 7 / 8 - Tools.dip2px(context, 90)) / 5
                layoutParam.height = layoutParam.width * 31 / 26
                this.layoutParams = layoutParam
            }
            binding.fontColorView3.run {
                val layoutParam = this.layoutParams
                layoutParam.width =
                    (ViewUtils.getMaxWidth(context) * 7 / 8 - Tools.dip2px(context, 90)) / 5
                layoutParam.height = layoutParam.width * 31 / 26
                this.layoutParams = layoutParam
            }
            binding.fontColorView4.run {
                val layoutParam = this.layoutParams
                layoutParam.width =
                    (ViewUtils.getMaxWidth(context) * 7 / 8 - Tools.dip2px(context, 90)) / 5
                layoutParam.height = layoutParam.width * 31 / 26
                this.layoutParams = layoutParam
            }
            binding.fontColorView5.run {
                val layoutParam = this.layoutParams
                layoutParam.width =
                    (ViewUtils.getMaxWidth(context) * 7 / 8 - Tools.dip2px(context, 90)) / 5
                layoutParam.height = layoutParam.width * 31 / 26
                this.layoutParams = layoutParam
            }
            // The content is added before the window attributes are changed. Only the width is set
            // below, so the height stays whatever the window already has.
            dialog.addContentView(
                binding.root,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            val window = dialog.window!!
            val attributes = window.attributes
            attributes.width = ViewUtils.getMaxWidth(context) * 7 / 8
            // The window background is cleared to transparent, so only the inflated layout draws
            // inside the window.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window!!.attributes = attributes
            return dialog
        }

    }
}
