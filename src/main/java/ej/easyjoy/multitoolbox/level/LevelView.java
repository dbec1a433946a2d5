/*
 * Draws a round bubble level: guide rings and a cursor bitmap offset from the centre. init reads
 * cursor sizes from resource images, and onSizeChanged sets the ring radius r and the limit maxR.
 * setXY turns angles into a pixel offset and triggers onDraw, which draws one of two bitmaps
 * chosen by isMiddle.
 */
package ej.easyjoy.multitoolbox.level;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import ej.easyjoy.toolsbox.cn.R;

public class LevelView extends View {
    private Paint paint;
    private int colorOut;
    private int colorIn;
    private int w;
    private int h;

    private Bitmap circleBp;
    private Bitmap circleBpN;

    public int getCircleBpR() {
        return circleBpR;
    }

    private int circleBpR;
    private int cursorR;
    private int cursorMoveLong;

    private float x;
    private float y;

    /**
     * Outer ring radius, which is also the pixel offset setXY gives to 90°.
     */
    private int r;

    /**
     * Largest offset drawn as is. Beyond it, onDraw moves the cursor onto the edge.
     */
    private int maxR;

    private Rect dst;
    private Rect src;

    private boolean isMiddle;

    public LevelView(Context context) {
        super(context);
        init(context);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(4f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setFilterBitmap(true);
        colorOut = context.getResources().getColor(R.color.ruler_line_color);
        colorIn = context.getResources().getColor(R.color.level_line_in);
        circleBp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.level_cursor);
        circleBpN = BitmapFactory.decodeResource(context.getResources(), R.mipmap.level_cursor_n);
        circleBpR = circleBpN.getWidth() / 2;

        // level_long is only measured here, giving cursorR from half its height and the track
        // length from its width, and then it is recycled.
        Bitmap longLv = BitmapFactory.decodeResource(context.getResources(), R.mipmap.level_long);
        cursorR = longLv.getHeight() / 2;
        cursorMoveLong = longLv.getWidth();
        longLv.recycle();
        src = new Rect();
        dst = new Rect();
        src.left = 0;
        src.top = 0;
        src.right = circleBp.getWidth();
        src.bottom = circleBp.getHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        // Fits the smaller side with 4 px to spare, so 800x1000 gives r=396.
        r = (w > h ? h : w) / 2 - 4;
        // x and y hold the bubble offset in pixels. They start at 0 until the first setXY call.
        x = 0;
        y = 0;
        // Half the width minus a full cursor bitmap width. For example, w=800 and a 60 px bitmap
        // give 340.
        maxR =  w / 2 - circleBpN.getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cx = w / 2;
        int cy = h / 2;

        paint.setStrokeWidth(9f);
        paint.setColor(colorOut);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStrokeWidth(2f);
        paint.setColor(colorIn);
        canvas.drawCircle(cx, cy, r * 2 / 3, paint);
        canvas.drawCircle(cx, cy, r / 3, paint);
        canvas.drawCircle(cx, cy, cursorR, paint);

        // The offset is turned back into a point, and spacing measures that point from (w/2, h/2).
        float spacing = spacing((int)x + cx, (int)y + cy);
        Log.i("LevelView", "spacing:" + spacing + ",maxR" + maxR);
        if (spacing > maxR) {
            // Project the cursor onto the edge of the circle along the same direction
            float k = y / x;
            // tX and tY are the legs of a radius w/2 along the offset's direction. For example,
            // w=800, x=300 and y=400 give k=4/3, tX=240 and tY=320. When x is 0, k is infinite, so
            // tX becomes 0 and tY is set to w/2.
            double tX = Math.sqrt((w * w) / (4 * (1 + (k * k))));
            double tY = x == 0 ? w / 2 : Math.abs(k * tX);
            int newX = 0;
            int newY = 0;
            if (x < 0) {
                newX = (int) (w / 2 - tX + circleBpR);
            } else {
                newX = (int) (w / 2 + tX - circleBpR);
            }
            if (y < 0) {
                newY = (int) (cy + tY - circleBpR);
            } else {
                newY = (int) (cy - tY + circleBpR);
            }

            dst.left = newX - cursorR;
            dst.right = newX + cursorR;
            dst.top = newY - cursorR;
            dst.bottom = newY + cursorR;
        } else {
            // Inside the limit the cursor is a square of side 2*cursorR at (cx+x, cy-y), so a
            // positive y draws above the centre.
            dst.left = cx + (int)x - cursorR;
            dst.right = cx + (int)x + cursorR;
            dst.top = cy - (int)y - cursorR;
            dst.bottom = cy - (int)y + cursorR;
        }

        if (isMiddle) {
            canvas.drawBitmap(circleBp, src, dst, paint);
        } else {
            canvas.drawBitmap(circleBpN, src, dst, paint);
        }
    }

    private float spacing(int x, int y) {
        float x1 = x - w / 2;
        float y1 = y - h / 2;
        return (float) Math.sqrt(x1 * x1 + y1 * y1);
    }

    /**
     * Scales degrees so that 90° equals r. With r=396, 10° becomes 44 px. The offset is not
     * limited here.
     */
    public void setXY(float x, float y) {
        this.x = x * r / 90;
        this.y = y * r / 90;
        invalidate();
        Log.i("LevelView", "setXY:" + this.x + ",y" + this.y);
    }

    /**
     * Overrides View.getX and getY, so for this view they return the bubble offset rather than its
     * position.
     */
    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    public int getCursorR() {
        return cursorR;
    }

    public int getCursorMoveLong() {
        return cursorMoveLong;
    }

    public void setIsInMiddle(boolean isMiddle) {
        this.isMiddle = isMiddle;
    }

    /**
     * onDraw still draws these bitmaps, so this call belongs where the view will not draw again,
     * as in the activity's onDestroy.
     */
    public void release() {
        if (circleBp != null) {
            circleBp.recycle();
        }
        if (circleBpN != null) {
            circleBpN.recycle();
        }
    }
}
