/*
 * A title bar inflated from a shared layout, with left and right image buttons and a title text.
 * Callers configure it through setters, and each setter looks its child view up by id on every
 * call. The two-argument constructor lets it be declared in XML.
 */
package ej.easyjoy.noise.easyjoy.toolsoundtest;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ej.easyjoy.wxpay.cn.R;

public class CommonTitleBar extends LinearLayout {

    private View view;

    private Context context;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        view = layoutInflater.inflate(R.layout.view_common_titlebar, this);
    }

    /**
     * Swaps the left icon to the exit drawable and finishes the given activity on tap, with no
     * result set.
     */
    public void setBackFinish(Activity activity) {
        ((ImageView)view.findViewById(R.id.title_left_btn)).setImageResource(R.drawable.exit);
        view.findViewById(R.id.title_left_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }
    /**
     * Same as setBackFinish, but exits through finishWithFun so the caller receives result code
     * 20010.
     */
    public void setBackFinishWithFun(BaseActivity activity) {
        ((ImageView)view.findViewById(R.id.title_left_btn)).setImageResource(R.drawable.exit);
        view.findViewById(R.id.title_left_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finishWithFun();
            }
        });
    }

    /**
     * Colours the inner background_area view instead of this layout itself.
     */
    @Override
    public void setBackgroundColor(int color) {
        view.findViewById(R.id.background_area).setBackgroundColor(color);
    }

    /**
     * left is a drawable resource id, and it replaces any icon set by the setBackFinish methods.
     */
    public void setLeft(OnClickListener onClickListener, int left) {
        ((ImageView)view.findViewById(R.id.title_left_btn)).setImageResource(left);
        view.findViewById(R.id.title_left_btn).setOnClickListener(onClickListener);
    }

    public void setRight(OnClickListener onClickListener, int right) {
        ((ImageView)view.findViewById(R.id.title_right_btn)).setImageResource(right);
        view.findViewById(R.id.title_right_btn).setOnClickListener(onClickListener);
    }

    public void setTitleText(String title) {
        ((TextView)view.findViewById(R.id.title_text)).setText(title);
    }

    public void setTitleColor(int color) {
        ((TextView)view.findViewById(R.id.title_text)).setTextColor(color);
    }
}
