/*
 * Feedback screen whose content lives in a navigation host fragment. The title bar's left button
 * and the system back action both go through backActivity. When the current destination is a
 * UserFeedbackFragment holding input, backActivity asks for confirmation with
 * DataNoCommitDialogFragment. Otherwise it closes the screen directly.
 */
package ej.easyjoy.user

import android.os.Bundle
import android.view.View
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityUserFeedBackBinding

class UserFeedbackActivity : BaseModuleActivity() {

    lateinit var binding: ActivityUserFeedBackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the base class can see it from the start of its own
        // onCreate.
        isHideMainBanner = true
        super.onCreate(savedInstanceState)
        binding = ActivityUserFeedBackBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)

        setModuleTitle("我要吐槽")
        findViewById<CustomTitleBar>(R.id.custom_titleBar).setRightButtonVisible(View.GONE)
        findViewById<CustomTitleBar>(R.id.custom_titleBar).setLeftButtonOnclickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                backActivity()
            }
        })
    }

    /**
     * Does not call super, so every back press goes through the unsent-input check.
     */
    override fun onBackPressed() {
        backActivity()
    }

    private fun backActivity() {
        // The nav host's primary navigation child is the visible destination. If the host or child
        // is missing, the child is another fragment type, or no input was entered, control reaches
        // finish below.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.let { fragment ->
            fragment.childFragmentManager.primaryNavigationFragment?.let { primaryNavigationFragment ->
                if (primaryNavigationFragment is UserFeedbackFragment) {
                    if (!primaryNavigationFragment.isNoInputContent()) {
                        val dataNoCommitDialogFragment = DataNoCommitDialogFragment()
                        dataNoCommitDialogFragment.setOnConfirmListener(object : DataNoCommitDialogFragment.OnConfirmListener {
                            override fun onClick() {
                                finish()
                            }
                        })
                        dataNoCommitDialogFragment.show(supportFragmentManager, "data_no_commit")
                        // Keeps the activity open; only the dialog's confirm listener finishes it.
                        return
                    }
                }
            }
        }
        finish()
    }
}
