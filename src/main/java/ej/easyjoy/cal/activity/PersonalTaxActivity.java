package ej.easyjoy.cal.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ej.easyjoy.base.BaseModuleActivity;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.wxpay.cn.R;
import ej.easyjoy.wxpay.cn.databinding.ActivityPersonalTaxBinding;

/**
 * Hosts PersonalTaxView, which opens the special-deduction screen through this activity; the
 * ticked deductions it saves come back here (request 0x103, result 258) and go to the view.
 */
public class PersonalTaxActivity extends BaseModuleActivity {

    private ActivityPersonalTaxBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonalTaxBinding.inflate(getLayoutInflater());
        setModuleContentView(binding.getRoot());
        setModuleTitle(getString(R.string.item_personal_tax));
        binding.personalTaxView.setActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x103 && resultCode == 258 && data != null) {
            binding.personalTaxView.setEarmarked(DataShare.getValue("earmarked_value"),
                    data.getIntExtra("earmarked_count", 0));
        }
    }
}
