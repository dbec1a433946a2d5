/*
 * Simple interest from three text fields. chooseTab stores the active tab in isDemand and clears
 * the term and both results. calculate reads the fields, turns the term into years and writes the
 * interest and the total, each rounded to two places. Empty or unparsable input stops with the
 * same toast.
 */
package ej.easyjoy.cal.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import ej.easyjoy.base.BaseModuleActivity;
import ej.easyjoy.wxpay.cn.R;
import ej.easyjoy.wxpay.cn.databinding.ActivityBankLayoutBinding;

/**
 * Bank deposit interest: principal, annual rate in percent and term give the interest and the
 * principal with interest. The first tab is a fixed deposit with its term in years, the second a
 * demand deposit with its term in days on the banks' 360-day year.
 */
public class BankActivity extends BaseModuleActivity {

    private ActivityBankLayoutBinding binding;
    private boolean isDemand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankLayoutBinding.inflate(getLayoutInflater());
        setModuleContentView(binding.getRoot());
        setModuleTitle(getString(R.string.item_yhlxjs));
        binding.layout1.setOnClickListener(v -> chooseTab(false));
        binding.layout2.setOnClickListener(v -> chooseTab(true));
        binding.cal.setOnClickListener(v -> calculate());
        // Starts on the fixed-deposit tab, so isDemand and the term hint agree before any input.
        chooseTab(false);
    }

    private void chooseTab(boolean demand) {
        isDemand = demand;
        binding.layout1Line.setVisibility(demand ? View.INVISIBLE : View.VISIBLE);
        binding.layout2Line.setVisibility(demand ? View.VISIBLE : View.INVISIBLE);
        binding.layout1Edit3.setHint(demand ? "存期(天)" : "存期(年)");
        // The term is cleared on a tab switch because the same number means years on one tab and
        // days on the other.
        binding.layout1Edit3.setText("");
        binding.lixiResult.setText("");
        binding.benjinlixiResult.setText("");
    }

    private void calculate() {
        hideKeyboard();
        String principal = binding.layout1Edit1.getText().toString();
        String rate = binding.layout1Edit2.getText().toString();
        String term = binding.layout1Edit3.getText().toString();
        if (TextUtils.isEmpty(principal) || TextUtils.isEmpty(rate) || TextUtils.isEmpty(term)) {
            Toast.makeText(this, "请输入本金、年利率和存期", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Example: a demand term of 90 days gives 90 / 360 = 0.25 years; a fixed term is
            // already in years.
            double years = isDemand ? Double.parseDouble(term) / 360 : Double.parseDouble(term);
            // Simple interest, not compounded: 10000 at 3 percent for 0.25 years gives 10000 * 3 /
            // 100 * 0.25 = 75, shown as 75.00 with a total of 10075.00.
            double interest = Double.parseDouble(principal) * Double.parseDouble(rate) / 100 * years;
            binding.lixiResult.setText(String.format("%.2f", interest));
            binding.benjinlixiResult.setText(String.format("%.2f", Double.parseDouble(principal) + interest));
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请输入本金、年利率和存期", Toast.LENGTH_SHORT).show();
        }
    }
}
