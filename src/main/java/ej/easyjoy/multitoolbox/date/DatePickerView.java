/*
 * Draws a vertical wheel of integers from minNumber to maxNumber, one row every height/7 pixels,
 * and tracks scrolling in moveDistance. A drag shifts moveDistance, and on release the wheel snaps
 * to a whole row. A short tap instead jumps to the tapped row. getCurrentNum turns moveDistance
 * back into the value sitting on row selectIndex, and getData returns that value as text. A
 * HandlerThread is started in init, quit on detach and started again on reattach.
 */
package ej.easyjoy.multitoolbox.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import ej.easyjoy.toolsbox.cn.R;

import java.util.Calendar;

public class DatePickerView extends View implements View.OnTouchListener {

    /**
     * These defaults are overwritten in init by the current year and the 50 years before it.
     */
    private int maxNumber = 2017, minNumber = 1950;
    private Handler handler;
    private OffsetThread offsetThread;
    /**
     * Number of rows that share the view height. setSelectNumber and setSelectIndex use it.
     */
    private final int MAX_ITEM_NUM = 7;

    private int width, height, downY, moveY;
    /**
     * moveDistance is the scroll offset in pixels, and a positive value moves the numbers down.
     * eachHeight is the height of one row.
     */
    private float maxMoveDistance, eachHeight, moveDistance = 0;
    private Paint textPaint;
    private float offset = 0;
    /**
     * Zero-based row, counted from the top, where the selected value sits.
     */
    private int selectIndex = 2;
    private String unit = "";
    private int lineColor;
    private int selectColor;
    private boolean isUP = true;
    private float speed = 0;


    public DatePickerView(Context context) {
        super(context);
        init(context);
    }



    public DatePickerView(Context context, int maxNumber, int minNumber) {
        super(context);
        // init runs first and sets the current year and the 50 years before it, and the given
        // bounds then replace that range.
        init(context);
        this.maxNumber = maxNumber;
        this.minNumber = minNumber;
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }



    private void init(Context context){
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.time_pick_text_size));
        textPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.date_picker_line_width));
        textPaint.setTextAlign(Paint.Align.CENTER);
        lineColor = context.getResources().getColor(R.color.date_image_line);
        selectColor = Color.BLACK;
        setOnTouchListener(this);

        offsetThread = new OffsetThread();
        offsetThread.start();
        // getLooper waits until the thread has prepared its looper, so the Handler is bound to the
        // background thread.
        handler = new Handler(offsetThread.getLooper());

        Calendar calendar = Calendar.getInstance();
        maxNumber = calendar.get(Calendar.YEAR);
        minNumber = maxNumber - 50;

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow quits the thread and clears this field, so a reattached view gets a
        // new thread and a new Handler.
        if (offsetThread == null) {
            offsetThread = new OffsetThread();
            offsetThread.start();
            handler = new Handler(offsetThread.getLooper());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (offsetThread != null) {
            offsetThread.quit();
            offsetThread = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = measureDimension(200, widthMeasureSpec);
        height = measureDimension(200, heightMeasureSpec);
        setMeasuredDimension(width, height);
        // height is an int, so the row height is truncated: 700 px gives 100, and the baseline of
        // the first row sits at 66.67.
        eachHeight = height / 7;
        offset = 2* eachHeight / 3;
        // The furthest upward scroll, which puts maxNumber on the selected row. With 1950–2017,
        // selectIndex 2 and 100 px rows, that is 65 × 100 = 6500 px.
        maxMoveDistance = (maxNumber - minNumber - selectIndex) * eachHeight;
    }

    /**
     * EXACTLY uses the given size, AT_MOST caps the default at that size, and UNSPECIFIED keeps
     * the default.
     */
    public int measureDimension(int defaultSize, int spec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(spec);
        int specSize = MeasureSpec.getSize(spec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setColor(Color.GRAY);
        for (int i=minNumber; i<maxNumber+1; i++){
            // Despite the variable name, this is the vertical baseline: row i sits (i - min) rows
            // down, shifted by the scroll. Text is centred horizontally at width / 2.
            float xAxis = (i - minNumber) * eachHeight + offset + moveDistance;
            if (getCurrentNum() == i) {
                textPaint.setColor(selectColor);
                canvas.drawText(i + "" + unit, width / 2, xAxis, textPaint);
                textPaint.setColor(Color.GRAY);
            } else {
                canvas.drawText(i + "" + unit, width / 2, xAxis, textPaint);
            }
        }
        textPaint.setColor(lineColor);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Before each event, clamps the scroll so minNumber can go no lower than the selected row
        // and maxNumber no higher.
        if (moveDistance > (selectIndex * eachHeight)) {
            moveDistance = selectIndex * eachHeight;
        }
        if (moveDistance < -maxMoveDistance) {
            moveDistance = -maxMoveDistance;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = (int) event.getY();
                isUP = false;
                break;

            case MotionEvent.ACTION_MOVE:
                if (moveDistance <= selectIndex * eachHeight && moveDistance >= -maxMoveDistance) {
                    moveY = (int) event.getY();
                    // downY is set only on ACTION_DOWN, so each move event adds the whole distance
                    // since touch-down divided by 15. A finger held 150 px below that point adds
                    // 10 px per event.
                    moveDistance = moveDistance + (moveY - downY)/15;
                    invalidate();
                }
                isUP = false;
                break;

            case MotionEvent.ACTION_UP:
                long time = event.getEventTime() - event.getDownTime();
                float ydis = event.getY();
                isUP = true;
                // Treated as a tap when shorter than 500 ms and moved less than a tenth of a row;
                // any other release snaps to the nearest row.
                if (time < 500 && Math.abs(ydis - downY) < eachHeight / 10) {
                    selectDate(event);
                } else {
                    preventOffset();
                    invalidate();
                }
                break;
        }
        return true;
    }

    private void selectDate(MotionEvent event) {
        // The tapped row minus the selected row gives how many values to step. With 100 px rows,
        // selectIndex 2 and a tap at y 450, that is row 4, so the wheel steps 2 values forward,
        // limited to the range.
        int offset = (int) (event.getY() / eachHeight) - selectIndex;
        if (getCurrentNum() + offset > maxNumber) {
            offset = maxNumber - getCurrentNum();
        }
        if (getCurrentNum() + offset < minNumber) {
            offset = minNumber - getCurrentNum();
        }
        moveDistance = moveDistance - offset * eachHeight;
        preventOffset();
        invalidate();
    }

    // Snaps the scroll position to the nearest whole item
    private void preventOffset(){
        // The remainder is truncated to an int before rounding. With 100 px rows, -230 leaves -30
        // and snaps to -200, -270 leaves -70 and snaps to -300, and 60 snaps to 100.
        int remainder = (int) (moveDistance % eachHeight);
        if (remainder >= eachHeight/2) {
            moveDistance = moveDistance + eachHeight - remainder;
        }else if (remainder <= eachHeight/2 && remainder > 0) {
            moveDistance = moveDistance - remainder;
        }else if (remainder <= -eachHeight/2) {
            moveDistance = moveDistance - eachHeight - remainder;
        }else if (remainder >= -eachHeight/2 && remainder < 0) {
            moveDistance = moveDistance - remainder;
        }
    }

    public void setSelectNumber(final int number) {
        if (number < minNumber || number > maxNumber){
            return;
        }
        Log.i("DatePickerView", "number->" + number);
        Log.i("DatePickerView", "minNumber->" + minNumber);
        Log.i("DatePickerView", "selectIndex->" + selectIndex);
        Log.i("DatePickerView", "eachHeight->" + getHeight() / MAX_ITEM_NUM);
        // Uses the laid-out height rather than eachHeight; before layout getHeight() is 0, so
        // moveDistance becomes 0. With min 1950, selectIndex 2, 1990 and a height of 700, the
        // result is -3800, and getCurrentNum reads this back as 1990.
        moveDistance = -((number - minNumber - selectIndex) * (getHeight() / MAX_ITEM_NUM));
        Log.i("DatePickerView", "moveDistance->" + moveDistance);
        invalidate();
    }

    public void setSelectTextColor(int color){
        selectColor = color;
        invalidate();
    }

    public void setSelectIndex(int index) {
        // Accepts 0 through 7. maxMoveDistance is recomputed only in onMeasure and setInitDate.
        if (index < 0 || index > MAX_ITEM_NUM){
            return;
        }
        selectIndex = index;
        invalidate();
    }

    public int getCurrentNum(){
        // For a negative scroll, subtracting the first baseline offset counts a row once its
        // baseline passes. For example, -3800 gives 1950 + 38 + 2 = 1990, and a scroll of +100
        // gives minNumber + 1.
        if (moveDistance > 0) {
            return minNumber + selectIndex - (int) (moveDistance / eachHeight);
        } else {
            return minNumber - (int) ((moveDistance - offset) / eachHeight) + selectIndex;
        }
    }

    public String getUnit() {
        return unit;
    }


    public void setLineColor(int color){
        this.lineColor = color;
        invalidate();
    }
    public String getData() {
        return String.valueOf(getCurrentNum());
    }

    public void setInitDate(int max, int min, String unit) {
        // maxMoveDistance follows the new range using the current row height.
        this.maxNumber = max;
        this.minNumber = min;
        this.unit = unit;
        maxMoveDistance = (maxNumber - minNumber - selectIndex) * eachHeight;
        invalidate();
    }

    /**
     * A Looper thread named "offset"; run only delegates to HandlerThread, which runs the message
     * loop.
     */
    private class OffsetThread extends HandlerThread {

        public OffsetThread() {
            super("offset");
        }

        @Override
        public void run() {
            super.run();
        }
    }

    private Runnable offsetRunnable = new Runnable() {
        @Override
        public void run() {
            while (true){
                if(speed>=0){
                    Log.d("DatePickerView", "speed" +speed);
                    try {
                        Thread.sleep((long)100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };
}
