/*
 * Draws a pill-shaped on/off toggle whose white circular cursor slides between the two ends of the
 * track. A click flips the state through setSwitch and only then notifies the listener. onDraw
 * moves the cursor 8 px per frame toward the end for the current state and redraws itself until it
 * arrives, then draws the ON or OFF label. onSizeChanged computes the geometry that both onDraw
 * and setSwitch rely on.
 */
package ej.easyjoy.easymirror.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import ej.easyjoy.easymirror.R;

/**
 * 带滑动动画的开关按钮
 */
public class SwitchButton extends View {

    private Paint paint;
    private int height;//控件高度
    private RectF rectF;

    private int colorON;//on 屏幕颜色
    private int colorOFF;//off屏幕颜色
    private int colorCursor;//游标颜色

    private boolean isOn = false;
    /**
     * Gap in pixels between the track edge and the cursor; it also offsets the OFF label.
     */
    private int padding = 5;
    private int radius = 0;//游标半径
    private int LEFT_MIN;//最左边的坐标
    private int RIGHT_MAX;//最右边的坐标
    /**
     * Centre x of the cursor, clamped by onDraw to the range [LEFT_MIN, RIGHT_MAX].
     */
    private int moveDistance;//游标位置

    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        super(context);
        init(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        colorON = context.getResources().getColor(R.color.title_blue);
        colorOFF = context.getResources().getColor(R.color.gray);
        colorCursor = Color.WHITE;

        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // State is changed before the listener runs, so isOn already matches the value
                // passed to checkedChanged.
                if (isOn) {
                    setSwitch(false);
                    if (listener != null) {
                        listener.checkedChanged(SwitchButton.this, false);
                    }
                } else {
                    setSwitch(true);
                    if (listener != null) {
                        listener.checkedChanged(SwitchButton.this, true);
                    }
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isOn) {//turn On
            //绘制背景
            paint.setColor(colorON);
            canvas.drawRoundRect(rectF, height / 2, height / 2, paint);
            //绘制白色游标
            paint.setColor(colorCursor);
            //滑动效果
            if (moveDistance < RIGHT_MAX) {
                // Example with w=200, h=60: radius=25, LEFT_MIN=30, RIGHT_MAX=170, so the cursor
                // goes 30, 38, ... 166, 174, and the next line clamps 174 back to 170, 18 frames
                // in all.
                moveDistance += 8;
            }
            moveDistance = moveDistance > RIGHT_MAX ? RIGHT_MAX : moveDistance;
            // The y value is the bottom minus padding minus radius; with h=60 that is 60-5-25=30,
            // the middle of the track.
            canvas.drawCircle(moveDistance, height - padding - radius, radius, paint);
            if (moveDistance != RIGHT_MAX) {
                // Redraws keep coming until the cursor sits exactly on the end, and the label is
                // drawn only once it has settled.
                postInvalidateDelayed(1);
            } else {
                paint.setColor(Color.WHITE);
                paint.setTextSize(30);
                // Half the text height; adding two thirds of it to the cursor centre as the
                // baseline puts the text roughly in the vertical middle, on the side away from the
                // cursor.
                float textHeight = Math.abs(paint.ascent() - paint.descent()) / 2;
                canvas.drawText("ON", LEFT_MIN, padding + radius + textHeight * 2f / 3, paint);
            }
        } else {

            paint.setColor(colorOFF);
            canvas.drawRoundRect(rectF, height / 2, height / 2, paint);
            paint.setColor(colorCursor);

            if (moveDistance > LEFT_MIN) {
                moveDistance -= 8;
            }
            moveDistance = moveDistance < LEFT_MIN ? LEFT_MIN : moveDistance;
            canvas.drawCircle(moveDistance, height - padding - radius, radius, paint);
            if (moveDistance != LEFT_MIN) {
                postInvalidateDelayed(1);
            } else {
                paint.setColor(Color.WHITE);
                paint.setTextSize(30);
                float textHeight = Math.abs(paint.ascent() - paint.descent()) / 2;
                // OFF starts right of the cursor: with padding=5 and radius=25, x=15+50=65, which
                // is 10 px past the cursor's right edge at 55.
                canvas.drawText("OFF", padding * 3 + radius * 2, padding + radius + textHeight * 2f / 3, paint);
            }

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        rectF = new RectF(0, 0, w, h);
        // Cursor diameter fills the height less one padding above and one below.
        radius = (height - padding * 2) / 2;
        //左侧
        LEFT_MIN = radius + padding;
        RIGHT_MAX = w - padding - radius;
        // Each size change puts the cursor at the left end; if isOn is true, the next onDraw
        // slides it to the right.
        moveDistance = LEFT_MIN;
    }

    /**
     * Called from the click handler only; setSwitch and setSwitchNoAnim do not call it.
     */
    public interface OnCheckedChangeListener {
        void checkedChanged(SwitchButton switchbutton, boolean isOn);
    }

    public void setOnCheckedListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the cursor at the end opposite the new state so onDraw animates it across; it does
     * not notify the listener.
     */
    public void setSwitch(boolean on) {
        isOn = on;
        if (on) {
            moveDistance = LEFT_MIN;
        } else {
            moveDistance = RIGHT_MAX;
        }
        invalidate();
    }

    /**
     * moveDistance is placed at the target end, so the cursor is drawn there without sliding.
     */
    public void setSwitchNoAnim(boolean on) {
        isOn = on;
        moveDistance = on ? RIGHT_MAX : LEFT_MIN;
        invalidate();
    }

}
