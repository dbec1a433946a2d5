/*
 * The layout places three calculator fragments. showPage shows one of them and hides the others in
 * a single transaction, marks the matching tab and sets the title. pageIds, titles and the tab
 * image array therefore share one index order. The menu view built here is added to the module
 * frame's menu, and updateCalMenu, an override of the frame, refreshes its key tone tick.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.os.Bundle
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.main.KeyToneSettingsFragment
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityCalBinding
import ej.easyjoy.wxpay.cn.databinding.CalMenuLayoutBinding

/**
 * The calculators: standard (cal_index 0), scientific (1) and fraction (2) pages, switched by the
 * bottom tabs. Its menu opens the history and the key tone settings.
 */
class CalActivity : BaseModuleActivity() {
    lateinit var binding: ActivityCalBinding
    private lateinit var menuBinding: CalMenuLayoutBinding
    private val pageIds = intArrayOf(R.id.bz_fragment, R.id.kx_fragment, R.id.fraction_fragment)
    private val titles = intArrayOf(R.string.item_jsq, R.string.item_kx_jsq, R.string.item_fraction_jsq)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)

        // Each menu entry closes the menu before it opens its screen or dialog.
        menuBinding = CalMenuLayoutBinding.inflate(layoutInflater)
        menuBinding.historyMenu.setOnClickListener {
            dismissMenu()
            startActivity(Intent(this, HistoryActivity::class.java))
        }
        menuBinding.ringtoneMenu.setOnClickListener {
            dismissMenu()
            KeyToneSettingsFragment().show(supportFragmentManager, "key_tone")
        }
        addCalMenuItem(menuBinding.root)

        binding.bzButton.setOnClickListener { showPage(0) }
        binding.kxButton.setOnClickListener { showPage(1) }
        binding.fractionButton.setOnClickListener { showPage(2) }
        // cal_index must be 0, 1 or 2, since titles has only those entries; without the extra the
        // standard page opens.
        showPage(intent.getIntExtra("cal_index", 0))
    }

    private fun showPage(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for (i in pageIds.indices) {
            // A page id with no fragment in the layout is skipped.
            val fragment = supportFragmentManager.findFragmentById(pageIds[i]) ?: continue
            if (i == index) transaction.show(fragment) else transaction.hide(fragment)
        }
        // commitNow applies the show and hide at once, before the tab highlight and the title
        // change below.
        transaction.commitNow()
        val tabs = arrayOf(binding.bzImageView, binding.kxImageView, binding.fractionImageView)
        for (i in tabs.indices) {
            tabs[i].setBackgroundResource(if (i == index) R.color.sel_high_color else R.color.transparent)
        }
        setModuleTitle(getString(titles[index]))
    }

    /** The key tone entry shows whether keys sound: mode 1 is mute. */
    override fun updateCalMenu() {
        // Modes 2 and 3 tick the entry; any other value leaves it unticked.
        val mode = DataShare.getValue("cal_sound_mode")
        menuBinding.ringtoneImage.setImageResource(
            if (mode == 2 || mode == 3) R.drawable.state_check_icon else R.drawable.state_uncheck_icon)
    }
}
