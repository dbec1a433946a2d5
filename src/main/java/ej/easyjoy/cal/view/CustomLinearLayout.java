/*
 * A LinearLayout that passes each touch event to a GestureDetector with itself as the listener,
 * and reports the detector's result as whether it handled the touch. Each of its own gesture
 * callbacks returns false or does nothing.
 */
package ej.easyjoy.cal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout implements GestureDetector.OnGestureListener {
    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static final int FLING_MIN_DISTANCE = 20;
    private static final int FLING_MIN_VELOCITY = 200;

    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;
    GestureDetector myGesture = new GestureDetector(this);

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Measures vertical travel from the first touch to the end of the fling. A downward move
        // of more than 20 pixels, for example from y 100 to 150, with horizontal speed under 200
        // pixels per second reaches the empty branch; every fling returns false.
        float y = e1.getY();
        float yy = e2.getY();
        if ((yy - y) > FLING_MIN_DISTANCE) {//向下移动距离大于FLING_MIN_DISTANCE
            if (Math.abs(velocityX) < FLING_MIN_VELOCITY) {//向下滑动暂不处理

            }
        }

        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return myGesture.onTouchEvent(event);
    }

}
