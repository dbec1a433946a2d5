/*
 * Lets the user switch between an income form and a pay form: one of two fragments is shown in the
 * content group, and the two radio buttons are recoloured to match. onCreate builds both fragments
 * first. If the intent carries a "record" extra, it hands that Record to the fragment that matches
 * its tag. It then wires the radio buttons and selects the starting tab. chooseIndex holds the
 * current tag and is shared by both listeners, changeButtonView and changeFragment. Each listener
 * acts only when the newly checked tab differs from chooseIndex.
 */
package ej.easyjoy.booking.ui.home

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProviders
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.booking.vo.Record
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.wxpay.cn.R

class EditActivity : BaseModuleActivity() {

    private lateinit var homeViewModel: HomeViewModel
    private var incomeFragment: IncomeFragment? = null
    private var payFragment: PayFragment? = null

    /**
     * Current tab tag: "收入" means the income fragment and "支出" means the pay fragment. Other
     * values match no branch in changeButtonView or changeFragment.
     */
    private var chooseIndex = "收入"

    /**
     * The selected tab gets white text and the other gets main_color. A title that matches neither
     * case leaves both buttons unchanged.
     */
    private fun changeButtonView(title: String) {
        val typedValue = TypedValue()
        this.theme.resolveAttribute(R.attr.main_status_color, typedValue, true)
        when (title) {
            "收入" -> {
                findViewById<RadioButton>(R.id.income_button).also {
                    it.setTextColor(resources.getColor(ej.easyjoy.common.R.color.white))
                }
                findViewById<RadioButton>(R.id.pay_button).also {
                    it.setTextColor(resources.getColor(R.color.main_color))
                }
            }
            "支出" -> {
                findViewById<RadioButton>(R.id.income_button).also {
                    it.setTextColor(resources.getColor(R.color.main_color))
                }
                findViewById<RadioButton>(R.id.pay_button).also {
                    it.setTextColor(resources.getColor(ej.easyjoy.common.R.color.white))
                }
            }
        }
    }

    /**
     * Replaces whatever content_group holds with the matching fragment. Both fragments must
     * already exist, as onCreate ensures, or the !! throws. An unknown title begins a transaction
     * but never commits it.
     */
    private fun changeFragment(title: String) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        when (title) {
            "收入" -> {
                fragmentTransaction.replace(ej.easyjoy.toolsbox.cn.R.id.content_group, incomeFragment!!).commit()
            }
            "支出" -> {
                fragmentTransaction.replace(ej.easyjoy.toolsbox.cn.R.id.content_group, payFragment!!).commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = LayoutInflater.from(this).inflate(R.layout.activity_edit, null)
        setModuleContentView(view)
        setModuleTitle(getString(R.string.item_booking))
        findViewById<CustomTitleBar>(R.id.custom_titleBar).also {
            it.setLeftButtonResource(R.drawable.main_back_icon)
        }

        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)

        incomeFragment = IncomeFragment()
        payFragment = PayFragment()

        // Defaults to income; this can be overridden below by a record passed in for editing.
        chooseIndex = "收入"

        // When an existing record is edited, its tag picks the fragment that receives it, and any
        // tag other than "收入" goes to the pay fragment. setRecord runs before either fragment is
        // attached.
        intent.getSerializableExtra("record")?.also {
            val record = it as Record
            chooseIndex = record.tag
            if (chooseIndex == "收入") {
                incomeFragment!!.setRecord(record)
            } else {
                payFragment!!.setRecord(record)
            }
        }

        hideInputMethod(findViewById<LinearLayout>(R.id.edit_root))

        findViewById<RadioButton>(R.id.income_button).also {
            it.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // Only the button that became checked reacts, so the unchecked callback from
                    // the other radio button is ignored. The chooseIndex guard keeps the same
                    // fragment from being replaced again.
                    if (isChecked) {
                        if (chooseIndex != "收入") {
                            chooseIndex = "收入"
                            changeButtonView("收入")
                            changeFragment(chooseIndex)
                        }
                    }
                }
            })
        }
        findViewById<RadioButton>(R.id.pay_button).also {
            it.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    if (isChecked) {
                        if (chooseIndex != "支出") {
                            chooseIndex = "支出"
                            changeButtonView("支出")
                            changeFragment(chooseIndex)
                        }
                    }
                }
            })
        }
        // Setting isChecked here fires the listeners above, but chooseIndex already equals this
        // tag, so they return early. The explicit calls that follow do the initial colouring and
        // fragment setup.
        if (chooseIndex == "收入") {
            findViewById<RadioButton>(R.id.income_button).also {
                it.isChecked = true
            }
            changeButtonView("收入")
            changeFragment("收入")
        } else {
            findViewById<RadioButton>(R.id.pay_button).also {
                it.isChecked = true
            }
            changeButtonView("支出")
            changeFragment("支出")
        }
    }
}
