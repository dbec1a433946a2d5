/*
 * Routes every key of the inflated layout to onKey, which asks type for the next text and either
 * shows it with a preview or shows a tip when the key may not follow. '=' evaluates through the
 * static Parser, keeps the formatted value in lastResult, shows it in the memory line and appends
 * it to the stored history, keeping the last 50. The finished flag and lastResult carry one
 * calculation into the next key. Text given through setResult before the view exists waits in
 * prepareStr until onViewCreated.
 */
package ej.easyjoy.calculator;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.cal.constant.SoundPlayManager;
import ej.easyjoy.cal.view.CalKxButton;
import ej.easyjoy.wxpay.cn.R;
import ej.easyjoy.wxpay.cn.databinding.ActivityCalBzLayoutBinding;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * The standard calculator: + - × ÷ %, brackets, evaluated as the scientific page's engine does
 * (× ÷ before + -, % divides by 100, 13 decimals at most), with a dimmed preview while typing and
 * the entry "expression=result&millis" added to the "history" list on '='.
 */
public class BzFragment extends Fragment {
    /**
     * Binary operators only; '%' is postfix and handled apart.
     */
    private static final String OPERATORS = "+-×÷";

    private ActivityCalBzLayoutBinding binding;
    private SoundPlayManager soundPlayManager;
    /** Text passed to setResult before the view existed. */
    private String prepareStr;
    /** True while a finished result is shown: a digit starts over, an operator goes on from it. */
    private boolean finished;
    private String lastResult = "";
    private int orientation;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityCalBzLayoutBinding.inflate(inflater, container, false);
        soundPlayManager = SoundPlayManager.getInstance();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (CalKxButton key : keys()) {
            key.setOnClickListener(this::onKey);
        }
        // prepareStr is cleared once shown, so a later view starts from 0.
        binding.input.setText(TextUtils.isEmpty(prepareStr) ? "0" : prepareStr);
        prepareStr = null;
        updateTheme();
    }

    private CalKxButton[] keys() {
        ActivityCalBzLayoutBinding b = binding;
        return new CalKxButton[]{b.zero, b.one, b.two, b.three, b.four, b.five, b.six, b.seven, b.eight, b.nine,
                b.dot, b.add, b.sub, b.mul, b.divide, b.percentSign, b.brackets, b.c, b.bksp, b.equal};
    }

    public String getResult() {
        return binding == null ? "" : binding.input.getText().toString();
    }

    public void setResult(String result) {
        if (binding == null) {
            prepareStr = result;
        } else if (!TextUtils.isEmpty(result)) {
            // An empty text is ignored once the view exists; other text replaces the input as an
            // unfinished expression that further keys extend.
            finished = false;
            binding.input.setText(result);
            preview(result);
        }
    }

    public void resize(int orientation) {
        this.orientation = orientation;
    }

    public void updateTheme() {
        if (binding == null) {
            return;
        }
        boolean isDark = DataShare.getValue("user_dark_model") == 1
                || (DataShare.getValue("system_dark_model") == 1 && DarkUtils.INSTANCE.getDarkModeStatus(requireContext()));
        for (CalKxButton key : keys()) {
            DarkUtils.INSTANCE.setCalButtonIconByTheme(isDark, key);
        }
        binding.equal.setBackgroundResource(R.drawable.cal_num_button_bg_2);
    }

    private void onKey(View v) {
        // Mode 3 plays playKeySound here and the result sound in calculate, mode 2 plays
        // playKeySoundMusic, and any other value plays nothing.
        int soundMode = DataShare.getValue("cal_sound_mode");
        if (soundMode == 3) {
            soundPlayManager.playKeySound(v);
        } else if (soundMode == 2) {
            soundPlayManager.playKeySoundMusic(v);
        }
        String key = ((CalKxButton) v).getText();
        String text = binding.input.getText().toString();
        binding.tip.setText("");
        if (v == binding.equal) {
            // '=' on a result already shown does nothing, so pressing it twice adds one history
            // entry.
            if (!finished) {
                calculate(text);
            }
            return;
        }
        String next = type(text, key);
        if (next == null) {
            // A refused key leaves the text and finished as they were; a dot gets its own
            // duplicate-point tip.
            binding.tip.setText(key.equals(".") ? "小数点重复" : getString(R.string.cal_error));
            return;
        }
        finished = false;
        binding.input.setText(next);
        preview(next);
    }

    /** The text after a key, or null when the key may not follow. */
    private String type(String text, String key) {
        // fresh means the next digit, dot or bracket replaces the text instead of extending it.
        boolean fresh = finished || text.equals("0");
        char last = text.charAt(text.length() - 1);
        if (key.equals("C")) {
            lastResult = "";
            return "0";
        } else if (key.equals("Bksp")) {
            // '12+3' gives '12+'; a finished result or a single character gives '0'.
            return finished || text.length() == 1 ? "0" : text.substring(0, text.length() - 1);
        } else if (key.length() == 1 && Character.isDigit(key.charAt(0))) {
            if (fresh) {
                return key;
            } else if (last == ')' || last == '%') {
                return null;
            }
            // A lone 0 after an operator or bracket is replaced: "5+0" then 3 gives "5+3".
            String number = currentNumber(text);
            return number.equals("0") ? text.substring(0, text.length() - 1) + key : text + key;
        } else if (key.equals(".")) {
            if (fresh) {
                return "0.";
            } else if (last == ')' || last == '%' || currentNumber(text).contains(".")) {
                return null;
            }
            // After an operator or '(' a leading 0 is added: '5+' then '.' gives '5+0.'.
            return Character.isDigit(last) ? text + "." : text + "0.";
        } else if (OPERATORS.contains(key) || key.equals("%")) {
            if (finished) {
                // The formatted value replaces the expression: after '2+3' and '=', × gives '5×'.
                return lastResult + key;
            } else if (last == '(') {
                // Only minus may follow '(', as a sign: '(' then '-' gives '(-'.
                return key.equals("-") ? text + key : null;
            } else if (OPERATORS.indexOf(last) >= 0) {
                // An operator after an operator replaces it.
                return key.equals("%") ? null : text.substring(0, text.length() - 1) + key;
            }
            return text + key;
        } else {
            // The bracket key closes a bracket after an operand while one is open, else opens one.
            int open = count(text, '(') - count(text, ')');
            if (fresh) {
                return "(";
            } else if (OPERATORS.indexOf(last) >= 0 || last == '(') {
                return text + "(";
            }
            // After an operand with no bracket open the key is refused: '5' then the bracket key
            // shows an error rather than '5×('.
            return open > 0 ? text + ")" : null;
        }
    }

    private static String currentNumber(String text) {
        int i = text.length();
        while (i > 0 && (Character.isDigit(text.charAt(i - 1)) || text.charAt(i - 1) == '.')) {
            i--;
        }
        return text.substring(i);
    }

    private static int count(String text, char c) {
        int n = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                n++;
            }
        }
        return n;
    }

    /** A dimmed "=value" while the expression has an operator and evaluates. */
    private void preview(String text) {
        binding.resultView.setVisibility(View.INVISIBLE);
        if (text.matches("-?[0-9.]*")) {
            return;
        }
        try {
            // evaluate repairs the unfinished tail, so '2×(3+' previews '=6'; '5÷0' throws and
            // shows nothing.
            String value = format(evaluate(text));
            binding.resultView.setTextColor(getResources().getColor(R.color.cal_result_color_dark_1));
            binding.resultView.setTextSize(24);
            binding.resultView.setText("=" + value);
            binding.resultView.setVisibility(View.VISIBLE);
        } catch (RuntimeException e) {
            // Not complete yet: no preview.
        }
    }

    private void calculate(String text) {
        String value;
        try {
            value = format(evaluate(text));
        } catch (ArithmeticException e) {
            showError(R.string.not_divide_zero);
            return;
        } catch (RuntimeException e) {
            showError(R.string.cal_error);
            return;
        }
        // Set only on success, so after an error the text stays editable and '=' can be pressed
        // again.
        finished = true;
        lastResult = value;
        binding.resultView.setTextColor(getResources().getColor(R.color.cal_result_color));
        binding.resultView.setTextSize(36);
        binding.resultView.setText("=" + value);
        binding.resultView.setVisibility(View.VISIBLE);
        binding.mem.setText(text + "=" + value);
        List<String> history = DataShare.getSharedPreference("history");
        history.add(text + "=" + value + "&" + System.currentTimeMillis());
        while (history.size() > 50) {
            history.remove(0);
        }
        DataShare.setSharedPreference("history", history);
        if (DataShare.getValue("cal_sound_mode") == 3) {
            // The lambda reads lastResult when it runs, 400 ms later on this thread's looper, not
            // when it is posted.
            new Handler().postDelayed(() -> soundPlayManager.playResultSound(lastResult), 400);
        }
    }

    private void showError(int message) {
        binding.resultView.setTextColor(getResources().getColor(R.color.cal_result_color));
        binding.resultView.setText(getString(message));
        binding.resultView.setVisibility(View.VISIBLE);
    }

    /**
     * The value of the expression. A trailing operator or dot is dropped and open brackets are
     * closed, as on the scientific page; division by zero throws ArithmeticException, a malformed
     * expression IllegalArgumentException.
     */
    public static double evaluate(String text) {
        // Repeatedly strips a trailing + - × ÷ . or '(': '3×(' becomes '3'; if nothing remains,
        // the parser's parseDouble of empty text throws.
        while (!text.isEmpty() && (OPERATORS + ".(").indexOf(text.charAt(text.length() - 1)) >= 0) {
            text = text.substring(0, text.length() - 1);
        }
        StringBuilder closed = new StringBuilder(text);
        for (int open = count(text, '(') - count(text, ')'); open > 0; open--) {
            closed.append(')');
        }
        Parser parser = new Parser(closed.toString());
        double value = parser.sum();
        // The parser stops at the first character it cannot use, so leftovers throw here: in
        // '(1))' the last ')' is unread.
        if (parser.pos != parser.text.length()) {
            throw new IllegalArgumentException(text);
        }
        return value;
    }

    /** Rounded to 13 decimals, plain digits when shorter than 20 characters, no trailing ".0". */
    public static String format(double value) {
        // US symbols keep a dot that parseDouble accepts in any locale; 0.1+0.2, which is
        // 0.30000000000000004, rounds to 0.3.
        double rounded = Double.parseDouble(new DecimalFormat("0.#############",
                DecimalFormatSymbols.getInstance(Locale.US)).format(value));
        String result = String.valueOf(rounded);
        // BigDecimal shows the double's exact binary value: 5.0 gives '5' and 1.0E10 gives
        // '10000000000', but 0.3 expands past 20 characters, so '0.3' from String.valueOf is kept.
        String plain = new BigDecimal(rounded).stripTrailingZeros().toPlainString();
        if (plain.length() < 20) {
            result = plain;
        }
        return result.endsWith(".0") ? result.substring(0, result.length() - 2) : result;
    }

    /**
     * Recursive descent over the display text with pos as the shared cursor: sum takes + and -,
     * product × and ÷, and factor a sign, bracket, number and trailing %. So × and ÷ bind tighter,
     * and each level runs left to right.
     */
    private static class Parser {
        final String text;
        int pos;

        Parser(String text) {
            this.text = text;
        }

        double sum() {
            double value = product();
            while (pos < text.length() && (text.charAt(pos) == '+' || text.charAt(pos) == '-')) {
                char op = text.charAt(pos++);
                double right = product();
                value = op == '+' ? value + right : value - right;
            }
            return value;
        }

        double product() {
            double value = factor();
            while (pos < text.length() && (text.charAt(pos) == '×' || text.charAt(pos) == '÷')) {
                char op = text.charAt(pos++);
                double right = factor();
                // Only an exact zero divisor throws; '6÷(2-2)' does too, since the bracket
                // evaluates to 0.
                if (op == '÷' && right == 0) {
                    throw new ArithmeticException("divide by zero");
                }
                value = op == '×' ? value * right : value / right;
            }
            return value;
        }

        double factor() {
            // A sign applies to the whole following factor, its % included: '-50%' is -0.5, and
            // '2×-3' is 2 × (-3).
            if (pos < text.length() && text.charAt(pos) == '-') {
                pos++;
                return -factor();
            }
            double value;
            if (pos < text.length() && text.charAt(pos) == '(') {
                pos++;
                value = sum();
                if (pos >= text.length() || text.charAt(pos++) != ')') {
                    throw new IllegalArgumentException(text);
                }
            } else {
                int start = pos;
                while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                    pos++;
                }
                // An empty run, such as an operator with no operand before it, or a run like
                // '1.2.3' makes parseDouble throw NumberFormatException, which the callers catch
                // as a RuntimeException.
                value = Double.parseDouble(text.substring(start, pos));
            }
            // Each % divides by 100 again: '50%%' is 0.005.
            while (pos < text.length() && text.charAt(pos) == '%') {
                pos++;
                value /= 100;
            }
            return value;
        }
    }
}
