package ej.easyjoy.cal.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A key of the floating calculator: its label, centred, on a plain key face.
 */
public class CalFloatButton extends AppCompatTextView {
    public CalFloatButton(Context context) {
        this(context, null);
    }

    public CalFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(20);
        setTextColor(Color.parseColor("#333333"));
        setBackgroundColor(Color.parseColor("#F2F2F2"));
    }
}
