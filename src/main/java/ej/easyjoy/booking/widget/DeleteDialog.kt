/*
 * Builds a simple two-button confirmation dialog from a fixed layout. Callers chain the Builder
 * setters to store the message text, button labels and click listeners, then call create. Create
 * inflates the layout, fills in the message and any given labels, and wires each button to its
 * listener with the new dialog and the matching DialogInterface button constant. The buttons do
 * not close the dialog on their own; the listener receives the dialog and decides whether to
 * dismiss it.
 */
package ej.easyjoy.booking.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ej.easyjoy.wxpay.cn.R

class DeleteDialog constructor(context: Context): Dialog(context) {
    override fun dismiss() {
        super.dismiss()
    }

    /**
     * The Builder keeps each setting until create reads it. Setters return the same Builder so
     * calls can be chained, and a later call to the same setter replaces the earlier value.
     */
    class Builder(private val context: Context) {
        private var message: String? = null
        private var title: String? = null
        private var positiveButtonText: String? = null
        private var contentView: View? = null
        private var positiveButtonClickListener: DialogInterface.OnClickListener? = null
        private var negativeButtonClickListener: DialogInterface.OnClickListener? = null
        private var negativeButtonText: String? = null

        /**
         * Set the Dialog message from String
         * @param message message
         */
        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setPositiveButton(
            positiveButtonText: String?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            positiveButtonClickListener = listener
            this.positiveButtonText = positiveButtonText
            return this
        }

        fun setNegativeButton(
            negativeButtonText: String?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            negativeButtonClickListener = listener
            this.negativeButtonText = negativeButtonText
            return this
        }

        /**
         * Set a custom content view for the Dialog.
         * @param v
         */
        fun setContentView(v: View?): Builder {
            contentView = v
            return this
        }

        /**
         * Create the custom dialog
         */
        fun create(): DeleteDialog {
            val inflater = LayoutInflater.from(context)
            // Inflated with no parent, so layout params are supplied when addContentView attaches
            // it below.
            val layout = inflater.inflate(R.layout.simple_dialog_layout, null)
            val dialog = DeleteDialog(context)
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            dialog.addContentView(layout, layoutParams)

            // Clears the default window background so only the inflated layout is drawn.
            dialog.window!!.setBackgroundDrawableResource(R.color.transparent)

            //set message
            (layout.findViewById<View>(R.id.message_view) as TextView).text = message
            val confirm = layout.findViewById<View>(ej.easyjoy.toolsbox.cn.R.id.confirm_button) as TextView
            val cancel = layout.findViewById<View>(R.id.cancel_button) as TextView
            // A null label keeps whatever text the layout defines for that button.
            if (positiveButtonText != null) {
                confirm.text = positiveButtonText
            }
            if (negativeButtonText != null) {
                cancel.text = negativeButtonText
            }

            confirm.setOnClickListener(object: View.OnClickListener{
                override fun onClick(p0: View?) {
                    // Passes the dialog itself and BUTTON_POSITIVE, so a shared
                    // DialogInterface.OnClickListener can tell the buttons apart and dismiss the
                    // dialog.
                    positiveButtonClickListener!!.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                }

            })

            cancel.setOnClickListener(object: View.OnClickListener{
                override fun onClick(p0: View?) {
                    negativeButtonClickListener!!.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                }

            })

            return dialog
        }
    }


}
