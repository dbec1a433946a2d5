/*
 * Builds the calendar screen: tints the status bar and title bar with calendar_bg, sets the module
 * title, installs activity_calendar as module content and takes the CalendarFragment declared in
 * that layout.
 */
package ej.easyjoy.calendar

import android.os.Bundle
import android.view.LayoutInflater
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.wxpay.cn.R

class CalendarActivity : BaseModuleActivity() {
    private lateinit var calendarFragment: CalendarFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowStatusBarColor(this, R.color.calendar_bg)
        setModuleTitle("日历")

        // With a null parent, the root's layout attributes are not applied during inflation.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_calendar, null)
        setModuleContentView(view)

        findViewById<CustomTitleBar>(R.id.custom_titleBar).setRootBackgroundResource(R.color.calendar_bg)

        // Runs after setModuleContentView; the as cast throws if the id is absent or holds another
        // fragment type.
        calendarFragment = supportFragmentManager
            .findFragmentById(R.id.calendar_fragment) as CalendarFragment

    }
}
