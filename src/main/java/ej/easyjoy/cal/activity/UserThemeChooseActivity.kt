/*
 * Lets the user pick one of three colour themes and applies it at once. On creation the stored
 * USER_THEME value is read from DataShare and passed to updateTheme. Each of the three check views
 * writes its own value to DataShare and then calls updateTheme with it. updateTheme recolours the
 * status bar and title bar, moves the check icon to the chosen row and ends by sending an
 * action_user_dark_model broadcast.
 */
package ej.easyjoy.cal.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityUserThemeChooseBinding

class UserThemeChooseActivity : BaseActivity() {
    lateinit var binding: ActivityUserThemeChooseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWindowStatusBarColor(this, R.color.status_bar_color)

        binding = ActivityUserThemeChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val userTheme = DataShare.getValue("USER_THEME")
        // Applying the stored theme here also sends the theme broadcast each time the screen
        // opens, even if nothing is changed.
        updateTheme(userTheme)
        binding.titleBar.setTitleText("更换主题")
        binding.titleBar.setLeftButtonResource(R.drawable.back_icon)
        binding.titleBar.setLeftButtonOnclickListener {
            finish()
        }
        binding.titleBar.setRightButtonVisible(View.GONE)
        // The value is stored before updateTheme runs because the broadcast reads the theme back
        // from DataShare, not from the argument.
        binding.checkView1.setOnClickListener {
            DataShare.putValue("USER_THEME", 0)
            updateTheme(0)
        }
        // The second view stores 2 and the third stores 1, so view order and stored value differ.
        // updateTheme's branches follow the stored value.
        binding.checkView2.setOnClickListener {
            DataShare.putValue("USER_THEME", 2)
            updateTheme(2)
        }
        binding.checkView3.setOnClickListener {
            DataShare.putValue("USER_THEME", 1)
            updateTheme(1)
        }
    }

    private fun updateTheme(themeType: Int) {
        // Value 0 checks icon 1, 2 checks icon 2 and 1 checks icon 3. Any other value matches no
        // branch and leaves colours and icons unchanged, but the broadcast is still sent.
        when (themeType) {
            0 -> {
                setWindowStatusBarColor(this, R.color.status_bar_color)
                findViewById<CustomTitleBar>(R.id.titleBar)
                    .setRootBackgroundResource(R.color.status_bar_color)
                findViewById<ImageView>(R.id.check_icon_1).setBackgroundResource(R.drawable.theme_check_icon)
                findViewById<ImageView>(R.id.check_icon_2).setBackgroundResource(R.drawable.theme_uncheck_icon)
                findViewById<ImageView>(R.id.check_icon_3).setBackgroundResource(R.drawable.theme_uncheck_icon)
            }
            1 -> {
                setWindowStatusBarColor(this, R.color.status_bar_color_2)
                findViewById<CustomTitleBar>(R.id.titleBar)
                    .setRootBackgroundResource(R.color.status_bar_color_2)
                findViewById<ImageView>(R.id.check_icon_1).setBackgroundResource(R.drawable.theme_uncheck_icon)
                findViewById<ImageView>(R.id.check_icon_3).setBackgroundResource(R.drawable.theme_check_icon)
                findViewById<ImageView>(R.id.check_icon_2).setBackgroundResource(R.drawable.theme_uncheck_icon)
            }
            2 -> {
                setWindowStatusBarColor(this, R.color.status_bar_color_1)
                findViewById<CustomTitleBar>(R.id.titleBar)
                    .setRootBackgroundResource(R.color.status_bar_color_1)
                findViewById<ImageView>(R.id.check_icon_2).setBackgroundResource(R.drawable.theme_check_icon)
                findViewById<ImageView>(R.id.check_icon_1).setBackgroundResource(R.drawable.theme_uncheck_icon)
                findViewById<ImageView>(R.id.check_icon_3).setBackgroundResource(R.drawable.theme_uncheck_icon)
            }
        }
        sendThemeBroadcast(themeType)
    }

    private  fun sendThemeBroadcast(themeType: Int) {
        val intent = Intent()
        intent.action = "action_user_dark_model"
        // Receivers of action_user_dark_model find the stored theme under user_theme_key.
        intent.putExtra("user_theme_key", DataShare.getValue("USER_THEME"))
        sendBroadcast(intent)
    }
}
