package ej.easyjoy.led;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * The LED banner's text: drawn in its colour, size and typeface on the background colour, and
 * scrolled from the right edge to the left until paused. When not horizontal the banner is turned
 * a quarter so that the text runs along the view's height. The text size is in dp.
 */
public class ScrollTextView extends View {
    private static final long FRAME_MILLIS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float textSize = 40;
    private int bgColor = Color.BLACK;
    private int speed = 9;
    private boolean horizontal = true;
    private boolean pauseScroll = false;
    private float offset = 0;

    private final Runnable scroller = new Runnable() {
        @Override
        public void run() {
            if (!pauseScroll) {
                offset += speed * getResources().getDisplayMetrics().density / 2;
                invalidate();
            }
            postDelayed(this, FRAME_MILLIS);
        }
    };

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public int getTextColor() {
        return paint.getColor();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public Typeface getTextTypeface() {
        return paint.getTypeface();
    }

    public void setTextTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        // Typeface.create may fall back to a family without the style: draw it as asked.
        int style = typeface == null ? Typeface.NORMAL : typeface.getStyle();
        paint.setFakeBoldText((style & Typeface.BOLD) != 0);
        paint.setTextSkewX((style & Typeface.ITALIC) != 0 ? -0.25f : 0);
        invalidate();
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        offset = 0;
        invalidate();
    }

    public boolean getPauseScroll() {
        return pauseScroll;
    }

    /** Pauses a running scroll, or runs a paused one on from where it stopped. */
    public void updateScrollSate() {
        pauseScroll = !pauseScroll;
    }

    /** How far the text has moved from the starting edge, in pixels. */
    public float getScrollOffset() {
        return offset;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(scroller, FRAME_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scroller);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(bgColor);
        float width = getWidth();
        float height = getHeight();
        canvas.save();
        if (!horizontal) {
            canvas.rotate(90);
            canvas.translate(0, -width);
            float swap = width;
            width = height;
            height = swap;
        }
        paint.setTextSize(textSize * getResources().getDisplayMetrics().density);
        float textWidth = paint.measureText(text);
        float x = width - offset % (width + textWidth);
        float y = height / 2 - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }
}
