/*
 * A LinearLayout that looks at each touch before normal dispatch, to close a watched
 * RelationListView and to hide the soft keyboard. Once setWatchView has supplied a view, every
 * ACTION_DOWN is hit-tested in screen coordinates against that view and against the EditText
 * fields passed to setEditList. The event is then dispatched normally in every case, so children
 * still receive it.
 */
package ej.easyjoy.cal.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

public class FullScreenLinearLayout extends LinearLayout {
    public FullScreenLinearLayout(Context context) {
        super(context);
    }

    private Activity mContext;

    public FullScreenLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // hideInputMethod gets the input-method service from this Activity, and only this
        // constructor stores it.
        mContext =(Activity) context;
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            return super.fitSystemWindows(insets);
        } else {
            return super.fitSystemWindows(insets);
        }
    }
    private EditText[] mEditTextList;
    public void setEditList(EditText... editTextList){
           this.mEditTextList = editTextList;
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    protected void hideInputMethod(View v) {
        InputMethodManager inputMethod = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMethod) {
            inputMethod.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    private RelationListView fileview;
    public void setWatchView(RelationListView v){
        fileview = v;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without a watch view the layout behaves like a plain LinearLayout. With one, setEditList
        // must already have been called, because the field list is read without a null check.
        if(fileview==null){
           return super.dispatchTouchEvent(ev);
        }
       if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int[] location = new int[2];

            if(fileview.isShowing()){
                fileview.getLocationOnScreen(location);
                // Edges count as inside: for a view at x 100 with width 400, raw x from 100
                // through 500 is inside and 99 dismisses it. A touch outside closes the list and
                // is dispatched at once, skipping the keyboard check.
                if(ev.getRawX()<location[0] || ev.getRawX() > (location[0] + fileview.getWidth())
                        || ev.getRawY() < location[1] || ev.getRawY() > (location[1] + fileview.getHeight())){
                    fileview.dismiss();
                    return super.dispatchTouchEvent(ev);
                }
            }
            // The keyboard stays when the touch lies inside any listed field. The first
            // field that misses it supplies the window token.
            EditText missed = null;
            for(int i=0; i<mEditTextList.length; i++){
                EditText et = mEditTextList[i];
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                et.getLocationOnScreen(leftTop);
                if (ev.getRawX() < leftTop[0] ||
                        ev.getRawX()> (leftTop[0] + et.getWidth())
                        || ev.getRawY() < leftTop[1]
                        || ev.getRawY() > (leftTop[1] + et.getHeight())) {
                    if (missed == null) {
                        missed = et;
                    }
                    continue;
                }
                return super.dispatchTouchEvent(ev);
            }
            if (missed != null) {
                hideInputMethod(missed);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
