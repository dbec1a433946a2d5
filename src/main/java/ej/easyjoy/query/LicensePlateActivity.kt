/*
 * Hosts a license plate lookup screen that switches between two list fragments, one for ordinary
 * plates and one for diplomatic-mission plates, and sends the search box text to both of them. The
 * title bar gets a custom menu item that opens the tips screen. A dropdown popup under the change
 * button reports the chosen mode index. showFragment uses that index to replace the content
 * container and update the mode label, and mChooseModel holds the index between uses of the popup.
 */
package ej.easyjoy.query

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentTransaction

import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.wxpay.cn.R

class LicensePlateActivity : BaseModuleActivity() {
    /**
     * Both fragments are created once in onCreate and then reused, so switching modes swaps the
     * same instances in and out of the container.
     */
    private lateinit var normalLicensePlateFragment: NormalLicensePlateFragment
    private lateinit var diplomacyLicensePlateFragment: DiplomacyLicensePlateFragment
    /**
     * Index of the mode on screen: 0 is ordinary plates and any other value is diplomatic plates,
     * matching the positions the popup reports.
     */
    internal var mChooseModel: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //加载模块视图
        val moduleContentView: View =
            LayoutInflater.from(this).inflate(R.layout.activity_license_plate, null)
        setModuleContentView(moduleContentView)
        setWindowStatusBarColor(this, R.color.main_module_bg)
        findViewById<CustomTitleBar>(R.id.custom_titleBar).setRootBackgroundResource(R.color.main_module_bg)
        //设置模块标题
        val moduleName: String = getString(R.string.item_license_plate)
        setModuleTitle(moduleName)

        //添加自定义菜单项
        addElementMenuItem()

        // These must be assigned before showFragment or search runs, since both read these
        // lateinit fields.
        normalLicensePlateFragment = NormalLicensePlateFragment()
        diplomacyLicensePlateFragment = DiplomacyLicensePlateFragment()

        findViewById<LinearLayout>(R.id.change_button).setOnClickListener {
            val popup = LicensePlateModelPopup(this)
            popup.setOnItemClickListener(object : LicensePlateModelPopup.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Choosing the mode that is already shown skips the transaction, so picking
                    // ordinary plates while they are displayed does not replace the fragment with
                    // itself.
                    if (mChooseModel != position) {
                        showFragment(position)
                    }
                    mChooseModel = position
                }
            })
            val modelButton = findViewById<LinearLayout>(R.id.change_button)
            popup.showAsDropDown(modelButton)
        }
        // Every creation starts in ordinary mode, whatever was chosen before.
        mChooseModel = 0
        showFragment(mChooseModel)

        findViewById<EditText>(R.id.search_text_view).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit passes the whole current text, not just the changed characters.
                search(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun addElementMenuItem() {
        val menuView: View =
            LayoutInflater.from(this)
                .inflate(R.layout.popup_license_plate_top_tips_layout, null, false)
        addCalMenuItem(menuView)
        menuView.findViewById<TextView>(ej.easyjoy.toolsbox.cn.R.id.tips_view)
            .setOnClickListener {
                val intent = Intent(this, LicensePlateTipsActivity::class.java)
                startActivity(intent)
                dismissMenu()
            }
    }

    private fun search(level: String) {
        // Both fragments receive the query, whichever one is on screen.
        normalLicensePlateFragment.search(level)
        diplomacyLicensePlateFragment.search(level)
    }

    internal fun showFragment(type: Int) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Any type other than 0 takes the diplomatic branch.
        if (type == 0) {
            findViewById<TextView>(R.id.model_view).text =
                "普通车牌"
            transaction.replace(ej.easyjoy.toolsbox.cn.R.id.content_group, normalLicensePlateFragment)
        } else {
            findViewById<TextView>(R.id.model_view).text =
                "外交机构车牌"
            transaction.replace(ej.easyjoy.toolsbox.cn.R.id.content_group, diplomacyLicensePlateFragment)
        }
        // commit schedules the replacement on the fragment manager rather than running it at once.
        transaction.commit()
    }

}
