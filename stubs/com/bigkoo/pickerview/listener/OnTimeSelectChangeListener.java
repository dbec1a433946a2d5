// Stand-in for the Android-PickerView library (not served): the date on the wheels while they turn.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
