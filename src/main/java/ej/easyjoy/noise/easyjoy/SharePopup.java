/*
 * A full-screen popup that previews a saved image and offers a share button. showDialog decodes
 * the image at the given path, sizes the preview to the screen width minus padding while keeping
 * its aspect ratio, shows the popup from the bottom and scales the preview in. Tapping the preview
 * calls the PicClickListener and opens the file in an external image viewer. The share button
 * calls the ShareCall stored by sharePicTo, and the cancel area dismisses the popup after a short
 * delay.
 */
package ej.easyjoy.noise.easyjoy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import ej.easyjoy.cal.view.BasePopup;
import ej.easyjoy.noise.easyjoy.toolsoundtest.Utils;
import ej.easyjoy.wxpay.cn.R;

import java.io.File;

public class SharePopup extends BasePopup {
    private Handler handler;
    private ImageView sharePic;
    private Context context;
    private LinearLayout adContainer;
    private PicClickListener picClickListener;
    private ShareCall shareCall;

    public SharePopup(Context context) {
        super(context, -1, -1);
        this.context = context;
        // Bound to the main looper, so the delayed dismissal below runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        setOutSideDismiss();
        setBackBtnDismiss();
    }

    @Override
    protected View createDialogView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.sound_popup_share_menu, null);
        FrameLayout cancelLL = view.findViewById(R.id.cancel_view);
        cancelLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is posted to run 100 ms after the tap rather than run inside the
                // click.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                }, 100);
            }
        });
        sharePic = view.findViewById(R.id.share_pic_imageview);
        final LinearLayout adRoot = view.findViewById(R.id.ad_root);
        // An empty listener still makes the view clickable, so taps on the ad area are consumed
        // there and do not reach the views behind it.
        adRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        FrameLayout sharePic = view.findViewById(R.id.share_pic_layout);

        ImageView shareBtn = view.findViewById(R.id.share_button);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens if sharePicTo has not been called yet.
                if (shareCall != null) {
                    shareCall.shareTo();
                }
            }
        });

        adContainer = view.findViewById(ej.easyjoy.toolsbox.cn.R.id.ad_container);
        return view;
    }

    @Override
    protected void onDismissDialog() {

    }

    public void setPicClickListener(PicClickListener picClickListener) {
        this.picClickListener = picClickListener;
    }

    /**
     * Only stores the callback. Sharing starts when the share button is tapped.
     */
    public void sharePicTo(ShareCall shareCall){
        this.shareCall = shareCall;
    }

    /**
     * sharePic is the image view found in createDialogView, so that view must exist before this
     * runs.
     */
    public void showDialog(final String path) {
        final Bitmap bitmap = BitmapFactory.decodeFile(path);
        // decodeFile returns null for a missing or undecodable file. In that case the popup is not
        // shown and no click listener is set.
        if (bitmap != null) {
            // Example: if Utils.getWidth gives 1080 and padding_30 resolves to 90 px, the preview
            // is 1080 - 180 = 900 px wide.
            int width = Utils.getWidth(context) - (int)context.getResources().getDimension(ej.easyjoy.common.R.dimen.padding_30) * 2;
            sharePic.setImageBitmap(bitmap);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) sharePic.getLayoutParams();
            // The multiplication happens before the division, which keeps integer precision. A
            // 1200x1600 bitmap at width 900 gets height 1600 * 900 / 1200 = 1200.
            layoutParams.height = bitmap.getHeight() * width / bitmap.getWidth();
            layoutParams.width = width;
            sharePic.setLayoutParams(layoutParams);
            showDialogAtBottom(R.style.share_popup_anim);
            ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, 0.5f, 0.5f);
            scaleAnimation.setDuration(500);
            sharePic.startAnimation(scaleAnimation);
            scaleAnimation.start();

            // Set again on each showDialog, so the listener always opens the most recently shown
            // path.
            sharePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picClickListener.showPic();
                    Intent intent = new Intent();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri uri;
                        // getUriForFile throws if the authority or the file's directory is not
                        // configured for the app's FileProvider.
                        uri = FileProvider.getUriForFile(context, "ej.easyjoy.toolsbox.cn.fileprovider", new File(path));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "image/*");
                    } else {
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
                    }
                    context.startActivity(intent);
                }
            });
        }
    }

    public interface PicClickListener{
        void showPic();
    }

    public interface ShareCall{
        void shareTo();
    }
}
