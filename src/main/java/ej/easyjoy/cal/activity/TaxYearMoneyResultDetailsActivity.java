/*
 * Shows the breakdown of an annual income tax result. It reads five string extras from the
 * launching intent (rate, pre_money, money, tax and quick_deduction) and copies each one into its
 * TextView, adding a percent sign after the rate.
 */
package ej.easyjoy.cal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ej.easyjoy.base.BaseModuleActivity;
import ej.easyjoy.wxpay.cn.R;

public class TaxYearMoneyResultDetailsActivity extends BaseModuleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.activity_tax_year_money_result_details, null);
        setModuleContentView(view);
        setModuleTitle(getString(R.string.income_details));
        Intent intent = getIntent();
        // Every value must be passed as a String extra. An absent extra comes back null, and the
        // rate line then reads null%.
        String rate = intent.getStringExtra("rate");
        String preMoney = intent.getStringExtra("pre_money");
        String money = intent.getStringExtra("money");
        String tax = intent.getStringExtra("tax");
        String quick_deduction = intent.getStringExtra("quick_deduction");

        ((TextView)findViewById(R.id.pre_money)).setText(preMoney);
        ((TextView)findViewById(R.id.money)).setText(money);
        ((TextView)findViewById(R.id.tax)).setText(tax);
        ((TextView)findViewById(R.id.rate)).setText(rate + "%");
        ((TextView)findViewById(R.id.quick_deduction)).setText(quick_deduction);
    }
}
