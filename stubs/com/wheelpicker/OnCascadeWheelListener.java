// Stand-in for the 3DWheelPicker library (not served): gives the items of the next wheel when a wheel turns.
package com.wheelpicker;

import java.util.List;

public interface OnCascadeWheelListener<T> {
    /** wheelIndex: the wheel that turned; itemIndex: the item picked on each wheel. Returns the next wheel's items. */
    T onCascade(int wheelIndex, List<Integer> itemIndex);
}
