/*
 * Callers set a listener and curTag, then call showDialog. The tag is only stored for them to read
 * back. onCreateView sets up the wheels and wires confirm, which reads the wheels, clamps the day,
 * formats the date, hands it over and dismisses.
 */
package ej.easyjoy.multitoolbox.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ej.easyjoy.multitoolbox.date.DatePickerView;
import ej.easyjoy.multitoolbox.date.DateUtils;
import ej.easyjoy.toolsbox.cn.R;

import java.util.Locale;

/**
 * Year, month and day wheels. The confirm button hands the picked date to the listener as
 * zero-padded "yyyy-MM-dd"; curTag tells the caller which field asked.
 */
public class DatePickDialog extends DialogFragment {

    public interface DateListener {
        void getDate(String date);
    }

    private DateListener dateListener;
    private int curTag;

    public void setDateListener(DateListener dateListener) {
        this.dateListener = dateListener;
    }

    public int getCurTag() {
        return curTag;
    }

    public void setCurTag(int curTag) {
        this.curTag = curTag;
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, "DatePickDialog");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.date_pick_dialog, container, false);
        final DatePickerView year = view.findViewById(R.id.year_picker);
        final DatePickerView month = view.findViewById(R.id.month_picker);
        final DatePickerView day = view.findViewById(R.id.day_picker);
        month.setInitDate(12, 1, "");
        // The day wheel is set up the same way for every month, so confirm clamps the day instead.
        day.setInitDate(31, 1, "");
        view.findViewById(R.id.date_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int y = year.getCurrentNum();
                int m = month.getCurrentNum();
                // Clamps to the month's real length: 31 February 2023 gives 28, and in 2024 gives
                // 29.
                int d = Math.min(day.getCurrentNum(), DateUtils.getDaysByYearMonth(y, m));
                // With no listener the date is dropped, but the dialog still closes.
                if (dateListener != null) {
                    // Locale.US keeps ASCII digits whatever the device's locale. For example,
                    // 2024, 2 and 9 give "2024-02-09".
                    dateListener.getDate(String.format(Locale.US, "%04d-%02d-%02d", y, m, d));
                }
                dismiss();
            }
        });
        return view;
    }
}
