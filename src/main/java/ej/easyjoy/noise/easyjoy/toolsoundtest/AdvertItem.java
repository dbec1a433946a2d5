/*
 * A frame that inflates an icon-and-name item layout into itself and keeps references to the icon
 * image view and the name text view. The class exposes no methods that fill them.
 */
package ej.easyjoy.noise.easyjoy.toolsoundtest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ej.easyjoy.wxpay.cn.R;

public class AdvertItem extends FrameLayout {
    private ImageView imageView;
    private TextView textView;

    public AdvertItem(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.advert_item_layout, this);
        imageView = view.findViewById(R.id.app_icon);
        textView = view.findViewById(R.id.app_name);
    }
}
