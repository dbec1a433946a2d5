// Stand-in for the 3DWheelPicker library (not served): the items picked on each wheel.
package com.wheelpicker;

import java.util.List;

public interface OnMultiDataPickListener<T> {
    /** indexArr: the picked item's index on each wheel; val: its text; data: the item itself. */
    void onDataPicked(List<Integer> indexArr, List<String> val, List<T> data);
}
