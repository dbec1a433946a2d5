/*
 * Records which of six deduction rows apply and how much each one is, then hands the result back
 * to the screen that opened it. onCreate ticks the checkboxes from the flags saved in DataShare.
 * Tapping a row toggles its checkbox through onClick. The exit and confirm buttons both call
 * backForData. backForData counts the ticked rows and adds up their amounts. It saves the flags,
 * the sum and the count to DataShare under the same keys onCreate reads, puts the count in the
 * result and finishes. The tips button only opens TaxSpecialActivity.
 */
package ej.easyjoy.cal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.wxpay.cn.R;

/**
 * Every path out of the screen that the shown code offers goes through backForData, so the saved
 * state and the returned count always come from the checkboxes as they are at that moment.
 */
public class TaxSpecialCheckActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Amount fields for the six rows. A field counts only if its row is ticked when the screen is
     * left, and a non-empty field must parse as an int.
     */
    private EditText value_1, value_2, value_3, value_4, value_5, value_6;

    private CheckBox check_1, check_2, check_3, check_4, check_5, check_6;

    /**
     * Copies of the checkbox states, read from DataShare under isChecked_1 to isChecked_6 and
     * saved back under the same keys.
     */
    private boolean isChecked_1 = false, isChecked_2 = false, isChecked_3 = false, isChecked_4 = false, isChecked_5 = false, isChecked_6 = false;

    /**
     * Number of ticked rows. The value loaded in onCreate is replaced in backForData before
     * anything reads it.
     */
    private int checkCount;

    /**
     * Sum of the ticked rows' amounts. It is saved as earmarked_value only and never put in the
     * result intent.
     */
    private int earmarked;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earmarked);

        FrameLayout returnView = (FrameLayout) findViewById(R.id.exit_view);
        // Leaving by the exit view also saves and returns the result, the same as the confirm
        // button.
        returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backForData();
            }
        });
        FrameLayout tipsButton = (FrameLayout) findViewById(R.id.tips_button);
        tipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TaxSpecialCheckActivity.this, TaxSpecialActivity.class);
                startActivity(intent);
            }
        });
        // Each whole row is a click target handled by onClick, so a tap anywhere on the row
        // toggles that row's checkbox.
        LinearLayout earmarked_1 = findViewById(R.id.earmarked_1);
        earmarked_1.setOnClickListener(this);
        LinearLayout earmarked_2 = findViewById(R.id.earmarked_2);
        earmarked_2.setOnClickListener(this);
        LinearLayout earmarked_3 = findViewById(R.id.earmarked_3);
        earmarked_3.setOnClickListener(this);
        LinearLayout earmarked_4 = findViewById(R.id.earmarked_4);
        earmarked_4.setOnClickListener(this);
        LinearLayout earmarked_5 = findViewById(R.id.earmarked_5);
        earmarked_5.setOnClickListener(this);
        LinearLayout earmarked_6 = findViewById(R.id.earmarked_6);
        earmarked_6.setOnClickListener(this);
        check_1 = findViewById(R.id.check_1);
        check_2 = findViewById(R.id.check_2);
        check_3 = findViewById(R.id.check_3);
        check_4 = findViewById(R.id.check_4);
        check_5 = findViewById(R.id.check_5);
        check_6 = findViewById(R.id.check_6);
        value_1 = findViewById(R.id.value_1);
        value_2 = findViewById(R.id.value_2);
        value_3 = findViewById(R.id.value_3);
        value_4 = findViewById(R.id.value_4);
        value_5 = findViewById(R.id.value_5);
        value_6 = findViewById(R.id.value_6);
        TextView confirmButton = findViewById(ej.easyjoy.toolsbox.cn.R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backForData();
            }
        });
        // Only the ticked states are restored here. The amounts are not written back into the
        // fields, so an amount counts again only if the field holds it when backForData runs.
        isChecked_1 = DataShare.getBooleanValue("isChecked_1");
        isChecked_2 = DataShare.getBooleanValue("isChecked_2");
        isChecked_3 = DataShare.getBooleanValue("isChecked_3");
        isChecked_4 = DataShare.getBooleanValue("isChecked_4");
        isChecked_5 = DataShare.getBooleanValue("isChecked_5");
        isChecked_6 = DataShare.getBooleanValue("isChecked_6");
        earmarked = DataShare.getValue("earmarked_value");
        checkCount = DataShare.getValue("earmarked_count");
        check_1.setChecked(isChecked_1);
        check_2.setChecked(isChecked_2);
        check_3.setChecked(isChecked_3);
        check_4.setChecked(isChecked_4);
        check_5.setChecked(isChecked_5);
        check_6.setChecked(isChecked_6);
    }

    private void backForData() {
        // Both totals restart at zero so repeated calls don't add up. For example, with rows 1 and
        // 3 ticked, holding 1000 and an empty field, the result is checkCount 2 and earmarked
        // 1000.
        checkCount = 0;
        earmarked = 0;
        if (check_1.isChecked()) {
            checkCount++;
            isChecked_1 = true;
            // An empty field adds nothing. Any other text goes through Integer.valueOf, which
            // throws NumberFormatException for text that is not a whole int, such as 12.5.
            if (TextUtils.isEmpty(value_1.getText().toString())) {
                earmarked += 0;
            }else {
                earmarked += Integer.valueOf(value_1.getText().toString());
            }
        } else {
            isChecked_1 = false;
        }
        if (check_2.isChecked()) {
            isChecked_2 = true;
            checkCount++;
            if (TextUtils.isEmpty(value_2.getText().toString())) {
                earmarked += 0;
            }else {
                earmarked += Integer.valueOf(value_2.getText().toString());
            }
        } else {
            isChecked_2 = false;
        }
        if (check_3.isChecked()) {
            isChecked_3 = true;
            checkCount++;
            if (TextUtils.isEmpty(value_3.getText().toString())) {
                earmarked += 0;
            }else {
                earmarked += Integer.valueOf(value_3.getText().toString());
            }
        } else {
            isChecked_3 = false;
        }
        if (check_4.isChecked()) {
            isChecked_4 = true;
            checkCount++;
            if (TextUtils.isEmpty(value_4.getText().toString())) {
                earmarked += 0;
            }else {
                earmarked += Integer.valueOf(value_4.getText().toString());
            }
        } else {
            isChecked_4 = false;
        }
        if (check_5.isChecked()) {
            isChecked_5 = true;
            checkCount++;
            if (TextUtils.isEmpty(value_5.getText().toString())) {
                earmarked += 0;
            }else {
                earmarked += Integer.valueOf(value_5.getText().toString());
            }
        } else {
            isChecked_5 = false;
        }
        if (check_6.isChecked()) {
            isChecked_6 = true;
            checkCount++;
            if (TextUtils.isEmpty(value_6.getText().toString())) {
                earmarked += 0;
            }else {
                earmarked += Integer.valueOf(value_6.getText().toString());
            }
        } else {
            isChecked_6 = false;
        }

        // The caller receives only the ticked count, in the extra earmarked_count with result code
        // 258. The sum reaches other code only through DataShare.
        Intent retIntent = new Intent();
        retIntent.putExtra("earmarked_count", checkCount);

        DataShare.putBooleanValue("isChecked_1", isChecked_1);
        DataShare.putBooleanValue("isChecked_2", isChecked_2);
        DataShare.putBooleanValue("isChecked_3", isChecked_3);
        DataShare.putBooleanValue("isChecked_4", isChecked_4);
        DataShare.putBooleanValue("isChecked_5", isChecked_5);
        DataShare.putBooleanValue("isChecked_6", isChecked_6);
        // These keys match the reads in onCreate, so the next time this screen opens it shows
        // these checkbox states.
        DataShare.putValue("earmarked_value", earmarked);
        DataShare.putValue("earmarked_count", checkCount);

        TaxSpecialCheckActivity.this.setResult(258, retIntent);
        finishWithFloatCal();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.earmarked_1:
                if (check_1.isChecked()) {
                    check_1.setChecked(false);
                    isChecked_1 = false;
                }else{
                    isChecked_1 = true;
                    check_1.setChecked(true);
                }
                break;
            case R.id.earmarked_2:
                if (check_2.isChecked()) {
                    isChecked_2 = false;
                    check_2.setChecked(false);
                }else{
                    isChecked_2 = true;
                    check_2.setChecked(true);
                }
                break;
            case R.id.earmarked_3:
                if (check_3.isChecked()) {
                    isChecked_3 = false;
                    check_3.setChecked(false);
                }else{
                    isChecked_3 = true;
                    check_3.setChecked(true);
                }
                break;
            case R.id.earmarked_4:
                if (check_4.isChecked()) {
                    isChecked_4 = false;
                    check_4.setChecked(false);
                }else{
                    isChecked_4 = true;
                    check_4.setChecked(true);
                }
                break;
            case R.id.earmarked_5:
                if (check_5.isChecked()) {
                    isChecked_5 = false;
                    check_5.setChecked(false);
                }else{
                    isChecked_5 = true;
                    check_5.setChecked(true);
                }
                break;
            case R.id.earmarked_6:
                if (check_6.isChecked()) {
                    check_6.setChecked(false);
                }else{
                    isChecked_6 = true;
                    check_6.setChecked(true);
                }
                break;
            // Clicks from views other than the six rows change nothing here.
            default:
                break;
        }
    }
}
