/*
 * Runs a full-screen display test. onCreate removes the title, makes the window full-screen and
 * extends it into the display cutout, and each tap on the root view moves through white, blue,
 * red, green and black, closing the activity on a tap at black. onWindowFocusChanged sets the
 * immersive flags again every time focus returns. Two more Runnables share one main-thread
 * Handler, one cycling colors every five seconds and one ramping brightness, started through
 * startColorChange and startLight.
 */
package ej.easyjoy.screen_test

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import ej.easyjoy.cal.activity.BaseActivity
import ej.easyjoy.common.R
import ej.easyjoy.wxpay.cn.databinding.ActivityScreenTestBinding

class ScreenTestActivity : BaseActivity() {
    lateinit var binding: ActivityScreenTestBinding
    /**
     * Index into the local colors list; it is set to 0 in onCreate, before any tap, so the !!
     * reads in the listener never see null.
     */
    private var chooseColorIndex: Int? = null
    /**
     * Current window brightness, kept between 0 and 1 once startLight runs; it is -1 until then.
     */
    private var lightValue: Float = -1f
    private val handler = Handler()
    /**
     * Brightness step added every 30 ms. Its sign flips at each end, so one 0→1→0 sweep takes
     * about 200 ticks, roughly 6 seconds.
     */
    private var LIGHT_UNIT_VALUE = 0.01f

    private fun startColorChange() {
        handler.postDelayed(colorChangeRunnable, 5000)
    }

    private fun startLight() {
        // Removing pending callbacks first keeps a restart from running two ramps at once, which
        // would double the step rate.
        handler.removeCallbacks(lightRunnable)
        lightValue = 0f
        LIGHT_UNIT_VALUE = 0.01f
        handler.postDelayed(lightRunnable, 30)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so these calls come before the
        // binding is inflated.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val params = window.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //刘海屏全屏显示FLAG
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = params
        binding = ActivityScreenTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val colors = arrayListOf(
            R.color.white,
            ej.easyjoy.wxpay.cn.R.color.blue,
            ej.easyjoy.wxpay.cn.R.color.red,
            ej.easyjoy.wxpay.cn.R.color.green,
            R.color.black
        )
        chooseColorIndex = 0
        binding.rootView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // With five colors, taps move the index 0→1→2→3→4. The next tap, made at index 4
                // (black), finishes the activity.
                if (chooseColorIndex!! < colors.size - 1) {
                    chooseColorIndex = chooseColorIndex!! + 1
                    binding.rootView.setBackgroundResource(colors[chooseColorIndex!!])
                } else {
                    finish()
                }

            }
        })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // 隐藏导航栏和状态栏
            // 第一步：LAYOUT_STABLE 保持 content rect 稳定，
            //                         避免因系统显示或消失状态栏导致的 FrameLayout 尺寸大小的改变
            // 第二步：LAYOUT_HIDE_NAVIGATION、LAYOUT_FULLSCREEN 让内容布局延伸到导航栏和状态栏区域
            // 第三步：HIDE_NAVIGATION 收起导航栏
            // 第四步：FULLSCREEN 隐藏状态栏
            // 第五步：IMMERSIVE_STICKY 粘性沉浸模式，划出的系统栏会自动再次隐藏
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /**
     * handlerNum counts runs: runs 1 to 5 show black, white, red, green and blue five seconds
     * apart, and run 6 calls finish(). The first run happens five seconds after startColorChange.
     */
    private val colorChangeRunnable = object : Runnable {
        private var handlerNum: Int = 1

        override fun run() {
            when (handlerNum) {
                1 -> binding.rootView.setBackgroundResource(R.color.black)
                2 -> binding.rootView.setBackgroundResource(R.color.white)
                3 -> binding.rootView.setBackgroundResource(ej.easyjoy.wxpay.cn.R.color.red)
                4 -> binding.rootView.setBackgroundResource(ej.easyjoy.wxpay.cn.R.color.green)
                5 -> binding.rootView.setBackgroundResource(ej.easyjoy.wxpay.cn.R.color.blue)
                else -> finish()
            }
            handlerNum++
            handler.postDelayed(this, 5000)
        }
    }

    private val lightRunnable = object : Runnable {
        override fun run() {
            val lp = window.attributes
            // Checking the bounds before adding turns the ramp around: from 0 it climbs by 0.01
            // until reaching 1, then falls back toward 0.
            if (lightValue >= 1) LIGHT_UNIT_VALUE = -0.01F
            else if (lightValue <= 0) LIGHT_UNIT_VALUE = 0.01F
            lightValue += LIGHT_UNIT_VALUE
            // screenBrightness in the window attributes overrides system brightness for this
            // window only; the change takes effect only when window.attributes is assigned back.
            lp.screenBrightness = lightValue
            window.attributes = lp
            handler.postDelayed(this, 30)
        }
    }
}
