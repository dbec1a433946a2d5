/*
 * Puts the inflated layout in a white popup sized to its content; a click on either row passes
 * that row's method constant to choose, which notifies the listener when one is set and then
 * closes the popup. setPosition and setOnClickListener are meant for before showing, and both may
 * be skipped.
 */
package ej.easyjoy.cal.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import ej.easyjoy.wxpay.cn.databinding.HouseLoanResultModelPopupLayoutBinding;

/**
 * Drop-down choosing the repayment method: equal instalments (HouseLoanView.EQUALS_PRINCIPAL_INTEREST)
 * or equal principal (HouseLoanView.EQUALS_PRINCIPAL). The current choice is ticked; a choice is
 * reported to the listener and closes the popup.
 */
public class HouseLoanResultModelPopupView extends PopupWindow {

    public interface OnclickListener {
        void onClick(int choose);
    }

    private final HouseLoanResultModelPopupLayoutBinding binding;
    private OnclickListener onclickListener;

    public HouseLoanResultModelPopupView(Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding = HouseLoanResultModelPopupLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Outside taps and the back key close it as well, but without calling choose, so leaving
        // it that way reports no choice.
        setOutsideTouchable(true);
        setFocusable(true);
        binding.resultModel1View.setOnClickListener(v -> choose(HouseLoanView.EQUALS_PRINCIPAL_INTEREST));
        binding.resultModel2View.setOnClickListener(v -> choose(HouseLoanView.EQUALS_PRINCIPAL));
    }

    private void choose(int choose) {
        if (onclickListener != null) {
            onclickListener.onClick(choose);
        }
        // Runs after the listener, so the listener sees the popup still showing.
        dismiss();
    }

    public void setOnClickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    public void setPosition(int position) {
        // Only EQUALS_PRINCIPAL_INTEREST ticks the first row; every other value, known or not,
        // ticks the second.
        binding.choose1View.setVisibility(position == HouseLoanView.EQUALS_PRINCIPAL_INTEREST ? View.VISIBLE : View.INVISIBLE);
        binding.choose2View.setVisibility(position == HouseLoanView.EQUALS_PRINCIPAL_INTEREST ? View.INVISIBLE : View.VISIBLE);
    }
}
