package ej.easyjoy.cal.activity;

import android.os.Bundle;

import ej.easyjoy.base.BaseModuleActivity;
import ej.easyjoy.wxpay.cn.R;
import ej.easyjoy.wxpay.cn.databinding.ActivityVatBinding;

/**
 * The VAT calculator's screen: its layout holds VatFragment, which does the work.
 */
public class VatActivity extends BaseModuleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setModuleContentView(ActivityVatBinding.inflate(getLayoutInflater()).getRoot());
        setModuleTitle(getString(R.string.item_vat));
    }
}
