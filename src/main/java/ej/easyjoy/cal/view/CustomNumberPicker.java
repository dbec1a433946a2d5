/*
 * A NumberPicker that restyles its text input as children are added: each EditText child gets 18sp
 * text in the dark or light main colour, chosen from the stored dark-mode setting. All three
 * addView overloads call updateView after the normal add. A separate helper reaches the platform's
 * private selection divider by reflection and recolours it the same way.
 */
package ej.easyjoy.cal.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.wxpay.cn.R;

import java.lang.reflect.Field;

public class CustomNumberPicker extends NumberPicker {
    public CustomNumberPicker(Context context) {
        super(context);
        mContext = context;
    }
    private Context mContext;
    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }
    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Runs from addView while the NumberPicker constructor is still building its children, before
     * mContext is assigned, so the colour is looked up through the child's own context and isDark
     * uses getContext.
     */
    private void updateView(View view) {
        if(view instanceof EditText){
            EditText text = (EditText)view;
            text.setTextSize(18);
            if (isDark()) {
                ((EditText) view).setTextColor(view.getContext().getResources().getColor(R.color.main_text_color_dark));
            } else {
                ((EditText) view).setTextColor(view.getContext().getResources().getColor(R.color.main_text_color_light));
            }
        }
    }
    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }
    /**
     * Searches NumberPicker's declared fields for the private "mSelectionDivider" and replaces it
     * on the given picker with a plain colour drawable in the main text colour for the current
     * theme. If no such field exists nothing changes, and an access failure is only printed.
     */
    public void setNumberPickerDividerColor(NumberPicker mPicker, int mColor) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    if (isDark()) {
                        pf.set(mPicker, new ColorDrawable(mContext.getResources().getColor(R.color.main_text_color_dark)));
                    } else {
                        pf.set(mPicker, new ColorDrawable(mContext.getResources().getColor(R.color.main_text_color_light)));
                    }

                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
    /**
     * User setting 1 means dark; otherwise a system setting of 1 defers to DarkUtils, and anything
     * else is light.
     */
    private boolean isDark() {
        boolean isDark = false;
        int user_dark_model = DataShare.getValue("user_dark_model");
        if (user_dark_model == 1) {
            isDark = true;
        } else {
            user_dark_model = DataShare.getValue("system_dark_model");
            if (user_dark_model == 1) {
                isDark = DarkUtils.INSTANCE.getDarkModeStatus(getContext());
            }
        }
        return isDark;
    }
}
