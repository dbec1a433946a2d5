/*
 * Inflates its layout into a wrap-content popup whose two rows each send their mode through
 * choose, which tells the listener, if any, and then dismisses. The caller sets the tick with
 * setPosition and the listener before showing; the popup works without either.
 */
package ej.easyjoy.cal.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import ej.easyjoy.wxpay.cn.databinding.HouseLoanCalModelPopupLayoutBinding;

/**
 * Drop-down choosing how the loan amount is given: by its total (HouseLoanView.TOTAL_CAL) or by
 * unit price and area (HouseLoanView.UNIVALENT_CAL). The current choice is ticked; a choice is
 * reported to the listener and closes the popup.
 */
public class HouseLoanCalModelPopupView extends PopupWindow {

    public interface OnclickListener {
        void onClick(int choose);
    }

    private final HouseLoanCalModelPopupLayoutBinding binding;
    private OnclickListener onclickListener;

    public HouseLoanCalModelPopupView(Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding = HouseLoanCalModelPopupLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // A tap outside or the back key closes the popup without going through choose, so the
        // listener hears nothing then.
        setOutsideTouchable(true);
        setFocusable(true);
        binding.calModel1View.setOnClickListener(v -> choose(HouseLoanView.TOTAL_CAL));
        binding.calModel2View.setOnClickListener(v -> choose(HouseLoanView.UNIVALENT_CAL));
    }

    private void choose(int choose) {
        if (onclickListener != null) {
            onclickListener.onClick(choose);
        }
        // Closes even when no listener is set.
        dismiss();
    }

    public void setOnClickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    public void setPosition(int position) {
        // Any value other than TOTAL_CAL ticks the second row, so exactly one row is ticked
        // whatever is passed.
        binding.choose1View.setVisibility(position == HouseLoanView.TOTAL_CAL ? View.VISIBLE : View.INVISIBLE);
        binding.choose2View.setVisibility(position == HouseLoanView.TOTAL_CAL ? View.INVISIBLE : View.VISIBLE);
    }
}
