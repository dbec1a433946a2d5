/*
 * A form view for a personal income tax calculator with two modes, chosen by radio buttons. In
 * monthly salary mode it runs a cumulative withholding over a fixed twelve months; in pre-tax
 * bonus mode it taxes a one-off amount with a single bracket lookup. The calculate button reads
 * and parses the text fields and passes the formatted results to a result activity as intent
 * extras, and nothing is calculated before that tap. The special deduction row opens its picker
 * through the activity stored by setActivity, and the chosen total and item count come back
 * through setEarmarked.
 */
package ej.easyjoy.cal.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import ej.easyjoy.cal.activity.PersonalTaxResultSimpleActivity;
import ej.easyjoy.cal.activity.TaxSpecialCheckActivity;
import ej.easyjoy.cal.activity.TaxYearMoneyResultDetailsActivity;
import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.common.R;

import java.util.ArrayList;

public class PersonalTaxView extends LinearLayout  implements View.OnClickListener, View.OnTouchListener{

    private Context mContext;
    private RadioButton monthMoneyButton, yearMoneyButton;
    private LinearLayout monthSettingGroup;
    private TextView monthText;
    private TextView earmarkedText;
    private TextView incomeTitle;

    private EditText incomeView;

    private EditText insuranceText;
    private LinearLayout monthView;
    /**
     * The month shown in the month picker, starting at 1. It is only passed on as the month extra
     * and does not change how many months are computed.
     */
    private int month = 1;
    /**
     * The monthly special deduction total. It is first read from DataShare under earmarked_value
     * and later replaced by setEarmarked, and the monthly calculation subtracts it each month.
     */
    private int earmarked;
    private Activity activity;

    public PersonalTaxView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PersonalTaxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Inflates the layout into this LinearLayout itself, so view and this resolve the same
        // child ids.
        View view = LayoutInflater.from(mContext).inflate(ej.easyjoy.wxpay.cn.R.layout.person_tax_view, this);
        monthMoneyButton = findViewById(ej.easyjoy.wxpay.cn.R.id.month_money);
        yearMoneyButton = findViewById(ej.easyjoy.wxpay.cn.R.id.year_money);
        incomeTitle = findViewById(ej.easyjoy.wxpay.cn.R.id.income_title);
        incomeView =  view.findViewById(ej.easyjoy.wxpay.cn.R.id.income_view);
        monthView = view.findViewById(ej.easyjoy.wxpay.cn.R.id.month_view);
        monthSettingGroup = view.findViewById(ej.easyjoy.wxpay.cn.R.id.month_setting_group);
        monthView.setOnClickListener(this);
        monthText = view.findViewById(ej.easyjoy.wxpay.cn.R.id.month_text);

        LinearLayout earmarkedLayout = view.findViewById(ej.easyjoy.wxpay.cn.R.id.earmarked_view);
        earmarkedLayout.setOnClickListener(this);
        earmarkedText = view.findViewById(ej.easyjoy.wxpay.cn.R.id.earmarked_text);
        earmarked = DataShare.getValue("earmarked_value");

        // The label shows the stored item count, which is kept apart from the deduction amount,
        // followed by the unit 项.
        earmarkedText.setText(DataShare.getValue("earmarked_count")  + "项");

        LinearLayout insuranceView = view.findViewById(ej.easyjoy.wxpay.cn.R.id.insurance_view);
        insuranceView.setOnClickListener(this);
        insuranceText = view.findViewById(ej.easyjoy.wxpay.cn.R.id.insurance_text);

        TextView calculate = view.findViewById(ej.easyjoy.wxpay.cn.R.id.calculate);
        calculate.setOnClickListener(this);

        // Switching mode clears the income field, so a salary typed in one mode is not reused as a
        // bonus in the other. The month picker row is shown only for monthly salary.
        monthMoneyButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    incomeView.setText("");
                    incomeView.setHint("请输入税前收入");
                    incomeTitle.setText("税前收入(元)");
                    monthSettingGroup.setVisibility(View.VISIBLE);
                }
            }
        });

        yearMoneyButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    incomeView.setText("");
                    incomeView.setHint("请输入税前奖金");
                    incomeTitle.setText("税前奖金(元)");
                    monthSettingGroup.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Uses the cumulative withholding method. Each month's taxable income is added to a running
     * total, the bracket for that total gives the tax due so far, and the month's tax is that
     * figure minus what was due after the previous month. bonus0 holds one extra amount per month,
     * so its length sets how many months are listed; the caller passes twelve zeros. The five
     * lists stay in step with one entry per month and are sent to PersonalTaxResultSimpleActivity.
     */
    private void calculateMonthMoney(double preMoney,
                                     double[] bonus0, double special, double insurance) {
        ArrayList<String> showMoneys = new ArrayList<>();
        ArrayList<String> taxNumbers = new ArrayList<>();
        ArrayList<String> personalTaxs = new ArrayList<>();
        ArrayList<String>  rateNumbers = new ArrayList<>();
        ArrayList<String> quickNumbers = new ArrayList<>();
        Double totalData = 0d;
        // Stops with a message when insurance is not below the salary, before any month is
        // computed.
        if ((preMoney - insurance) <= 0) {
            Toast.makeText(mContext, "五险一金输入错误", Toast.LENGTH_SHORT).show();
            return;
        }
        //累计应该被征税的钱
        double money = 0d;
        //上月计算出来的所得扣缴
        double preMoneys = 0d;
        for (double aBonus0 : bonus0) {
            double realMoney = preMoney + aBonus0;
            // monthly taxable income after the 5000 basic deduction, special deductions and insurance
            realMoney = realMoney - 5000 - special - insurance;
                // A month with nothing taxable adds no tax and leaves both running totals
                // unchanged.
                if (realMoney > 0) {
                    money += realMoney;
                    double num;
                    double rate;
                    double quickNum;

                    // The thresholds and quick deductions apply to the running annual total, not
                    // to one month. Example: salary 10000, insurance 1000 and special 0 give 4000
                    // taxable a month. By month 9 the total is 36000 and the tax so far is 1080.
                    // In month 10 the total of 40000 falls in the 10% band, 40000 × 0.10 − 2520 =
                    // 1480, so that month pays 1480 − 1080 = 400.
                    if (money <= 36000) {
                        num = money * 0.03;
                        rate = 0.03;
                        quickNum = 0;
                    } else if (money <= 144000) {
                        num = money * 0.10 - 2520;
                        rate = 0.10;
                        quickNum = 2520;
                    } else if (money <= 300000) {
                        num = money * 0.20 - 16920;
                        rate = 0.20;
                        quickNum = 16920;
                    } else if (money <= 420000) {
                        num = money * 0.25 - 31920;
                        rate = 0.25;
                        quickNum = 31920;
                    } else if (money <= 660000) {
                        num = money * 0.30 - 52920;
                        rate = 0.30;
                        quickNum = 52920;
                    } else if (money <= 960000) {
                        num = money * 0.35 - 85920;
                        rate = 0.35;
                        quickNum = 85920;
                    } else {
                        num = money * 0.45 - 181920;
                        rate = 0.45;
                        quickNum = 181920;
                    }
                    // Subtracting the previous cumulative tax leaves only this month's share;
                    // preMoneys then carries the new cumulative figure into the next month.
                    double numbers = num - preMoneys;
                    preMoneys = num;
                    // Take-home pay is gross pay minus this month's tax and insurance; the basic
                    // and special deductions lower the tax but are not taken from the pay. In the
                    // example above, month 1 shows 10000 − 120 − 1000 = 8880.
                    realMoney = preMoney + aBonus0 - numbers - insurance;
                    showMoneys.add(String.format("%.2f", realMoney));
                    taxNumbers.add(String.format("%.2f", money));
                    rateNumbers.add(String.format("%.1f", rate * 100));
                    quickNumbers.add(String.format("%.2f", quickNum));
                    personalTaxs.add(String.format("%.2f", numbers));
                } else {
                    // An untaxed month shows gross minus insurance and zeros in the other columns,
                    // which keeps every list the same length.
                    showMoneys.add(String.format("%.2f", preMoney + aBonus0 - insurance));
                    taxNumbers.add(String.format("%.2f", totalData));
                    rateNumbers.add(String.format("%.1f", totalData));
                    quickNumbers.add(String.format("%.2f", totalData));
                    personalTaxs.add(String.format("%.2f", totalData));

                }
        }

        Intent intent = new Intent(mContext, PersonalTaxResultSimpleActivity.class);
        intent.putExtra("preMoney", String.format("%.2f", preMoney));
        intent.putExtra("insurance", String.format("%.2f", insurance));
        intent.putExtra("special", String.format("%.2f", special));
        intent.putExtra("month", month);
        intent.putStringArrayListExtra("money", showMoneys);
        intent.putStringArrayListExtra("shouldTaxs", taxNumbers);
        intent.putStringArrayListExtra("personalTax", personalTaxs);
        intent.putStringArrayListExtra("rates", rateNumbers);
        intent.putStringArrayListExtra("quickDeductions", quickNumbers);
        mContext.startActivity(intent);
    }


    /**
     * Taxes a one-off bonus with a single lookup on the whole amount: tax is amount × rate − quick
     * deduction, and take-home is amount − tax. Example: 50000 falls in the 10% band, so the tax
     * is 5000 − 210 = 4790 and take-home is 45210. The figures go to
     * TaxYearMoneyResultDetailsActivity as strings, with the rate as a percentage to one decimal.
     */
    private void calculateYearMoney(double money) {
        double rate;
        double quickDeduction;
        if (money <= 36000) {
            rate = 0.03;
            quickDeduction = 0;
        } else if (money <= 144000) {
            rate = 0.1;
            quickDeduction = 210;
        } else if (money <= 300000) {
            rate = 0.2;
            quickDeduction = 1410;
        } else if (money <= 420000) {
            rate = 0.25;
            quickDeduction = 2660;
        } else if (money <= 660000) {
            rate = 0.3;
            quickDeduction = 4410;
        } else if (money <= 960000) {
            rate = 0.35;
            quickDeduction = 7160;
        } else {
            rate = 0.45;
            quickDeduction = 15160;
        }
        double tax = money * rate - quickDeduction;
        double reallyMoney = money - tax;

        Intent intent = new Intent(mContext, TaxYearMoneyResultDetailsActivity.class);
        intent.putExtra("rate", String.format("%.1f", rate * 100));
        intent.putExtra("pre_money", String.format("%.2f", money));
        intent.putExtra("tax", String.format("%.2f", tax));
        intent.putExtra("money", String.format("%.2f", reallyMoney));
        intent.putExtra("quick_deduction", String.format("%.2f", quickDeduction));
        mContext.startActivity(intent);

    }

    /**
     * Hides the soft keyboard using the window token of the whole decor view, so it works
     * whichever field has focus. The view's context must be an Activity for the cast to succeed.
     */
    public void hideKeyboard() {
        Context context = mContext;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = ((Activity) context).getWindow().getDecorView();
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        // Each click this listener receives first closes the keyboard.
        hideKeyboard();
        switch (v.getId()) {
            case ej.easyjoy.wxpay.cn.R.id.calculate:
                // Any field that does not parse as a number, the insurance field included, ends in
                // the same message and starts no result screen.
                try {
                if (monthMoneyButton.isChecked()) {
                    double insurance = 0;
                    if (!TextUtils.isEmpty(insuranceText.getText().toString())) {
                        insurance = Double.valueOf(insuranceText.getText().toString());
                    }
                    if (TextUtils.isEmpty(incomeView.getText().toString())) {
                        Toast.makeText(mContext, "请输入您的税前收入", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // new double[12] fixes the calculation at twelve months with no bonus in any
                    // of them.
                    calculateMonthMoney(Double.valueOf(incomeView.getText().toString()), new double[12],
                            Double.valueOf(earmarked), insurance);
                } else if (yearMoneyButton.isChecked()) {
                    if (TextUtils.isEmpty(incomeView.getText().toString())) {
                        Toast.makeText(mContext, "请输入您的税前奖金", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    calculateYearMoney(Double.valueOf(incomeView.getText().toString()));
                }
                } catch (NumberFormatException e) {
                    Toast.makeText(mContext, "请输入正确的数字", Toast.LENGTH_SHORT).show();
                }

                break;
            case ej.easyjoy.wxpay.cn.R.id.month_money:
                // Paints the monthly button as selected and the bonus button as unselected, using
                // the colour helpers so the result follows the theme and dark mode.
                monthMoneyButton.setBackgroundColor(getResources().getColor(getCheckButtonColor()));
                yearMoneyButton.setBackgroundColor(getResources().getColor(getUncheckButtonColor()));
                monthMoneyButton.setTextColor(getResources().getColor(getCheckTextColor()));
                yearMoneyButton.setTextColor(getResources().getColor(getUncheckTextColor()));
                break;
            case ej.easyjoy.wxpay.cn.R.id.year_money:
                monthMoneyButton.setBackgroundColor(getResources().getColor(getUncheckButtonColor()));
                yearMoneyButton.setBackgroundColor(getResources().getColor(getCheckButtonColor()));
                monthMoneyButton.setTextColor(getResources().getColor(getUncheckTextColor()));
                yearMoneyButton.setTextColor(getResources().getColor(getCheckTextColor()));
                break;
            case ej.easyjoy.wxpay.cn.R.id.month_view:
                // A new popup is made on each tap and opened at the current month; the chosen
                // value updates both the label and the month field.
                final TaxDatePickerPopupView levelPop = new TaxDatePickerPopupView(mContext);
                levelPop.setValue(month);
                levelPop.setOnDateChangeListener(new TaxDatePickerPopupView.OnDateChangeListener() {
                    @Override
                    public void onChange(int value) {
                        monthText.setText(String.valueOf(value));
                        month = value;
                    }
                });
                levelPop.showAsDropDown(monthText);
                break;
            case ej.easyjoy.wxpay.cn.R.id.earmarked_view:
                Intent intent = new Intent(mContext, TaxSpecialCheckActivity.class);
                // The picker is started through the stored activity, so its result is delivered to
                // that activity and not to this view.
                activity.startActivityForResult(intent, 0x103);
                break;
        }
    }

    /**
     * In dark mode the selected button is white. Otherwise a USER_THEME value of 1 or 2 picks one
     * of two status bar colours, and any other value picks the default one.
     */
    private int getCheckButtonColor() {
        return isDark() ? R.color.white : (DataShare.getValue("USER_THEME") == 1 ? ej.easyjoy.wxpay.cn.R.color.status_bar_color_2
                : (DataShare.getValue("USER_THEME") == 2 ? ej.easyjoy.wxpay.cn.R.color.status_bar_color_1 : ej.easyjoy.wxpay.cn.R.color.status_bar_color));
    }

    private int getUncheckButtonColor() {
        return isDark() ? ej.easyjoy.wxpay.cn.R.color.setting_item_dark_bg : ej.easyjoy.wxpay.cn.R.color.gray4;
    }

    private int getCheckTextColor() {
        return isDark() ? R.color.black : R.color.white;
    }

    private int getUncheckTextColor() {
        return isDark() ? ej.easyjoy.wxpay.cn.R.color.main_text_color_dark : R.color.black;
    }
    /**
     * Dark when the user setting is on, or when following the system is on and the system is in
     * dark mode. Because && binds tighter than ||, the system check matters only in the second
     * case.
     */
    private boolean isDark() {
        return DataShare.getValue("user_dark_model") == 1 ||
                DataShare.getValue("system_dark_model") == 1 && DarkUtils.INSTANCE.getDarkModeStatus(mContext);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false after hiding the keyboard leaves the touch to normal handling.
        hideKeyboard();
        return false;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;

    }

    /**
     * Receives the special deduction picker's values. Only the stored amount and the label change,
     * and nothing is recalculated until calculate is tapped.
     */
    public void setEarmarked(int earmarked, int earmarkedCount) {
        this.earmarked = earmarked;
        earmarkedText.setText(earmarkedCount + "项");

    }
}
