/*
 * Draws a vertical pill-shaped switch whose round knob bitmap slides up for on and down for off.
 * onSizeChanged derives the knob size and travel distance from the view size, and setState starts
 * a move. onDraw advances the knob 10 px per frame and reposts itself every 20 ms, clamping at
 * either end, which also ends the move.
 */
package ej.easyjoy.multitoolbox.sos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import ej.easyjoy.toolsbox.cn.R;

public class FlashStateView extends View {
    private Bitmap circleBp;//背景图片

    private Paint paint;
    private RectF rectF;//画外框

    private int colorIn;//外框颜色
    private int colorSide;//内容颜色

    private int padding = 5;//外框距离View上下左右的距离

    private int h;//画布高度
    private int w;//画布宽度

    private int circleR = 0; //圆形直径

    /**
     * Knob offset from the top of the track: 0 is the on position, maxMoveDistance the off
     * position.
     */
    private int curDistance = 0;//当前移动的距离
    private boolean isOn = false;//当前是否是开
    private boolean isDrawing = false;//当前是否正在移动

    private int maxMoveDistance;//最大移动距离

    private Rect rectSrc; //原始图片大小
    private Rect rectDst;//图片显示大小

    public FlashStateView(Context context, Bitmap bp) {
        super(context);
        circleBp = bp;
        init(context);
    }

    private void init(final Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL);
        paint.setFilterBitmap(true); // bitmap过滤

        rectF = new RectF();

        colorSide = context.getResources().getColor(R.color.flash_in);
        colorIn = context.getResources().getColor(R.color.flash_side);

        // 设置Bitmap图片
        rectSrc = new Rect();
        rectSrc.left = 0;
        rectSrc.top = 0;
        rectSrc.bottom = circleBp.getHeight();
        rectSrc.right = circleBp.getWidth();

        rectDst = new Rect();
    }

    /**
     * The inset is padding plus a 3 px border on each side. Example: a 120×300 view gives circleR
     * 120-16=104 and maxMoveDistance 300-16-104=180, with the knob starting at the bottom (off).
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;

        circleR = w - (padding + 3) * 2;
        maxMoveDistance = h - (padding + 3) * 2 - circleR;
        curDistance = maxMoveDistance;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Border colour first, then the same shape 3 px smaller in the fill colour; radius w/2
        // rounds the ends fully.
        paint.setColor(colorIn);
        rectF.top = padding;
        rectF.left = padding;
        rectF.bottom = h - padding;
        rectF.right = w - padding;
        canvas.drawRoundRect(rectF, w / 2, w / 2, paint);

        paint.setColor(colorSide);
        rectF.top = padding + 3;
        rectF.left = padding + 3;
        rectF.bottom = h - padding - 3;
        rectF.right = w - padding - 3;
        canvas.drawRoundRect(rectF, w / 2, w / 2, paint);

        // Clearing isDrawing here is what lets setState accept the next request.
        if (curDistance < 0) {
            curDistance = 0;
            isDrawing = false;
        }

        if (curDistance > maxMoveDistance) {
            curDistance = maxMoveDistance;
            isDrawing = false;
        }
        rectDst.left = padding + 3;
        rectDst.right = w - padding - 3;
        rectDst.top = padding + 3 + curDistance;
        rectDst.bottom = padding + 3 + circleR + curDistance;
        canvas.drawBitmap(circleBp, rectSrc, rectDst, paint);

        // A 180 px slide at 10 px every 20 ms takes 18 frames.
        if (isOn) {
            curDistance -= 10;
            postInvalidateDelayed(20);
        } else {
            curDistance += 10;
            postInvalidateDelayed(20);
        }
    }

    /**
     * Returns false and changes nothing mid-move, so callers must check the result. Otherwise it
     * starts the knob just inside the opposite end, giving a full-length slide.
     */
    public boolean setState(boolean on) {
        if (isDrawing) {
            return false;
        }
        isOn = on;
        isDrawing = true;
        if (isOn) {
            curDistance = maxMoveDistance - 1;
            invalidate();
        } else {
            curDistance = 1;
            invalidate();
        }
        return true;
    }

    public boolean isOn() {
        return isOn;
    }
}
