/*
 * Draws a background bitmap with a circle bitmap that slides vertically to show an on or off
 * state. setState sets the target, marks isDrawing and puts curDistance one pixel inside its
 * range. Each onDraw clamps curDistance, draws the circle there, moves it 10 px up for on or down
 * for off, and posts another redraw. Clamping at 0 or maxMoveDistance clears isDrawing, and only
 * then does setState accept a new state. onSizeChanged derives the travel range from the circle
 * bitmap's height and the view height.
 */
package ej.easyjoy.flashlight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import ej.easyjoy.wxpay.cn.R;

public class FlashStateView extends View {

	private Paint paint,textPaint;
	private int padding = 5;
	private int width,height;
	private RectF rectF;
	private int colorIn;
	
	private int curDistance = 0;//当前距离
    private int maxMoveDistance;
    
    private Rect rectSrc;
    private Rect rectDst;

    private boolean isOn = false;
    private Bitmap circleBp,bgBp;
    private int circleR = 0;
    /**
     * True while the circle is sliding; setState returns false and changes nothing during that
     * time.
     */
    private boolean isDrawing = false;
	
	public FlashStateView(Context context,Bitmap circleBp,Bitmap bgBp) {
		super(context);
		this.bgBp = bgBp;
		this.circleBp = circleBp;
		init(context);
	}
	
	private void init(Context context){
		colorIn = context.getResources().getColor(R.color.flash_side);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);

		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(3);
		paint.setStyle(Paint.Style.STROKE);
		paint.setFilterBitmap(true);

		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(colorIn);
		textPaint.setFilterBitmap(true);
		textPaint.setTextSize(25);
		
		rectF = new RectF();
		rectSrc = new Rect();
		rectSrc.left = 0;
		rectSrc.top = 0;
		rectSrc.bottom = circleBp.getHeight();
		rectSrc.right = circleBp.getWidth();
		rectDst = new Rect();
	}
	
	public boolean isOn(){
		return isOn;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setColor(colorIn);

		rectF.top = padding + 30;
		rectF.left = padding + 10;
		rectF.bottom = height - padding - 30;
		rectF.right = width - padding - 10;

		canvas.drawBitmap(bgBp, 0, 0, paint);
		
		// The on state ends at the top, where curDistance is 0.
		if(curDistance < 0){
			curDistance = 0;
			isDrawing = false;
		}
		if(curDistance > maxMoveDistance){
			curDistance = maxMoveDistance;
			isDrawing = false;
		}
		
		rectDst.left = padding + 3;
		rectDst.right = width - padding - 3;
		rectDst.top = padding + 3 + curDistance;
		// The circle is drawn inset padding+3 = 8 px on each side horizontally, and circleR pixels
		// tall, starting curDistance below the top inset.
		rectDst.bottom = padding + 3 + curDistance+circleR;
		canvas.drawBitmap(circleBp, rectSrc, rectDst, paint);
		
		if(isOn){
			// Example with maxMoveDistance=200: setState(true) starts at 199, the circle is drawn
			// at 199, 189, ... 9, then -1 is clamped to 0 on the 21st frame and isDrawing clears.
			curDistance -= 10;
			//on
			postInvalidateDelayed(0);
		}else{
			//off
			curDistance += 10;
			postInvalidateDelayed(0);
		}
		
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		height = h;
		// Example with a 100 px circle bitmap and h=300: circleR=100-16=84,
		// maxMoveDistance=300-16-84=200, so the circle spans y 8..92 at the top and 208..292 at
		// the bottom.
		circleR = circleBp.getHeight()-2*(padding+3);
		maxMoveDistance = height-2*(padding+3)-circleR;
		// The circle starts at the bottom, the off position.
		curDistance = maxMoveDistance;
	}
	
	public boolean setState(boolean on) {
		if(isDrawing){
			return false;
		}
		isOn = on;
		isDrawing = true;
		if(isOn){
			curDistance = maxMoveDistance-1;
			invalidate();
		}else{
			curDistance = 1;
			invalidate();
		}
		return true;
	}

}
