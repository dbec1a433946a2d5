/*
 * Converts an amount typed on an on-screen keypad into its written form in Chinese capital
 * numerals. Every keypad click goes to onClick, which edits the input text. onClick then parses
 * the text as a double and passes it as a BigDecimal to number2CNMontrayUnit, and the returned
 * string is shown in the result view. The conversion rounds to cents and builds the string from
 * right to left, one digit at a time, using the digit and unit tables.
 */
package ej.easyjoy.cal.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ej.easyjoy.base.BaseModuleActivity;
import ej.easyjoy.cal.adapter.CalAdapter;
import ej.easyjoy.cal.view.CalEditText;
import ej.easyjoy.cal.view.TitleBarView;
import ej.easyjoy.wxpay.cn.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Upper2Activity extends BaseModuleActivity implements View.OnClickListener {

    private TitleBarView mTitlebar;
    private View mBack;
    private RecyclerView mList;

    private Spinner mSpinner;
    private CalEditText mInput;
    private TextView mResult;
    private ImageView mClear;
    private ImageView mClearAll;
    private ImageView mDot;
    private int mSelected;
    private boolean bInit = false;
    private List<String> mUnitList = new ArrayList<>();
    private CalAdapter mAdapter;
    private List<CalAdapter.Data> mData = new ArrayList<>();

    private static final int[] numberViewId = {R.id.number_0, R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4, R.id.number_5, R.id.number_6, R.id.number_7, R.id.number_8, R.id.number_9};

    /**
     * Digits kept after the point. Both the input view's decimal limit and the shift to cents in
     * the conversion use it.
     */
    private static final int MONEY_PRECISION = 2;
    private static final String CN_ZEOR_FULL = "零圆";
    private static final String CN_NEGATIVE = "负";
    private static final String CN_FULL = "";
    private static final String[] CN_UPPER_NUMBER = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /**
     * Unit for each digit position of the amount in cents. Index 0 is the cents digit, index 1
     * tenths and index 2 whole units, and indices 6, 10 and 14 start new four-digit groups. Its 18
     * entries cap how many digits onClick accepts.
     */
    private static final String[] CN_UPPER_MONETRAY_UNIT = {"分", "角", "圆", "拾", "佰", "仟", "萬", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "兆", "拾", "佰", "仟",};

    //单位集合 分 角 圆 拾 佰 仟 萬 拾 佰 仟 亿 拾 佰 仟 兆 拾 佰 仟
    public String number2CNMontrayUnit(BigDecimal numberOfMoney) {
        StringBuffer sb = new StringBuffer();
        // -1, 0, or 1 as the value of this BigDecimal is negative, 
        //zero, or positive.
        int signum = numberOfMoney.signum();
        // 零元整的情况 
        if (signum == 0) {
            // Zero returns here because the loop writes nothing for 0, which would leave only the
            // zheng_s suffix.
            return CN_ZEOR_FULL + getString(R.string.zheng_s);
        }
        //这里会进行金额的四舍五入 
        long number = numberOfMoney.movePointRight(MONEY_PRECISION)
                .setScale(0, 4).abs().longValue();
        // 得到小数点后两位值 
        long scale = number % 100;
        // setScale(0, 4) uses BigDecimal.ROUND_HALF_UP, so 0.005 becomes 1 cent. abs() drops the
        // sign, and signum puts it back at the end.
        int numUnit = 0;
        int numIndex = 0;
        boolean getZero = false;
        // 判断最后两位数，一共有四中情况：00 = 0, 01 = 1, 10, 11 
        if (!(scale > 0)) {
            // Trailing zero digits are dropped before the loop, and numIndex starts at their unit.
            // For example, 1200.00 becomes 1200 starting at index 2, so no zero cents are written,
            // and zheng_s is added later.
            numIndex = 2;
            number = number / 100;
            getZero = true;
        }
        // Trace for 1200.50: it becomes 120050 cents with scale 50, so numIndex is 1 and number is
        // 12005. The loop writes 伍角, then one 零 plus 圆 for the zero units digit, skips the zero
        // tens, then writes 贰佰 and 壹仟, giving 壹仟贰佰圆零伍角.
        if ((scale > 0) && (!(scale % 10 > 0))) {
            numIndex = 1;
            number = number / 10;
            getZero = true;
        }
        // Count of zero digits read in a row, used to put back a group unit whose digits were all
        // zero.
        int zeroSize = 0;
        while (true) {
            if (number <= 0) {
                break;
            }
            // 每次获取到最后一个数 
            numUnit = (int) (number % 10);
            if (numUnit > 0) {
                // A nonzero digit at index 9 or 13 after three or more zeros means the group below
                // it was all zero, and the zero branch skipped that group's unit. It is added
                // here, so 10000000 yields 壹仟萬圆 plus zheng_s.
                if ((numIndex == 9) && (zeroSize >= 3)) {
                    sb.insert(0, CN_UPPER_MONETRAY_UNIT[6]);
                }
                if ((numIndex == 13) && (zeroSize >= 3)) {
                    sb.insert(0, CN_UPPER_MONETRAY_UNIT[10]);
                }
                sb.insert(0, CN_UPPER_MONETRAY_UNIT[numIndex]);
                sb.insert(0, CN_UPPER_NUMBER[numUnit]);
                getZero = false;
                zeroSize = 0;
            } else {
                ++zeroSize;
                // Only the first zero in a run writes 零. getZero starts true when trailing zeros
                // were dropped, so those zeros are never written.
                if (!(getZero)) {
                    sb.insert(0, CN_UPPER_NUMBER[numUnit]);
                }
                // The loop runs only while number is above 0, so a zero units digit always still
                // gets the whole-unit marker. For example, 10.00 gives 壹拾圆.
                if (numIndex == 2) {
                    if (number > 0) {
                        sb.insert(0, CN_UPPER_MONETRAY_UNIT[numIndex]);
                    }
                } else if (((numIndex - 2) % 4 == 0) && (number % 1000 > 0)) {
                    sb.insert(0, CN_UPPER_MONETRAY_UNIT[numIndex]);
                }
                getZero = true;
            }
            // 让number每次都去掉最后一个数 
            number = number / 10;
            ++numIndex;
        }
        // 如果signum == -1，则说明输入的数字为负数，就在最前面追加特殊字符：负 
        if (signum == -1) {
            sb.insert(0, CN_NEGATIVE);
        }
        // 输入的数字小数点后两位为"00"的情况，则要在最后追加特殊字符：整 
        if (!(scale > 0)) {
            sb.append(getString(R.string.zheng_s));
        }
        return sb.toString();
    }

    private ImageView[] mNumberList;

    @Override
    public void onClick(View v) {

        // A digit is appended only if the amount in cents stays within 18 digits, one per
        // unit-table entry. With 17 whole-number digits the amount reaches 19 cent digits, and the
        // key press is ignored.
        for (int i = 0; i < 10; i++) {
            if (v == mNumberList[i]) {
                // A lone 0 is replaced rather than added to, so pressing 5 after 0 gives 5, not
                // 05.
                String candidate = mInput.getText().toString().equals("0") ? String.valueOf(i) : mInput.getText().toString() + i;
                if (BigDecimal.valueOf(Double.valueOf(candidate)).movePointRight(MONEY_PRECISION).setScale(0, 4).abs()
                        .toBigInteger().toString().length() > CN_UPPER_MONETRAY_UNIT.length) {
                    break;
                }
                if (mInput.getText().toString().equals("0")) {
                    mInput.setText("");
                }
                mInput.append(String.valueOf(i));
            }

        }

        // Pressing the dot on an empty input writes 0 first so the text still parses. 0. then
        // converts as zero.
        if (v == mDot) {
            if (TextUtils.isEmpty(mInput.getText())) {
                mInput.setText("0");
            }
            mInput.append(".");
        } else if (v == mClear) {
            // Backspace never empties the field, because deleting the last character resets it to
            // 0.
            if (mInput.getText().length() == 1) {
                mInput.setText("0");
            } else if (mInput.getText().length() > 0) {
                mInput.setText(mInput.getText().subSequence(0, mInput.getText().length() - 1));
            }
        } else if (v == mClearAll) {
            // Ends with an empty input and the tip text in the result view. The empty check below
            // then returns before any conversion.
            mInput.setText("0");
            mResult.setText("0");
            mInput.setText("");
            mResult.setText(getString(R.string.upper_tips));
        }
        if (TextUtils.isEmpty(mInput.getText())) {
            return;
        }

        if (TextUtils.isEmpty(mInput.getText().toString())) {
            mInput.setText("0");
            mResult.setText("0");
        }

        // The text goes through Double before BigDecimal, so a trailing point such as 12. parses
        // and converts as 12.
        String result = number2CNMontrayUnit(BigDecimal.valueOf(Double.valueOf(mInput.getText().toString())));
        mResult.setText(result);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.activity_upper_layout, null);
        setModuleContentView(view);
        setModuleTitle(getString(R.string.item_dxje));

        mList = (RecyclerView) findViewById(ej.easyjoy.toolsbox.cn.R.id.content_layout);
        mInput = (CalEditText) findViewById(R.id.input);
        mResult = (TextView) findViewById(R.id.result);

        // Passes the two-decimal precision to the custom input view.
        mInput.setDecimalMaxBit(MONEY_PRECISION);

        // Index i holds the key for digit i, which onClick relies on when it appends i.
        mNumberList = new ImageView[10];
        for (int i = 0; i < 10; i++) {
            mNumberList[i] = (ImageView) findViewById(numberViewId[i]);
            mNumberList[i].setOnClickListener(this);
        }

        mClear = (ImageView) findViewById(R.id.clear);
        mClearAll = (ImageView) findViewById(R.id.clearall);
        mDot = (ImageView) findViewById(R.id.dot);
        mClear.setOnClickListener(this);
        mClearAll.setOnClickListener(this);
        mDot.setOnClickListener(this);
    }

}
