// Stand-in for the EasyFloat library (not served): hands the caller the floating window's inflated layout.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
