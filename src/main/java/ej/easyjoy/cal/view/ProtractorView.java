/*
 * Draws an on-screen protractor: two rays from a pivot on the left side at mid-height, which the
 * user drags, with a filled wedge between them and the angle reported as text. Each ray is stored
 * as the y where it meets the vertical line x = width, measured from the pivot, in moveHOne and
 * moveHTwo. onSizeChanged and touch moves turn that height into a slope and an end point at
 * distance width, and onDraw reads those points. A press picks the nearer ray and arms dragging
 * only when within 200 pixels, and each draw sends the current angle to the listener.
 */
package ej.easyjoy.cal.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ej.easyjoy.cal.constant.ViewUtils;
import ej.easyjoy.wxpay.cn.R;

import java.text.DecimalFormat;

public class ProtractorView extends View{

    private Paint paint;
    private float moveHOne;
    private float moveHTwo;
    private int width;
    private int height;
    private int lineColor;
    private int baseLineColor;
    private int circleColor;

    private ValueUpdateListener valueUpdateListener;
    private DecimalFormat decimalFormat = new DecimalFormat("0.0");
    /**
     * The pivot's offset from the left edge, 21dp. It is subtracted from touch x so that ray
     * geometry is measured from the pivot.
     */
    private int mStartWidth = 0;
    private Bitmap cursorBp;
    /**
     * The last finite end y of each ray, which onDraw uses to choose +90 or −90 degrees when a
     * ray's angle cannot be computed.
     */
    private float isLastOneData = 0;
    private float isLastTwoData = 0;

    public ProtractorView(Context context) {
        super(context);
        init(context);
    }

    public ProtractorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mStartWidth = ViewUtils.INSTANCE.dip2px(context, 21);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLUE);
        paint.setStrokeWidth(4);
        paint.setTextSize(60);

        oval = new RectF();
        circleColor = context.getResources().getColor(R.color.ruler_rectf_color);
        lineColor = context.getResources().getColor(R.color.main_color);
        baseLineColor = context.getResources().getColor(ej.easyjoy.common.R.color.black);
        cursorBp = BitmapFactory.decodeResource(context.getResources(), R.drawable.protractor_cursor);

    }
    /**
     * Returns true when ray one is at least as close to the touch as ray two. Each ray is the line
     * y = kx + height/2 with x measured from the pivot, so its perpendicular distance is |kx − y +
     * height/2| / √(k² + 1). isReadyMoveLine is set only when the nearer ray is within 200 pixels;
     * the caller clears it first.
     */
    private boolean isOneOrTwoLine(MotionEvent event) {
        float x = event.getX() - mStartWidth;
        float y = event.getY();
        // distance from the touch point to each of the two lines
        float k_one = moveHOne / width - (height / ( width * 2f ));
        float k_two = moveHTwo / width -  ( height / ( width * 2f ) );

        float distance_one = Math.abs(k_one * x - y + (height / 2)) / ((float) Math.sqrt((k_one * k_one + 1)) );
        float distance_two = Math.abs(k_two * x - y + (height / 2)) / ((float) Math.sqrt((k_two * k_two + 1)) );


        // A NaN distance, as when width and height are still zero, counts as zero, so the press
        // still selects a ray.
        if (Double.isNaN(distance_one)) {
            distance_one = 0;
        }
        if (Double.isNaN(distance_two)) {
            distance_two = 0;
        }

        if (distance_one <= distance_two) {
            if (distance_one < 200) {
                isReadyMoveLine = true;
            }
            return true;
        }
        if (distance_two < 200) {
            isReadyMoveLine = true;

        }
        return false;
    }

    private float drawXOne;
    private float drawXTwo;
    private float drawYOne;
    private float drawYTwo;

    private boolean isOneOrTwo = true;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(lineColor);
        // Each ray is drawn to twice its stored end vector, 2 × width from the pivot.
        canvas.drawLine(mStartWidth, height / 2, mStartWidth + drawXOne * 2, height / 2 + drawYOne * 2, paint);
        canvas.drawLine(mStartWidth, height / 2, mStartWidth + drawXTwo * 2, height / 2 + drawYTwo * 2, paint);

        // The drag handles sit three quarters of the way to each stored end point.
        canvas.drawBitmap(cursorBp, mStartWidth + drawXOne * 3 / 4 - cursorBp.getWidth() / 2, height / 2 + drawYOne * 3 / 4  - cursorBp.getWidth() / 2, paint);
        canvas.drawBitmap(cursorBp, mStartWidth + drawXTwo * 3 / 4 - cursorBp.getWidth() / 2, height / 2 + drawYTwo * 3 /4 - cursorBp.getWidth() / 2, paint);

        paint.setColor(baseLineColor);
        // Fixed guide lines from the pivot: diagonals to the right corners, a horizontal line, and
        // vertical lines up and down.
        canvas.drawLine(mStartWidth, height / 2, mStartWidth + width , 0, paint);
        canvas.drawLine(mStartWidth, height / 2, mStartWidth + width, height, paint);
        canvas.drawLine(mStartWidth, height / 2, width , height / 2, paint);
        canvas.drawLine(mStartWidth, height / 2, mStartWidth, 0, paint);
        canvas.drawLine(mStartWidth, height / 2, mStartWidth, height, paint);

        paint.setColor(circleColor);


        float leftX = drawXOne;
        float leftY = drawYOne + height / 2 ;
        float righty = drawYTwo + height / 2 ;
        int radius = width / 4;
        oval.left = mStartWidth - radius;
        oval.right = mStartWidth + radius;
        oval.top = height / 2 - radius;
        oval.bottom = height / 2 + radius;
        // Each tangent equals −drawY/drawX, so angles are positive for rays above the pivot.
        // Example: width 400 and height 800 give ray two an end of about (357.8, −178.9), a
        // tangent of 0.5 and 26.57°. Ray one is flat at 0°, so the reading is 26.6°.
        float leftTan = ((height / 2 - leftY) )/ leftX;
        float rightTan = ((height / 2 -righty ))/ drawXTwo;
        float tan1 = (float) Math.toDegrees(Math.atan(leftTan));
        float tan2 = (float) Math.toDegrees(Math.atan(rightTan));

        // The angle is NaN when the end point is NaN, which happens for a vertical ray; the last
        // finite end y then decides between straight up and straight down.
        if (Float.isNaN(tan1) && Float.isNaN(leftY)) {
            if (isLastOneData < height / 2) {
                tan1 = 90;
            } else {
                tan1 = -90;
            }
        } else {
            isLastOneData = leftY;
        }

        if (Float.isNaN(tan2) && Float.isNaN(righty)) {
            if (isLastTwoData < height / 2) {
                tan2 = 90;
            } else {
                tan2 = -90;
            }
        } else {
            isLastTwoData = righty;
        }



        // Canvas angles grow clockwise while these grow upward. So the start is the negated
        // smaller angle, and the negative sweep draws the wedge counter-clockwise to the larger
        // one.
        canvas.drawArc(oval, 0- (tan1 > tan2 ? tan2 : tan1), 0 - Math.abs(tan2 - tan1)
                ,true, paint);

        paint.setColor(getResources().getColor(ej.easyjoy.common.R.color.white));
        // On every redraw the listener gets the difference to one decimal with a degree sign.
        String textResult = decimalFormat.format(Math.abs(tan2 - tan1) );
        if (valueUpdateListener != null) {
            valueUpdateListener.update(textResult + "°");
        }

    }

    private boolean isReadyMoveLine = false;
    private RectF oval;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // The starting rays: ray one is horizontal, and ray two meets x = width a quarter of the
        // height from the top.
        moveHOne = height / 2;
        moveHTwo = height / 4;

        // Turns the crossing height into a slope k and an end point at distance width along the
        // ray. drawX is never negative, so the rays always point right.
        float k = (moveHOne - height / 2) / width;
        drawXOne = (float) Math.sqrt(width * width / (( k * k ) + 1));
        drawYOne = ( k * drawXOne );

        float kTwo = (moveHTwo - height / 2) / width;
        drawXTwo = (float) Math.sqrt(width * width / (( kTwo * kTwo ) + 1));
        drawYTwo = ( kTwo * drawXTwo );

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (isReadyMoveLine) {
                float x = event.getX() - mStartWidth;
                float y = event.getY();
                // Touches at or left of the pivot are ignored, which avoids dividing by x.
                if (x <= 0) {
                    return true;
                }
                if (isOneOrTwo) {

                    // Extends the line from the pivot through the finger to x = width: moveH =
                    // height/2 + (y − height/2) × width / x. Example: width 400, height 800 and a
                    // touch 200 right of and 100 above the pivot give 400 − 100 × 400 / 200 = 200.
                    moveHOne = height / 2 - ( -(y  - height / 2) * width / x);
                    float k = (moveHOne - height / 2) / width;
                    drawXOne = (float) Math.sqrt(width * width / (( k * k ) + 1));
                    drawYOne = ( k * drawXOne );
                } else {
                    moveHTwo = height / 2 - ( -(y  - height / 2) * width / x);
                    float k = (moveHTwo - height / 2) / width;
                    drawXTwo = (float) Math.sqrt(width * width / (( k * k ) + 1));
                    drawYTwo = ( k * drawXTwo );
                }
                invalidate();

            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each press starts unarmed, and isOneOrTwoLine arms it only near a ray, so drags far
            // from both rays change nothing.
            isReadyMoveLine = false;
            float x = event.getX();
            if (x > 0) {
                isOneOrTwo = isOneOrTwoLine(event);
                // A grabbed ray keeps the gesture: the screen's swipe-back must not take it.
                getParent().requestDisallowInterceptTouchEvent(isReadyMoveLine);
            } else {
                return true;
            }
        }



        // Claiming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    public interface ValueUpdateListener {
        void update(String value);
    }

    public void setValueUpdateListener(ValueUpdateListener valueUpdateListener) {
        this.valueUpdateListener = valueUpdateListener;
    }
}
