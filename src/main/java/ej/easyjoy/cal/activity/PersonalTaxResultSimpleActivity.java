package ej.easyjoy.cal.activity;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import ej.easyjoy.base.BaseModuleActivity;
import ej.easyjoy.wxpay.cn.R;
import ej.easyjoy.wxpay.cn.databinding.ActivityPersonalTaxResultSimpleBinding;

/**
 * The salary tax of the month chosen on the tax page, from the twelve withholding periods that
 * PersonalTaxView worked out: that month's tax, take-home pay, cumulative taxable income and rate,
 * and the tax already withheld in the months before it. Its menu opens the month-by-month table.
 */
public class PersonalTaxResultSimpleActivity extends BaseModuleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPersonalTaxResultSimpleBinding binding = ActivityPersonalTaxResultSimpleBinding.inflate(getLayoutInflater());
        setModuleContentView(binding.getRoot());
        setModuleTitle(getString(R.string.income_details));
        Intent intent = getIntent();
        int index = intent.getIntExtra("month", 1) - 1;
        ArrayList<String> personalTax = intent.getStringArrayListExtra("personalTax");
        double paid = 0;
        for (int i = 0; i < index; i++) {
            paid += Double.parseDouble(personalTax.get(i));
        }
        binding.preTaxMoney.setText(intent.getStringExtra("preMoney"));
        binding.insurance.setText(intent.getStringExtra("insurance"));
        binding.specialView.setText(intent.getStringExtra("special"));
        binding.personalTax.setText(personalTax.get(index));
        binding.practicalMoney.setText(intent.getStringArrayListExtra("money").get(index));
        binding.shouldTaxView.setText(intent.getStringArrayListExtra("shouldTaxs").get(index));
        binding.taxRate.setText(intent.getStringArrayListExtra("rates").get(index) + "%");
        binding.payTaxView.setText(String.format("%.2f", paid));

    }
}
