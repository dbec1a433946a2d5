package ej.easyjoy.cal.activity;

import android.content.Intent;
import android.os.Bundle;

import ej.easyjoy.cal.adapter.PersonalTaxResultDetailsAdapter;
import ej.easyjoy.wxpay.cn.databinding.ActivityPersonalTaxResultDetailsBinding;

/**
 * The twelve withholding months of a salary, one row each, from the same figures that
 * PersonalTaxView hands to the result screen, which forwards them here.
 */
public class PersonalTaxResultDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPersonalTaxResultDetailsBinding binding = ActivityPersonalTaxResultDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backbtn.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        binding.preMoneyView.setText(intent.getStringExtra("preMoney"));
        binding.insuranceView.setText(intent.getStringExtra("insurance"));
        binding.specialView.setText(intent.getStringExtra("special"));
        PersonalTaxResultDetailsAdapter adapter = new PersonalTaxResultDetailsAdapter(this);
        adapter.setData(intent.getStringArrayListExtra("money"), intent.getStringArrayListExtra("shouldTaxs"),
                intent.getStringArrayListExtra("personalTax"), intent.getStringArrayListExtra("rates"),
                intent.getStringArrayListExtra("quickDeductions"));
        binding.contentListView.setAdapter(adapter);
    }
}
