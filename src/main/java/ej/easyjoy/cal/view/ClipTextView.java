/*
 * A TextView that copies its current text to the clipboard on a long press and confirms with a
 * toast. Only the two-argument constructor, the one XML inflation uses, installs the listener and
 * sets the 20-pixel vertical padding, which also replaces any XML padding.
 */
package ej.easyjoy.cal.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import ej.easyjoy.wxpay.cn.R;

public class ClipTextView extends TextView {
    public ClipTextView(Context context) {
        super(context);
    }

    private Context mContext;
    public ClipTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        setPadding(0,20,0,20);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label",getText().toString());
                cmb.setPrimaryClip(clipData);
                Toast.makeText(mContext,mContext.getString(R.string.al_copy),Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so no further long-click handling such
                // as a context menu follows.
                return true;
            }
        });
    }
}
