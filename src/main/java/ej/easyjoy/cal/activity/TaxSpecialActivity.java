package ej.easyjoy.cal.activity;

import android.os.Bundle;

import ej.easyjoy.wxpay.cn.databinding.ActivityTaxSpecialBinding;

/**
 * What each special additional deduction is and how much it takes off a month, opened from the
 * tips button of the deduction screen.
 */
public class TaxSpecialActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTaxSpecialBinding binding = ActivityTaxSpecialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backbtn.setOnClickListener(v -> finish());
        binding.clientName.setText("专项附加扣除说明");
        binding.content.setText("1. 子女教育：每个子女每月2000元。\n"
                + "2. 继续教育：学历（学位）继续教育每月400元，最长48个月；职业资格继续教育取得证书当年3600元。\n"
                + "3. 大病医疗：一年内医保目录范围内自付超过15000元的部分，最高80000元，年度汇算时扣除。\n"
                + "4. 住房贷款利息：首套住房贷款利息每月1000元，最长240个月。\n"
                + "5. 住房租金：直辖市、省会等城市每月1500元；市辖区户籍人口超过100万的城市每月1100元；其他城市每月800元。\n"
                + "6. 赡养老人：独生子女每月3000元；非独生子女分摊每月3000元，每人不超过1500元。\n"
                + "请在对应项目中填入每月可扣除的金额。");
    }
}
