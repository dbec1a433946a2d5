/*
 * Fills BasePopup's frame with the support layout and shows it centred over the activity window,
 * starting the wheel only when setRotateAnim is called.
 */
package ej.easyjoy.cal.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import ej.easyjoy.wxpay.cn.databinding.PopupSupportUsBinding;

/**
 * The "support us" popup over the whole window, with a wheel that spins from setRotateAnim until
 * the popup is dismissed.
 */
public class SupportUsPopup extends BasePopup {
    private PopupSupportUsBinding binding;
    private final Context context;

    public SupportUsPopup(Context context) {
        // -1 is MATCH_PARENT for both sides; createDialogView runs inside this call, so binding
        // exists before context is stored.
        super(context, -1, -1);
        this.context = context;
    }

    @Override
    protected View createDialogView(Context context, LayoutInflater inflater) {
        binding = PopupSupportUsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void onDismissDialog() {
        // BasePopup calls this on every dismissal, stopping the wheel.
        binding.supportUsRotateAnim.stopRotateAnim();
    }

    public void setRotateAnim() {
        binding.supportUsRotateAnim.startRotateAnim();
    }

    public void showDialog() {
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
