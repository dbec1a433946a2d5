/*
 * A LinearLayout that always fits system windows and starts with a white background, so its
 * content is padded clear of the system bars.
 */
package ej.easyjoy.noise.easyjoy.toolsoundtest;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ej.easyjoy.common.R;

public class FitLinearLayout extends LinearLayout {
    public FitLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitsSystemWindows(true);
        setBackgroundColor(context.getResources().getColor(R.color.white));
    }
}
