/*
 * Draws the round dial of the spirit level: an outer ring, inner circles, a crosshair and a bubble
 * bitmap. The bubble is offset from the centre by the tilt that setXY receives, and the view is
 * redrawn at once. onSizeChanged must run before drawing, because it sets the size, ring radius
 * and bubble limit used by onDraw. Sizes computed in init are read by the activity so its cursor
 * tracks match. setIsInMiddle chooses which bubble image is drawn.
 */
package ej.easyjoy.gradienter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import ej.easyjoy.cal.constant.Tools;
import ej.easyjoy.cal.constant.ViewUtils;
import ej.easyjoy.wxpay.cn.R;

public class LevelView extends View {

    private int h;
    private int w;
    private int r;
    private Paint paint;
    private int colorOut;
    private int colorIn;
    private int maxR;
    private Rect src;
    private Rect dst;
    private Bitmap circleBp;
    private Bitmap circleBpN;
    private int circleBpR;
    private int cursorR;
    private int cursorMoveLong;
    private int cursorYMoveLong;
    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public LevelView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(4f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setFilterBitmap(true);
        colorOut = context.getResources().getColor(R.color.ruler_line_color);
        colorIn = context.getResources().getColor(R.color.level_line_in);
        // circleBp is the off-centre image and circleBpN the centred one.
        circleBp = BitmapFactory.decodeResource(context.getResources(), R.drawable.level_cursor_n);
        circleBpN = BitmapFactory.decodeResource(context.getResources(), R.drawable.level_cursor);
        circleBpR = circleBpN.getWidth() / 2;
        Bitmap lineBp = BitmapFactory.decodeResource(context.getResources(), R.drawable.level_long);
        // cursorR is half the height of level_long. It sets the bubble's half-size here and the
        // cursor size in the activity.
        cursorR = lineBp.getHeight() / 2;
        cursorMoveLong = ViewUtils.INSTANCE.getMaxWidth(context) - Tools.dip2px(context, 50);
        cursorYMoveLong = ViewUtils.INSTANCE.getMaxHeight(context) - Tools.dip2px(context, 160);
        lineBp.recycle();
        src = new Rect();
        dst = new Rect();
        // The source rect covers all of circleBp and is used for both bitmaps.
        src.left = 0;
        src.top = 0;
        src.right = circleBp.getWidth();
        src.bottom = circleBp.getHeight();
    }


    private float x;
    private float y;

    /**
     * Gives the distance from a point to (w/2, w/2). This is the centre because the activity lays
     * the view out as a square.
     */
    private float spacing(int x, int y) {
        float dx = (float) (x - w / 2);
        float dy = (float) (y - w / 2);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public int getCircleBpR() {
        return circleBpR;
    }

    public int getCursorMoveLong() {
        return cursorMoveLong;
    }

    public int getCursorR() {
        return cursorR;
    }

    /**
     * Overridden to return the bubble's pixel offset, not the view's position.
     */
    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    public int getYCursorMoveLong() {
        return cursorYMoveLong;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int x0 = w / 2;
        int y0 = h / 2;
        paint.setStrokeWidth(9f);
        paint.setColor(colorOut);
        canvas.drawCircle(x0, y0, r, paint);
        paint.setStrokeWidth(2f);
        paint.setColor(colorIn);
        canvas.drawCircle(x0, y0, r * 2 / 3, paint);
        canvas.drawCircle(x0, y0, r / 3, paint);
        canvas.drawCircle(x0, y0, cursorR, paint);
        canvas.drawLine(x0, 0, x0, h, paint);
        canvas.drawLine(0, y0, w, y0, paint);
        // Sign does not affect the distance, so y is added here although onDraw subtracts it when
        // placing the bubble.
        float spacing = spacing((int)x + x0, (int)y + y0);
        Log.i("LevelView", "spacing:" + spacing + ",maxR" + maxR);
        if (spacing > maxR) {
            // Outside the allowed radius: pin the bubble to the edge along the tilt direction
            float yx = y / x;
            // Solves dx² · (1 + k²) = (w/2)² for a point on the edge along slope k = y/x. With x =
            // y, k = 1 and distanceX = w / (2√2) ≈ 0.354w. Both coordinates are then pulled inward
            // by circleBpR.
            double distanceX = Math.sqrt((w * w) / (4 * (1 + yx * yx)));
            int pointX = (int) (x < 0 ? (-distanceX + w / 2 + circleBpR) : (w / 2 + distanceX - circleBpR));
            double distanceY = x == 0 ? w / 2.0 : Math.abs(yx * distanceX);
            int pointY = (int) (y < 0 ? (distanceY + w / 2 - circleBpR) : (-distanceY + w / 2 + circleBpR));
            dst.left = pointX - cursorR;
            dst.right = pointX + cursorR;
            dst.top = pointY - cursorR;
            dst.bottom = pointY + cursorR;
        } else {
            // Inside the limit the bubble sits at centre + offset, with y subtracted so that a
            // positive tilt moves it up the screen.
            dst.left = x0 + (int) x - cursorR;
            dst.right = x0 + (int) x + cursorR;
            dst.top = y0 - (int) y - cursorR;
            dst.bottom = y0 - (int) y + cursorR;
        }
        if (isMiddle) {
            canvas.drawBitmap(circleBpN, src, dst, paint);
        } else {
            canvas.drawBitmap(circleBp, src, dst, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        // Ring radius is half the smaller side, inset by 4 pixels.
        this.r = w <= h ? w / 2 - 4 : h / 2 - 4;
        this.x = y = 0;
        // The bubble is pinned once its offset exceeds half the width minus one full bubble width.
        maxR = w / 2 - circleBpN.getWidth();
    }

    /**
     * After this the bitmaps are recycled, so the view must not draw again.
     */
    public void release() {
        if (circleBp != null) {
            circleBp.recycle();
        }
        if (circleBpN != null) {
            circleBpN.recycle();
        }
    }

    private boolean isMiddle = false;

    public void setIsInMiddle(boolean chang) {
        isMiddle = chang;
    }

    public void setXY(float x, float y) {
        // 90° maps to r pixels. For example, with r = 300 a tilt of 9° becomes 30 px.
        this.x = x * r / 90;
        this.y = y * r / 90;
        invalidate();
        Log.i("LevelView", "setXY:" + this.x + ",y" + this.y);

    }
}
