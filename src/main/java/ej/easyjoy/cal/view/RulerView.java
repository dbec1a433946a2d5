package ej.easyjoy.cal.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ej.easyjoy.wxpay.cn.R;

/**
 * A ruler drawn to scale from the display's density: millimetres down the left edge, inches down
 * the right, from the top of the view. A finger moves the measuring line; its distance from the
 * top goes to the listener in millimetres. The calibration multiplies the scale, for screens whose
 * reported density is off.
 */
public class RulerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float calibration = 1f;
    private float lineY = 0f;
    private OnValueChangeListener onValueChangeListener;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(context.getResources().getColor(R.color.ruler_line_color));
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(context.getResources().getColor(R.color.main_color));
        linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** Pixels in one millimetre on this screen, with the calibration applied. */
    public float getPxPerMm() {
        return getResources().getDisplayMetrics().ydpi / 25.4f * calibration;
    }

    public void setCalibration(float calibration) {
        this.calibration = calibration > 0 ? calibration : 1f;
        notifyValue();
        invalidate();
    }

    public float getCalibration() {
        return calibration;
    }

    /** The measuring line's distance from the top, in millimetres. */
    public float getMillimetres() {
        return lineY / getPxPerMm();
    }

    public void setOnValueChangeListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
        notifyValue();
    }

    private void notifyValue() {
        if (onValueChangeListener != null) {
            onValueChangeListener.onValueChange(getMillimetres());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float unit = getResources().getDisplayMetrics().density;
        float pxPerMm = getPxPerMm();
        paint.setTextAlign(Paint.Align.LEFT);
        for (int mm = 0; mm * pxPerMm <= getHeight(); mm++) {
            float y = mm * pxPerMm;
            // 1 cm ticks are longest and numbered, 5 mm ticks middling
            float length = mm % 10 == 0 ? 24 * unit : mm % 5 == 0 ? 16 * unit : 10 * unit;
            canvas.drawLine(0, y, length, y, paint);
            if (mm % 10 == 0 && mm > 0) {
                canvas.drawText(String.valueOf(mm / 10), length + 4 * unit, y + paint.getTextSize() / 3, paint);
            }
        }
        float pxPerEighth = pxPerMm * 25.4f / 8;
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int eighth = 0; eighth * pxPerEighth <= getHeight(); eighth++) {
            float y = eighth * pxPerEighth;
            float length = eighth % 8 == 0 ? 24 * unit : eighth % 4 == 0 ? 18 * unit : eighth % 2 == 0 ? 13 * unit : 8 * unit;
            canvas.drawLine(getWidth() - length, y, getWidth(), y, paint);
            if (eighth % 8 == 0 && eighth > 0) {
                canvas.drawText(String.valueOf(eighth / 8), getWidth() - length - 4 * unit, y + paint.getTextSize() / 3, paint);
            }
        }
        canvas.drawLine(0, lineY, getWidth(), lineY, linePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            lineY = Math.max(0, Math.min(event.getY(), getHeight()));
            notifyValue();
            invalidate();
        }
        return true;
    }

    public interface OnValueChangeListener {
        void onValueChange(float millimetres);
    }
}
