package ej.easyjoy.cal.activity

import android.os.Bundle
import android.widget.TextView
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.fragment.HistoryFragment
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityHistoryLayoutBinding

/**
 * The calculators' history (HistoryFragment, placed by the layout): a long press deletes one entry,
 * the menu's clear entry deletes all.
 */
class HistoryActivity : BaseModuleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHistoryLayoutBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        setModuleTitle(getString(R.string.cal_history))
        val clear = layoutInflater.inflate(R.layout.history_menu_item, null) as TextView
        clear.setOnClickListener {
            dismissMenu()
            (supportFragmentManager.findFragmentById(R.id.fragment) as HistoryFragment).deleteHistory()
        }
        addCalMenuItem(clear)
    }
}
