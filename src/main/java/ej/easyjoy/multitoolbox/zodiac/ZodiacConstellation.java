/*
 * Lets the user pick a date, then shows a toast with names taken from the constellation and zodiac
 * string arrays. The picker is built on the first tap and reused after that. Its callback slices
 * the date string into year, month and day and passes them to the two lookups.
 */
package ej.easyjoy.multitoolbox.zodiac;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import ej.easyjoy.noise.easyjoy.toolsoundtest.BaseActivity;
import ej.easyjoy.noise.easyjoy.toolsoundtest.CommonTitleBar;
import ej.easyjoy.multitoolbox.dialog.DatePickDialog;
import ej.easyjoy.toolsbox.cn.R;

public class ZodiacConstellation extends BaseActivity {
    private DatePickDialog datePickerDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zodiac_constellation);

        CommonTitleBar titleBar = (CommonTitleBar) findViewById(R.id.title_bar);
        titleBar.setBackFinish(this);

        findViewById(R.id.select_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog and its listener are created once; later taps show the same instance
                // again.
                if (null == datePickerDialog) {
                    datePickerDialog = new DatePickDialog();
                    //设置选择回调
                    datePickerDialog.setDateListener(new DatePickDialog.DateListener() {
                        @Override
                        public void getDate(String date) {
                            Log.i("DatePickDialog", "Select date:" + date);
                            // The fixed offsets expect the year at characters 0–3, the month at
                            // 5–6 and the day at 8–9, as in a yyyy-MM-dd string.
                            int year = Integer.valueOf(date.substring(0, 4));
                            int month = Integer.valueOf(date.substring(5, 7));
                            int day = Integer.valueOf(date.substring(8, 10));
                            String constellation = getConstellation(month, day);
                            String zodiac = getYear(year);
                            Toast.makeText(getApplicationContext(), "constellation:" + constellation + ",zodiac:" + zodiac, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                //显示
                datePickerDialog.showDialog(getFragmentManager());
            }
        });
    }

    public String getConstellation(int month, int day) {
        String[] constellation = getResources().getStringArray(R.array.constellation);
        // Each entry is the day of that month on which the next sign begins, indexed by month
        // minus one.
        int[] constellationEdges = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

        // A day before the edge picks index month-1, otherwise index month: for month 3 the edge
        // is 21, so day 25 gives index 3 and day 10 gives index 2.
        return day < constellationEdges[month - 1] ? constellation[month - 1] : constellation[month];
    }

    public String getYear(int year) {
        if (year < 1900) {
            return "未知";
        }
        String[] zodiacs = getResources().getStringArray(R.array.zodiac);

        // Year 1900 maps to index 0, and each later year moves one entry on, wrapping at the array
        // length.
        return zodiacs[(year - 1900) % zodiacs.length];
    }
}
