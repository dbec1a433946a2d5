/*
 * Hosts the float-button settings screen inside the BaseModuleActivity frame. It inflates the
 * content and title, then adds a menu entry that opens the permission screen and closes the menu.
 * It also records an Enter_Touchball event.
 */
package ej.easyjoy.floatbutton

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.permission.PermissionCheckUtils
import ej.easyjoy.wxpay.cn.R

class FloatSettingsActivity : BaseModuleActivity() {

    private fun addElementMenuItem() {
        val layout = LayoutInflater.from(this).inflate(R.layout.float_settings_menu_layout, null, false)
        addCalMenuItem(layout)
        layout.findViewById<TextView>(R.id.permission_menu).setOnClickListener {
            PermissionCheckUtils.startPermissionActivity(this)
            dismissMenu()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned ahead of super.onCreate so the flag is set before the base class setup runs.
        isHideMainBanner = true
        super.onCreate(savedInstanceState)

        val contentView = LayoutInflater.from(this).inflate(R.layout.activity_float_settings, null)
        setModuleContentView(contentView)

        val title = resources.getString(R.string.item_float_button)
        setModuleTitle(title)

        addElementMenuItem()
        GlobalInfoManager.getInstance().addEvent("Enter_Touchball")
    }
}
