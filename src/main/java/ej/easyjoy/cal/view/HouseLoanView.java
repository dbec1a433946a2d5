/*
 * A form view for mortgage calculations. Three radio buttons pick commercial, housing-fund or
 * combination loans. A popup picks the input mode (total amount, or unit price times area), and a
 * second popup picks which repayment scheme the result dialog shows first. On calculate, nine
 * EditTexts are read by fixed index, and both equal-installment and equal-principal results are
 * written into two parallel string lists. Those lists and the current modes go to
 * HouseLoanResultDialogFragment. The three mode fields are shared state that every listener reads
 * or rewrites, and the hosting Context must be an AppCompatActivity because of the casts in
 * hideKeyboard and showResultDialog.
 */
package ej.easyjoy.cal.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.house.HouseLoanResultDialogFragment;
import ej.easyjoy.wxpay.cn.R;

import java.util.ArrayList;
import java.util.List;

public class HouseLoanView extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Loan-type values held in loanModeChoose and passed to the result dialog; 0 is also the
     * field's default, so a fresh view counts as a commercial loan.
     */
    public static final int COMMERCIAL_LOAN = 0;
    public static final int ACCUMULATION_LOAN = 1;
    public static final int COMBINATION_LOAN = 2;

    /**
     * Input-mode values held in calModeChoose; the cal-mode popup reports a choice and receives
     * its current position in this same numbering.
     */
    public static final int TOTAL_CAL = 3;
    public static final int UNIVALENT_CAL = 4;

    /**
     * Repayment-scheme values held in resultModeChoose; they only choose what the dialog shows,
     * since both schemes are always computed.
     */
    public static final int EQUALS_PRINCIPAL_INTEREST = 5;
    public static final int EQUALS_PRINCIPAL = 6;

    private LinearLayout interestRateGroup;
    private LinearLayout interestRateGroup_1;

    private LinearLayout calChooseView;
    private TextView calChooseModelText;

    private LinearLayout resultModelView;
    private TextView resultChooseModelText;

    private HouseLoanCalModelPopupView houseLoanCalModelPopupView;
    private HouseLoanResultModelPopupView houseLoanResultModelPopupView;


    private Context mContext;
    private int calModeChoose;
    private int loanModeChoose;
    private int resultModeChoose;

    private RadioButton commercialButton;
    private RadioButton accumulationButton;
    private RadioButton combinationButton;

    private TextView calculateButton;

    /**
     * Index order is fixed by initItemView and read by number in calculateResult: 0 total, 1
     * combination commercial part, 2 combination fund part, 3 unit price, 4 area, 5 commercial
     * rate, 6 fund rate, 7 proportion, 8 years. Reordering the adds breaks every lookup.
     */
    private List<EditText> inputViews = new ArrayList<>();

    /**
     * result_1 holds equal-installment figures and result_2 equal-principal figures, in the same
     * twelve-slot order; both are cleared and refilled on each calculation.
     */
    private ArrayList<String> result_1 = new ArrayList<>();
    private ArrayList<String> result_2 = new ArrayList<>();

    /**
     * Loan principal as text, written by both calculate methods with the same value; it fills slot
     * 3 of each result list.
     */
    private String loanMoney;

    public HouseLoanView(Context context) {
        super(context);
        // mContext must be set before init, because inflation, the listeners and the resource
        // lookups all use it.
        this.mContext = context;
        init();
    }

    public HouseLoanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * Order matters: the layout must be inflated before any findViewById, and initItemView must
     * fill inputViews and calChooseView before initLoanChooseView checks the commercial button,
     * whose listener calls changeView and touches those views.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.house_loan_view, this);
        initItemView();
        initLoanChooseView();

        calculateButton = findViewById(R.id.calculate);
        calculateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               calculateResult();
            }
        });

        // Touching the scroll area dismisses the keyboard; returning false leaves the event
        // unconsumed, so the ScrollView still scrolls.
        ScrollView scrollView = findViewById(R.id.scroll_view);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 触摸滚动区域时收起键盘
                hideKeyboard();
                return false;
            }
        });
    }

    /**
     * The window token comes from the Activity's decor view, so mContext must be an Activity; the
     * cast throws otherwise.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((Activity) mContext).getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * The popup and its listener are created once and reused. Any choice other than TOTAL_CAL is
     * treated as UNIVALENT_CAL, and the popup is told the current mode before each showing so it
     * marks the right row.
     */
    private void showCalModelPopupView(View target) {
        if (houseLoanCalModelPopupView == null) {
            houseLoanCalModelPopupView = new HouseLoanCalModelPopupView(mContext);
            houseLoanCalModelPopupView.setOnClickListener(new HouseLoanCalModelPopupView.OnclickListener() {
                @Override
                public void onClick(int choose) {
                    if (choose == TOTAL_CAL) {
                        calChooseModelText.setText("按贷款总额计算");
                        hideKeyboard();
                        calModeChoose = TOTAL_CAL;
                        changeView();
                    } else {
                        calChooseModelText.setText("按单价/面积计算");
                        hideKeyboard();
                        calModeChoose = UNIVALENT_CAL;
                        changeView();
                    }
                }
            });
        }
        houseLoanCalModelPopupView.setPosition(calModeChoose);
        houseLoanCalModelPopupView.showAsDropDown(target);
    }

    /**
     * Reads every field, whichever mode is active, and leaves it to the calculate methods to pick
     * the relevant values using loanModeChoose and calModeChoose.
     */
    private void calculateResult() {
        // 参数：贷款总额、房屋单价、房屋面积、贷款年数、商贷利率、公积金贷款利率、折扣比例、商贷和公积金金额
        double totalLoan = 0;
        double priceLoan = 0;
        double commercialLoan = 0;
        double accumulationLoan = 0;
        // An empty years field becomes "0". The value must be a whole number, because
        // Integer.valueOf throws on text such as "2.5".
        String years = TextUtils.isEmpty(inputViews.get(8).getText().toString()) ? "0" : inputViews.get(8).getText().toString();
        // Years become months, e.g. 30 years gives 360; this month count is the n in both
        // repayment formulas.
        int time = Integer.valueOf(years) * 12;
        // Stops with a toast and focuses the years field when the term is zero or negative, so the
        // formulas never divide by a zero month count.
        if (time <= 0) {
            Toast.makeText(mContext, "请输入贷款年数", Toast.LENGTH_SHORT).show();
            inputViews.get(8).requestFocus();
            return;
        }

        String commercialRateText = inputViews.get(5).getText().toString();
        String accumulationRateText = inputViews.get(6).getText().toString();
        // A rate field that still shows the base-rate string resource is replaced with a fixed
        // number before parsing: 4.9 for commercial and 3.25 for the housing fund.
        if (mContext.getString(R.string.base_interest_rate_1).equals(commercialRateText)){
            commercialRateText = "4.9";
        }
        if (mContext.getString(R.string.base_interest_rate_2).equals(accumulationRateText)){
            accumulationRateText = "3.25";
        }

        // An empty rate becomes 0. The equal-principal formulas then give zero interest, but the
        // equal-installment formula computes 0/0 and yields NaN.
        double commercialRate = Double.valueOf(TextUtils.isEmpty(commercialRateText) ? "0" : commercialRateText);
        double accumulationRate = Double.valueOf(TextUtils.isEmpty(accumulationRateText) ? "0" : accumulationRateText);

        commercialLoan = Double.valueOf(TextUtils.isEmpty(inputViews.get(1).getText().toString()) ? "0" : inputViews.get(1).getText().toString());
        accumulationLoan = Double.valueOf(TextUtils.isEmpty(inputViews.get(2).getText().toString()) ? "0" : inputViews.get(2).getText().toString());
        totalLoan = Double.valueOf(TextUtils.isEmpty(inputViews.get(0).getText().toString()) ? "0" : inputViews.get(0).getText().toString());

        double houseUnitPrice = Double.valueOf(TextUtils.isEmpty(inputViews.get(3).getText().toString()) ? "0" : inputViews.get(3).getText().toString());
        double houseArea = Double.valueOf(TextUtils.isEmpty(inputViews.get(4).getText().toString()) ? "0" : inputViews.get(4).getText().toString());
        // An empty proportion field defaults to 30, read as a percentage.
        double discount = Double.valueOf(TextUtils.isEmpty(inputViews.get(7).getText().toString()) ? "30" : inputViews.get(7).getText().toString());

        // Loan from unit price and area after removing the proportion, e.g. 20000 × 100 × (1 −
        // 30/100) = 1,400,000.
        priceLoan = houseUnitPrice * houseArea * (1 - discount / 100.0);

        // Both schemes are computed every time, so the dialog gets both lists whatever
        // resultModeChoose says.
        calculateEqualPrincipalAndInterest(totalLoan, priceLoan, commercialLoan, accumulationLoan, time, commercialRate, accumulationRate);
        calculateEqualPrincipal(totalLoan, priceLoan, commercialLoan, accumulationLoan, time, commercialRate, accumulationRate);
        showResultDialog();
    }

    /**
     * Rebuilds field visibility from calModeChoose and loanModeChoose. The proportion row is
     * hidden first and shown again only in unit-price mode. There is no branch for combination
     * with unit price, because the combination listener forces TOTAL_CAL and hides the mode
     * chooser.
     */
    private void changeView() {
        LinearLayout totalCal = findViewById(R.id.total_loan_view);
        TextView textView = findViewById(R.id.total_loan_money_title);
        EditText totalMoney = findViewById(R.id.total_loan_money);
        LinearLayout univalentCal = findViewById(R.id.univalent_loan_view);
        LinearLayout combination = findViewById(R.id.combination_loan_view);
        LinearLayout proportionGroup = findViewById(R.id.proportion_group);

        proportionGroup.setVisibility(View.GONE);

        if (calModeChoose == TOTAL_CAL) {
            calChooseModelText.setText("按贷款总额计算");
        } else {
            calChooseModelText.setText("按单价/面积计算");
        }
        // Total-amount mode for a single loan: the total field is the only editable amount, and
        // its title uses the theme's normal text color.
        if (calModeChoose == TOTAL_CAL && loanModeChoose != COMBINATION_LOAN) {
            totalCal.setVisibility(View.VISIBLE);
            if (isDark()) {
                textView.setTextColor(mContext.getResources().getColor(R.color.main_text_color_dark));
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.main_text_light_color));
            }
            totalMoney.setEnabled(true);
            univalentCal.setVisibility(View.GONE);
            combination.setVisibility(View.GONE);
        } else if (calModeChoose == UNIVALENT_CAL && loanModeChoose != COMBINATION_LOAN) {
            totalCal.setVisibility(View.VISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.gray3));
            totalMoney.setEnabled(false);
            totalMoney.setText("");

            proportionGroup.setVisibility(View.VISIBLE);
            univalentCal.setVisibility(View.VISIBLE);
            combination.setVisibility(View.GONE);
        } else if (calModeChoose == TOTAL_CAL && loanModeChoose == COMBINATION_LOAN) {
            totalCal.setVisibility(View.VISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.gray3));
            totalMoney.setEnabled(false);

            univalentCal.setVisibility(View.GONE);
            combination.setVisibility(View.VISIBLE);
            totalMoney.setText("");
        }
    }

    private void initItemView() {
        interestRateGroup = findViewById(R.id.interest_rate_group);
        // These groups report to this view's onClick, which only reads the id and changes nothing.
        interestRateGroup.setOnClickListener(this);
        interestRateGroup_1 = findViewById(R.id.interest_rate_group_1);
        interestRateGroup_1.setOnClickListener(this);

        calChooseView = findViewById(R.id.cal_model_choose_view);
        final ImageView calItemModelIcon = findViewById(R.id.cal_choose_model_icon);

        final ImageView resultModelIcon = findViewById(R.id.result_button_icon);

        calChooseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalModelPopupView(calItemModelIcon);
            }
        });

        resultModelView = findViewById(R.id.result_model_group);
        resultModelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showResultModelPopupView(resultModelIcon);
            }
        });

        EditText totalLoanMoney = findViewById(R.id.total_loan_money);
        EditText totalLoanMoney_1 = findViewById(R.id.combination_loan_money_1);
        EditText totalLoanMoney_2 = findViewById(R.id.combination_loan_money_2);

        EditText houseUnitPrice = findViewById(R.id.house_unit_price);
        EditText houseArea = findViewById(R.id.house_area);
        EditText interestRate = findViewById(R.id.interest_rate);
        EditText interestRate_1 = findViewById(R.id.interest_rate_1);
        EditText proportion = findViewById(R.id.proportion);
        EditText years = findViewById(R.id.years);

        // The add order defines the indices calculateResult reads; see inputViews.
        inputViews.add(totalLoanMoney);
        inputViews.add(totalLoanMoney_1);
        inputViews.add(totalLoanMoney_2);
        inputViews.add(houseUnitPrice);
        inputViews.add(houseArea);
        inputViews.add(interestRate);
        inputViews.add(interestRate_1);
        inputViews.add(proportion);
        inputViews.add(years);

        // Every field shares one focus handler, which moves the cursor to the end of the text.
        for (int i = 0; i < inputViews.size(); i++) {
            inputViews.get(i).setOnFocusChangeListener(this);
        }

        // Each edit to either combination part rewrites the total as their sum, with an empty part
        // counted as 0, e.g. "100000" and "50000" give "150000.0".
        totalLoanMoney_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double money_1 = TextUtils.isEmpty(totalLoanMoney_1.getText().toString()) ? 0 : Double.valueOf(totalLoanMoney_1.getText().toString());
                double money_2 = TextUtils.isEmpty(totalLoanMoney_2.getText().toString()) ? 0 : Double.valueOf(totalLoanMoney_2.getText().toString());
                totalLoanMoney.setText(String.valueOf(money_1 + money_2));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mirror of the first watcher, so the total follows edits to either part.
        totalLoanMoney_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double money_1 = TextUtils.isEmpty(totalLoanMoney_1.getText().toString()) ? 0 : Double.valueOf(totalLoanMoney_1.getText().toString());
                double money_2 = TextUtils.isEmpty(totalLoanMoney_2.getText().toString()) ? 0 : Double.valueOf(totalLoanMoney_2.getText().toString());
                totalLoanMoney.setText(String.valueOf(money_1 + money_2));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * These getters return resource ids, not resolved colors or drawables. The dark flag decides
     * first; in light mode, USER_THEME values 1 and 2 pick alternate status-bar colors or
     * backgrounds, and any other value picks the default.
     */
    private int getCheckTextColor() {
        if (isDark()) {
            return ej.easyjoy.common.R.color.black;
        } else {
            return ej.easyjoy.common.R.color.white;
        }
    }

    private int getUncheckTextColor() {
        if (isDark()) {
            return R.color.main_text_color_dark;
        } else {
            return ej.easyjoy.common.R.color.black;
        }
    }

    private int getCheckButtonColor() {
        if (isDark()) {
            return ej.easyjoy.common.R.color.white;
        } else {
            if (DataShare.getValue("USER_THEME") == 1){
                return R.color.status_bar_color_2;
            } else if (DataShare.getValue("USER_THEME") == 2) {
                return R.color.status_bar_color_1;
            } else {
                return R.color.status_bar_color;
            }
        }
    }

    private int getUncheckButtonColor() {
        if (isDark()) {
            return R.color.setting_item_dark_bg;
        } else {
            return R.color.gray4;
        }
    }

    private int getCheckButtonLeftDrawable() {
        if (isDark()) {
            return R.drawable.house_loan_text_bg_left_dark;
        } else {
            if (DataShare.getValue("USER_THEME") == 1){
                return R.drawable.house_loan_text_bg_left_2;
            } else if (DataShare.getValue("USER_THEME") == 2) {
                return R.drawable.house_loan_text_bg_left_1;
            } else {
                return R.drawable.house_loan_text_bg_left;
            }
        }
    }

    private int getCheckButtonRightDrawable() {
        if (isDark()) {
            return R.drawable.house_loan_text_bg_right_dark;
        } else {
            if (DataShare.getValue("USER_THEME") == 1){
                return R.drawable.house_loan_text_bg_right_2;
            } else if (DataShare.getValue("USER_THEME") == 2) {
                return R.drawable.house_loan_text_bg_right_1;
            } else {
                return R.drawable.house_loan_text_bg_right;
            }
        }
    }

    private int getUncheckButtonLeftDrawable() {
        if (isDark()) {
            return R.drawable.house_loan_text_bg_left_d_dark;
        } else {
            return R.drawable.house_loan_text_bg_left_d;
        }
    }

    private int getUncheckButtonRightDrawable() {
        if (isDark()) {
            return R.drawable.house_loan_text_bg_right_d_dark;
        } else {
            return R.drawable.house_loan_text_bg_right_d;
        }
    }

    /**
     * Sets the default labels and modes before the buttons are wired; loanModeChoose is not set
     * here, so it keeps its default of 0, COMMERCIAL_LOAN.
     */
    private void initLoanChooseView() {
        calChooseModelText = findViewById(R.id.cal_choose_model_text);
        calChooseModelText.setText("按贷款总额计算");
        resultChooseModelText = findViewById(R.id.result_button_text);
        resultChooseModelText.setText("等额本息");
        calModeChoose = TOTAL_CAL;
        resultModeChoose = EQUALS_PRINCIPAL_INTEREST;
        commercialButton = findViewById(R.id.commercial_button);
        commercialButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each button's listener acts only on becoming checked, so the unchecked callback
                // of the previously selected button changes no state.
                if (isChecked) {
                    hideKeyboard();
                    loanModeChoose = COMMERCIAL_LOAN;
                    changeView();
                    // Single loans show the input-mode chooser and only the matching rate group:
                    // the first group for commercial, the second for the housing fund.
                    calChooseView.setVisibility(VISIBLE);
                    interestRateGroup.setVisibility(View.VISIBLE);
                    interestRateGroup_1.setVisibility(View.GONE);
                }
            }
        });

        accumulationButton = findViewById(R.id.accumulation_button);
        accumulationButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hideKeyboard();
                    loanModeChoose = ACCUMULATION_LOAN;
                    changeView();
                    calChooseView.setVisibility(VISIBLE);
                    interestRateGroup.setVisibility(View.GONE);
                    interestRateGroup_1.setVisibility(View.VISIBLE);
                }
            }
        });

        combinationButton = findViewById(R.id.combination_button);
        combinationButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hideKeyboard();
                    loanModeChoose = COMBINATION_LOAN;
                    // Combination loans are always entered as amounts, so the input mode is forced
                    // to TOTAL_CAL before changeView and the chooser is hidden. Both rate groups
                    // are shown because each part uses its own rate.
                    calModeChoose = TOTAL_CAL;
                    changeView();
                    calChooseView.setVisibility(View.GONE);
                    interestRateGroup.setVisibility(View.VISIBLE);
                    interestRateGroup_1.setVisibility(View.VISIBLE);
                }
            }
        });
        // Selects commercial as the starting loan type; any listener call this triggers runs after
        // all fields it touches have been assigned.
        commercialButton.setChecked(true);
    }

    private boolean isDark() {
        // Dark when the user's own dark setting is 1, or when following the system is 1 and
        // DarkUtils reports the system in dark mode.
        return DataShare.getValue("user_dark_model") == 1||
                (DataShare.getValue("system_dark_model") == 1
                        && DarkUtils.INSTANCE.getDarkModeStatus(mContext));
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On gaining focus, finds the field by id and puts the cursor after its text so typing
        // appends; empty fields are skipped.
        if (hasFocus) {
            for (int i = 0; i < inputViews.size(); i++) {
                if (v.getId() == inputViews.get(i).getId()) {
                    String value = inputViews.get(i).getText().toString();
                    if (!TextUtils.isEmpty(value)) {
                        inputViews.get(i).setSelection(value.length());
                    }
                }
            }
        }
    }

    /**
     * Created once, like the cal-mode popup. A choice only updates the label and resultModeChoose;
     * nothing is recalculated until calculate is pressed again.
     */
    private void showResultModelPopupView(View target) {
        if (houseLoanResultModelPopupView == null) {
            houseLoanResultModelPopupView = new HouseLoanResultModelPopupView(mContext);
            houseLoanResultModelPopupView.setOnClickListener(new HouseLoanResultModelPopupView.OnclickListener() {
                @Override
                public void onClick(int choose) {
                    if (choose == EQUALS_PRINCIPAL_INTEREST) {
                        resultChooseModelText.setText("等额本息");
                        hideKeyboard();
                        resultModeChoose = EQUALS_PRINCIPAL_INTEREST;
                    } else {
                        resultChooseModelText.setText("等额本金");
                        hideKeyboard();
                        resultModeChoose = EQUALS_PRINCIPAL;
                    }
                }
            });
        }
        houseLoanResultModelPopupView.setPosition(resultModeChoose);
        houseLoanResultModelPopupView.showAsDropDown(target);
    }

    /**
     * 计算等额本息
     *
     * @param totalLoan            贷款总额
     * @param priceLoan            按单价/面积算出的贷款金额
     * @param commercialLoan       组合贷款中的商贷金额
     * @param accumulationLoan     组合贷款中的公积金金额
     * @param time                 还款月数
     * @param commercialRate       商贷年利率（%）
     * @param accumulationRate     公积金年利率（%）
     */
    public void calculateEqualPrincipalAndInterest(double totalLoan, double priceLoan, double commercialLoan, double accumulationLoan, int time, double commercialRate, double accumulationRate) {
        // 月利率
        double commercialLoanRate = commercialRate / 1200.0;
        // Annual percentage to monthly fraction: divide by 12 and by 100, e.g. 4.9 / 1200 ≈
        // 0.0040833.
        double accumulationRateTemp = accumulationRate / 1200.0;

        double houseTotalLoan = 0;
        // 每月还款
        double monthMoney = 0;
        // 组合贷款中商贷、公积金部分的每月还款
        double round2 = 0;
        double round3 = 0;
        // 还款总额
        double totalMoney = 0;
        // 贷款利息
        double interestLoan = 0;

        // Single loans use the annuity formula M = P·r·(1+r)^n / ((1+r)^n − 1). For P = 1,000,000,
        // r = 4.9/1200 and n = 360, M ≈ 5307.27, the total is about 1,910,616 and the interest
        // about 910,616.
        if (loanModeChoose == COMMERCIAL_LOAN){
            // The principal is the typed total in total-amount mode, otherwise the price-and-area
            // amount.
            if (calModeChoose == TOTAL_CAL){
                houseTotalLoan = totalLoan;
                loanMoney = String.valueOf(totalLoan);
            } else {
                houseTotalLoan = priceLoan;
                loanMoney = String.valueOf(priceLoan);
            }
            monthMoney = houseTotalLoan * commercialLoanRate * Math.pow(1 + commercialLoanRate, time) / (Math.pow(1 + commercialLoanRate, time) - 1);
            totalMoney = time * monthMoney;
            interestLoan = totalMoney - houseTotalLoan;
        } else if (loanModeChoose == ACCUMULATION_LOAN){
            if (calModeChoose == TOTAL_CAL) {
                houseTotalLoan = totalLoan;
                loanMoney = String.valueOf(totalLoan);
            } else {
                houseTotalLoan = priceLoan;
                loanMoney = String.valueOf(priceLoan);
            }
            monthMoney = houseTotalLoan * accumulationRateTemp * Math.pow(1 + accumulationRateTemp, time) / (Math.pow(1 + accumulationRateTemp, time) - 1);
            totalMoney = time * monthMoney;
            interestLoan = totalMoney - houseTotalLoan;
        } else {
            // Combination loans apply the formula to each part with its own rate and add the two
            // payments; the per-part payments go into slots 10 and 11.
            houseTotalLoan = commercialLoan + accumulationLoan;
            loanMoney = String.valueOf(houseTotalLoan);
            round2 = Math.pow(1 + commercialLoanRate, time) * (commercialLoan * commercialLoanRate) / (Math.pow(1 + commercialLoanRate, time) - 1);
            round3 = Math.pow(1 + accumulationRateTemp, time) * (accumulationLoan * accumulationRateTemp) / (Math.pow(1 + accumulationRateTemp, time) - 1);
            monthMoney = round2 + round3;
            totalMoney = monthMoney * time;
            interestLoan = totalMoney - houseTotalLoan;
        }
        // Slot order: 0 monthly payment, 1 monthly decrease ("0" here because installments are
        // constant), 2 interest, 3 principal, 4 total repaid, 5–6 annual rates, 7 months, 8–9
        // combination parts, 10–11 per-part monthly amounts.
        result_1.clear();
        result_1.add(String.valueOf(monthMoney));
        result_1.add("0");
        result_1.add(String.valueOf(interestLoan));
        result_1.add(String.valueOf(loanMoney));
        result_1.add(String.valueOf(totalMoney));
        result_1.add(String.valueOf(commercialRate));
        result_1.add(String.valueOf(accumulationRate));
        result_1.add(String.valueOf(time));
        result_1.add(String.valueOf(commercialLoan));
        result_1.add(String.valueOf(accumulationLoan));
        result_1.add(String.valueOf(round2));
        result_1.add(String.valueOf(round3));
    }

    /**
     * 计算等额本金
     *
     * @param totalLoan            贷款总额
     * @param priceLoan            按单价/面积算出的贷款金额
     * @param commercialLoan       组合贷款中的商贷金额
     * @param accumulationLoan     组合贷款中的公积金金额
     * @param time                 还款月数
     * @param commercialRate       商贷年利率（%）
     * @param accumulationRate     公积金年利率（%）
     */
    private void calculateEqualPrincipal(double totalLoan, double priceLoan, double commercialLoan, double accumulationLoan, int time, double commercialRate, double accumulationRate) {

        // 首月还款
        double firstMoney = 0;
        // 每月递减
        double decreaseMoney = 0;
        // 贷款利息
        double interestLoan = 0;
        // 还款总额
        double totalMoney = 0;
        // 组合贷款中商贷、公积金部分的首月还款
        double firstMoney2 = 0;
        double firstMoney3 = 0;

        // Equal principal repays P/n each month plus interest on the remaining balance, so
        // payments fall by a fixed amount. time must be positive, which calculateResult ensures.
        if (loanModeChoose == COMMERCIAL_LOAN){
            double monthRate = commercialRate / 1200.0;
            double houseTotalLoan;
            if (calModeChoose == TOTAL_CAL) {
                houseTotalLoan = totalLoan;
            } else {
                houseTotalLoan = priceLoan;
            }
            loanMoney = String.valueOf(houseTotalLoan);
            // 每月固定偿还本金
            double benJin = houseTotalLoan / time;
            // First payment is full-balance interest plus the fixed principal; for P = 1,000,000,
            // r = 4.9/1200 and n = 360 that is 4083.33 + 2777.78 = 6861.11.
            firstMoney = houseTotalLoan * monthRate + benJin;
            // Each month the balance drops by one principal share, so the payment drops by that
            // share's interest: 2777.78 × 0.0040833 ≈ 11.34.
            decreaseMoney = benJin * monthRate;
            // Interest summed over an arithmetic series of balances: (n+1)·P·r/2, e.g. 361 ×
            // 1,000,000 × 0.0040833 / 2 ≈ 737,041.67.
            interestLoan = (time + 1) * houseTotalLoan * monthRate / 2.0;
            totalMoney = houseTotalLoan + interestLoan;
        } else if (loanModeChoose == ACCUMULATION_LOAN){
            double monthRate = accumulationRate / 1200.0;
            double houseTotalLoan;
            if (calModeChoose == TOTAL_CAL) {
                houseTotalLoan = totalLoan;
            } else {
                houseTotalLoan = priceLoan;
            }
            loanMoney = String.valueOf(houseTotalLoan);
            // 每月固定偿还本金
            double benJin = houseTotalLoan / time;
            firstMoney = houseTotalLoan * monthRate + benJin;
            decreaseMoney = benJin * monthRate;
            interestLoan = (time + 1) * houseTotalLoan * monthRate / 2.0;
            totalMoney = houseTotalLoan + interestLoan;
        } else {
            // Combination loans run the same formulas on each part at its own rate, then add the
            // first payments, interests and decreases.
            loanMoney = String.valueOf(commercialLoan + accumulationLoan);
            double commercialMonthRate = commercialRate / 1200.0;
            double accumulationMonthRate = accumulationRate / 1200.0;
            // 每月固定偿还本金
            double commercialBenJin = commercialLoan / time;
            double accumulationBenJin = accumulationLoan / time;
            firstMoney2 = commercialLoan * commercialMonthRate + commercialBenJin;
            firstMoney3 = accumulationLoan * accumulationMonthRate + accumulationBenJin;
            double commercialInterest = (time + 1) * commercialLoan * commercialMonthRate / 2.0;
            double accumulationInterest = (time + 1) * accumulationLoan * accumulationMonthRate / 2.0;
            firstMoney = firstMoney2 + firstMoney3;
            interestLoan = commercialInterest + accumulationInterest;
            // The combined monthly decrease is the sum of both parts' decreases, since each part
            // shrinks independently.
            decreaseMoney = accumulationBenJin * accumulationMonthRate + commercialBenJin * commercialMonthRate;
            totalMoney = commercialLoan + commercialInterest + (accumulationLoan + accumulationInterest);
        }
        // Same slot order as result_1, with slot 0 as the first month's payment, slot 1 as the
        // monthly decrease, and slots 10–11 as the per-part first payments.
        result_2.clear();
        result_2.add(String.valueOf(firstMoney));
        result_2.add(String.valueOf(decreaseMoney));
        result_2.add(String.valueOf(interestLoan));
        result_2.add(String.valueOf(loanMoney));
        result_2.add(String.valueOf(totalMoney));
        result_2.add(String.valueOf(commercialRate));
        result_2.add(String.valueOf(accumulationRate));
        result_2.add(String.valueOf(time));
        result_2.add(String.valueOf(commercialLoan));
        result_2.add(String.valueOf(accumulationLoan));
        result_2.add(String.valueOf(firstMoney2));
        result_2.add(String.valueOf(firstMoney3));
    }

    /**
     * Hands both result lists, the loan type and the chosen scheme to a new dialog each time; the
     * cast requires the host to be an AppCompatActivity, and the dialog is shown with an empty
     * tag.
     */
    public void showResultDialog(){
        HouseLoanResultDialogFragment houseLoanResultDialogFragment = new HouseLoanResultDialogFragment();
        houseLoanResultDialogFragment.setData(result_1, result_2);
        houseLoanResultDialogFragment.setLoanMode(loanModeChoose);
        houseLoanResultDialogFragment.setResultChoose(resultModeChoose);
        houseLoanResultDialogFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
    }
}
