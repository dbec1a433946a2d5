/*
 * Builds a calculator key from an inflated layout that holds a background image, an icon and a
 * label. Styling comes from XML attributes, the view tag and the stored dark-mode setting. The
 * two-argument constructor reads the attributes into fields before init runs, because init applies
 * them while it wires the child views; the other constructors reach init with those fields unset.
 * setState later recolours the label and toggles enabled and clickable, and addBadage lays a small
 * text badge over the key.
 */
package ej.easyjoy.cal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.wxpay.cn.R;

public class CalKxButton extends RelativeLayout {
    public CalKxButton(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CalKxButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Indices 9, 8, 7 and 6 of the calxk styleable fill the text, icon, text colour and
        // disabled text colour fields; a missing resource yields 0, which init treats as unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.calxk);
        mText = a.getString(9);
        mImageResource = a.getResourceId(8, 0);

        mTextColorResource=a.getResourceId(7,0);
        mTextColorDisableResource=a.getResourceId(6,0);
        a.recycle();
        Log.e("999999","mImageResource="+mImageResource);
        init();
    }
    private Context mContext ;
    private String mText;
    private int mImageResource;
    private boolean bEnable;
    private int mTextColorResource;
    private int mTextColorDisableResource;
    public CalKxButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private ImageView mIconView;
    private ImageView backgroundView;
    private TextView mTextView;
    private TextView mBadage;
    private void init(){
        LayoutInflater mLaInflater = LayoutInflater.from(mContext);
        // Inflated without a parent, then added with match-parent size so the child layout fills
        // the whole key.
        View v =  mLaInflater.inflate(R.layout.cal_ks_button_layout,null,false);
        Log.e("999999","view="+v);
        FrameLayout.LayoutParams pa= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        this.addView(v,pa);

        backgroundView = v.findViewById(R.id.background_view);
        mIconView = v.findViewById(R.id.icon_view);
        if (mImageResource != 0) {
            mIconView.setImageResource(mImageResource);
        }

        mTextView = (TextView)v.findViewById(R.id.name_view);
        mTextView.setVisibility(GONE);
        // The label stays GONE even when text is present. Its text, colour and size are still
        // applied, so getText returns the attribute text and setState can recolour it.
        if (!TextUtils.isEmpty(mText)) {
            mTextView.setText(mText);
            mTextView.setTextSize(24);
            // The tag comes from the layout's android:tag, which the View constructor has already
            // applied before init runs; the values "equal" and "bigText" pick the colour and size
            // below.
            Object o = this.getTag();

            if (o!=null&&o.equals("equal")){
                mTextView.setTextColor(mContext.getResources().getColor(R.color.cal_btn_text_color2));
            }else{
            if (isDark()) {
                mTextView.setTextColor(mContext.getResources().getColor(R.color.main_text_color_dark));
            } else {
                mTextView.setTextColor(mContext.getResources().getColor(R.color.main_text_color_light));
            }
            }
            // Applied last, so an explicit text colour attribute wins over both the tag colour and
            // the theme colour.
            if (mTextColorResource != 0) {
                mTextView.setTextColor(mContext.getResources().getColor(mTextColorResource));
            }

            // Overrides the 24 set above: "bigText" gives 34, "equal" gives 46, and any other tag
            // or no tag stays at 24.
            if (o!=null&&o.equals("bigText")){
                mTextView.setTextSize(34);
            }else if (o!=null&&o.equals("equal")){
                mTextView.setTextSize(46);
            }else{
                mTextView.setTextSize(24);
            }
        }

    }

    /**
     * Ignores every drawable, so background images reach the key only through
     * setBackgroundResource, which draws into the inner image view and not onto this layout.
     */
    @Override
    public void setBackground(Drawable background) {
    }

    @Override
    public void setBackgroundResource(int resid) {
        backgroundView.setImageResource(resid);
    }

    public void setImageResource(int resid) {
        if (mIconView != null) {
            mIconView.setImageResource(resid);
        }
    }

    public void setText(String text) {
        if (mTextView != null) {
            mTextView.setText(text);
        }
    }

    public String getText() {
        if (mTextView != null) {
            return mTextView.getText().toString();
        }
        return "";
    }

    /**
     * The first call creates a 12sp badge reading "-1" and adds it above the existing children.
     * mBadage is never cleared, so later calls only make that same view visible again and at most
     * one badge is ever added.
     */
    public void addBadage() {
        if (mBadage != null) {
            mBadage.setVisibility(VISIBLE);
            return;
        }
        mBadage = new TextView(mContext);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mBadage.setText("-1");
        mBadage.setTextSize(12);
        mBadage.setTextColor(mContext.getResources().getColor(R.color.cal_button_text_color));
        mBadage.setPadding(5, 5, 5, 5);
        this.addView(mBadage, lp);
    }

    public void removeBadage() {
        if (mBadage != null) {
            mBadage.setVisibility(GONE);
        }
    }

    /**
     * Dark when "user_dark_model" is 1. Otherwise it is dark only when "system_dark_model" is 1
     * and DarkUtils reports the system in dark mode; every other combination is light.
     */
    private boolean isDark() {
        boolean isDark = false;
        int user_dark_model = DataShare.getValue("user_dark_model");
        if (user_dark_model == 1) {
            isDark = true;
        } else {
            user_dark_model = DataShare.getValue("system_dark_model");
            if (user_dark_model == 1) {
                isDark = DarkUtils.INSTANCE.getDarkModeStatus(mContext);
            }
        }
        return isDark;
    }

    /**
     * Needs init to have run, since the label is used without a null check. Enabled uses the
     * normal theme colour. Disabled keeps the dark colour in dark mode but switches to the
     * unclickable colour in light mode. Colour attributes from XML are not consulted here.
     */
    public void setState(boolean bable){
        bEnable=bable;

        if (bEnable){

            if (isDark()) {
                mTextView.setTextColor(mContext.getResources().getColor(R.color.main_text_color_dark));
            } else {
                mTextView.setTextColor(mContext.getResources().getColor(R.color.main_text_color_light));
            }
            setEnabled(true);
            setClickable(true);
        }
        else{
            if (isDark()) {
                mTextView.setTextColor(mContext.getResources().getColor(R.color.main_text_color_dark));
            } else {
                mTextView.setTextColor(mContext.getResources().getColor(R.color.cal_btn_text_unclickccolor));
            }
           setEnabled(false);
           setClickable(false);

        }
    }

    /**
     * Only forwards to setEnabled; unlike setState it leaves the label colour and clickability as
     * they are.
     */
    public void  setEnable(boolean bEnable){
        super.setEnabled(bEnable);
    }
}
