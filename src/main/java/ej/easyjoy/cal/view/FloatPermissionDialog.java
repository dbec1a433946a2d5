/*
 * Builds a themed dialog with a title and a message through a nested builder. Callers set the
 * title, message and listeners, then create inflates the dialog layout, fills it in and returns
 * the dialog without showing it. Title and message are applied only when set, otherwise the
 * layout's own text stays. Colours and background follow the stored dark-mode setting, and the OK
 * view forwards taps to the positive listener.
 */
package ej.easyjoy.cal.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.wxpay.cn.R;

public class FloatPermissionDialog extends Dialog {
    public FloatPermissionDialog(Context context) {
        super(context);
    }

    /**
     * Holds the settings until create. Each setter returns the builder so calls can be chained,
     * and each create call builds a new dialog instance.
     */
    public static class Builder {
        private Context context;
        private String title = null;
        private String message = null;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Set the Dialog message
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the positive button listener
         */
        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button listener
         */
        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }
        public Builder setTitle(String str) {
           this.title = str;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public FloatPermissionDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.float_permission_dialog, null);
            final FloatPermissionDialog dialog = new FloatPermissionDialog(context);

            // The inflated layout fills the dialog, and the transparent window background leaves
            // the root's drawable as the only visible backdrop.
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LinearLayout root = (LinearLayout) layout.findViewById(com.kwad.sdk.R.id.root);
            TextView exit_dialog_text = layout.findViewById(R.id.exit_dialog_text);
            TextView exit_dialog_title = layout.findViewById(R.id.exit_dialog_title);
            if (title != null) exit_dialog_title.setText(title);
            if (message != null) exit_dialog_text.setText(message);
            // Dark when "user_dark_model" is 1, or when "system_dark_model" is 1 and DarkUtils
            // reports dark mode. The choice sets the root drawable and both text colours.
            if (isDark(context)) {
                root.setBackgroundResource(R.drawable.exit_dialog_background_d);
                exit_dialog_title.setTextColor(context.getResources().getColor(R.color.main_text_color_dark));
                exit_dialog_text.setTextColor(context.getResources().getColor(R.color.main_text_color_dark));
            } else {
                root.setBackgroundResource(R.drawable.exit_dialog_background_l);
                exit_dialog_title.setTextColor(context.getResources().getColor(R.color.main_text_color_light));
                exit_dialog_text.setTextColor(context.getResources().getColor(R.color.main_text_color_light));
            }
            TextView ok = layout.findViewById(R.id.exit_dialog_ok);
            // The tap does not dismiss the dialog; the positive listener receives the dialog and
            // BUTTON_POSITIVE and closes it if needed. setPositiveButton has to be called before
            // the OK view is tapped, because the listener is invoked without a null check.
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            return dialog;
        }

        private boolean isDark(Context mContext) {
            boolean isDark = false;
            int user_dark_model = DataShare.getValue("user_dark_model");
            if (user_dark_model == 1) {
                isDark = true;
            } else {
                user_dark_model = DataShare.getValue("system_dark_model");
                if (user_dark_model == 1) {
                    isDark = DarkUtils.INSTANCE.getDarkModeStatus(mContext);
                }
            }
            return isDark;
        }
    }
}
