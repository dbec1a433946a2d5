/*
 * Shows an exit dialog built from the exit_dialog layout, with OK and Cancel views and a native
 * express ad in a container sized from the screen. Builder.create inflates the layout and
 * constructs the dialog, whose constructor stores the ad object in a static field. It then wires
 * each tap to the matching listener, sizes the ad container and starts the ad load through that
 * field. dismiss releases the ad and clears the field, so the field only lives from construction
 * to dismissal.
 */
package ej.easyjoy.multitoolbox;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ej.easyfone.txbaiduad.QQNativeExpressAD;
import ej.easyjoy.toolsbox.cn.R;

public class ExitDialog extends Dialog{

    /**
     * Static, so it is shared by every instance: each new dialog replaces it, and create reads it
     * right after constructing the dialog to start loading.
     */
    private static QQNativeExpressAD qqNativeExpressAD;

    public ExitDialog(Context context, ViewGroup adView) {
        super(context);
        // The ad is bound to the container passed in, which create takes from the inflated
        // exit_dialog layout.
        qqNativeExpressAD = new QQNativeExpressAD(context, adView);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // The field is cleared after the first release, so this check makes a second dismiss skip
        // the release.
        if (qqNativeExpressAD != null) {
            qqNativeExpressAD.releaseAD();
            qqNativeExpressAD = null;
        }
    }

    public static class Builder {
        private Context context;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private String title = null;
        private String message = null;
        private View contentView = null;


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setNegativeButton(
                DialogInterface.OnClickListener negativeButtonClickListener) {
            this.negativeButtonClickListener = negativeButtonClickListener;
            return this;
        }

        public Builder setPositiveButton(
                DialogInterface.OnClickListener positiveButtonClickListener) {
            this.positiveButtonClickListener = positiveButtonClickListener;
            return this;
        }

        /**
         * Both listeners must be set before OK or Cancel is tapped, because each click handler
         * calls its listener directly.
         */
        public ExitDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.exit_dialog, null);
            LinearLayout exitAdView = view.findViewById(R.id.ad_container);
            // Constructing the dialog assigns the static ad object that loadAD uses at the end of
            // this method.
            final ExitDialog dialog = new ExitDialog(context, exitAdView);
            dialog.addContentView(view, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);

            TextView tvOk = view.findViewById(R.id.exit_dialog_ok);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the dialog and BUTTON_POSITIVE; the dialog is not dismissed here,
                    // which is left to the listener.
                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            TextView tvCancel = view.findViewById(R.id.exit_dialog_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            // getRealMetrics reports the full display size, including the areas taken by system
            // bars.
            wm.getDefaultDisplay().getRealMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            // Ad area is 4/5 of the screen width with a 16:9 aspect ratio
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) exitAdView.getLayoutParams();
            layoutParams.width = width * 4 / 5;
            Log.e("ExitDialog", "layoutParams.width="+ layoutParams.width);
            layoutParams.height = layoutParams.width * 9/16;
            exitAdView.setLayoutParams(layoutParams);
            // Loading starts only once the container has its final size.
            qqNativeExpressAD.loadAD("YOUR_QQ_APP_ID", "YOUR_QQ_AD_ID");
            return dialog;
        }

    }
}
