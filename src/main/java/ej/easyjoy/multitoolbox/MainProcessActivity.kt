/*
 * Shows its layout and logs one line when created, then finishes itself on its first resume, so it
 * is visible only briefly.
 */
package ej.easyjoy.multitoolbox

import android.app.Activity
import android.os.Bundle
import android.util.Log
import ej.easyjoy.toolsbox.cn.R

class MainProcessActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_process)

        Log.i("MainProcessActivity", "start tool box:StepService")
    }

    override fun onResume() {
        super.onResume()
        finish()
    }
}
