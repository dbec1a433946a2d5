/*
 * Shows a screen where the user picks a start and an end date, each through a wheel-picker dialog,
 * and then shows the number of days between them. Tapping either date text records it in
 * mCurClickView and opens datePickerShow. Picker changes update mStartTime or mEndTime, and the
 * dialog's confirm button writes the chosen date into the tapped text. Tapping the calculate view
 * runs process, which passes both dates to getDateSpace and shows the formatted count in mResult.
 */
package ej.easyjoy.calendar;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import ej.easyjoy.base.BaseSlideFinishActivity;
import ej.easyjoy.cal.wheelview.MyDatePicker;
import ej.easyjoy.wxpay.cn.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateActivity extends BaseSlideFinishActivity implements View.OnClickListener {
    private TextView mStartDate;
    private TextView mEndDate;
    private TextView mResult;
    private TextView mCalView;
    private View mBack;
    /**
     * Formats the year, month and day with the Chinese unit characters; both date texts use it.
     */
    private SimpleDateFormat mSdf = new SimpleDateFormat("yyyy年MM月dd日");
    private Date mStartTime;
    private Date mEndTime;
    /**
     * Holds the date text that opened the current dialog; the picker and confirm listeners compare
     * against it to choose which Date to update, so onClick must set it before calling
     * datePickerShow.
     */
    private TextView mCurClickView;

    private void process(){
        // The count is signed: it is negative when the end date is before the start date and 0
        // when both fall on the same day.
        int days = getDateSpace(mStartTime, mEndTime);
        mResult.setText(String.format(getResources().getString(R.string.two_date_between),days));

    }

    protected void datePickerShow(){
        final Dialog dialog = new Dialog(DateActivity.this, R.style.dialog_Transparent);
        // 设置它的ContentView
        View view = LayoutInflater.from(DateActivity.this).inflate(R.layout.datepick_layout_dialog, null);
        dialog.setContentView(view);
        Display d = getWindowManager().getDefaultDisplay();
         WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Makes the dialog 80 pixels narrower than the display's width.
        params.width = d.getWidth()-80;
        dialog.getWindow().setAttributes(params);
        MyDatePicker mDpicker = (MyDatePicker) dialog.findViewById(R.id.datepicker_layout);
        TextView bt_sure = (TextView) dialog.findViewById(R.id.datepicker_btsure);
        mDpicker.setOnChangeListener(new MyDatePicker.OnChangeListener() {

            @Override
            public void onChange(int year, int month, int day, int hour) {
                if(mCurClickView==mStartDate){
                    // This Date constructor takes years counted from 1900 and a zero-based month,
                    // so the picker's one-based month 3 becomes 2.
                    mStartTime = new Date(year-1900,month-1,day);
                }else{
                    mEndTime = new Date(year-1900,month-1,day);
                }
            }
        });
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCurClickView==mStartDate){
                    // If the picker was never moved, the field still holds the value from onCreate
                    // or an earlier pick, so confirming rewrites that value unchanged.
                    mCurClickView.setText(mSdf.format(mStartTime));
                }else{
                    mCurClickView.setText(mSdf.format(mEndTime));
                }
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false leaves the key unconsumed, but Back still closes the dialog here
                // even though setCancelable(false) was called.
                if(keyCode==KeyEvent.KEYCODE_BACK){
                    dialog.dismiss();
                }
                return false;
            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

    }
    /*
     * 计算两个日期之间相差的天数
     */
    public int getDateSpace(Date date1, Date date2){
        int days = 0;
        Calendar birthday = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        birthday.setTime(date1);
        today.setTime(date2);
        // Zeroing hour, minute and second on both calendars makes the result count calendar days
        // instead of elapsed time; any leftover milliseconds are lost in the division by 1000 and
        // the rounding.
        birthday.set(Calendar.HOUR_OF_DAY, 0);
        birthday.set(Calendar.MINUTE, 0);
        birthday.set(Calendar.SECOND, 0);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);

        // 按秒数求差，避免毫秒值超出int范围
        days=(int) (today.getTime().getTime()/1000)-(int) (birthday.getTime().getTime()/1000);

        // Rounds to the nearest whole day, so 1 Mar to 3 Mar is 172800 seconds, which gives 2, and
        // a 23- or 25-hour day across a clock change still counts as one day.
        days = (int) Math.round(((days/60.0)/60.0)/24.0);

        return days;

    }

    @Override
    public void onClick(View view) {
        if(view==mBack){
            finish();
        }else if(view==mStartDate){
            // The choice of field must be recorded before the dialog opens, because the dialog's
            // listeners read it.
            mCurClickView = mStartDate;
            datePickerShow();
        }else if(view==mEndDate){
            mCurClickView = mEndDate;
            datePickerShow();
        }else if(view==mCalView){
            // Uses the current values of mStartTime and mEndTime, whether or not the dialog was
            // confirmed.
            process();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_layout_1);
        mStartDate = (TextView) findViewById(R.id.start_date_text);
        mEndDate = (TextView) findViewById(R.id.end_date_text);
        mCalView = (TextView) findViewById(R.id.cal);
        mResult = (TextView) findViewById(R.id.result);
        mEndDate.setOnClickListener(this);
        mCalView.setOnClickListener(this);
        mStartDate.setOnClickListener(this);
        // Both fields start as the same Date, so pressing calculate straight away shows 0 days.
        mEndTime= mStartTime = new Date();
        mEndDate.setText(mSdf.format(mEndTime));
        mStartDate.setText(mSdf.format(mEndTime));

        findViewById(R.id.back_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setCanShowBanner(true);
    }
}
