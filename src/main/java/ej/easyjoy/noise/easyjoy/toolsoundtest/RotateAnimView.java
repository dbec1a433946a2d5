/*
 * An image view that plays the loading rotation animation on demand. A running flag makes repeated
 * start or stop calls have no effect until the opposite call is made.
 */
package ej.easyjoy.noise.easyjoy.toolsoundtest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import ej.easyjoy.wxpay.cn.R;

public class RotateAnimView extends AppCompatImageView {

    private Context context;
    private Animation animation;
    /**
     * Starts false, and the start and stop methods flip it.
     */
    private boolean isRunning = false;

    public RotateAnimView(Context context) {
        super(context);
        this.context = context;
    }

    public RotateAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    public void startRotateAnim() {
        if(!isRunning) {
            // The animation is reloaded on each start, so a stopped view starts again from a fresh
            // animation.
            animation = AnimationUtils.loadAnimation(context, R.anim.loading_anim);
            startAnimation(animation);
            isRunning = true;
        }
    }

    public void stopRotateAnim() {
        // Does nothing before the first start or when already stopped.
        if(animation != null && isRunning) {
            animation.cancel();
            isRunning = false;
        }
    }
}
