/*
 * Runs as a bare launch target. With the admin active, it locks and finishes before any layout is
 * set, so nothing is drawn. Otherwise it shows one button that sends the system's add-device-admin
 * request for LockReceiver.
 */
package ej.easyjoy.floatbutton

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ej.easyjoy.cal.activity.BaseActivity
import ej.easyjoy.wxpay.cn.databinding.ActivityShortcutTipsBinding

/**
 * The "锁屏" launcher shortcut: locks the screen through LockReceiver's device admin, or, while the
 * admin is not active, asks for it.
 */
class ShortCutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val policyManager = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val componentName = ComponentName(this, LockReceiver::class.java)
        if (policyManager.isAdminActive(componentName)) {
            policyManager.lockNow()
            finish()
            // Returning here keeps the tips layout from being inflated for an activity that is
            // already finishing.
            return
        }
        val binding = ActivityShortcutTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btn.text = "开启锁屏权限"
        binding.btn.setOnClickListener {
            val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
            // Naming the LockReceiver component tells the system which admin to ask the user
            // about.
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName)
            startActivity(intent)
            // Finishing means the next shortcut tap starts afresh and checks the admin again.
            finish()
        }
    }
}
