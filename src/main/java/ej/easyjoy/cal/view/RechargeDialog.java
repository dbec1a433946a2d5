/*
 * Builder collects a title, message, button text and listener, and create turns them into a new
 * dialog each time it is called, inflating the layout with that dialog's own inflater and setting
 * it as the content. Nothing is shown until the caller shows the returned dialog.
 */
package ej.easyjoy.cal.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import ej.easyjoy.wxpay.cn.databinding.RechargeDialogViewBinding;

/** A dialog with a title, a message and one button, built through its Builder. */
public class RechargeDialog extends Dialog {

    public RechargeDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** A null text keeps the layout's own button text. */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public RechargeDialog create() {
            // Final so the click lambda can hand this dialog to the listener.
            final RechargeDialog dialog = new RechargeDialog(context);
            RechargeDialogViewBinding binding = RechargeDialogViewBinding.inflate(dialog.getLayoutInflater());
            binding.titleView.setText(title);
            // A null title or message hides its view with GONE, so it takes no room; an empty
            // string still shows the view.
            binding.titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
            binding.messageView.setText(message);
            binding.messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
            if (positiveText != null) {
                binding.positiveButton.setText(positiveText);
            }
            // With a listener the button only calls it with the dialog and BUTTON_POSITIVE,
            // leaving dismissal to the listener; without one the button just dismisses.
            binding.positiveButton.setOnClickListener(v -> {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(binding.getRoot());
            return dialog;
        }
    }
}
