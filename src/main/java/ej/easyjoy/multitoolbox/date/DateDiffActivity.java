/*
 * Works out the gap between two dates held as yyyy-MM-dd text and counts the results up on screen.
 * Tapping either date opens one shared date dialog, whose listener writes the chosen date into
 * whichever field was tagged when it opened. The calculate button runs getData, which first builds
 * a calendar breakdown (years, months and days, plus total months and days) from the text by
 * character position. It then parses both dates in UTC for exact day, hour, minute and second
 * totals. A ValueAnimator counts every figure up from zero using zero-padded formats from
 * getNumberFormat, and its end listener writes the exact values.
 */
package ej.easyjoy.multitoolbox.date;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import ej.easyjoy.noise.easyjoy.toolsoundtest.BaseActivity;
import ej.easyjoy.noise.easyjoy.toolsoundtest.CommonTitleBar;
import ej.easyjoy.multitoolbox.dialog.DatePickDialog;
import ej.easyjoy.toolsbox.cn.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateDiffActivity extends BaseActivity {

    private TextView startTimeText, endTimeText;
    private DatePickDialog datePickDialog;
    /**
     * Kept as a field so that a new calculation can cancel a count-up that is still running.
     */
    private ValueAnimator valueAnimator;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_diff);
        CommonTitleBar commonTitleBar = (CommonTitleBar) findViewById(R.id.head_layout);
        commonTitleBar.setBackFinishWithFun(this);
        commonTitleBar.setTitleText(getResources().getString(R.string.date_calculation));
        commonTitleBar.setRight(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                initSupportPopupShow();
            }
        }, R.mipmap.support);

        List<String> yearList = new ArrayList();
        for(int i = 1900; i<=2018; i++){
            yearList.add(i+"");
        }

        startTimeText = (TextView) findViewById(R.id.start_time);
        endTimeText = (TextView) findViewById(R.id.end_time);
        // getData reads year, month and day at fixed character positions, so these defaults and
        // every picked date must keep the zero-padded yyyy-MM-dd layout.
        startTimeText.setText("2016-01-02");
        endTimeText.setText("2018-01-01");
        startTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDateDialog();
                // The tag is read only when a date is picked, so setting it just after the dialog
                // is shown still routes the result to this field.
                datePickDialog.showDialog(getFragmentManager());
                datePickDialog.setCurTag(1);
            }
        });

        endTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDateDialog();
                datePickDialog.showDialog(getFragmentManager());
                datePickDialog.setCurTag(2);
            }
        });
        findViewById(R.id.calculate_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // The result rows stay hidden until the first calculation that parses, when getData makes
        // them visible; they are never hidden again.
        findViewById(R.id.line_one).setVisibility(View.GONE);
        findViewById(R.id.line_two).setVisibility(View.GONE);
        findViewById(R.id.line_three).setVisibility(View.GONE);
        findViewById(R.id.line_four).setVisibility(View.GONE);
        findViewById(R.id.line_five).setVisibility(View.GONE);
        findViewById(R.id.line_six).setVisibility(View.GONE);
    }

    /**
     * Creates the dialog once and reuses it for both fields. The listener checks the current tag
     * when a date comes back: 1 fills the start field, 2 fills the end field, and any other tag is
     * ignored.
     */
    private void initDateDialog(){
        if(datePickDialog == null){
            datePickDialog = new DatePickDialog();
            datePickDialog.setDateListener(new DatePickDialog.DateListener() {
                @Override
                public void getDate(String data) {
                    Log.i("DatePickDialog", "Select date:" + data);
                    if(datePickDialog.getCurTag() == 1) {
                        startTimeText.setText(data);
                    }else if(datePickDialog.getCurTag() == 2) {
                        endTimeText.setText(data);
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through finishWithFun, and returning true stops the default back handling from
        // also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithFun();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Has two stages. The first stage parses digits from the text and builds the calendar
     * breakdown; any failure or a start after the end returns before any view changes. The second
     * stage takes the exact totals from a UTC parse and starts the animation.
     */
    private synchronized void getData(){
        String startTime = startTimeText.getText().toString();
        String endTime = endTimeText.getText().toString();
        int diffYear = 0,diffMonth = 0,diffDay = 0,diffMonthYS = 0;
        try{
            // Text that is too short or not made of digits throws here, and the catch below
            // returns, so the earlier results stay on screen.
            int startYear = Integer.valueOf(startTime.substring(0,4));
            int endYear = Integer.valueOf(endTime.substring(0,4));
            int startmonth = Integer.valueOf(startTime.substring(5,7));
            int endmonth = Integer.valueOf(endTime.substring(5,7));
            int startday = Integer.valueOf(startTime.substring(8,10));
            int endday = Integer.valueOf(endTime.substring(8,10));
            // A start date after the end date returns without changing the display. Equal dates
            // pass this check.
            if(startYear>endYear||(startYear==endYear&&startmonth>endmonth)||(startYear==endYear&&startmonth==endmonth&&startday>endday)){
                return;
            }
            if(endYear == startYear){
                // Counts the whole months between the two months, and the day step below adds the
                // partial months at each end. Example: 2018-01-15 to 2018-03-10 gives 3-1-1 = 1
                // month, then 31-15+10 = 26 days, which is below 31, so the result is 1 month 26
                // days.
                diffMonthYS = diffMonth = endmonth - startmonth - 1;
                // Days left in the start month plus days into the end month. A total of the start
                // month's length or more is carried as one extra month.
                diffDay = DateUtils.getDaysByYearMonth(startYear, startmonth) - startday + endday;
                if(diffDay>=DateUtils.getDaysByYearMonth(startYear, startmonth)){
                    diffDay = diffDay - DateUtils.getDaysByYearMonth(startYear, startmonth);
                    diffMonth++;
                    diffMonthYS++;
                }
                Log.i("DateDiffActivity","diffYear:" + diffYear +"," + diffMonthYS + "," + diffDay);
                Log.i("DateDiffActivity","diffMonth:" + diffMonth+"," + diffDay);
            }else{
                // Years between, reduced by one because the months from the start month to the end
                // month fill the rest. Default dates: 2 years becomes 1, months are 12-1+1-1 = 11,
                // total months 12+11 = 23, days 31-2+1 = 30. That stays below January's 31, so the
                // result is 1 year 11 months 30 days, or 23 months 30 days.
                diffYear = endYear - startYear;
                diffMonthYS = (12-startmonth+endmonth-1);
                if(diffYear>0){diffYear = diffYear-1;}
                diffMonth = diffYear*12+diffMonthYS;
                diffDay = DateUtils.getDaysByYearMonth(startYear, startmonth) - startday + endday;
                if(diffDay>=DateUtils.getDaysByYearMonth(startYear, startmonth)){
                    diffDay = diffDay - DateUtils.getDaysByYearMonth(startYear, startmonth);
                    diffMonth++;
                    diffMonthYS++;
                }
                // Carries a full year of months. Example: 2016-03-20 to 2018-03-25 gives 1 year
                // and 11 months. Days are 31-20+25 = 36, which carries to 5 days and 12 months,
                // and this step turns that into 2 years 0 months, or 24 months 5 days in total.
                if(diffMonthYS>=12){
                    diffYear++;
                    diffMonthYS = diffMonthYS - 12;
                }
                Log.i("DateDiffActivity","diffYear:" + diffYear +"," + diffMonthYS + "," + diffDay);
                Log.i("DateDiffActivity","diffMonth:" + diffMonth+"," + diffDay);
            }
        }catch (Exception e){
            e.printStackTrace();
            return;
        }

        try{
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);//定义格式，不显示毫秒
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date startDate = simpleDateFormat.parse(startTime);//从用户那获得两个时间的String
            Date endDate = simpleDateFormat.parse(endTime);
            // Millisecond gap between midnights in UTC, so no daylight saving shift. Each unit below is
            // truncated from the one before it. The default dates give 730 days, 17,520 hours and
            // 63,072,000 seconds.
            long diff = endDate.getTime() - startDate.getTime();//这样得到的差值是毫秒级别
            long seconds = diff/1000;
            long min = seconds/60;
            long hour = min/60;
            long day = hour/24;
            findViewById(R.id.line_one).setVisibility(View.VISIBLE);
            findViewById(R.id.line_two).setVisibility(View.VISIBLE);
            findViewById(R.id.line_three).setVisibility(View.VISIBLE);
            findViewById(R.id.line_four).setVisibility(View.VISIBLE);
            findViewById(R.id.line_five).setVisibility(View.VISIBLE);
            findViewById(R.id.line_six).setVisibility(View.VISIBLE);
            // On Android, cancel also runs the old animation's end listener, which writes its
            // final figures before the new count-up takes over the same views.
            if(valueAnimator!=null&&valueAnimator.isRunning()){
                valueAnimator.cancel();
            }
            // One animated value drives every figure: over 1000 ms it goes from 0 to 500, and each
            // field shows final × value / 500.
            valueAnimator = ValueAnimator.ofInt(0, 500);
            valueAnimator.setDuration(1000);
            valueAnimator.start();

            // Each pattern is built from the final value, so a figure keeps the same width while
            // it counts up.
            final NumberFormat oneyear = getNumberFormat(diffYear);
            final NumberFormat onemonth = getNumberFormat(diffMonthYS);
            final NumberFormat oneday = getNumberFormat(diffDay);
            // Final copies of the results, so the anonymous listeners below can read them.
            final int mDiffDay = diffDay;
            final int mDiffYear = diffYear;
            final NumberFormat twomonth = getNumberFormat(diffMonth);
            final NumberFormat twoday = getNumberFormat(diffDay);
            final NumberFormat threeday = getNumberFormat(day);
            final NumberFormat fourhour = getNumberFormat(hour);
            final NumberFormat fivemin = getNumberFormat(min);
            final NumberFormat sixsecond = getNumberFormat(seconds);
            final long mHour = hour;
            final long mMin = min;
            final int mDiffMonthYS = diffMonthYS;
            final int mDiffMonth = diffMonth;
            final long mDay  = day;
            final long mSeconds = seconds;
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Integer arithmetic truncates each step. For 30 days with pattern "00", a
                    // value of 50 gives 30×50/500 = 3, shown as "03".
                    Integer value = (Integer) animation.getAnimatedValue();
                    ((TextView) findViewById(R.id.calculate_one_year_result)).setText(oneyear.format(mDiffYear * value.intValue() / 500));
                    ((TextView) findViewById(R.id.calculate_one_month_result)).setText(onemonth.format(mDiffMonthYS * value.intValue() / 500));
                    ((TextView) findViewById(R.id.calculate_one_day_result)).setText(oneday.format(mDiffDay * value.intValue() / 500));
                    ((TextView) findViewById(R.id.calculate_two_month_result)).setText(twomonth.format(mDiffMonth * value.intValue() / 500));
                    ((TextView) findViewById(R.id.calculate_two_day_result)).setText(twoday.format(mDiffDay * value.intValue() / 500));
                    ((TextView) findViewById(R.id.calculate_three_day_result)).setText(threeday.format(mDay * value.intValue() / 500));
                    ((TextView) findViewById(R.id.calculate_four_hour_result)).setText(fourhour.format(mHour * value.intValue() / 500));
                    ((TextView) findViewById(R.id.calculate_five_min_result)).setText(fivemin.format(mMin * value.intValue() / 500));
                    ((TextView) findViewById(R.id.calculate_six_second_result)).setText(sixsecond.format(mSeconds * value.intValue() / 500));
                }
            });

            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {}
                // Writes the exact results without the padding pattern, so the display ends at,
                // for example, "30" and not a truncated step.
                @Override
                public void onAnimationEnd(Animator animation) {
                    ((TextView) findViewById(R.id.calculate_one_year_result)).setText(String.valueOf(mDiffYear));
                    ((TextView) findViewById(R.id.calculate_one_month_result)).setText(String.valueOf(mDiffMonthYS));
                    ((TextView) findViewById(R.id.calculate_one_day_result)).setText(String.valueOf(mDiffDay));
                    ((TextView) findViewById(R.id.calculate_two_month_result)).setText(String.valueOf(mDiffMonth));
                    ((TextView) findViewById(R.id.calculate_two_day_result)).setText(String.valueOf(mDiffDay));
                    ((TextView) findViewById(R.id.calculate_three_day_result)).setText(String.valueOf(mDay));
                    ((TextView) findViewById(R.id.calculate_four_hour_result)).setText(String.valueOf(mHour));
                    ((TextView) findViewById(R.id.calculate_five_min_result)).setText(String.valueOf(mMin));
                    ((TextView) findViewById(R.id.calculate_six_second_result)).setText(String.valueOf(mSeconds));
                }
                @Override
                public void onAnimationCancel(Animator animation) {}
                @Override
                public void onAnimationRepeat(Animator animation) {}
            });

        }catch (ParseException e){
            // A date that fails to parse is only logged, so the rows and figures from the previous
            // run stay as they were.
            e.printStackTrace();
        }
    }

    /**
     * Builds a pattern of as many zeros as the value has digits. For 730, log10 gives 2.86, the
     * count is 3 and the pattern is "000", so 5 shows as "005".
     */
    private NumberFormat getNumberFormat(long diff){
        int count = (int)(Math.log10(diff)+1);
        String formatStr = "";
        for(int i = 0; i<count; i++){
            formatStr += "0";
        }
        return new DecimalFormat(formatStr);
    }
}
