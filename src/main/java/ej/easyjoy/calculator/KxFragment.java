/*
 * Runs a scientific calculator screen. Each key press goes through onTouchListener (press look,
 * label popup, long-press timer) or a plain click into actionPerformed. actionPerformed checks the
 * key against the previous accepted token with TipChecker, rewrites the expression in the input
 * box and, after digits, ')', '%', backspace or '=', hands an abbreviated copy to calc.process,
 * which evaluates it with a number stack and a priority-ranked operator stack and shows a dim
 * preview or, after '=', a final result saved to history. The handler, checker and evaluator share
 * state through fields: vbegin, equals_flag, tip_lock, the TipCommand/tip_i token history,
 * mLastResult, drg_flag and _2nd_flag. onViewCreated must look up the views before listeners are
 * wired, and setResult parks text in prepareStr until that has happened.
 */
package ej.easyjoy.calculator;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.cal.constant.SoundPlayManager;
import ej.easyjoy.cal.constant.Tools;
import ej.easyjoy.cal.constant.ViewUtils;
import ej.easyjoy.cal.view.CalKxButton;
import ej.easyfone.adcommon.AdListener;
import ej.easyjoy.common.newAd.AdManager;
import ej.easyjoy.noise.easyjoy.toolsoundtest.Utils;
import ej.easyjoy.wxpay.cn.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KxFragment extends Fragment {

    /**
     * Result string of the last evaluation, preview or final. When vbegin is set and an operator,
     * √ or % is pressed, actionPerformed starts the new expression from it, so after "12+3="
     * pressing "×" yields "15×". C and every reset in the backspace path set it to "".
     */
    public String mLastResult;
    /**
     * Expression exactly as displayed when evaluation starts, with a bare "e" or "ln(e)" mapped to
     * its value. calc uses it in error calls and in the mem line, and when the formula has no
     * operator it forms both sides of the history entry.
     */
    public String str_old;
    /**
     * Abbreviated formula with each '-' rewritten to "-1×", and the string calc tokenizes.
     * Example: "5-3" becomes "5-1×3", which evaluates as 5 - (1×3) = 2, and a leading "-5" becomes
     * "-1×5", where the first '-' only negates the 1.
     */
    public String str_new;
    /**
     * Digit keys indexed by their digit, so resulotion can press btn[c - '0'] for a character c.
     */
    private CalKxButton[] btn = new CalKxButton[10];
    //是否为第一次输入锁
    public boolean vbegin = true;
    /**
     * True means degrees: process divides trig arguments by 180 and multiplies them by pi, and
     * converts inverse-trig results with Math.toDegrees. The DEG/RAD key toggles it, and switching
     * 2nd on forces it true.
     */
    public boolean drg_flag = true; //是否为deg
    /**
     * While set, changeInputString turns the sin, cos, tan and cot keys into arcsin, arccos,
     * arctan and arccot, which the formula rewrite maps to i, j, k and q.
     */
    public boolean _2nd_flag = false; //是否已按下2nd
    /**
     * 4·atan(1) is π to double precision, about 3.141592653589793.
     */
    public double pi = 4 * Math.atan(1D);//定义π

    /**
     * TipShow clears it for any nonzero error code, and the rest of actionPerformed then neither
     * records nor appends the key. It is set back to true at the end of every key press, so a
     * refusal lasts for one key. Evaluation also clears it just before calling calc.
     */
    public boolean tip_lock = true;//为false时本次输入不被接收
    private CalKxButton drg, fan, bai, brackets;
    /**
     * Goes false when '=' passes the checks and starts an evaluation. In that state a second '='
     * is ignored and backspace clears everything. The next digit, function or operator key decides
     * whether to continue the expression or start over.
     */
    public boolean equals_flag = true;//判断当前是否处于按了等号的状态 or 正在进行输入数字的状态

    private TextView result, tip, mem;
    private TextView cNum;
    private View cDivider;
    private CalKxButton div, mul, sub, add, equal, log, ln, sin, cos,
            tan, cot, abs, sqrt, square, factorial, dot, pai, fenzhiyi,
            bksp, eButton, clearButton;
    private CalKxButton mc, exit, function, radian;
    private CalKxButton fraction;
    private CalKxButton piView;
    private EditText input;
    private LinearLayout cal_root;
    private AdManager adManager;
    private LinearLayout bannerGroup;
    private FrameLayout inputGroup;
    private CalDetailsPopup calDetailsPopup;

    private int orientation;
    private final Handler handler = new Handler();
    /**
     * Set while resulotion replays a string as key presses. Key sounds and spoken results are
     * skipped for the whole replay.
     */
    private boolean isBzResult = false;
    private SoundPlayManager soundPlayManager;
    /**
     * Pixel width the text is fitted to: screen width minus the input's paddings minus 30dp, set
     * in measureTextSize.
     */
    private int inputWidth;
    /**
     * Text sizes from Tools.getNumberTextSize for sample strings of 10 through 21 'S' characters,
     * so textSize_1 belongs to the shortest sample and textSize_12 to the longest. changeTextSize
     * steps through them in order, and the result and tip lines use textSize_12 as a cap or
     * default.
     */
    private float textSize_1, textSize_2, textSize_3, textSize_4, textSize_5, textSize_6, textSize_7,
            textSize_8, textSize_9, textSize_10, textSize_11, textSize_12;
    /**
     * Text given to setResult before the views existed. allWigdetListener replays it once and
     * empties it.
     */
    private String prepareStr;
    private boolean isDark = false;
    /**
     * Key that received the last ACTION_DOWN; longClickRunnable passes it to onLongClickListener.
     */
    private View clickView;
    private boolean isLongClick = false;
    private CalTipsPopup calTipsPopup;
    /**
     * Color resources. resultColor and inputColorDark are applied once '=' gives a final result;
     * resultColorDark and inputColor are applied while the expression is edited and for live
     * previews.
     */
    private int resultColor = R.color.cal_result_color;
    private int resultColorDark = R.color.cal_result_color_dark_1;
    private int inputColor = R.color.cal_input_color;
    private int inputColorDark = R.color.cal_input_color_1;
    private CalNumMorePopup calNumMorePopup;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. Views are looked up later in onViewCreated, because getView()
        // returns this view only after this method has returned it.
        View ret = inflater.inflate(R.layout.activity_cal_kx_layout, null);
        soundPlayManager = SoundPlayManager.getInstance();
        adManager = AdManager.Companion.getInstance();
        return ret;
    }

    /**
     * Stores the orientation and, once the views are looked up, sets the keypad height to seven
     * rows, each two thirds of a fifth of the screen width. The integer math runs left to right:
     * with a width of 1080, buttonHeight is 216, then 216×2/3 = 144 and 144×7 = 1008 pixels.
     * Before initWigdet has run, inputGroup is null and only the orientation is kept.
     */
    public void resize(int orientation) {
        this.orientation = orientation;
        if (inputGroup == null) {
            return;
        }
        LinearLayout kx_bottom_layout = (LinearLayout) getView().findViewById(R.id.button_layout);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) kx_bottom_layout.getLayoutParams();
        int buttonHeight = ViewUtils.INSTANCE.getMaxWidth(requireContext()) / 5;
        layoutParams.height = buttonHeight * 2 / 3 * 7;
        kx_bottom_layout.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Looks up every view the handlers use. It needs getView(), so it runs from onViewCreated, and
     * it finishes with measureTextSize, which needs input to exist.
     */
    private void initWigdet() {
        cal_root = (LinearLayout) getView().findViewById(R.id.kx_layout);

        result = (TextView) getView().findViewById(R.id.result_view);
        cDivider = getView().findViewById(R.id.input_divider_view);
        cNum = (TextView) getView().findViewById(R.id.number_convert_view);
        // Long-pressing the converted-number line copies its text; returning false leaves the long
        // press to other handling.
        cNum.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(!TextUtils.isEmpty(cNum.getText())) {
                    Utils.copyClip(requireContext(), cNum.getText().toString());
                }
                return false;
            }
        });
        input = (EditText) getView().findViewById(R.id.input);
        tip = (TextView) getView().findViewById(R.id.tip);
        mem = (TextView) getView().findViewById(R.id.mem);

        drg = (CalKxButton) getView().findViewById(R.id._drg);

        btn[0] = (CalKxButton) getView().findViewById(R.id.zero);
        btn[1] = (CalKxButton) getView().findViewById(R.id.one);
        btn[2] = (CalKxButton) getView().findViewById(R.id.two);
        btn[3] = (CalKxButton) getView().findViewById(R.id.three);
        btn[4] = (CalKxButton) getView().findViewById(R.id.four);
        btn[5] = (CalKxButton) getView().findViewById(R.id.five);
        btn[6] = (CalKxButton) getView().findViewById(R.id.six);
        btn[7] = (CalKxButton) getView().findViewById(R.id.seven);
        btn[8] = (CalKxButton) getView().findViewById(R.id.eight);
        btn[9] = (CalKxButton) getView().findViewById(R.id.nine);
        div = (CalKxButton) getView().findViewById(R.id.divide);
        mul = (CalKxButton) getView().findViewById(R.id.mul);
        sub = (CalKxButton) getView().findViewById(R.id.sub);
        add = (CalKxButton) getView().findViewById(com.kwad.sdk.R.id.add);
        equal = (CalKxButton) getView().findViewById(R.id.equal);
        sin = (CalKxButton) getView().findViewById(R.id.sin);
        cos = (CalKxButton) getView().findViewById(R.id.cos);
        tan = (CalKxButton) getView().findViewById(R.id.tan);
        cot = (CalKxButton) getView().findViewById(R.id.cot);
        abs = (CalKxButton) getView().findViewById(R.id.abs_button);
        log = (CalKxButton) getView().findViewById(R.id.log);
        ln = (CalKxButton) getView().findViewById(R.id.ln);
        sqrt = (CalKxButton) getView().findViewById(R.id.sqrt);
        square = (CalKxButton) getView().findViewById(R.id.square);
        factorial = (CalKxButton) getView().findViewById(R.id.factorial);
        bksp = (CalKxButton) getView().findViewById(R.id.bksp);
        dot = (CalKxButton) getView().findViewById(R.id.dot);
        bai = (CalKxButton) getView().findViewById(R.id.percent_sign);
        eButton = (CalKxButton)getView().findViewById(R.id.cal_button_e);
        fenzhiyi = (CalKxButton) getView().findViewById(R.id.fenzhiyi);
        fan = (CalKxButton) getView().findViewById(R.id.fan);
        piView = (CalKxButton) getView().findViewById(R.id.pi);
        fraction = (CalKxButton) getView().findViewById(ej.easyjoy.toolsbox.cn.R.id.fraction);
        brackets = (CalKxButton) getView().findViewById(R.id.brackets);
        clearButton = (CalKxButton) getView().findViewById(R.id.c);
        pai = (CalKxButton) getView().findViewById(R.id.pai);

        // resize checks inputGroup to tell whether this lookup has run yet.
        inputGroup = (FrameLayout) getView().findViewById(R.id.input_group);
        measureTextSize();
    }

    /**
     * Order matters here. Views must be found before listeners are attached, and allWigdetListener
     * may already replay queued text by pressing those views; keypad sizing and theme icons
     * follow.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWigdet();
        allWigdetListener();
        measureNumberButton();
        updateTheme();
    }

    /**
     * Gives the keypad 55% of the usable height (screen height minus navigation bar). On screens
     * at least twice as tall as wide the whole height counts; otherwise the title bar height is
     * taken off first. Example: 2340 by 1080 gives a ratio of about 2.17, so the keypad is
     * 2340/10×5.5 = 1287 pixels.
     */
    public void measureNumberButton() {
        float totalHeight = ViewUtils.INSTANCE.getMaxHeight(requireContext()) - Tools.getNavigationBarHeight(requireContext());
        float totalWidth = ViewUtils.INSTANCE.getMaxWidth(requireContext());

        LinearLayout button_layout = (LinearLayout) getView().findViewById(R.id.button_layout);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button_layout.getLayoutParams();
        float titleHeight = requireContext().getResources().getDimension(ej.easyjoy.common.R.dimen.title_height);
        if (totalHeight / totalWidth >= 2) {
            layoutParams.height = (int) (totalHeight / 10F * 5.50);
        } else {
            layoutParams.height = (int) ((totalHeight - titleHeight) / 10 * 5.50);
        }
        button_layout.setLayoutParams(layoutParams);
    }

    /**
     * Most keys get onTouchListener, which draws the press, shows a label popup and calls
     * actionPerformed on release. equal, bksp, clear, pai, fenzhiyi and brackets use plain clicks
     * instead. Afterwards the method either replays queued text or shows "0".
     */
    private void allWigdetListener() {

        for (int i = 0; i < 10; i++) {
            btn[i].setOnTouchListener(onTouchListener);
        }
        div.setOnTouchListener(onTouchListener);
        mul.setOnTouchListener(onTouchListener);
        sub.setOnTouchListener(onTouchListener);
        add.setOnTouchListener(onTouchListener);
        equal.setOnClickListener(actionPerformed);
        sin.setOnTouchListener(onTouchListener);
        cos.setOnTouchListener(onTouchListener);
        tan.setOnTouchListener(onTouchListener);
        cot.setOnTouchListener(onTouchListener);
        abs.setOnTouchListener(onTouchListener);
        log.setOnTouchListener(onTouchListener);
        ln.setOnTouchListener(onTouchListener);
        sqrt.setOnTouchListener(onTouchListener);
        square.setOnTouchListener(onTouchListener);
        factorial.setOnTouchListener(onTouchListener);
        bksp.setOnClickListener(actionPerformed);
        dot.setOnTouchListener(onTouchListener);
        bai.setOnTouchListener(onTouchListener);
        fan.setOnTouchListener(onTouchListener);
        drg.setOnTouchListener(onTouchListener);
        eButton.setOnTouchListener(onTouchListener);
        clearButton.setOnClickListener(actionPerformed);
        pai.setOnClickListener(actionPerformed);
        fenzhiyi.setOnClickListener(actionPerformed);
        piView.setOnTouchListener(onTouchListener);
        fraction.setOnTouchListener(onTouchListener);
        brackets.setOnClickListener(actionPerformed);

        // Text queued by setResult before the views existed is entered now by simulated key
        // presses. It is then emptied so it is not replayed again.
        if (!TextUtils.isEmpty(prepareStr)) {
            resulotion(prepareStr);
            prepareStr = "";
        } else {
            input.setText("0");
        }
        // Long-pressing a visible result greys its background and shows a popup that is created
        // once and reused. CONVERT shows Tools.number2CNMontrayUnit of the result in cNum, COPY
        // copies the number in plain notation, and DISMISS restores the transparent background.
        // Returning false leaves the long press to other handling.
        result.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (result.getVisibility() == View.VISIBLE) {
                    result.setBackgroundResource(R.color.gray);
                    if (calNumMorePopup == null) {
                        calNumMorePopup = new CalNumMorePopup(requireContext());
                        calNumMorePopup.setOnItemClickListener(new CalNumMorePopup.OnItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                if (position == CalNumMorePopup.CONVERT) {
                                    String text = result.getText().toString().replace("=", "");
                                    String test = Tools.number2CNMontrayUnit(requireContext(), text);
                                    cNum.setVisibility(View.VISIBLE);
                                    // Size that fits the converted text into inputWidth, clamped
                                    // to between 8dp and 20dp in pixels.
                                    float textSize = Math.max(Math.min(Tools.getNumberTextSize(cNum, test, inputWidth), Tools.dip2px(requireContext(), 20)), Tools.dip2px(requireContext(), 8));
                                    cNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                    cNum.setText(test);
                                } else if (position == CalNumMorePopup.COPY) {
                                    String text = result.getText().toString().replace("=", "");
                                    // toPlainString writes the number without an exponent, so a
                                    // result shown as "1.0E25" is copied as 1 followed by 25
                                    // zeros.
                                    BigDecimal bd = new BigDecimal(text);
                                    Utils.copyClip(requireContext(), bd.toPlainString());
                                } else if (position == CalNumMorePopup.DISMISS) {
                                    result.setBackgroundResource(R.color.transparent);
                                }
                            }
                        });
                    }
                    calNumMorePopup.showAsDropDown(result);
                }
                return false;
            }
        });
    }

    /**
     * Picks a size from the length of the given string. 40 or more characters gives 28, 15 to 39
     * gives 36, and anything shorter gives 48; it also returns 48 before the views exist or while
     * the input is empty. Example: a 17-character string gives 36.
     */
    public int getTextsize(String result) {
        if (input == null) {
            return 48;
        }
        if (!TextUtils.isEmpty(input.getText().toString())) {
            if (result.length() >= 40) {
                return 28;
            } else if (result.length() >= 15) {
                return 36;
            } else {
                return 48;
            }
        } else {
            return 48;
        }
    }

    /**
     * Before onViewCreated the text is queued in prepareStr. Afterwards a non-empty string resets
     * the display to "0" and is entered key by key through resulotion; an empty one is ignored.
     */
    public void setResult(String str) {
        if (input == null) {
            prepareStr = str;
        } else {
            if (!TextUtils.isEmpty(str)) {
                clearInput();
                resulotion(str);
            }
        }
    }

    /**
     * Returns the input text as displayed, which can contain the line breaks inserted by
     * getLineInputString.
     */
    public String getResult() {
        return input.getText().toString();
    }

    /**
     * Dark mode applies when the user setting is 1, or when the follow-system setting is 1 and the
     * system reports dark mode. Each key then gets its icon for that theme, and equal always gets
     * the same background whatever the theme.
     */
    public void updateTheme() {
        if (DataShare.getValue("user_dark_model") == 1) {
            isDark = true;
        } else if (DataShare.getValue("system_dark_model") == 1 && DarkUtils.INSTANCE.getDarkModeStatus(getActivity())) {
            isDark = true;
        } else {
            isDark = false;
        }
        DarkUtils.INSTANCE.setCalModel(2);
        for (CalKxButton kxButton : btn) {
            DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, kxButton);
        }
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, div);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, mul);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, sub);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, add);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, equal);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, dot);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, clearButton);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, bai);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, bksp);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, sin);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, cos);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, tan);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, cot);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, log);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, ln);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, sqrt);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, square);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, factorial);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, fraction);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, bksp);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, brackets);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, piView);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, fan);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, drg);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, eButton);
        DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, abs);
        equal.setBackgroundResource(R.drawable.cal_num_button_bg_2);
    }

    /**
     * Enters a string by simulating presses. Everything after the first '=' is dropped but the '='
     * itself is kept, so "12+3=15" becomes the presses 1, 2, +, 3, =. Both '(' and ')' press the
     * bracket key, which picks the bracket itself from what precedes it; unlisted characters such
     * as letters are skipped. isBzResult stays true for the whole replay.
     */
    private void resulotion(String str) {
        isBzResult = true;
        if (str.indexOf("=") >= 0) {
            str = str.substring(0, str.indexOf("=") + 1);
        }
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) >= '0' && str.charAt(i) <= '9') {
                actionPerformed.onClick(btn[str.charAt(i) - '0']);
            } else if (str.charAt(i) == '+') {
                actionPerformed.onClick(add);
            } else if (str.charAt(i) == '-') {
                actionPerformed.onClick(sub);
            } else if (str.charAt(i) == '÷') {
                actionPerformed.onClick(div);
            } else if (str.charAt(i) == '×') {
                actionPerformed.onClick(mul);
            } else if (str.charAt(i) == '%') {
                actionPerformed.onClick(bai);
            } else if (str.charAt(i) == '.') {
                actionPerformed.onClick(dot);
            } else if (str.charAt(i) == '=') {
                actionPerformed.onClick(equal);
            } else if (str.charAt(i) == '(') {
                brackets.performClick();
            } else if (str.charAt(i) == ')') {
                brackets.performClick();
            }
        }
        isBzResult = false;
    }

    /**
     * Accepted tokens in entry order, one per key: single digits, operators and function names,
     * plus a "(" token after each function. tip_i counts them, so TipCommand[tip_i - 1] is the
     * previous token TipChecker compares against. The array has 500 slots.
     */
    String[] TipCommand = new String[500];
    int tip_i = 0;

    /**
     * Validates the key currentNum against the previous token compareNum ("#" when there is none)
     * and returns the expression, which may be changed for '='. Both tokens are sorted into
     * classes: 1 "(", 2 ")", 3 ".", 4 digit, 5 + - × ÷, 6 √ or ^, 7 function or !, 8 π, e or z, 9
     * %, 0 other. The class pair picks an error code, and extra rules cover repeated dots, an
     * unmatched ")" and '='. TipShow then shows the verdict and locks the key out on any error.
     */
    private String TipChecker(String compareNum, String currentNum, String temp) {
        int errorNum = 0;
        int beforeNum = 0;
        int currentNum1 = 0;

        // With no previous token, ")", "^" and "%" cannot start an expression. They are reported
        // with code -1 and the key's name.
        if (compareNum.compareTo("#") == 0 && (currentNum.compareTo(")") == 0 || currentNum.compareTo("^") == 0 || currentNum.compareTo("%") == 0)) {
            TipShow(beforeNum, -1, currentNum1, compareNum, currentNum);
            return temp;
        }
        if (compareNum.compareTo("#") != 0) {
            int bef, cur;
            if (compareNum.compareTo("(") == 0) {
                bef = 1;
            } else if (compareNum.compareTo(")") == 0) {
                bef = 2;
            } else if (compareNum.compareTo(".") == 0) {
                bef = 3;
            } else if ("0123456789".indexOf(compareNum) != -1) {
                bef = 4;
            } else if (("+-×÷").indexOf(compareNum) != -1) {
                bef = 5;
            } else if (("√^").indexOf(compareNum) != -1) {
                bef = 6;
            } else if (("sincostancotabslogln!").indexOf(compareNum) != -1) {
                bef = 7;
            } else if (("πez").indexOf(compareNum) != -1) {
                bef = 8;
            } else if (("%").indexOf(compareNum) != -1) {
                bef = 9;
            } else {
                bef = 0;
            }

            if (currentNum.compareTo("(") == 0) {
                cur = 1;
            } else if (currentNum.compareTo(")") == 0) {
                cur = 2;
            } else if (currentNum.compareTo(".") == 0) {
                cur = 3;
            } else if ("0123456789".indexOf(currentNum) != -1) {
                cur = 4;
            } else if (("+-×÷").indexOf(currentNum) != -1) {
                cur = 5;
            } else if (("√^").indexOf(currentNum) != -1) {
                cur = 6;
            } else if (("sincostancotabslogln!").indexOf(currentNum) != -1) {
                cur = 7;
            } else if (("πez").indexOf(currentNum) != -1) {
                cur = 8;
            } else if (("%").indexOf(currentNum) != -1) {
                cur = 9;
            } else {
                cur = 0;
            }

            // Forbidden pairs by class of the previous token. After "(": no ")", no operator other
            // than "-", no √, ^ or %. After ")": no "(", ".", digit, function or constant. After
            // ".": no bracket, function, constant, operator or %, and a second "." is code 8.
            // After a digit: no "(", function or constant. After an operator: no ")", operator, √,
            // ^ or %. After √, ^ or a function: no ")", operator, √, ^, function or %. After a
            // constant: no "(", function, constant or %. After %: no "(", √, ^, digit or %.
            switch (bef) {
                case 1:
                    if (cur == 2 || (cur == 5 && currentNum.compareTo("-") != 0) || cur == 6 || cur == 9) {
                        errorNum = 1;
                    }
                    break;

                case 2:
                    if (cur == 1 || cur == 3 || cur == 4 || cur == 7 || cur == 8) {
                        errorNum = 2;
                    }
                    break;

                case 3:
                    if (cur == 1 || cur == 2 || cur == 7 || cur == 8 || cur == 5 || cur == 9) {
                        errorNum = 3;
                    }
                    if (cur == 3) {
                        errorNum = 8;
                    }
                    break;

                case 4:
                    // A digit after a digit is refused only when the trailing number already holds
                    // 20 digits, as counted by checkNumber.
                    if (cur == 1 || cur == 7 || cur == 8 || (cur == 4 && !checkNumber())) {
                        errorNum = 4;
                    }
                    break;

                case 5:
                    if (cur == 2 || cur == 5 || cur == 6 || cur == 9) {
                        errorNum = 5;
                    }
                    break;

                case 6:
                    if (cur == 2 || cur == 5 || cur == 6 || cur == 7 || cur == 9) {
                        errorNum = 6;
                    }
                    break;

                case 7:
                    if (cur == 2 || cur == 5 || cur == 6 || cur == 7 || cur == 9) {
                        errorNum = 7;
                    }
                    break;

                case 8:
                    if (cur == 1 || cur == 7 || cur == 9 || cur == 8) {
                        errorNum = 4;
                    }
                    break;

                case 9:
                    if (cur == 1 || cur == 6 || cur == 4 || cur == 9) {
                        errorNum = 6;
                    }
                    break;
            }
        }
        // Counts dots since the last operator, function, root, power or bracket token, so each
        // number may hold one. Example: tokens 3 . 1 followed by "." count one dot and give code
        // 8, while 3 . 1 + 2 resets the count at "+" and allows it.
        if (errorNum == 0 && currentNum.compareTo(".") == 0) {
            int dot = 0;
            for (int i = 0; i < tip_i; i++) {
                if (TipCommand[i].compareTo(".") == 0) {
                    dot++;
                }
                if (TipCommand[i].compareTo("sin") == 0 || TipCommand[i].compareTo("cos") == 0 || TipCommand[i].compareTo("tan") == 0 || TipCommand[i].compareTo("cot") == 0
                        || TipCommand[i].compareTo("abs") == 0 || TipCommand[i].compareTo("log") == 0 || TipCommand[i].compareTo("ln") == 0 || TipCommand[i].compareTo("!") == 0 || TipCommand[i].compareTo("√") == 0 || TipCommand[i].compareTo("^") == 0 || TipCommand[i].compareTo("÷") == 0 || TipCommand[i].compareTo("×") == 0
                        || TipCommand[i].compareTo("-") == 0 || TipCommand[i].compareTo("+") == 0 || TipCommand[i].compareTo("(") == 0 || TipCommand[i].compareTo(")") == 0)
                    dot = 0;
            }

            if (dot + 1 > 1) {
                errorNum = 8;
            }
        }

        // A ")" needs more "(" than ")" tokens so far; with none open it gets code 10.
        if (errorNum == 0 && currentNum.compareTo(")") == 0) {
            int left_brackets = 0;
            for (int i = 0; i < tip_i; i++) {
                if (TipCommand[i].compareTo("(") == 0) {
                    left_brackets++;
                }
                if (TipCommand[i].compareTo(")") == 0) {
                    left_brackets--;
                }
            }

            if (left_brackets == 0) {
                errorNum = 10;
            }
        }
        int need_right_brackets = 0;
        // For '=', a trailing operator or "." directly after a digit or ")" is dropped, so "12+"
        // evaluates as "12"; the token count steps back when more than one token is recorded.
        // Unclosed brackets are then closed automatically if the text ends in a digit, e or E
        // ("(2+3" becomes "(2+3)"); otherwise the code is 9. With balanced brackets, a last token
        // that is a function, √, ^ or ! gives code 6 and an operator gives code 5.
        if (errorNum == 0 && currentNum.compareTo("=") == 0) {
            if (("+-×÷.").contains(temp.substring(temp.length() - 1)) && temp.length() - 2 >= 0 && ("0123456789)").contains(temp.substring(temp.length() - 2, temp.length() - 1))) {
                temp = temp.substring(0, temp.length() - 1);
                if (tip_i - 1 > 0)
                    compareNum = TipCommand[(--tip_i) - 1];
            }
            int left_brackets = 0;
            for (int i = 0; i < tip_i; i++) {
                if (TipCommand[i].compareTo("(") == 0) {
                    left_brackets++;
                }
                if (TipCommand[i].compareTo(")") == 0) {
                    left_brackets--;
                }
            }
            if (left_brackets > 0) {
                if (temp.length() > 0 && "0123456789eE".indexOf(temp.substring(temp.length() - 1)) > -1) {
                    for (int i = 0; i < left_brackets; i++) {
                        temp += ")";
                    }
                    left_brackets = 0;
                } else {
                    errorNum = 9;
                }
            } else if (left_brackets == 0) {
                if (("√^sincostancotabslogln!").indexOf(compareNum) != -1) {
                    errorNum = 6;
                }
                if (("+-×÷").indexOf(compareNum) != -1) {
                    errorNum = 5;
                    left_brackets = 0;
                }
            }
            need_right_brackets = left_brackets;
        }
        // Maps command keys to small codes (MC 1, C 2, DRG 3, Bksp 4, sin 5 and so on). Each step
        // keeps the earlier value unless its own name matches, so keys outside the list give 0.
        int error_mc = currentNum.compareTo("MC") == 0 ? 1 : 0;
        int error_c = currentNum.compareTo("C") == 0 ? 2 : error_mc;
        int error_drg = currentNum.compareTo("DRG") == 0 ? 3 : error_c;
        int error_bksp = currentNum.compareTo("Bksp") == 0 ? 4 : error_drg;
        int error_sin = currentNum.compareTo("sin") == 0 ? 5 : error_bksp;
        int error_cos = currentNum.compareTo("cos") == 0 ? 6 : error_sin;
        int error_tan = currentNum.compareTo("tan") == 0 ? 7 : error_cos;
        int error_log = currentNum.compareTo("log") == 0 ? 8 : error_tan;
        int error_ln = currentNum.compareTo("ln") == 0 ? 9 : error_log;
        int error_factorial = currentNum.compareTo("!") == 0 ? 10 : error_ln;
        int error_evolution = currentNum.compareTo("√") == 0 ? 11 : error_factorial;
        int error_exponentiation = currentNum.compareTo("^") == 0 ? 12 : error_evolution;
        int error_cot = currentNum.compareTo("cot") == 0 ? 13 : error_exponentiation;
        int error_abs = currentNum.compareTo("abs") == 0 ? 14 : error_cot;

        TipShow(need_right_brackets, errorNum, error_abs, compareNum, currentNum);
        return temp;
    }


    /**
     * Shows the verdict for one key. Code -1 names the key that cannot start an expression, 8 has
     * its own message, and 1 to 7, 9 and 10 keep the default error text; 0 or any other code gives
     * an empty message. The result line becomes visible at textSize_12, and any previous tip and
     * its result text are cleared. The result color is resultColor for '=' and resultColorDark
     * otherwise. A non-empty message replaces the result text; the tip always takes the message,
     * so a valid key clears it.
     */
    private void TipShow(int need_right_brackets, int errorNum, int currentNum, String compareNum, String currentNum1) {
        if(errorNum != 0) {
            tip_lock = false;
        }
        String errorMsg = "算式错误";
        switch (errorNum) {
            case -1:
                errorMsg = currentNum1 + "不能作为第一个算符";
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
                break;
            case 8:
                errorMsg = "小数点重复";
                break;
            default:
                errorMsg = "";
                break;
        }
        result.setVisibility(View.VISIBLE);
        result.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize_12);
        if (!TextUtils.isEmpty(tip.getText())) {
            result.setText("");
            tip.setText("");
        }
        //更改result字体颜色
        if (currentNum1.equals("=")) {
            result.setTextColor(getResources().getColor(resultColor));
        } else {
            result.setTextColor(getResources().getColor(resultColorDark));
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            result.setText(errorMsg);
        }
        tip.setText(errorMsg);
    }

    /**
     * Matches strings made only of ASCII digits; "[0-9]*" also matches the empty string.
     */
    private boolean isNumber(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * Splits the expression into display lines. Characters are added until Tools reports that the
     * line no longer fits the width. If the overflowing character belongs to a number, the cut
     * goes before the operator that starts that number, or after another separator. If it belongs
     * to a function name or "(", the cut goes after the last character that is not an operator or
     * function letter. The rest is wrapped the same way recursively, and a run of digits with no
     * separator before it is not split.
     */
    private String getLineInputString(String s) {
        int inputWidth = ViewUtils.INSTANCE.getMaxWidth(requireContext()) - input.getPaddingLeft() - input.getPaddingRight() - ViewUtils.INSTANCE.dip2px(requireContext(), 30);
        char[] charArray = s.toCharArray();
        String line = "";
        for (int i = 0; i < s.toCharArray().length; i++) {
            line += charArray[i];
            if (Tools.isTextNumberExceedOneLine(input, input.getTextSize(), line, inputWidth)) {
                String c = String.valueOf(charArray[i]);
                if (isNumber(c) || c.equals(".")) {
                    char[] findRight = line.toCharArray();
                    for (int j = findRight.length - 1; j > 0; j--) {
                        String rightChar = String.valueOf(findRight[j]);
                        if (isNumber(rightChar) || rightChar.equals(".") || rightChar.equals("!")) {
                            continue;
                        }
                        // Example: if "123+456" overflows at "6", the scan passes 6, 5 and 4 and
                        // stops at "+". That leaves "123" on this line and wraps "+456…" onward.
                        if ("+-×÷".indexOf(findRight[j]) > -1) {
                            line = line.substring(0, j) + "\n";
                            return line + getLineInputString(s.substring(j));
                        } else {
                            line = line.substring(0, j + 1) + "\n";
                            return line + getLineInputString(s.substring(j + 1));
                        }
                    }
                } else if ("arcsincostancotabslnlog(".indexOf(String.valueOf(charArray[i])) > -1) {
                    char[] findRight = line.toCharArray();
                    for (int j = findRight.length - 1; j >= 0; j--) {
                        if ("+-×÷arcsincostancotabslnlog".indexOf(findRight[j]) > -1) {
                            continue;
                        } else {
                            line = line.substring(0, j + 1) + "\n";
                            return line + getLineInputString(s.substring(j + 1));
                        }
                    }
                }
            }
        }

        return line;
    }

    /**
     * Replaces the last displayed character and the last recorded token with content; with no
     * tokens recorded it writes the first slot.
     */
    private void replaceSome(String content){
        String input = this.input.getText().toString();
        input = input.substring(0, input.length() - 1) + content;
        this.input.setText(input);
        if(tip_i > 0) {
            tip_i--;
        }
        TipCommand[tip_i++] = content;
    }

    /**
     * Handles one key. In order it plays sounds, ignores a second '=', resolves the bracket key,
     * starts from the last result or continues after '=', and cleans trailing operators and zeros.
     * It then validates with TipChecker and either records and appends the key or runs a command
     * branch (DEG/RAD, 2nd, backspace, clear, MC, exit). Digits, '.', e, E, ')', '=', '%' and
     * backspace may then trigger evaluation, and the text is resized and rewrapped.
     */
    private View.OnClickListener actionPerformed = new View.OnClickListener() {
        @Override
        public void onClick(View evt) {

            //统一作隐藏操作
            cNum.setVisibility(View.GONE);
            // Any running result speech stops. A key sound follows for sound modes 3 and 2, unless
            // resulotion is replaying.
            soundPlayManager.stopResultPlay();
            if (!isBzResult) {
                if (DataShare.getValue("cal_sound_mode") == 3) {
                    soundPlayManager.playKeySound(evt);
                } else if (DataShare.getValue("cal_sound_mode") == 2) {
                    soundPlayManager.playKeySoundMusic(evt);
                }
            }

            // After '=' has produced a result, pressing '=' again does nothing.
            if (!equals_flag && evt == equal) {
                return;
            }

            // The key's label drives everything below. Strings is the expression without the line
            // breaks added by getLineInputString.
            String currentNums = ((CalKxButton) evt).getText();
            //去掉输入区中的换行符
            String Strings = input.getText().toString().replaceAll("\n", "");
            String temp = "0";
            String test2 = "";

            // At the start of a new entry the input is scrolled back to its left edge. post runs
            // this after the pending text change is laid out.
            if (vbegin == true) {
                if (vbegin == true) {
                    input.post(new Runnable() {
                        @Override
                        public void run() {
                            input.scrollTo(0, 0);
                        }
                    });
                }
            }
            // A display of "0" means a fresh start. For "^" or ")", a "0" token is kept as history
            // so TipChecker judges them against a digit, which allows "0^"; every other key starts
            // with an empty history.
            if (input.getText().toString().equals("0")) {
                vbegin = true;
                if (("^)").contains(currentNums)) {
                    if (tip_i == 0) {
                        TipCommand[tip_i++] = "0";
                    }
                } else {
                    tip_i = 0;
                }
            }
            // The bracket key becomes ")" mid-entry when the last character is not an operator,
            // "(", "√" or "!", and "(" otherwise. Example: "(2+3" gives ")" and "2×" gives "(".
            // TipChecker checks later whether a bracket is open.
            if (currentNums.equals("(  )")) {
                if (vbegin != true
                        && "+-×÷(√!".indexOf(Strings.charAt(Strings.length() - 1)) == -1)
                    currentNums = ")";
                else
                    currentNums = "(";
            }

            // While the text ends with its first "e", only operators, '=', "^", ")", clear and
            // backspace are accepted. For example, "2×e" followed by "5" is ignored.
            if (evt != clearButton && evt != bksp && ("+-×÷=^)").indexOf(currentNums) == -1
                    && input.getText().toString().indexOf("e") == input.getText().length() - 1) {
                return;
            }

            //若mLastResult不为空并且当前vbegin为true，以mLastResult作为新算式的开头
            String mEntry = mLastResult;
            if (vbegin && !TextUtils.isEmpty(mEntry)) {
                input.post(new Runnable() {
                    @Override
                    public void run() {
                        input.scrollTo(0, 0);
                    }
                });
                // Operators, √ and % continue from the last result. changeInputString returns that
                // result because vbegin is set, the history is rebuilt from its characters, and
                // the key is appended further down. For + - × ÷ the previous result is dimmed and
                // shrunk to fit inputWidth.
                if (("+-×÷√%").indexOf(currentNums) != -1) {
                    tip_i = 0;
                    tip_lock = true;
                    equals_flag = true;
                    Strings = changeInputString(Strings, mEntry);
                    for (int i = 0; i < Strings.length(); i++) {
                        TipCommand[tip_i] = String.valueOf(Strings.charAt(i));
                        tip_i++;
                    }
                    //整体乘除时，result的内容改变，文本变暗
                    if (("+-×÷").indexOf(currentNums) != -1) {
                        result.setTextColor(getResources().getColor(resultColorDark));
                        input.setTextColor(getResources().getColor(inputColor));
                        float textSize_0 = Tools.getNumberTextSize(result, mEntry, inputWidth);
                        textSize_0 = Math.min(textSize_0, textSize_12);
                        result.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize_0);
                    }
                } else {
                    vbegin = true;
                    if (("0123456789").indexOf(currentNums) == -1) {
                        result.setText("");
                        result.setVisibility(View.INVISIBLE);
                    }
                }
                // The input color returns to the editing color, except for '=' and for the
                // operators that continue the result.
                if (evt != equal && ("+-×÷%").indexOf(currentNums) == -1) {
                    input.setTextColor(getResources().getColor(inputColor));
                }
            }

            // errorCount counts C presses, backspace on a bare "0" and operator replacements. On
            // the third, showErrorDialog runs and the count restarts.
            if (evt == clearButton) {
                errorCount++;
                if (errorCount == 3) {
                    showErrorDialog("当前操作有误", "请勿连续点击此符号", true);
                    errorCount = 0;
                }
            } else if (evt == bksp) {
                if (Strings.length() < 2 && Strings.equals("0")) {
                    errorCount++;
                    if (errorCount == 3) {
                        showErrorDialog("当前操作有误", "请勿连续点击此符号", true);
                        errorCount = 0;
                    }
                }
            }
            // An operator typed after an operator replaces it. The old one is removed from the
            // text and from the history, so "5+" followed by "×" ends as "5×".
            if (!TextUtils.isEmpty(Strings) && "+-×÷".indexOf(String.valueOf(Strings.charAt(Strings.length() - 1))) != -1) {
                if (("+-×÷").indexOf(currentNums) != -1) {
                    errorCount++;
                    if (errorCount == 3) {
                        showErrorDialog("当前操作有误", "请勿连续点击此符号", true);
                        errorCount = 0;
                    }
                    Strings = Strings.substring(0, Strings.length() - 1);
                    if (tip_i > 0) {
                        tip_i--;
                    }
                }
            }
            // A lone "0" after an operator, bracket or "!" is dropped when a digit, function,
            // constant or similar key follows. So "5+0" followed by "7" gives "5+7" rather than
            // "5+07".
            if (!TextUtils.isEmpty(Strings) && Strings.length() >= 2 && ("0123456789Ee(arcsincostancotabslnlog!z√^πe%").indexOf(currentNums) != -1 && Strings.substring(Strings.length() - 1).equals("0") && ("+-×÷()!").indexOf(Strings.substring(Strings.length() - 2, Strings.length() - 1)) != -1) {
                Strings = Strings.substring(0, Strings.length() - 1);
                if (tip_i > 0) {
                    tip_i--;
                }
            }
            // After '=', a digit, function or similar key also resets errorCount.
            if (equals_flag != true && ("0123456789.Ee()arcsincostancotabslnlog!z√^πe%").indexOf(currentNums) != -1) {
                errorCount = 0;
            }
            //在按下等号之后进行操作，如果输入的为数字或位运算，tip_lock锁定为true以允许数据替换
            if (equals_flag != true && ("0123456789.Ee()arcsincostancotabslnlog!z+-×÷√^πe%").indexOf(currentNums) != -1) {
                // After '=', an expression made only of known characters is kept. Operators, √, ^
                // and ")" rebuild the history from it and clear vbegin, so the key is appended;
                // digits and functions leave vbegin set and replace it. Any other text resets the
                // display to "0".
                if (right(Strings)) {
                    tip_lock = true;

                    if (("+-×÷√^)").indexOf(currentNums) != -1) {
                        tip_i = 0;
                        for (int i = 0; i < Strings.length(); i++) {
                            TipCommand[tip_i] = String.valueOf(Strings.charAt(i));
                            tip_i++;
                        }

                        vbegin = false;
                    }
                } else {
                    input.setText("0");
                    vbegin = true;
                    tip_i = 0;
                    tip_lock = true;

                    result.setVisibility(View.INVISIBLE);
                }
                equals_flag = true;
            }
            // Validation runs against the last recorded token, or "#" when the history is empty.
            // For '=' the returned text may be trimmed or have closing brackets added.
            if (tip_i > 0) {
                Strings = TipChecker(TipCommand[tip_i - 1], currentNums, Strings);
            } else if (tip_i == 0) {
                Strings = TipChecker("#", currentNums, Strings);
            }
            //记录本次输入
            if (("0123456789.Ee()arcsincostancotabslnlog!z+-×÷√^πe%").indexOf(currentNums) != -1 && tip_lock) {
                TipCommand[tip_i] = currentNums;
                tip_i++;
            }
            // Accepted keys are appended through changeInputString. Function keys also get a "("
            // token so the history matches the "(" added to the text. For example, "sin" yields
            // the text "sin(" and the tokens "sin" and "(", which backspace later removes
            // together.
            if (("0123456789.Ee()arcsincostancotabslnlog!z+-×÷√^πe%").indexOf(currentNums) != -1 && tip_lock) {
                temp = changeInputString(Strings, currentNums);
                if(("arcsincostancotabslnlog").indexOf(currentNums) != -1) {
                    TipCommand[tip_i] = "(";
                    tip_i++;
                }
            } else if (currentNums.compareTo("DEG") == 0 || (currentNums.compareTo("RAD") == 0 && tip_lock)) {
                if (drg_flag) {
                    drg_flag = false;
                    drg.setImageResource(R.drawable.cal_num_hu_text_icon);
                } else {
                    drg_flag = true;
                    drg.setText("DEG");
                    drg.setImageResource(R.drawable.cal_num_degrees_text_icon);
                }
                temp = Strings;
            } else if (currentNums.equalsIgnoreCase("2nd")) {
                if ((_2nd_flag ^= true) == true) {
                    sin.setImageResource(R.drawable.cal_num_sin_1_text_icon);
                    cos.setImageResource(R.drawable.cal_num_cos_1_text_icon);
                    tan.setImageResource(R.drawable.cal_num_tan_1_text_icon);
                    cot.setImageResource(R.drawable.cal_num_cot_1_text_icon);
                    fan.setImageResource(R.drawable.cal_num_fx_1_text_icon);
                    drg.setImageResource(R.drawable.cal_num_degrees_text_icon_dark);
                    drg.setState(false);
                    drg_flag = true;
                    drg.setText("DEG");

                } else   //_2nd_flag=false
                {

                    sin.setImageResource(R.drawable.cal_num_sin_text_icon);
                    cos.setImageResource(R.drawable.cal_num_cos_text_icon);
                    tan.setImageResource(R.drawable.cal_num_tan_text_icon);
                    cot.setImageResource(R.drawable.cal_num_cot_text_icon);
                    fan.setImageResource(R.drawable.cal_num_fx_text_icon);
                    drg.setImageResource(R.drawable.cal_num_degrees_text_icon);
                    drg.setState(true);
                }
                temp = Strings;
            } else if (evt == bksp) {
                result.setVisibility(View.INVISIBLE);
                if (equals_flag != true) {
                    input.setText("0");
                    vbegin = true;
                    tip_i = 0;
                    tip_lock = true;
                    equals_flag = true;
                    changeTextSize("0");
                    mLastResult = "";
                    input.setTextColor(getResources().getColor(inputColor));
                    return;
                } else if (equals_flag == true && input.getText().toString().equals("0")) {
                    return;
                } else {
                    //如果当前string有函数于末位，每次减四位
                    if (trailingFunctionLength(Strings) == 3) {
                        // A trailing "sin(" style function (see trailingFunctionLength) is removed
                        // in one step with its "(" token, 4 characters here (7 for an arc form)
                        // and 3 for "ln(". If the function is the whole text, the display resets
                        // to "0".
                        int cut = Strings.length() > 6 && Strings.substring(0, Strings.length() - 4).endsWith("arc") ? 7 : 4;
                        if (Strings.length() > cut) {
                            Strings = Strings.substring(0, Strings.length() - cut);
                            if (tip_i > 0) {
                                tip_i--;
                            }
                        } else if (Strings.length() == cut) {
                            vbegin = true;
                            tip_i = 0;
                            input.setTextColor(getResources().getColor(inputColor));
                            result.setText("");
                            result.setTextColor(getResources().getColor(resultColorDark));
                            mLastResult = "";
                            Strings = "0";
                        }
                    } else if (trailingFunctionLength(Strings) == 2) {   //每次减三位
                        if (Strings.length() > 3) {
                            Strings = Strings.substring(0, Strings.length() - 3);
                            if (tip_i > 0) {
                                tip_i--;
                            }
                        } else if (Strings.length() == 3) {
                            result.setText("");
                            result.setTextColor(getResources().getColor(resultColorDark));
                            mLastResult = "";
                            vbegin = true;
                            tip_i = 0;
                            input.setTextColor(getResources().getColor(inputColor));
                            Strings = "0";
                        }
                    } else if (trailingFunctionLength(Strings) == 1) {
                        if (right(Strings)) {
                            if (Strings.length() > 1) {
                                Strings = Strings.substring(0, Strings.length() - 1);
                            } else if (Strings.length() == 1) {
                                result.setText("");
                                result.setTextColor(getResources().getColor(resultColorDark));
                                mLastResult = "";
                                vbegin = true;
                                tip_i = 0;
                                input.setTextColor(getResources().getColor(inputColor));
                                Strings = "0";
                            }
                        } else {
                            result.setText("");
                            result.setTextColor(getResources().getColor(resultColorDark));
                            mLastResult = "";
                            vbegin = true;
                            tip_i = 0;
                            input.setTextColor(getResources().getColor(inputColor));
                            Strings = "0";
                        }
                    }
                    // A lone "-" left after the cut resets the state. temp keeps its initial "0",
                    // so the display shows "0".
                    if ((Strings.compareTo("-") == 0) || equals_flag != true) {
                        result.setText("");
                        result.setTextColor(getResources().getColor(resultColorDark));
                        mLastResult = "";
                        vbegin = true;
                        tip_i = 0;
                        input.setTextColor(getResources().getColor(inputColor));
                    } else {
                        temp = Strings;
                    }
                    // Together with the decrements above, removing a function drops both its name
                    // token and its "(" token, while removing a single character drops one token.
                    tip_lock = true;
                    // 让删除的时候也能跳过bksp对应的按键
                    if (tip_i > 0) {
                        tip_i--;
                    }
                }
            } else if (evt == bksp && equals_flag != true) {
                result.setVisibility(View.INVISIBLE);
                vbegin = true;
                tip_i = 0;
                tip_lock = true;
                input.setTextColor(getResources().getColor(inputColor));
                result.setText("");
                result.setTextColor(getResources().getColor(resultColorDark));
                mLastResult = "";
            } else if (evt == clearButton) {
                result.setVisibility(View.INVISIBLE);
                vbegin = true;
                tip_i = 0;
                tip_lock = true;
                mLastResult = "";
                equals_flag = true;
                input.setTextColor(getResources().getColor(inputColor));
                result.setText("");
                result.setTextColor(getResources().getColor(resultColorDark));
            } else {
                // MC zeroes the memory line and exit ends the process. Any other key that reaches
                // here leaves the text as is.
                if (currentNums.compareTo("MC") == 0) {
                    mem.setText("0");
                } else if (currentNums.compareTo("exit") == 0) {
                    System.exit(0);
                }
                temp = Strings;
            }

            // Live evaluation after digits, '.', e, E, ')', '=', '%' and backspace, provided the
            // key was accepted and the text contains only known characters. For '=' the result
            // becomes final: equals_flag goes false, the next key starts a new entry and the
            // colors switch. Other keys give a dim preview.
            if (evt == bksp || ("0123456789.eE)=%").indexOf(currentNums) != -1) {
                if (tip_lock) {
                    if (right(temp)) {
                        if (equals_flag) {
                            tip_lock = false;
                            if (evt == equal) {
                                tip_i = 0;
                                equals_flag = false;
                                vbegin = true;
                                result.setTextColor(getResources().getColor(resultColor));
                                input.setTextColor(getResources().getColor(inputColorDark));
                            } else {
                                //未点击等号时，结果以暗色调显示
                                result.setTextColor(getResources().getColor(resultColorDark));
                                input.setTextColor(getResources().getColor(inputColor));
                            }
                            // A bare "e" or "ln(e)" appears by value in messages and history.
                            str_old = temp;
                            if (str_old.equals("e")) str_old = "2.7182818285";
                            else if (str_old.equals("ln(e)")) str_old = "1";

                            // Names are shortened to one letter for the tokenizer, longest first,
                            // so "arcsin" becomes "i" before the "sin" rule could leave "arcs".
                            // "e" is expanded to its value before "ln" is shortened, and the
                            // uppercase exponent "E" is left alone. Example: "sin(30)+ln(e)"
                            // becomes "s(30)+l(2.7182818285)".
                            String formula = temp.replaceAll("arcsin", "i");
                            formula = formula.replaceAll("arccos", "j");
                            formula = formula.replaceAll("arctan", "k");
                            formula = formula.replaceAll("arccot", "q");
                            formula = formula.replaceAll("sin", "s");
                            formula = formula.replaceAll("cos", "c");
                            formula = formula.replaceAll("tan", "t");
                            formula = formula.replaceAll("cot", "p");
                            formula = formula.replaceAll("abs", "a");
                            formula = formula.replaceAll("log", "g");
                            formula = formula.replaceAll("e", "2.7182818285");
                            formula = formula.replaceAll("ln", "l");
                            formula = formula.replaceAll("!", "!");
                            input.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize_12);

                            str_new = formula.replaceAll("-", "-1×");

                            // Only '=' asks calc for a final result with history and speech.
                            boolean detail = false;
                            if (evt == equal) {
                                detail = true;
                            }
                            // A new evaluator is created for each evaluation. Being an inner
                            // class, it writes the fragment's views and fields directly.
                            new calc().process(formula, str_new, detail);
                        }

                    }
                }
            }

            // For '=' the input size is left as the evaluation path set it; other keys refit it to
            // the new text.
            if (evt != equal) {
                changeTextSize(temp);
            }

            // The text is rewrapped into lines and shown. tip_lock is re-armed so the next key
            // starts unlocked.
            test2 = getLineInputString(temp);
            input.setText(test2);

            tip_lock = true;


        }
    };

    /**
     * Returns 3 when the characters just before the last one spell sin, abs, cos, tan, log or cot;
     * 2 when they spell ln; and 1 otherwise. Example: "2+sin(" gives 3 and "ln(" gives 2.
     * "arcsin(" also gives 3, and the caller widens the cut to 7 for the arc form. Only those
     * letters are checked, not that the last character is "(", and strings of 3 or fewer
     * characters cannot score 3.
     */
    private int trailingFunctionLength(String Strings) {
        int length = 1;
        if (Strings.length() > 3) {
            if ((Strings.charAt(Strings.length() - 2) == 'n' && Strings.charAt(Strings.length() - 3) == 'i' && Strings.charAt(Strings.length() - 4) == 's')
                    || (Strings.charAt(Strings.length() - 2) == 's' && Strings.charAt(Strings.length() - 3) == 'b' && Strings.charAt(Strings.length() - 4) == 'a')
                    || (Strings.charAt(Strings.length() - 2) == 's' && Strings.charAt(Strings.length() - 3) == 'o' && Strings.charAt(Strings.length() - 4) == 'c')
                    || (Strings.charAt(Strings.length() - 2) == 'n' && Strings.charAt(Strings.length() - 3) == 'a' && Strings.charAt(Strings.length() - 4) == 't')
                    || (Strings.charAt(Strings.length() - 2) == 'g' && Strings.charAt(Strings.length() - 3) == 'o' && Strings.charAt(Strings.length() - 4) == 'l')
                    || (Strings.charAt(Strings.length() - 2) == 't' && Strings.charAt(Strings.length() - 3) == 'o' && Strings.charAt(Strings.length() - 4) == 'c')) {
                length = 3;
            }
        }
        if (length == 1 && Strings.length() > 2) {
            if ((Strings.charAt(Strings.length() - 2) == 'n' && Strings.charAt(Strings.length() - 3) == 'l')) {
                length = 2;
            }
        }
        return length;
    }

    /**
     * Counts the digits of the number at the end of the input, skipping '.' and stopping at any
     * other character, and returns false once 20 are found. With 19 digits a 20th is still
     * accepted, so a number holds at most 20 digits.
     */
    private boolean checkNumber() {
        String content = input.getText().toString();
        int digCount = 0;
        for (int i = content.length() - 1; i >= 0; i--) {
            if (content.charAt(i) >= '0' && content.charAt(i) <= '9') {
                digCount++;
                if (digCount >= 20) {
                    return false;
                }
            } else if (content.charAt(i) != '.') {
                break;
            }
        }
        return true;
    }

    /**
     * True if the abbreviated formula contains an operator, bracket, root, power, %, "!" or one of
     * the letters s, c, t, p, a, g, l. A bare number such as "12.5" returns false and is shown
     * without evaluation.
     */
    private boolean hasToken(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (("+-×÷()sctpagl!√^%").indexOf(str.charAt(i)) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the new text from current plus the key content. With 2nd on, trig names gain "arc". A
     * "." that starts an entry or follows an operator becomes "0.", and an operator that starts an
     * entry gets a leading "0" ("+" gives "0+"). π becomes "3.141592654" and "z" becomes "1÷".
     * While vbegin is set the content replaces current, otherwise it is appended; function names
     * get "(" and vbegin is cleared. Example: "5×" plus "." gives "5×0."; empty content returns
     * "".
     */
    private String changeInputString(String current, String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        if (((_2nd_flag) == true)
                && (content.equalsIgnoreCase("sin") || content.equalsIgnoreCase("cos") || content.equalsIgnoreCase("tan") || content.equalsIgnoreCase("cot")))
            content = "arc" + content;

        if (content.equals(".") && (current.equals("0") || vbegin == true))
            content = "0.";

        if (content.equals("."))
            content = ((!current.equals("0") && (vbegin != true)) && "+÷×-".indexOf((String.valueOf(current.charAt(current.length() - 1)))) < 0) ? "." : "0.";

        if (vbegin == true && "+÷×-".indexOf(content) >= 0)
            content = "0" + content;

        // 960 is the char code of π and 122 that of 'z'.
        if (content.indexOf(960) >= 0)
            content = "3.141592654";
        if (content.indexOf(122) >= 0)
            content = "1÷";
        if (vbegin == true)
            current = content;
        else
            current = current + content;

        // The "(" lets the argument be typed next, and backspace later removes the name and the
        // bracket in one step.
        if (content.equals("sin") || content.equals("cos") || content.equals("tan") || content.equals("cot") || content.equals("abs") || content.equals("ln") || content.equals("log"))

            current = current + "(";

        if (content.equals("arcsin") || content.equals("arccos") || content.equals("arctan") || content.equals("arccot"))
            current = current + "(";

        vbegin = false;
        return current;
    }

    /**
     * Resets the display to "0" and the entry state; mLastResult and drg_flag are kept.
     */
    private void clearInput() {
        input.setText("0");
        vbegin = true;
        tip_i = 0;
        tip_lock = true;
        equals_flag = true;

        result.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets inputWidth and computes the twelve sizes once, then starts the input at textSize_1.
     */
    private void measureTextSize() {
        int inputHalfWidth = ViewUtils.INSTANCE.getMaxWidth(requireContext()) - input.getPaddingLeft() - input.getPaddingRight() - ViewUtils.INSTANCE.dip2px(requireContext(), 30);
        inputWidth = inputHalfWidth;
        String measureStr1 = "SSSSSSSSSS";
        String measureStr2 = "SSSSSSSSSSS";
        String measureStr3 = "SSSSSSSSSSSS";
        String measureStr4 = "SSSSSSSSSSSSS";
        String measureStr5 = "SSSSSSSSSSSSSS";
        String measureStr6 = "SSSSSSSSSSSSSSS";
        String measureStr7 = "SSSSSSSSSSSSSSSS";
        String measureStr8 = "SSSSSSSSSSSSSSSSS";
        String measureStr9 = "SSSSSSSSSSSSSSSSSS";
        String measureStr10 = "SSSSSSSSSSSSSSSSSSS";
        String measureStr11 = "SSSSSSSSSSSSSSSSSSSS";
        String measureStr12 = "SSSSSSSSSSSSSSSSSSSSS";
        textSize_1 = Tools.getNumberTextSize(input, measureStr1, inputHalfWidth);
        textSize_2 = Tools.getNumberTextSize(input, measureStr2, inputWidth);
        textSize_3 = Tools.getNumberTextSize(input, measureStr3, inputWidth);
        textSize_4 = Tools.getNumberTextSize(input, measureStr4, inputWidth);
        textSize_5 = Tools.getNumberTextSize(input, measureStr5, inputWidth);
        textSize_6 = Tools.getNumberTextSize(input, measureStr6, inputWidth);
        textSize_7 = Tools.getNumberTextSize(input, measureStr7, inputWidth);
        textSize_8 = Tools.getNumberTextSize(input, measureStr8, inputWidth);
        textSize_9 = Tools.getNumberTextSize(input, measureStr9, inputWidth);
        textSize_10 = Tools.getNumberTextSize(input, measureStr10, inputWidth);
        textSize_11 = Tools.getNumberTextSize(input, measureStr11, inputWidth);
        textSize_12 = Tools.getNumberTextSize(input, measureStr12, inputWidth);
        input.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize_1);
    }

    /**
     * Picks the input size for str. Each size, in order, at which str overflows one line moves the
     * choice to the next size, so the size after the last overflowing one wins. Example: if str
     * overflows at textSize_1 and textSize_2 but fits at textSize_3, the result is textSize_3; if
     * every size overflows, textSize_12 is used.
     */
    private void changeTextSize(String str) {
        float[] tempTextSize = new float[]{textSize_1, textSize_2, textSize_3, textSize_4, textSize_5, textSize_6, textSize_7, textSize_8,
                textSize_9, textSize_10, textSize_11, textSize_12};
        float preTestSize = textSize_1;
        for (int i = 0; i < tempTextSize.length; i++) {
            if (Tools.isTextNumberExceedOneLine(input, tempTextSize[i], str, inputWidth)) {
                if (i + 1 > tempTextSize.length - 1) {
                    break;
                }
                preTestSize = tempTextSize[i + 1];
            }
        }


        input.setTextSize(TypedValue.COMPLEX_UNIT_PX, preTestSize);
    }

    /**
     * Resets errorCount. nextInt(100) gives 0 to 99, and the 20 multiples of 5 among them ask
     * AdManager for a full-screen interstitial, so about one call in five requests an ad.
     */
    private void showErrorDialog(String title, String msg, boolean showCancel) {
        errorCount = 0;
        int nextInt = new Random().nextInt(100);
        if (nextInt % 5 == 0) {
            AdManager.Companion.getInstance().showGMFullInterstitialAd(requireActivity(), "YOUR_FULL_INTERSTITIAL_AD_ID", new AdListener() {
            });
        }
    }

    /**
     * Evaluator for the abbreviated formula. Numbers go on one stack and operators on another,
     * with each operator's priority in markF. An incoming operator first reduces every stacked
     * operator of equal or higher priority, and whatever remains is reduced from the top at the
     * end. number[0] holds the result, and MAXLEN sizes both stacks at 500 entries.
     */
    public class calc {
        final int MAXLEN = 500;

        /**
         * Rounds to at most 13 decimals by formatting and parsing back. US symbols make the
         * separator '.', so parseDouble accepts it. Example: 0.1+0.2 computed in doubles is
         * 0.30000000000000004, which becomes 0.3.
         */
        public double FP(double num) {
            DecimalFormat decimalFormat = new DecimalFormat("0.#############", new DecimalFormatSymbols(Locale.US));
            return Double.parseDouble(decimalFormat.format(num));
        }

        //计算表达式,并将最后结果显示于result
        public void process(String formula, String str_new, boolean isEquals) {
            // top and topNum count the operator and number stacks. mark is the priority bonus of
            // the current bracket depth, j is the priority of the operator being handled, and flag
            // is the sign applied to the next number.
            int top = 0, topNum = 0;
            int markF[] = new int[MAXLEN];
            double number[] = new double[MAXLEN];
            char sign[] = new char[MAXLEN];
            int mark = 0;
            int j = 1;

            // Splitting on operators, brackets and function letters leaves only the number texts,
            // in order. Each one is taken when the scan reaches the first character of a number.
            StringTokenizer parser = new StringTokenizer(str_new, "+-×÷()sctpaglijkq!√^%");
            int flag = 1;

            // With no operator, the text itself is the result. On '=' a trailing "." is dropped,
            // "=" plus the text is shown, and the text becomes mLastResult. On '=' a history entry
            // "text=text&millis" is also added and the oldest entries are removed until 50 remain,
            // so 52 entries lose their first 2.
            if (hasToken(str_new) == false)  //str_new中无运算符
            {
                if (str_old.equals("ln(e)")) {
                    str_old = "1";
                }

                Log.e("fkkfkffkfkfk", "str_old=" + str_old);
                if (isEquals && str_old.endsWith(".")) {
                    str_old = str_old.substring(0, str_old.length() - 1);
                }

                String str = "=" + str_old;
                // A final result may use sizes up to textSize_1; a preview is capped at
                // textSize_12.
                float resultTextSize = Tools.getNumberTextSize(result, str, inputWidth);
                if (isEquals) {
                    resultTextSize = Math.min(resultTextSize, textSize_1);
                } else {
                    resultTextSize = Math.min(resultTextSize, textSize_12);
                }
                result.setTextSize(TypedValue.COMPLEX_UNIT_PX, resultTextSize);
                result.setText(str);
                result.setVisibility(View.VISIBLE);
                mLastResult = str_old;

                // On '=' with sound mode 3, the result is spoken 400 ms later, unless resulotion
                // is replaying.
                if (isEquals && !isBzResult && DataShare.getValue("cal_sound_mode") == 3) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            soundPlayManager.playResultSound(mLastResult);
                        }
                    }, 400);
                }

                if (isEquals) {
                    history = str_old + "=" + str_old;
                    List<String> sharedPreference = DataShare.getSharedPreference("history");
                    history = history + "&" + System.currentTimeMillis();
                    sharedPreference.add(history);
                    if (sharedPreference != null && sharedPreference.size() >= 50) {
                        int count = sharedPreference.size() - 50;
                        for (int i = 0; i < count; i++) {
                            sharedPreference.remove(0);
                        }
                    }
                    DataShare.setSharedPreference("history", sharedPreference);
                }
                return;
            } else {

                int i;
                for (i = 0; i < str_new.length(); i++) {
                    char cTemp = str_new.charAt(i);

                    // A '-' at the start or right after "(" is a sign, not an operator: flag
                    // becomes -1 and negates the next number. Since each '-' was rewritten to
                    // "-1×", "(-5)" arrives as "(-1×5)" and evaluates to -1×5.
                    if (i == 0)   //计算负数
                    {
                        if (cTemp == '-')
                            flag = -1;
                    } else {
                        if (str_new.charAt(i - 1) == '(' && str_new.charAt(i) == '-')
                            flag = -1;
                    }

                    //此处为加载数字
                    if (cTemp <= '9' && cTemp >= '0' || cTemp == '.' || cTemp == 'E') {
                        String token = parser.nextToken();
                        char next = str_new.charAt(i);
                        while ((next <= '9' && next >= '0') || next == '.' || next == 'E') {

                            i++;
                            if (i >= str_new.length())
                                break;
                            next = str_new.charAt(i);
                        }
                        i--;
                        if (token.compareTo(".") == 0) {
                            number[topNum] = 0;
                            topNum++;
                        } else {
                            try {
                                number[topNum] = Double.parseDouble(token) * flag;
                                topNum++;
                                flag = 1;
                            } catch (Exception e) {
                                showError(5, str_new);
                                return;
                            }
                        }
                    }
                    //括号转换为优先级
                    if (cTemp == '(') mark += 4;
                    if (cTemp == ')') mark -= 4;

                    //判断此符号是否为运算符
                    if ((cTemp == '-' && flag != -1) || cTemp == '+' || cTemp == '×' || cTemp == '÷' || cTemp == 's' || cTemp == 'c' || cTemp == 't' || cTemp == 'p' || cTemp == 'a' ||
                            cTemp == 'i' || cTemp == 'j' || cTemp == 'k' || cTemp == 'q' || cTemp == 'g' || cTemp == 'l' || cTemp == '!' || cTemp == '√' || cTemp == '^' || cTemp == '%') {
                        // Base priorities: + and - are 1; × and ÷ are 2; ! and % are 3;
                        // functions, √ and ^ are 4.
                        if (cTemp == '!' || cTemp == '%') {
                            j = 3 + mark;
                        } else if (cTemp == '+' || cTemp == '-') {
                            j = 1 + mark;
                        } else if (cTemp == 'a' || cTemp == 'c' || cTemp == 'g') {
                            j = 4 + mark;
                        } else if (cTemp == '×' || cTemp == '÷') {
                            j = 2 + mark;
                        } else if (cTemp == 'p' || cTemp == 'q' || cTemp == 's' || cTemp == 't') {
                            j = 4 + mark;
                        } else if (cTemp == 'i' || cTemp == 'j' || cTemp == 'k' || cTemp == 'l') {
                            j = 4 + mark;
                        }

                        else { //剩下的√和^优先级为4
                            j = 4 + mark;
                        }
                        // An operator goes straight onto an empty stack, or onto one whose top has
                        // lower priority. Otherwise stacked operators of equal or higher priority
                        // are applied first, which makes equal priorities left-associative.
                        // Example: "8-1×3-1×2" (from 8-3-2) reduces 1×3 and 8-3 when the second
                        // "-" arrives, then 1×2 and 5-2 at the end, giving 3.
                        if (top == 0) {
                            markF[top] = j;
                            sign[top] = cTemp;
                            top++;
                        } else {
                            if (markF[top - 1] >= j) {
                                while (top > 0 && markF[top - 1] >= j) {
                                    if (sign[top - 1] == '+') {
                                        number[topNum - 2] += number[topNum - 1];
                                    } else if (sign[top - 1] == '-') {
                                        number[topNum - 2] -= number[topNum - 1];
                                    } else if (sign[top - 1] == '×') {
                                        number[topNum - 2] *= number[topNum - 1];
                                    } else if (sign[top - 1] == '÷') {
                                        // Dividing by zero stops the evaluation with error 1.
                                        if (number[topNum - 1] == 0) {
                                            showError(1, str_old);
                                            return;
                                        }
                                        number[topNum - 2] /= number[topNum - 1];
                                    } else if (sign[top - 1] == 's') {
                                        // Unary functions replace the top number in place and add
                                        // 1 to topNum, which the shared topNum-- after the branch
                                        // takes back, so the number count is unchanged. Binary
                                        // operators skip the increment, so the decrement drops the
                                        // right operand.
                                        if (drg_flag) {
                                            number[topNum - 1] = Math.sin(number[topNum - 1] / 180 * pi);
                                            topNum++;
                                        } else {
                                            number[topNum - 1] = Math.sin(number[topNum - 1]);
                                            topNum++;
                                        }
                                    } else if (sign[top - 1] == 'c') {
                                        if (drg_flag) {
                                            number[topNum - 1] = Math.cos(number[topNum - 1] / 180 * pi);
                                            topNum++;
                                        } else {
                                            number[topNum - 1] = Math.cos(number[topNum - 1]);
                                            topNum++;
                                        }
                                    } else if (sign[top - 1] == 't') {
                                        if (drg_flag) {
                                            // Tangent is refused at odd multiples of 90 degrees
                                            // (or of pi/2 in radians), tested by exact floating
                                            // equality. For example, 270/90 = 3 and 3 % 2 = 1, so
                                            // tan(270) shows error 2.
                                            if (Math.abs(number[topNum - 1]) / 90 % 2 == 1) {
                                                showError(2, str_old);
                                                return;
                                            }
                                            number[topNum - 1] = Math.tan(number[topNum - 1] / 180 * pi);
                                            topNum++;
                                        } else {
                                            if (Math.abs(number[topNum - 1]) / (pi / 2) % 2 == 1) {
                                                showError(2, str_old);
                                                return;
                                            }
                                            number[topNum - 1] = Math.tan(number[topNum - 1]);
                                            topNum++;
                                        }
                                    } else if (sign[top - 1] == 'p') {
                                        if (drg_flag) {
                                            // Cotangent is refused at multiples of 180 degrees, or
                                            // of pi in radians, including 0.
                                            if (Math.abs(number[topNum - 1]) % 180 == 0) {
                                                showError(2, str_old);
                                                return;
                                            }
                                            number[topNum - 1] = 1 / Math.tan(number[topNum - 1] / 180 * pi);
                                            topNum++;
                                        } else {
                                            if (Math.abs(number[topNum - 1]) % pi == 0) {
                                                showError(2, str_old);
                                                return;
                                            }
                                            number[topNum - 1] = 1 / Math.tan(number[topNum - 1]);
                                            topNum++;
                                        }
                                    } else if (sign[top - 1] == 'a') {
                                        number[topNum - 1] = Math.abs(number[topNum - 1]);
                                        topNum++;
                                    } else if (sign[top - 1] == 'i') {
                                        // In degree mode, inverse sine rejects inputs outside -1
                                        // to 1 with error 4 and converts the radian result.
                                        // asin(0.5) gives 30.000000000000004, which FP later shows
                                        // as 30.
                                        if (drg_flag) {
                                            if (number[topNum - 1] < -1 || number[topNum - 1] > 1) {
                                                showError(4, str_old);
                                                return;
                                            }
                                            number[topNum - 1] = Math.toDegrees(Math.asin(number[topNum - 1]));
                                        }
                                        topNum++;
                                    } else if (sign[top - 1] == 'j') {
                                        if (drg_flag) {
                                            if (number[topNum - 1] < -1 || number[topNum - 1] > 1) {    //超出定义域时报错
                                                showError(4, str_old);
                                                return;
                                            }
                                            number[topNum - 1] = Math.toDegrees(Math.acos(number[topNum - 1]));
                                        }
                                        topNum++;
                                    } else if (sign[top - 1] == 'k') {
                                        if (drg_flag) {
                                            number[topNum - 1] = Math.toDegrees(Math.atan(number[topNum - 1]));
                                        }
                                        topNum++;
                                    } else if (sign[top - 1] == 'q') {  //arccot(x)=π/2-arctan(x)
                                        if (drg_flag) {
                                            number[topNum - 1] = Math.toDegrees(pi / 2 - Math.atan(number[topNum - 1]));
                                        }
                                        topNum++;
                                    } else if (sign[top - 1] == 'g') {
                                        if (number[topNum - 1] <= 0) {  //非正数没有对数
                                            showError(2, str_old);
                                            return;
                                        }
                                        number[topNum - 1] = Math.log10(number[topNum - 1]);
                                        topNum++;
                                    } else if (sign[top - 1] == 'l') {
                                        Log.e("999999", "number[topNum - 1]=" + number[topNum - 1]);
                                        if (number[topNum - 1] <= 0) {
                                            showError(2, str_old);
                                            return;
                                        }
                                        // The exact value the e key expands to yields 1, so ln(e)
                                        // shows 1 rather than the logarithm of the rounded
                                        // constant.
                                        if (number[topNum - 1] == 2.7182818285) {
                                            number[topNum - 1] = 1;
                                            topNum++;
                                        } else {
                                            number[topNum - 1] = Math.log(number[topNum - 1]);
                                            topNum++;
                                        }
                                    } else if (sign[top - 1] == '!') {
                                        // Above 170 the factorial would exceed the double range,
                                        // giving error 3; negatives give error 2. N multiplies
                                        // from 1 up to the argument, so N(4.5) = 24.
                                        if (number[topNum - 1] > 170) {
                                            showError(3, str_old);
                                            return;
                                        }
                                        if (number[topNum - 1] < 0) {  //负数没有阶乘
                                            showError(2, str_old);
                                            return;
                                        }
                                        number[topNum - 1] = N(number[topNum - 1]);
                                        topNum++;
                                    } else if (sign[top - 1] == '^') {
                                        // Power pops its exponent: pow(a, b) goes into a's slot
                                        // and the shared decrement drops b.
                                        number[topNum - 2] = Math.pow(number[topNum - 2], number[topNum - 1]);
                                    } else if (sign[top - 1] == '√') {
                                        // With a single number on the stack, "√" takes its square
                                        // root ("√9" gives 3). Otherwise the number below is the
                                        // root index, so "3√8" gives 8^(1/3) = 2. Index 0, or an
                                        // even index with a negative radicand, is error 2; an odd
                                        // index takes the root of the magnitude and negates it.
                                        if (topNum == 1) {
                                            if (number[topNum - 1] < 0) {
                                                showError(2, str_old);
                                                return;
                                            }
                                            number[topNum - 1] = Math.pow(number[topNum - 1], 0.5);
                                            topNum++;
                                        } else {
                                            if (number[topNum - 2] == 0 || number[topNum - 1] < 0 && number[topNum - 2] % 2 == 0) {
                                                showError(2, str_old);
                                                return;
                                            }
                                            if (number[topNum - 1] < 0) {
                                                number[topNum - 2] = -Math.pow(Math.abs(number[topNum - 1]), 1 / number[topNum - 2]);
                                            } else {
                                                number[topNum - 2] = Math.pow(number[topNum - 1], 1 / number[topNum - 2]);
                                            }
                                        }
                                    } else if (sign[top - 1] == '%') {
                                        // Percent divides the top number by 100 in place.
                                        number[topNum - 1] = number[topNum - 1] / 100;
                                        topNum++;
                                    }
                                    topNum--; //运算完清空此头号数字
                                    top--;
                                }
                                // After reducing, the new operator is pushed with its priority.
                                markF[top] = j;
                                sign[top] = cTemp;
                                top++;
                            } else {
                                markF[top] = j;
                                sign[top] = cTemp;
                                top++;
                            }
                        }
                    }
                }

                // Remaining operators are applied from the top of the stack. Plus, minus, times
                // and divide go through BigDecimal built from Double.toString, so 0.1+0.2 gives
                // exactly 0.3, and division keeps 20 decimals rounded half up. The unary cases
                // return without a result when the number stack is empty, and so does a single
                // number under "÷".
                while (top > 0) {
                    Log.e("skdkskfkf", "topNum=" + topNum);
                    try {
                        if (sign[top - 1] == '+')
                            number[topNum - 2] = new BigDecimal(Double.toString(number[topNum - 2])).add(new BigDecimal(Double.toString(number[topNum - 1]))).doubleValue();
                        else if (sign[top - 1] == '-') {
                            number[topNum - 2] = new BigDecimal(Double.toString(number[topNum - 2])).subtract(new BigDecimal(Double.toString(number[topNum - 1]))).doubleValue();
                        } else if (sign[top - 1] == '×') {
                            number[topNum - 2] = new BigDecimal(Double.toString(number[topNum - 2])).multiply(new BigDecimal(Double.toString(number[topNum - 1]))).doubleValue();
                        } else if (sign[top - 1] == '÷') {
                            if (topNum == 1) {
                                return;
                            }
                            if (number[topNum - 1] == 0) {
                                showError(1, str_old);
                                return;
                            } else {
                                number[topNum - 2] = new BigDecimal(Double.toString(number[topNum - 2])).divide(new BigDecimal(Double.toString(number[topNum - 1])), 20, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }
                        }

                        else if (sign[top - 1] == 's')        //正弦
                        {
                            if (topNum - 1 < 0) {
                                return;
                            }
                            if (drg_flag) {
                                number[topNum - 1] = Math.sin(number[topNum - 1] / 180 * pi);
                                topNum++;
                            } else {
                                number[topNum - 1] = Math.sin(number[topNum - 1]);
                                topNum++;
                            }
                        } else if (sign[top - 1] == 'c')        //余弦
                        {
                            if (topNum - 1 < 0) {
                                return;
                            }
                            if (drg_flag) {
                                number[topNum - 1] = Math.cos(number[topNum - 1] / 180 * pi);
                                topNum++;
                            } else {
                                number[topNum - 1] = Math.cos(number[topNum - 1]);
                                topNum++;
                            }
                        } else if (sign[top - 1] == 't')        //正切
                        {
                            if (topNum - 1 < 0) {
                                return;
                            }
                            if (drg_flag) {
                                if (Math.abs(number[topNum - 1]) / 90 % 2 == 1) {
                                    showError(2, str_old);
                                    return;
                                }
                                number[topNum - 1] = Math.tan(number[topNum - 1] / 180 * pi);
                                topNum++;
                            } else {
                                if (Math.abs(number[topNum - 1]) / (pi / 2) % 2 == 1) {
                                    showError(2, str_old);
                                    return;
                                }
                                number[topNum - 1] = Math.tan(number[topNum - 1]);
                                topNum++;
                            }
                        } else if (sign[top - 1] == 'p')        //余切
                        {
                            if (topNum - 1 < 0) {
                                return;
                            }
                            if (drg_flag) {
                                if (Math.abs(number[topNum - 1]) % 180 == 0) {
                                    showError(2, str_old);
                                    return;
                                }
                                number[topNum - 1] = 1 / Math.tan(number[topNum - 1] / 180 * pi);
                                topNum++;
                            } else {
                                if (Math.abs(number[topNum - 1]) % pi == 0) {
                                    showError(2, str_old);
                                    return;
                                }
                                number[topNum - 1] = 1 / Math.tan(number[topNum - 1]);
                                topNum++;
                            }
                        } else if (sign[top - 1] == 'a')        //取绝对值
                        {
                            if (topNum - 1 < 0) {
                                return;
                            }
                            number[topNum - 1] = Math.abs(number[topNum - 1]);
                            topNum++;
                        } else if (sign[top - 1] == 'i') {
                            if (topNum - 1 < 0) {
                                return;
                            }
                            if (drg_flag) {
                                if (number[topNum - 1] < -1 || number[topNum - 1] > 1) {
                                    showError(4, str_old);
                                    return;
                                }
                                number[topNum - 1] = Math.toDegrees(Math.asin(number[topNum - 1]));
                            }
                            topNum++;
                        } else if (sign[top - 1] == 'j') {
                            if (topNum - 1 < 0) {
                                return;
                            }
                            if (drg_flag) {
                                if (number[topNum - 1] < -1 || number[topNum - 1] > 1) {    //超出定义域时报错
                                    showError(4, str_old);
                                    return;
                                }
                                number[topNum - 1] = Math.toDegrees(Math.acos(number[topNum - 1]));
                            }
                            topNum++;
                        } else if (sign[top - 1] == 'k') {
                            if (topNum - 1 < 0) {
                                return;
                            }
                            if (drg_flag) {
                                number[topNum - 1] = Math.toDegrees(Math.atan(number[topNum - 1]));
                            }
                            topNum++;
                        } else if (sign[top - 1] == 'q') {  //arccot(x)=π/2-arctan(x)
                            if (topNum - 1 < 0) {
                                return;
                            }
                            if (drg_flag) {
                                number[topNum - 1] = Math.toDegrees(pi / 2 - Math.atan(number[topNum - 1]));
                            }
                            topNum++;
                        } else if (sign[top - 1] == 'g') {
                            if (topNum - 1 < 0) {
                                return;
                            }
                            if (number[topNum - 1] <= 0) {  //非正数的对数无法计算，所以报错，只能计算正数情况
                                showError(2, str_old);
                                return;
                            }
                            number[topNum - 1] = Math.log10(number[topNum - 1]);
                            topNum++;
                        } else if (sign[top - 1] == 'l') {
                            if (topNum - 1 < 0) {
                                return;
                            }
                            if (number[topNum - 1] <= 0) {
                                showError(2, str_old);
                                return;
                            }
                            if (number[topNum - 1] == 2.7182818285) {
                                number[topNum - 1] = 1;
                                topNum++;
                            } else {
                                number[topNum - 1] = Math.log(number[topNum - 1]);
                                topNum++;
                            }
                        } else if (sign[top - 1] == '!') {
                            if (topNum - 1 < 0) {
                                return;
                            }
                            if (number[topNum - 1] > 170) {
                                showError(3, str_old);
                                return;
                            }
                            if (number[topNum - 1] < 0) {  //负数没有阶乘
                                showError(2, str_old);
                                return;
                            }
                            number[topNum - 1] = N(number[topNum - 1]);//阶乘
                            topNum++;
                        } else if (sign[top - 1] == '^') {
                            number[topNum - 2] = Math.pow(number[topNum - 2], number[topNum - 1]);
                        } else if (sign[top - 1] == '√') {
                            if (topNum == 1) {
                                if (number[topNum - 1] < 0) {
                                    showError(2, str_old);
                                    return;
                                }
                                number[topNum - 1] = Math.pow(number[topNum - 1], 0.5);
                                topNum++;
                            } else {
                                if (topNum - 2 < 0) {
                                    return;
                                }
                                if (number[topNum - 2] == 0 || number[topNum - 1] < 0 && number[topNum - 2] % 2 == 0) {
                                    showError(2, str_old);
                                    return;
                                }
                                if (number[topNum - 1] < 0) {
                                    number[topNum - 2] = -Math.pow(Math.abs(number[topNum - 1]), 1 / number[topNum - 2]);
                                } else {
                                    number[topNum - 2] = Math.pow(number[topNum - 1], 1 / number[topNum - 2]);
                                }
                            }
                        } else if (sign[top - 1] == '%') {
                            if (topNum - 1 < 0) {
                                return;
                            }
                            number[topNum - 1] = number[topNum - 1] / 100;
                            topNum++;
                        }
                    } catch (Exception e) {
                        // 运算出错时跳过该运算符
                    }
                    topNum--;
                    top--;
                }

                // Matches the factorial cap: 170!, about 7.257e306, passes and larger magnitudes
                // report an out-of-range error.
                if (Double.isNaN(number[0])) {
                    showError(2, str_old);
                    return;
                }
                if (Math.abs(number[0]) > 7.3E306) {
                    showError(3, str_old);
                    return;
                }

                // Chooses the display text. String.valueOf may use exponent form ("1.0E25"), so
                // the exact decimal of the double is used when it is shorter than 20 characters,
                // and a trailing ".0" is then removed. Example: 14.0 gives "14". 0.3 stays as
                // valueOf gives it, because new BigDecimal(0.3) expands the binary value to more
                // than 50 digits.
                String resultStr = String.valueOf(FP(number[0]));
                String enrolledStr = new BigDecimal(FP(number[0])).stripTrailingZeros().toPlainString();
                if (enrolledStr.length() < 20) {
                    resultStr = enrolledStr;
                }
                if (resultStr.length() >= 2 && resultStr.substring(resultStr.length() - 2).equals(".0")) {
                    resultStr = resultStr.substring(0, resultStr.length() - 2);
                }
                // mLastResult lets the next operator key continue from this value.
                mLastResult = resultStr;

                if (isEquals && !isBzResult && DataShare.getValue("cal_sound_mode") == 3) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            soundPlayManager.playResultSound(mLastResult);
                        }
                    }, 400);
                }
                String str = "=" + resultStr;
                float resultTextSize = Tools.getNumberTextSize(result, str, inputWidth);
                if (isEquals) {
                    resultTextSize = Math.min(resultTextSize, textSize_1);
                } else {
                    resultTextSize = Math.min(resultTextSize, textSize_12);
                }
                result.setTextSize(TypedValue.COMPLEX_UNIT_PX, resultTextSize);
                result.setVisibility(View.VISIBLE);
                result.setText(str);

                // An input showing "0.0" is reset to "0" at the first size.
                if (input.getText().toString().equals("0.0")) {
                    input.setTextSize(textSize_1);
                    input.setText("0");
                }
                // The memory line shows the expression and the rounded value, e.g. "2+3=5.0".
                mem.setText(str_old + "=" + FP(number[0]));
                // 历史记录存储
                if (isEquals) {
                    // The history entry is the input text plus the result text, which already
                    // starts with "=", then "&" and the time in milliseconds. The oldest entries
                    // are removed until 50 remain.
                    history = input.getText().toString() + result.getText().toString();
                    history = history + "&" + System.currentTimeMillis();
                    List<String> sharedPreference = DataShare.getSharedPreference("history");
                    sharedPreference.add(history);
                    while (sharedPreference.size() > 50) {
                        sharedPreference.remove(0);
                    }
                    DataShare.setSharedPreference("history", sharedPreference);
                }
                // Moves the cursor to the end of the expression.
                input.setSelection(input.getText().toString().length());
            }

        }

        //计算整阶乘,超出类型范围结果输出精确有问题，现阶段170以内是可以的
        public double N(double num) {
            double frac = 1;      //累计结果
            int loop = 1;

            while (loop <= num) {
                frac = frac * loop;
                loop++;
            }

            return frac;
        }

        public void calcRemove() {
        }

        //显示错误信息
        public void showError(int errorCode, String str) {
            String errorMsg = "";
            switch (errorCode) {
                case 1:  //显示不能除数为零
                    errorMsg = getActivity().getResources().getString(R.string.not_divide_zero);
                    break;
                case 2:  //显示函数使用错误
                    errorMsg = getActivity().getResources().getString(R.string.error_function);
                    break;
                case 3:  //显示超出范围
                    errorMsg = getActivity().getResources().getString(R.string.cal_max);
                    break;
                case 4:  //非法参数定义域
                    errorMsg = getActivity().getResources().getString(R.string.cal_definition_max);
                    break;
                case 5:  //算式错误
                    errorMsg = getActivity().getResources().getString(R.string.cal_error);
                    break;
                default:
                    break;
            }
            result.setVisibility(View.VISIBLE);
            result.setText(errorMsg);
        }
    }

    /**
     * Like getTextsize, but applied to the input itself: 40 or more characters get 28, 15 or more
     * get 36, shorter text gets 48. The single-argument setTextSize takes scaled pixels, and empty
     * input keeps its size.
     */
    public void resetTextSize() {
        if (input == null) {
            return;
        }
        if (!TextUtils.isEmpty(input.getText().toString())) {
            if (input.getText().toString().length() >= 40) {
                input.setTextSize(28);
            } else if (input.getText().toString().length() >= 15) {
                input.setTextSize(36);
            } else {
                input.setTextSize(48);
            }
        }
    }

    /**
     * Touch handling for keys. On press it shows the pressed background, remembers the key,
     * schedules the long-press popup after 600 ms and shows a popup with the key label ("1/X" for
     * the fraction key), skipping that popup for the angle and fan keys. Returning true on press
     * keeps the rest of the gesture coming here. On release it restores the themed background,
     * hides the label, enters the key through actionPerformed and cancels a pending long press, so
     * a long press still enters the key.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v instanceof CalKxButton) {
                CalKxButton expressButton = (CalKxButton) v;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        expressButton.setBackgroundResource(R.drawable.cal_num_button_image_1_press);
                        clickView = v;
                        // Removing first keeps at most one long press pending when presses
                        // overlap.
                        handler.removeCallbacks(longClickRunnable);
                        handler.postDelayed(longClickRunnable, 600);
                        if (calTipsPopup == null) {
                            calTipsPopup = new CalTipsPopup(requireContext());
                        }
                        calTipsPopup.setDark(isDark);
                        if (v.getId() == R.id._drg || v.getId() == R.id.fan) {
                            return true;
                        }
                        if (v.getId() == ej.easyjoy.toolsbox.cn.R.id.fraction) {
                            calTipsPopup.setText("1/X");
                        } else {
                            calTipsPopup.setText(expressButton.getText());
                        }
                        calTipsPopup.showAsDropDown(v);
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (isDark) {
                            expressButton.setBackgroundResource(R.drawable.cal_num_button_image_dark_1);
                        } else {
                            expressButton.setBackgroundResource(R.drawable.cal_num_button_image_1);
                        }
                        if (calTipsPopup != null) {
                            calTipsPopup.dismissPopup();
                        }
                        actionPerformed.onClick(v);
                        handler.removeCallbacks(longClickRunnable);
                        break;
                    // A cancelled gesture restores the key and drops the pending long press.
                    case MotionEvent.ACTION_CANCEL:
                        if (isDark) {
                            expressButton.setBackgroundResource(R.drawable.cal_num_button_image_dark_1);
                        } else {
                            expressButton.setBackgroundResource(R.drawable.cal_num_button_image_1);
                        }
                        if (calTipsPopup != null) {
                            calTipsPopup.dismissPopup();
                        }
                        handler.removeCallbacks(longClickRunnable);
                        break;
                }

            }
            return false;
        }
    };

    /**
     * Shows the details popup for the key, created once and reused; for the angle key it is told
     * the current mode. It runs through longClickRunnable when a key is held for 600 ms.
     */
    private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (calDetailsPopup == null) {
                calDetailsPopup = new CalDetailsPopup(requireContext());
            }
            if (v.getId() == R.id._drg) {
                calDetailsPopup.setDrg(drg_flag);
            }
            calDetailsPopup.showAsDropDown(v);
            return false;
        }
    };
    private Runnable longClickRunnable = new Runnable() {
        @Override
        public void run() {
            onLongClickListener.onLongClick(clickView);
        }
    };

    /**
     * Counts repeated C presses, backspaces on a bare "0" and operator replacements. It resets
     * after three, and showErrorDialog also resets it.
     */
    private int errorCount;
    /**
     * Scratch text for the history entry calc is building.
     */
    private String history;

    /**
     * True when every character belongs to the expression alphabet: digits, '.', operators, √, ^,
     * brackets, !, %, π, z, e, E and the letters of the function names. Example: "sin(30)+2"
     * passes, text with other letters or symbols fails, and an empty string passes.
     */
    private boolean right(String s) {
        int i = 0;
        while (i < s.length() && ((s.charAt(i) == '0') || (s.charAt(i) == '1') || (s.charAt(i) == '2') || (s.charAt(i) == '3') || (s.charAt(i) == '4') || (s.charAt(i) == '5') || (s.charAt(i) == '6') || (s.charAt(i) == '7') || (s.charAt(i) == '8') || (s.charAt(i) == '9') || (s.charAt(i) == '.') ||
                (s.charAt(i) == '-') || (s.charAt(i) == '+') || (s.charAt(i) == '×') || (s.charAt(i) == '÷') || (s.charAt(i) == '√') || (s.charAt(i) == '^') || (s.charAt(i) == 's') || (s.charAt(i) == 'i') || (s.charAt(i) == 'n') || (s.charAt(i) == 'c') || (s.charAt(i) == 'o') || (s.charAt(i) == 't') || (s.charAt(i) == 'a')
                || (s.charAt(i) == 'e') || (s.charAt(i) == 'E') || (s.charAt(i) == 'l') || (s.charAt(i) == 'g') || (s.charAt(i) == '(') || (s.charAt(i) == ')') || (s.charAt(i) == '!') || (s.charAt(i) == 'π') || (s.charAt(i) == 'z') || (s.charAt(i) == 'a') || (s.charAt(i) == 'r') || (s.charAt(i) == 'p') || (s.charAt(i) == '%') || (s.charAt(i) == 'b'))) {
            i++;
        }
        return i == s.length();
    }
}
