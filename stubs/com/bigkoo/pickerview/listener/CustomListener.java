// Stand-in for the Android-PickerView library (not served): hands the caller its inflated picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
