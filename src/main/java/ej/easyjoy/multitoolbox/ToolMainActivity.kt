/*
 * Runs the home grid of tools. It builds eleven labeled items and maps each tapped position either
 * to a tool screen or, for the last item, to a full-screen video ad. Two full-screen video ads and
 * one InsAd instance are loaded in onCreate through initAllAD. The InsAd may be shown when a
 * result arrives with request code 20010, and it is released in onDestroy. Back presses open a
 * confirm-exit dialog instead of closing the activity directly.
 */
package ej.easyjoy.multitoolbox

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.GridView
import ej.easyfone.advert.AdvertManager
import ej.easyfone.txbaiduad.AdConstant
import ej.easyfone.txbaiduad.FullScreenVideoAD
import ej.easyfone.txbaiduad.InsAd
import ej.easyjoy.noise.easyjoy.toolsoundtest.BaseActivity
import ej.easyjoy.noise.easyjoy.toolsoundtest.CommonTitleBar
import ej.easyjoy.compass.CompassActivity
import ej.easyjoy.lasertool.HangingPicActivity
import ej.easyjoy.gradienter.LevelActivity
import ej.easyjoy.multitoolbox.main.MainGridAdapter
import ej.easyjoy.multitoolbox.main.MainItem
import ej.easyjoy.easymirror.MirrorActivity
import ej.easyjoy.phoneinfo.PhoneInfoActivity
import ej.easyjoy.cal.activity.ProtractorActivity
import ej.easyjoy.cal.activity.RulerActivity
import ej.easyjoy.flashlight.SOSActivity
import ej.easyjoy.noise.SoundTestActivity
import ej.easyjoy.toolsbox.cn.R

class ToolMainActivity : BaseActivity()  {
    private var exitTime: Long = 0
    /**
     * The click handler maps grid positions by index, so the item added at index n in initView
     * must match branch n of that handler.
     */
    private val itemList = mutableListOf<MainItem>()
    private var mainAdapter: MainGridAdapter? = null
    private var advertInfo: AdvertManager.PackageInfo? = null
    /**
     * Created at construction, but initQQTTAd must pass it its IDs and call initAd before it can
     * show anything.
     */
    private val useFunAd = InsAd()
    private var showAdIndex = 0
    /**
     * Two separate video ad instances each load their own slot: one sits behind the last grid item
     * and one behind the title bar's right button.
     */
    private var fullScreenVideoAD: FullScreenVideoAD? = null
    private var supportFullScreenVideoAD: FullScreenVideoAD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tool_main)
        initView()
        findViewById<CommonTitleBar>(R.id.tool_bar).setLeft(
            { v ->
                val intent = Intent(this, ToolSettingActivity::class.java)
                startActivity(intent)
            },
            R.mipmap.setting)
        findViewById<CommonTitleBar>(R.id.tool_bar).setRight(
            { v ->
                supportFullScreenVideoAD!!.showVideoAD()
                supportFullScreenVideoAD!!.releaseVideoAD()
                supportFullScreenVideoAD!!.loadAd("921345027")
            },
            R.mipmap.support)
        initAllAD()
    }

    private fun initView() {
        itemList.add(MainItem(resources.getString(R.string.ruler), R.mipmap.item_ruler))
        itemList.add(MainItem(resources.getString(R.string.sos_beacon), R.mipmap.item_sos_flash))
        itemList.add(MainItem(resources.getString(R.string.compass), R.mipmap.item_compass))
        itemList.add(MainItem(resources.getString(R.string.protractor), R.mipmap.item_protractor))
        itemList.add(MainItem(resources.getString(R.string.hanging_pic_calibration), R.mipmap.item_hang_pic))
        itemList.add(MainItem(resources.getString(R.string.level_instrument), R.mipmap.item_level))
        itemList.add(MainItem(resources.getString(R.string.mirror), R.mipmap.item_mirror))
        itemList.add(MainItem(resources.getString(R.string.sound_test), R.mipmap.item_sound_test))
        itemList.add(MainItem(resources.getString(R.string.mobile_phone_battery), R.mipmap.item_phone_info))
        itemList.add(MainItem(resources.getString(R.string.ringtone_name), R.mipmap.ringtone_image))
        itemList.add(MainItem(resources.getString(R.string.fullscreen_video_ad_name), R.mipmap.video_ad_image))
        // getDimension returns pixels as a float, and toInt() truncates it, so 48.6 becomes 48.
        mainAdapter = MainGridAdapter(itemList, this, resources.getDimension(R.dimen.title_height).toInt())
        // The title uses the ad module's app_name string, not this module's R.
        findViewById<CommonTitleBar>(R.id.tool_bar).setTitleText(resources.getString(ej.easyfone.txbaiduad.R.string.app_name))
        findViewById<GridView>(R.id.main_grid_view).adapter = mainAdapter
        // Positions 0 to 9 start the tools in itemList order through startFunActivity, and
        // position 10 shows the video ad. Any other position does nothing.
        findViewById<GridView>(R.id.main_grid_view).onItemClickListener = AdapterView.OnItemClickListener {
                _, _, position, _ ->
            if (position == 0) {
                val intent = Intent(this, RulerActivity::class.java)
                startFunActivity(intent)
            } else if (position == 1) {
                val intent = Intent(this, SOSActivity::class.java)
                startFunActivity(intent)
            } else if (position == 2) {
                val intent = Intent(this, CompassActivity::class.java)
                startFunActivity(intent)
            } else if (position == 3) {
                val intent = Intent(this, ProtractorActivity::class.java)
                startFunActivity(intent)
            }  else if (position == 4) {
                val intent = Intent(this, HangingPicActivity::class.java)
                startFunActivity(intent)
            } else if (position == 5) {
                val intent = Intent(this, LevelActivity::class.java)
                startFunActivity(intent)
            }  else if (position == 6) {
                val intent = Intent(this, MirrorActivity::class.java)
                startFunActivity(intent)
            }  else if (position == 7) {
                val intent = Intent(this, SoundTestActivity::class.java)
                startFunActivity(intent)
            } else if (position == 8) {
                val intent = Intent(this, PhoneInfoActivity::class.java)
                startFunActivity(intent)
            } else if (position == 9) {
                val intent = Intent(this, RingtoneActivity::class.java)
                startFunActivity(intent)
            } else if (position == 10) {
                fullScreenVideoAD!!.showVideoAD()
                fullScreenVideoAD!!.releaseVideoAD()
                fullScreenVideoAD!!.loadAd("921345497")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 20010 can lead to an ad. Other results just reach the superclass.
        if (requestCode == 20010) {
            Log.i("ToolMainActivity", "use tools box fun,watch ad")
            showUseFunAd()
        }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Back never finishes the activity directly; exit() asks the user first.
     */
    override fun onBackPressed() {
        exit()
    }

    fun exit() {
        val wm = this.getSystemService(WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        // Real metrics cover the whole physical display, including the system bars. The dialog is
        // later sized to three quarters of that width, so a display 1080 px wide gives an 810 px
        // dialog.
        wm.defaultDisplay.getRealMetrics(metrics)
        val mScreenWidth = metrics.widthPixels
        val mScreenHeight = metrics.heightPixels
            val dialog = ExitDialog.Builder(this)
                .setPositiveButton(DialogInterface.OnClickListener { dialog, which ->
                    this@ToolMainActivity.finish()
                })
                .setNegativeButton(DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                .create()
            // The dialog is not cancelable, so only its two buttons close it: the positive button
            // finishes the activity and the negative button only dismisses the dialog.
            dialog.setCancelable(false)
            dialog.show()
            // The size is applied after show() by writing the changed attributes back to the
            // dialog's window.
            val lp = dialog.window!!.attributes
            lp.width = mScreenWidth * 3 / 4
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = lp
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseQQBDAd()
    }

    fun initAllAD() {
        initVideoAD()
        initQQTTAd()
    }

    fun initVideoAD() {
        fullScreenVideoAD = FullScreenVideoAD(this)
        fullScreenVideoAD!!.loadAd("921345497")

        supportFullScreenVideoAD = FullScreenVideoAD(this)
        supportFullScreenVideoAD!!.loadAd("921345027")
    }

    fun showUseFunAd() {
        showQQBDUseFunAd()
    }

    fun showQQBDUseFunAd() {
        // Shows the ad only if it has already loaded, and then only about half the time, since
        // Math.random() returns a value in [0, 1) and must exceed 0.5.
        if (useFunAd!!.isAdLoaded && Math.random()>0.5) {
            useFunAd!!.showAd(this, 0)
        }
    }

    fun initQQTTAd() {
        Log.i("QQ Ad", "-----------initAD----------")
        // IDs for both ad backends are read from AdConstant through this context and set before
        // initAd is called.
        useFunAd.initId(AdConstant.AD_APP_ID.getBDAppID(this), AdConstant.UseFunAd.getBDAdID(this),AdConstant.AD_APP_ID.getQQAppID(this), AdConstant.UseFunAd.getQQAdID(this))
        useFunAd!!.initAd(this, null)
    }

    /**
     * Called from onDestroy, passing this activity to the InsAd release.
     */
    fun releaseQQBDAd() {
        useFunAd.release(this)
    }

    fun showExitAd() {
    }

}
