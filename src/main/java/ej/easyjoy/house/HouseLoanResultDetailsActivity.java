/*
 * Shows a month-by-month repayment table for a house loan whose summary figures arrive as two
 * string lists and a loan-model int in the launching Intent. Each list becomes one schedule,
 * adapterData_1 or adapterData_2, and an AsyncTask rebuilds both and copies the selected one into
 * mData, the list the adapter displays. Two side-by-side buttons switch mData between the
 * schedules and set resultModeChoose, which the task reads when it finishes. A list that is not
 * exactly 12 numeric strings leaves its schedule empty.
 */
package ej.easyjoy.house;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import ej.easyjoy.cal.activity.Base2Activity;
import ej.easyjoy.cal.adapter.HouseLoanResultDetailsAdapter;
import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.cal.constant.HouseLoan;
import ej.easyjoy.titlebar.CustomTitleBar;
import ej.easyjoy.wxpay.cn.R;

import java.util.ArrayList;
import java.util.List;

public class HouseLoanResultDetailsActivity extends Base2Activity implements View.OnClickListener{

    /**
     * Values for loanModel and resultModeChoose; any other loanModel value falls into the third
     * branch of equalPrincipalAndInterestDetails, which works on two balances.
     */
    private static final int EQUALS_PRINCIPAL_INTEREST = 0;
    private static final int EQUALS_PRINCIPAL = 1;

    /**
     * The adapter holds this list, so it is refilled with clear and addAll and never reassigned.
     */
    private ArrayList<HouseLoan> mData = new ArrayList<>();
    private List<HouseLoan> adapterData_1 = new ArrayList<>();
    private List<HouseLoan> adapterData_2 = new ArrayList<>();
    private HouseLoanResultDetailsAdapter houseLoanResultDetailsAdapter;
    private int loanModel;

    private ArrayList<String> result_1;
    private ArrayList<String> result_2;

    private TextView resultButton_1;
    private TextView resultButton_2;

    /**
     * Read by onPostExecute to decide which schedule to copy into mData; 0 means the first
     * schedule.
     */
    private int resultModeChoose;

    /**
     * Builds the fixed-payment schedule. Index 0 is the payment for every month, index 7 the month
     * count, and indexes 5 and 6 are annual percentage rates. Each month's interest is the running
     * balance times rate/1200, and principal is the payment minus that interest. Rows go into
     * adapterData_1, which is cleared first.
     */
    private void equalPrincipalAndInterestDetails(ArrayList<String> result_1) {
        if (null != result_1 && result_1.size() == 12) {
            //重新封装数据
            double dy_benjin = Double.valueOf(result_1.get(3));
            double sy_benjin = Double.valueOf(result_1.get(8));
            double gjj_benjin = Double.valueOf(result_1.get(9));
            double dy_shouchu_lixi = Double.valueOf(result_1.get(10));
            double sy_shouchu_lixi = Double.valueOf(result_1.get(11));
            // Integer.valueOf throws NumberFormatException if index 7 is not whole-number text,
            // for example "360.0".
            int loanMonths = Integer.valueOf(result_1.get(7));
            adapterData_1.clear();
            // Strings that carry the previous month's principal into the next iteration; empty
            // means the first month, so nothing is subtracted yet.
            String benjin_month = null;
            String benjin_current = null;
            String benjin_surplus = null;
            for (int i = 0; i < loanMonths; i++) {
                HouseLoan loan = new HouseLoan();
                loan.number = String.valueOf(i + 1);
                loan.monthsTotal = String.format("%.2f", Double.valueOf(result_1.get(0)));

                if (loanModel == EQUALS_PRINCIPAL_INTEREST) {
                    if (TextUtils.isEmpty(benjin_month)) {
                        benjin_month = "0";
                    }
                    // The previous principal is taken off the balance before interest is charged.
                    // Example: balance 100000 at 4.9 gives 100000*4.9/1200 = 408.33 interest in
                    // month 1.
                    double monthInterest = (dy_benjin - Double.valueOf(benjin_month)) * Double.valueOf(result_1.get(5)) / (12 * 100);
                    loan.monthsInterest = String.format("%.2f", monthInterest);
                    loan.monthsPrincipal = String.format("%.2f", Double.valueOf(result_1.get(0)) - monthInterest);
                    dy_benjin -= Double.valueOf(benjin_month);
                    benjin_month = String.valueOf(Double.valueOf(result_1.get(0)) - monthInterest);

                    // Remaining total is index 4 minus the payments made so far: 120000 - 1000*3 =
                    // 117000 after month 3.
                    loan.surplusTotal = String.format("%.2f", Double.valueOf(result_1.get(4)) - Double.valueOf(result_1.get(0)) * (i + 1));
                }else if (loanModel == EQUALS_PRINCIPAL){
                    if (TextUtils.isEmpty(benjin_month)) {
                        benjin_month = "0";
                    }
                    // Same steps as the branch above, but using the rate at index 6.
                    double monthInterest = (dy_benjin - Double.valueOf(benjin_month)) * Double.valueOf(result_1.get(6)) / (12 * 100);
                    loan.monthsInterest = String.format("%.2f", monthInterest);
                    loan.monthsPrincipal = String.format("%.2f", Double.valueOf(result_1.get(0)) - monthInterest);
                    dy_benjin -= Double.valueOf(benjin_month);
                    benjin_month = String.valueOf(Double.valueOf(result_1.get(0)) - monthInterest);

                    loan.surplusTotal = String.format("%.2f", Double.valueOf(result_1.get(4)) - Double.valueOf(result_1.get(0)) * (i + 1));
                }else {

                    // Two balances, indexes 8 and 9, carry interest at the rates in indexes 5 and
                    // 6. The row shows their summed interest. Each part's carried principal is
                    // index 10 or 11 minus that part's interest, so those indexes act as per-part
                    // monthly payments.
                    if (TextUtils.isEmpty(benjin_current)) {
                        benjin_current = "0";
                    }

                    if (TextUtils.isEmpty(benjin_surplus)) {
                        benjin_surplus = "0";
                    }
                    double monthInterest_current = (sy_benjin - Double.valueOf(benjin_current)) * Double.valueOf(result_1.get(5)) / (12 * 100);
                    double monthInterest_surplus = (gjj_benjin - Double.valueOf(benjin_surplus)) * Double.valueOf(result_1.get(6)) / (12 * 100);
                    loan.monthsInterest = String.format("%.2f", monthInterest_current + monthInterest_surplus);
                    loan.monthsPrincipal = String.format("%.2f", Double.valueOf(result_1.get(0)) - (monthInterest_current + monthInterest_surplus));
                    sy_benjin -= Double.valueOf(benjin_current);
                    gjj_benjin -= Double.valueOf(benjin_surplus);
                    benjin_current = String.valueOf(dy_shouchu_lixi - monthInterest_current);
                    benjin_surplus = String.valueOf(sy_shouchu_lixi - monthInterest_surplus);

                    loan.surplusTotal = String.format("%.2f", Double.valueOf(result_1.get(4)) - Double.valueOf(result_1.get(0)) * (i + 1));
                }
                adapterData_1.add(loan);
            }
        }
    }

    /**
     * Builds the declining-payment schedule into adapterData_2. Month i pays index 0 minus index 1
     * times i. Principal is a fixed index 3 / months, and interest is the payment minus that
     * principal. Example: 1500 - 2*2 = 1496 in month 3. When the month count is 0 the loop does
     * not run, so nothing is divided.
     */
    private void equalPrincipalDetails(List<String> result_2) {
        if (null != result_2 && result_2.size() == 12) {
            double srt_surplus = Double.valueOf(result_2.get(4));
            int loanMonths = Integer.valueOf(result_2.get(7));

            adapterData_2.clear();
            for (int i = 0; i < loanMonths; i++) {
                HouseLoan loan = new HouseLoan();
                loan.number = String.valueOf(i + 1);
                loan.monthsTotal = String.format("%.2f", Double.valueOf(result_2.get(0)) - Double.valueOf(result_2.get(1)) * i);
                loan.monthsPrincipal = String.format("%.2f", Double.valueOf(result_2.get(3)) / loanMonths);
                loan.monthsInterest = String.format("%.2f", Double.valueOf(result_2.get(0)) - Double.valueOf(result_2.get(1)) * i - (Double.valueOf(result_2.get(3)) / loanMonths));
                // Remaining total starts at index 4 and drops by each month's payment.
                srt_surplus = srt_surplus - (Double.valueOf(result_2.get(0)) - Double.valueOf(result_2.get(1)) * i);
                loan.surplusTotal = String.format("%.2f", srt_surplus);
                adapterData_2.add(loan);
            }
        }
    }

    /**
     * && binds tighter than ||: the user flag alone gives dark, and the system flag needs the
     * device to report dark mode as well.
     */
    private boolean isDark() {
        return DataShare.getValue("user_dark_model") == 1 ||
                DataShare.getValue("system_dark_model") == 1 && DarkUtils.INSTANCE.getDarkModeStatus(this);
    }

    private void updateTheme() {
        if (isDark()) {
            setWindowStatusBarColor(this, R.color.main_bg_color_dark);
            setTheme(R.style.main_theme_dark);

        }else {

            if (DataShare.getValue("USER_THEME") == 1) {
                setWindowStatusBarColor(this, R.color.status_bar_color_2);
                setTheme(R.style.other_theme_light);

            }else if(DataShare.getValue("USER_THEME") == 2){
                setWindowStatusBarColor(this, R.color.status_bar_color_1);
                setTheme(R.style.main_theme_light_1);
            }else {
                setWindowStatusBarColor(this, R.color.status_bar_color);
                setTheme(R.style.main_theme_light);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Back goes straight through finish.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.result_button_1 :
                resultModeChoose = EQUALS_PRINCIPAL_INTEREST;
                resultButton_1.setTextColor(getResources().getColor(getCheckTextColor()));
                resultButton_2.setTextColor(getResources().getColor(getUncheckTextColor()));
                resultButton_1.setBackgroundResource(getCheckButtonLeftDrawable());
                resultButton_2.setBackgroundResource(getUncheckButtonRightDrawable());
                synchronized (this) {
                    mData.clear();
                    mData.addAll(adapterData_1);
                }
                houseLoanResultDetailsAdapter.notifyDataSetChanged();
                break;
            case R.id.result_button_2 :
                resultModeChoose = EQUALS_PRINCIPAL;
                resultButton_2.setTextColor(getResources().getColor(getCheckTextColor()));
                resultButton_1.setTextColor(getResources().getColor(getUncheckTextColor()));
                resultButton_2.setBackgroundResource(getCheckButtonRightDrawable());
                resultButton_1.setBackgroundResource(getUncheckButtonLeftDrawable());
                synchronized (this) {
                    mData.clear();
                    mData.addAll(adapterData_2);
                }
                houseLoanResultDetailsAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because setTheme only affects views inflated after it.
        updateTheme();

        setContentView(R.layout.activity_house_loan_result_details);


        Intent data = getIntent();

        // This title bar id comes from a different module's R class than the other views.
        CustomTitleBar customTitleBar = (CustomTitleBar) findViewById(ej.easyjoy.toolsbox.cn.R.id.title_bar);
        customTitleBar.setLeftButtonResource(R.drawable.main_back_icon);
        customTitleBar.setLeftButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        customTitleBar.setTitleText("分期还款详情");
        //设置按钮不可见
        customTitleBar.setRightButtonVisible(View.GONE);

        // Null if the extra is absent; both builders skip a null list.
        result_1 = data.getStringArrayListExtra("result_1");
        result_2 = data.getStringArrayListExtra("result_2");
        // Defaults to 0, the first model, when the extra is missing.
        loanModel = data.getIntExtra("loan_model", 0);

        ListView listView = (ListView) findViewById(R.id.content_list_view);
        houseLoanResultDetailsAdapter = new HouseLoanResultDetailsAdapter(this, mData);
        listView.setAdapter(houseLoanResultDetailsAdapter);

        resultButton_1 = (TextView) findViewById(R.id.result_button_1);
        resultButton_2 = (TextView) findViewById(R.id.result_button_2);

        resultButton_1.setOnClickListener(this);
        resultButton_2.setOnClickListener(this);

        // Runs onClick now: it styles the first button as selected and sets resultModeChoose to 0.
        // Both schedules are still empty here, so the list shows nothing until onPostExecute fills
        // mData.
        resultButton_1.performClick();

        // Builds both schedules on the main thread. The task below builds them again, and it is
        // the task that moves them into mData.
        equalPrincipalAndInterestDetails(result_1);
        equalPrincipalDetails(result_2);

        new CalculateDetails().execute();
    }

    /**
     * doInBackground rebuilds both schedules while holding the activity lock that onClick also
     * takes. onPostExecute then runs on the main thread and shows whichever schedule is selected.
     */
    class CalculateDetails extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... voids) {

            synchronized (HouseLoanResultDetailsActivity.this) {
                equalPrincipalAndInterestDetails(result_1);
                equalPrincipalDetails(result_2);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // 0 is EQUALS_PRINCIPAL_INTEREST; any other value shows the second schedule.
            if (resultModeChoose == 0) {
                mData.clear();
                mData.addAll(adapterData_1);
                houseLoanResultDetailsAdapter.notifyDataSetChanged();
            }else {
                mData.clear();
                mData.addAll(adapterData_2);
                houseLoanResultDetailsAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * The left and right buttons each have a checked and an unchecked background, so onClick pairs
     * the checked drawable for one side with the unchecked drawable for the other.
     */
    private int getCheckButtonLeftDrawable() {
        return R.drawable.house_loan_text_bg_left;
    }

    private int getCheckButtonRightDrawable() {
        return R.drawable.house_loan_text_bg_right;
    }

    /**
     * A checked button gets white text from the common module's colors, and an unchecked one gets
     * main_color.
     */
    private int getCheckTextColor() {
        return ej.easyjoy.common.R.color.white;
    }

    private int getUncheckButtonLeftDrawable() {
        return R.drawable.house_loan_text_bg_left_d;
    }

    private int getUncheckButtonRightDrawable() {
        return R.drawable.house_loan_text_bg_right_d;
    }

    private int getUncheckTextColor() {
        return R.color.main_color;
    }
}
