package ej.easyjoy.cal.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An amount field: it takes a number with at most one point and, once setDecimalMaxBit is
 * called, at most that many digits after the point. Text that would break this is not taken.
 */
public class CalEditText extends AppCompatEditText {
    private int decimalMaxBit = -1;

    public CalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                String decimals = decimalMaxBit < 0 ? "*" : "{0," + decimalMaxBit + "}";
                return result.matches("\\d*(\\.\\d" + decimals + ")?") ? null : "";
            }
        }});
    }

    public void setDecimalMaxBit(int decimalMaxBit) {
        this.decimalMaxBit = decimalMaxBit;
    }
}
