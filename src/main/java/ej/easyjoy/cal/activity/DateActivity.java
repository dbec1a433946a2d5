/*
 * Lets the user pick a start and an end date in a wheel picker dialog, shows each as a Gregorian
 * or lunar label, and on tapping the calculate view shows the day count between them. The
 * millisecond fields startTime and endTime are the shared state: onCreate sets both to now, the
 * picker's select callback overwrites one and redraws its label, and process reads both.
 * startTimeModel and endTimeModel choose lunar or Gregorian per side and feed both the picker and
 * the label. A second path, datePickerShow with getDateSpace, works on the Date fields and
 * mCurClickView instead.
 */
package ej.easyjoy.cal.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import ej.easyjoy.base.BaseModuleActivity;
import ej.easyjoy.cal.constant.ViewUtils;
import ej.easyjoy.cal.wheelview.MyDatePicker;
import ej.easyjoy.utils.TimeUtils;
import ej.easyjoy.wxpay.cn.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateActivity extends BaseModuleActivity implements View.OnClickListener {

    private TextView mStartDate;
    private TextView mEndDate;
    private Date mStartTime;
    private Date mEndTime;
    /**
     * Formats as year, month and day with Chinese unit characters; it is also given long millis
     * directly, which DateFormat.format accepts as a Number.
     */
    private SimpleDateFormat mSdf = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Compared by identity with mStartDate in datePickerShow to decide which Date field and which
     * view a pick goes to.
     */
    private TextView mCurClickView;
    private TextView mCalView;
    private TextView mResult;
    private View mBack;

    /**
     * Epoch milliseconds for the two chosen dates; these, not the Date fields, feed the labels and
     * process().
     */
    private long startTime;
    private long endTime;
    /**
     * Rebuilt on every showDatePicker call; the confirm and cancel listeners read this field when
     * clicked, so they act on the most recently built picker.
     */
    private TimePickerView pvTime;
    private boolean isStartTime = true;
    private boolean isLunarQuery = false;

    /**
     * Values for startTimeModel and endTimeModel.
     */
    private static final int DATE_MODEL = 0;
    private static final int LUNAR_MODEL = 1;
    /**
     * pickerType values for updateTimeView; any value other than START_PICKER_DATE takes the
     * end-date branch.
     */
    private static final int START_PICKER_DATE = 0;
    private static final int END_PICKER_DATE = 1;

    private int startTimeModel = DATE_MODEL;
    private int endTimeModel = DATE_MODEL;

    /**
     * The parameter shadows the field of the same name, so the caller's argument decides which
     * side's model is returned.
     */
    private int getTimeModel(boolean isStartTime) {
        if (isStartTime) {
            return startTimeModel;
        }
        return endTimeModel;
    }

    private void process() {
        //计算时间
        int data = TimeUtils.getDifferDay(startTime, endTime);
        // The day count is substituted into the two_date_between format string.
        mResult.setText(String.format(getResources().getString(R.string.two_date_between), data));
    }

    /**
     * Builds a new picker for one side, opens it on that side's current date and mode, and on
     * confirm writes the chosen date back into startTime or endTime.
     */
    private void showDatePicker(final boolean isStartTime) {
        TimePickerBuilder pvTimeBuilder = new TimePickerBuilder(DateActivity.this,
                new OnTimeSelectListener() {

                    //选中事件回调
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // This is the captured final parameter, so the callback updates the side
                        // the picker was opened for.
                        if (isStartTime) {
                            startTime = date.getTime();
                            updateTimeView(START_PICKER_DATE, startTimeModel == LUNAR_MODEL);
                        } else {
                            endTime = date.getTime();
                            updateTimeView(END_PICKER_DATE, endTimeModel == LUNAR_MODEL);
                        }
                    }
                });
        // Replaces the library's button bar with a custom layout whose confirm and cancel buttons
        // drive pvTime by hand.
        pvTimeBuilder.setLayoutRes(R.layout.calendar_date_picker_layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
                LinearLayout dialog = v.findViewById(R.id.root_dialog);
                final TextView confirm = v.findViewById(R.id.confirm_button);
                TextView cancel = v.findViewById(R.id.cancel_button);
                // An empty click listener makes the root view clickable, so taps on it are
                // consumed there rather than passed on.
                dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData reports the wheel selection through the OnTimeSelectListener
                        // above; dismissing first would close the picker without updating the
                        // date.
                        pvTime.returnData();
                        pvTime.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes without calling returnData, so startTime and endTime stay
                        // unchanged.
                        pvTime.dismiss();
                    }
                });
            }
        });
        pvTimeBuilder.setLunarCalendar(getTimeModel(isStartTime) == LUNAR_MODEL);//是否显示阴历
        // Wheels wrap around, so scrolling past December reaches January.
        pvTimeBuilder.isCyclic(true);
        pvTimeBuilder.isDialog(true);
        pvTime = pvTimeBuilder.build();
        // Seeding the calendar from the stored millis makes the wheels open on the date already
        // shown in the label.
        Calendar calendar = Calendar.getInstance();
        if (isStartTime) {
            calendar.setTimeInMillis(startTime);
            // Lunar mode is set on the built picker as well as on the builder, using the same
            // per-side model.
            pvTime.setLunarCalendar(startTimeModel == LUNAR_MODEL);
        } else {
            calendar.setTimeInMillis(endTime);
            pvTime.setLunarCalendar(endTimeModel == LUNAR_MODEL);
        }
        //设置初始显示的日期
        pvTime.setDate(calendar);
        //彻底禁止返回键，和点击外部消失的操作
        Dialog mDialog = pvTime.getDialog();
        // With cancel disabled the picker closes only through the confirm or cancel buttons.
        mDialog.setCancelable(false);
        Window w = mDialog.getWindow();
        if (w != null) {
            WindowManager.LayoutParams lp = w.getAttributes();
            int maxWidth = ViewUtils.INSTANCE.getMaxWidth(DateActivity.this);
            // Integer division happens first: maxWidth 1080 gives 216*4 = 864, and 1083 also gives
            // 864.
            lp.width = (maxWidth / 5) * 4;
            w.setAttributes(lp);
        }
        pvTime.show();//弹出时间选择器
    }

    /**
     * Redraws the start or end label from the stored millis; the lunar branch joins the year,
     * month and day fields of TimeUtils.ChineseDate, while the Gregorian branch goes through mSdf.
     */
    private void updateTimeView(int pickerType, boolean isLunar) {
        if (pickerType == START_PICKER_DATE) {
            if (isLunar) {
                TimeUtils.ChineseDate chineseStartDate = TimeUtils.getLunarDate(startTime);
                mStartDate.setText("农历：" + chineseStartDate.year + "年" + chineseStartDate.month +
                        "月" + chineseStartDate.day + "日");
            } else {
                mStartDate.setText("公历：" + mSdf.format(startTime));
            }
        } else {
            if (isLunar) {
                TimeUtils.ChineseDate chineseEndDate = TimeUtils.getLunarDate(endTime);
                mEndDate.setText("农历：" + chineseEndDate.year + "年" + chineseEndDate.month +
                        "月" + chineseEndDate.day + "日");
            } else {
                mEndDate.setText("公历：" + mSdf.format(endTime));
            }
        }
    }

    /**
     * Shows a MyDatePicker dialog; each wheel change rebuilds a Date for the view in
     * mCurClickView, and the sure button writes that Date into the view and closes the dialog.
     */
    protected void datePickerShow() {
        final Dialog datePickerDialog = new Dialog(this, R.style.dialog_Transparent);
        LayoutInflater inflate = LayoutInflater.from(this);
        View datepickerlayout = inflate.inflate(R.layout.datepick_layout_dialog, null);
        datePickerDialog.setContentView(datepickerlayout);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = datePickerDialog.getWindow()
                .getAttributes();
        // Display width minus 80 pixels.
        layoutParams.width = display.getWidth() - 80;
        datePickerDialog.getWindow().setAttributes(layoutParams);
        MyDatePicker datePicker = (MyDatePicker) datePickerDialog
                .findViewById(R.id.datepicker_layout);
        TextView btsure = (TextView) datePickerDialog
                .findViewById(R.id.datepicker_btsure);
        datePicker.setOnChangeListener(new MyDatePicker.OnChangeListener() {

            @Override
            public void onChange(int year, int monthOfYear, int dayOfMonth,
                                 int numDays) {
                if (mCurClickView == mStartDate) {
                    // The Date(int,int,int) constructor takes years counted from 1900 and a
                    // zero-based month, so a monthOfYear of 1 becomes 0.
                    mStartTime = new Date((year - 1900)
                            , monthOfYear - 1, dayOfMonth);
                } else {
                    mEndTime = new Date((year - 1900), monthOfYear - 1,
                            dayOfMonth);
                }
            }
        });
        btsure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCurClickView == mStartDate) {
                    mCurClickView.setText(mSdf.format(mStartTime));
                } else {
                    mCurClickView.setText(mSdf.format(mEndTime));
                }
                datePickerDialog.dismiss();
            }
        });
        datePickerDialog.setCancelable(false);
        // Because setCancelable(false) stops the back key from cancelling, this listener dismisses
        // on back explicitly; returning false lets the event continue.
        DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return false;
            }
        };
        datePickerDialog.setOnKeyListener(keylistener);
        datePickerDialog.show();
        // Allows a tap outside the dialog to close it.
        datePickerDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 计算两个日期相差的天数
     *
     * @param endDate
     * @param nowDate
     * @return 返回差了多少天
     */
    public int getDateSpace(Date endDate, Date nowDate) {

        // Clears hours, minutes and seconds on copies of both dates, then divides the difference
        // in seconds by 86400 with truncation; milliseconds are left set but vanish in the /1000.
        // Example: nowDate three days after endDate gives 259200 s, so 3; a nowDate earlier than
        // endDate gives a negative count.
        Calendar mCalendar = Calendar.getInstance();
        Calendar mNewCalendar = Calendar.getInstance();

        mCalendar.setTime(endDate);
        mNewCalendar.setTime(nowDate);

        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);

        mNewCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mNewCalendar.set(Calendar.MINUTE, 0);
        mNewCalendar.set(Calendar.SECOND, 0);

        //得到两个日期的秒数
        int endTime = (int) (mNewCalendar.getTime().getTime() / 1000);
        int nowTime = (int) (mCalendar.getTime().getTime() / 1000);
        int sss = endTime - nowTime;
        //除以一天的秒数，得到两个时间相差天数
        return sss / 3600 / 24;
    }

    /**
     * Dispatches by view identity; the date views open the picker for their side and the calculate
     * view shows the difference.
     */
    @Override
    public void onClick(View v) {
        if (v == mBack) {
            finish();
        } else if (v == mStartDate) {
            showDatePicker(true);
        } else if (v == mEndDate) {
            showDatePicker(false);
        } else if (v == mCalView){
            process();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_date_layout_1, null);
        // The layout goes into the base activity's module container before the findViewById calls,
        // so the ids resolve against it.
        setModuleContentView(contentView);
        setModuleTitle(getString(R.string.item_rqjs));
        setStatusBarLeftButtonIcon(R.drawable.back_icon);
        mStartDate = (TextView) findViewById(R.id.start_date_text);
        mEndDate = (TextView) findViewById(R.id.end_date_text);
        mCalView = findViewById(R.id.cal);
        mResult = findViewById(R.id.result);
        mEndDate.setOnClickListener(this);
        mCalView.setOnClickListener(this);
        mStartDate.setOnClickListener(this);
        setCanShowBanner(true);
        // Both dates start at now.
        startTime = System.currentTimeMillis();
        endTime = System.currentTimeMillis();
        // Both models start as DATE_MODEL, so the first labels are Gregorian.
        updateTimeView(START_PICKER_DATE, startTimeModel == LUNAR_MODEL);
        updateTimeView(END_PICKER_DATE, endTimeModel == LUNAR_MODEL);
    }
}
