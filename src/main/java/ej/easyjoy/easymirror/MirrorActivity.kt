/*
 * Runs the full-screen camera mirror. On each resume with camera permission it builds a MirrorOne
 * preview inside the mirror layout, and on each pause it removes that preview. Gestures, seek bars
 * and both drawer menus are routed to that preview. Face results come back through MirrorOne's
 * face listener and drive the FaceView overlay and a throttled OneFaceAge age estimate. The left
 * menu toggles face check, age check, shake launch, frames and watermark, and writes each state
 * through Utils.put and into the MirrorManager singleton. FrameInterface's listener switches face
 * and age check off while a frame is shown and restores them on frame 0. onCreate must run
 * initView, which creates the FrameInterface, before onResume calls initMirror, because both
 * dereference it.
 */
package ej.easyjoy.easymirror

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.drawerlayout.widget.DrawerLayout

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.DeviceKeyMonitor
import ej.easyjoy.easymirror.common.ImageUtils
import ej.easyjoy.easymirror.common.MainButtonAnim
import ej.easyjoy.easymirror.common.MirrorOnGestureListener
import ej.easyjoy.cal.constant.ScreenListener
import ej.easyjoy.easymirror.common.Utils
import ej.easyjoy.easymirror.common.Utils.get
import ej.easyjoy.easymirror.common.Utils.isFaceAgeCheckOpenON
import ej.easyjoy.easymirror.common.Utils.isFaceCheckOpenON
import ej.easyjoy.easymirror.common.Utils.isShakeOpenON
import ej.easyjoy.easymirror.common.Utils.isWaterMarkOpenON
import ej.easyjoy.easymirror.common.Utils.put
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.permission.XiaomiPermissionUtilities
import ej.easyjoy.permission.SensitivePermissionsTipsDialogFragment
import ej.easyjoy.easymirror.databinding.ActivityMirrorBinding
import ej.easyjoy.easymirror.databinding.MainMorePopupWindowLayoutBinding
import ej.easyjoy.easymirror.frame.FrameInterface
import ej.easyjoy.easymirror.menu.BaseMenuView
import ej.easyjoy.easymirror.menu.LeftMenuView
import ej.easyjoy.easymirror.menu.RightMenuView
import ej.easyjoy.easymirror.permission.PermissionDialogFragment
import ej.easyjoy.cal.view.BasePopup
import ej.easyjoy.cal.constant.ShareAppInfo
import ej.easyjoy.noise.easyjoy.SharePopup.ShareCall
import ej.easyjoy.noise.easyjoy.SharePopup
import ej.easyjoy.cal.view.SupportUsPopup
import ej.easyjoy.easymirror.service.LiveService
import ej.easyjoy.titlebar.CustomPopupWindow
import ej.easyjoy.easymirror.view.FaceView
import ej.easyjoy.easymirror.view.MirrorFrameLayout
import ej.easyjoy.easymirror.view.MirrorOne
import ej.easyjoy.faceeyekey.OneFaceAge

import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements DeviceKeyMonitor.OnKeyListener so the monitor created in onCreate can report home-key
 * presses back through onHomeClick.
 */
class MirrorActivity : BaseActivity(), DeviceKeyMonitor.OnKeyListener {

    /**
     * Root binding inflated in onCreate and passed to MainButtonAnim; most views are still looked
     * up with findViewById.
     */
    lateinit var binding: ActivityMirrorBinding
    /**
     * Frame index shown when left menu item 3 turns frames back on. Every assignment maps a
     * current frame of 0 to 1, so after initView it never holds 0.
     */
    private var DEFAULT_FRAME_SWITCH = 0
    private var screenListener: ScreenListener? = null
    /**
     * Current camera preview view. A new instance replaces it on every onResume that has camera
     * permission, and onPause detaches it from the layout, so callbacks must read this field
     * rather than keep their own reference.
     */
    private var mirrorOne: MirrorOne? = null
    /**
     * Time in milliseconds of the last age estimate request; it allows at most one request every
     * 4000 ms.
     */
    private var oldCheckTime: Long = 0
    /**
     * Formats the moment a picture is saved into the time view, as year, month, day, hour and
     * minute with Chinese unit characters.
     */
    private var simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日HH时mm分")
    /**
     * Counts frame swipes and is reset to 0 on every second swipe.
     */
    private var slideFrameNumber = 0
    /**
     * Remembers the user's last choice from left menu item 1, so that turning frames off with item
     * 3 can turn age check back on.
     */
    private var isAgeCheck = false
    /**
     * Flipped by a single tap. A double tap only pauses or saves while this is true.
     */
    private var isHideButton = false
    /**
     * Animates showing and hiding the main buttons for the single-tap gesture.
     */
    private var mainButtonAnim: MainButtonAnim? = null
    /**
     * Main-thread handler used for the delayed FaceView reveal. savePicture, openCloseFaceCheck
     * and onDestroy each clear all of its pending work.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var sharePopup: SharePopup? = null
    private var supportUsPopup: SupportUsPopup? = null
    /**
     * Snapshot of face check and age check, taken when a frame appears with state 0, so
     * frameListener can restore both once frame 0 is shown again.
     */
    private var isFaceCheckOpen = false
    private var isAgeCheckOpen = false

    private var morePopupMenu: PopupWindow? = null
    /**
     * Owns the frame overlay and the current frame id. Id 0 means no frame, and several menu paths
     * force it back to 0 with defaultFrame.
     */
    private var frameInterface: FrameInterface? = null
    private var sharedPreferences: SharedPreferences? = null
    private var isShowInterstitialAD = false
    /**
     * Created on the first age request and reused for later ones.
     */
    private var oneFaceAge: OneFaceAge? = null
    /**
     * Unregistered and cleared in onDestroy.
     */
    private var deviceKeyMonitor: DeviceKeyMonitor? = null
    /**
     * Path of the most recently saved picture. The share callback reads it when tapped, so it
     * shares the latest file.
     */
    private var path = ""

    /**
     * Static flags shared across instances. isHomeClick is set by the device key monitor and
     * isScreenOffShow by the screen listener; onResume clears both together.
     */
    companion object {
        private const val CAMERA_REQUEST = 1
        private const val STORAGE_REQUEST = 1

        var isHomeClick = false
        var isScreenOffShow = false
    }

    /**
     * Called by DeviceKeyMonitor when the home key is pressed.
     */
    override fun onHomeClick() {
        isHomeClick = true
    }

    override fun onRecentClick() {
    }

    /**
     * Runs on a background thread started in onCreate. It empties the internal cache directory and
     * every external cache directory. Any exception ends the sweep and only prints a stack trace.
     */
    private fun deleteCache() {
        try {
            deleteDir(cacheDir)
            val externalDirs: Array<File> = externalCacheDirs
            for (file in externalDirs) {
                deleteDir(file)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes a file, or a directory tree depth-first, and returns whether everything was removed.
     * A directory is deleted only after each of its children succeeds, so sub/b.tmp goes before
     * sub, and both go before the folder. The first failing child stops the walk with false and
     * leaves its later siblings in place.
     */
    private fun deleteDir(dir: File?): Boolean {
        return when {
            (dir != null) && dir.isDirectory -> {
                // The return statements inside let leave deleteDir itself. False is returned when
                // list() yields null, which java.io.File does on an I/O error.
                dir.list()?.let {
                    for (child in it) {
                        val success: Boolean = deleteDir(File(dir, child))
                        if (!success) {
                            return false
                        }
                    }
                    return dir.delete()
                }
                return false
            }
            // A plain file is deleted directly. Null, or a path that is neither a file nor a
            // directory, returns false.
            dir != null && dir.isFile -> dir.delete()
            else -> false
        }
    }

    /**
     * Window flags and requestFeature are applied before super.onCreate and setContentView,
     * because Android rejects requestFeature once content has been added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // From Android P on, the status bar is made translucent and content may extend into the
        // short-edge display cutout, so the preview can use the whole screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val flag: Int = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            window.addFlags(flag)
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        // Marks the preview as running in the MirrorManager singleton. onPause clears this flag
        // and onResume sets it again.
        MirrorManager.getInstance(this).setPreViewing(true)
        binding = ActivityMirrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clears the static flag, which can still hold a value left by an earlier instance of this
        // activity.
        isHomeClick = false

        // Passing this twice gives the monitor both its context and the OnKeyListener that
        // receives onHomeClick.
        deviceKeyMonitor = DeviceKeyMonitor(this, this)

        screenListener = ScreenListener(this)
        screenListener?.begin(screenStateListener)
        mainButtonAnim = MainButtonAnim()

        // initView creates the FrameInterface that initMirror and the menu listeners dereference,
        // so it must run here, before the first onResume.
        initView()
        showShakeHintPopup()
        // Cache cleanup runs off the main thread so file deletion does not hold up the first
        // frame.
        Thread(Runnable {
            deleteCache()
        }).start()

        // Without camera permission, only the rationale dialog and the request are shown here. The
        // preview itself is built by onResume once the permission exists.
        if (!XXPermissions.isGranted(this, "android.permission.CAMERA")) {
            SensitivePermissionsTipsDialogFragment.showPermissionTipsDialog(
                this,
                "android.permission.CAMERA",
                null,
                object : SensitivePermissionsTipsDialogFragment.OnPermissionRequest {
                    override fun onRequest() {
                        val request = XXPermissions.with(this@MirrorActivity)
                        request.permission("android.permission.CAMERA")
                        request.request(object : OnPermissionCallback {
                            // When the user has chosen never to be asked again, the system
                            // permission screen is opened instead of a second request.
                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                if (never) {
                                    XXPermissions.startPermissionActivity(this@MirrorActivity, "android.permission.CAMERA")
                                }
                            }

                            override fun onGranted(permissions: List<String>, all: Boolean) {

                            }
                        })
                    }
                }
            )
        }
    }


    /**
     * Unregisters the key and screen listeners and saves the current frame before super.onDestroy.
     * Handler work is cleared so no delayed FaceView reveal runs afterwards, and the camera view
     * is released last.
     */
    override fun onDestroy() {
        deviceKeyMonitor!!.unregister()
        deviceKeyMonitor = null
        screenListener!!.unregisterListener()
        screenListener = null
        frameInterface!!.saveCurFrame()
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        mirrorOne?.releaseMirror()
    }

    /**
     * Hides the face overlay, clears the previewing flag and detaches the MirrorOne view with
     * keep-screen-on turned off. onResume builds a fresh view.
     */
    override fun onPause() {
        findViewById<FaceView>(R.id.faceView).visibility = View.INVISIBLE
        MirrorManager.getInstance(this).setPreViewing(false)
        mirrorOne?.let {
            it.isKeepScreenOn = false
            findViewById<MirrorFrameLayout>(R.id.mirror_layout).removeView(it)
        }
        findViewById<LinearLayout>(R.id.banner_group).visibility = View.GONE
        super.onPause()
    }

    /**
     * Clears the home and screen-off flags and marks previewing again. The mirror is rebuilt only
     * with camera permission. The pause icon is reset because a new preview starts out running.
     */
    override fun onResume() {
        super.onResume()
        if (isHomeClick || isScreenOffShow) {
            isHomeClick = false
            isScreenOffShow = false
        }
        MirrorManager.getInstance(this).setPreViewing(true)
        if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
            initMirror()
        }
        findViewById<ImageView>(R.id.preview_pause_start).setImageResource(R.mipmap.preview_pause)
    }

    /**
     * Creates a new MirrorOne and inserts it at index 0 of the mirror layout, so it is drawn
     * beneath the layout's other children. It then wires the layout's drag, tap and swipe
     * callbacks and the face listener to this view. Because this runs on every resume, each call
     * replaces the listeners set by the previous call.
     */
    private fun initMirror() {
        val layoutParams: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )
        mirrorOne = MirrorOne(this)
        mirrorOne?.keepScreenOn = true
        findViewById<MirrorFrameLayout>(R.id.mirror_layout).addView(mirrorOne, 0, layoutParams)

        findViewById<MirrorFrameLayout>(R.id.mirror_layout)
            .setMirrorListener(object : MirrorFrameLayout.MirrorListener {
                // Turns a vertical drag into a new zoom level: the current progress scaled to
                // 0..1, plus the drag distance as a fraction of the view height. With progress 40,
                // moveY 200 and height 1000, 0.4 + 0.2 = 0.6 gives move 60. A result outside 0..1
                // is dropped, not clamped.
                override fun scaleChange(moveY: Float) {
                    var curProgress: Float = mirrorOne!!.getScaleProgress().toFloat() / 100
                    Log.i("MirrorTouch", "curProgress:$curProgress")
                    var newMoveProgress = curProgress + (moveY / mirrorOne!!.height)
                    if (newMoveProgress >= 0 && newMoveProgress <= 1) {
                        var move = (newMoveProgress * 100).toInt() //根据手指滑动距离改变效果部分属性
                        mirrorOne!!.scaleMirror(move)
                        // Keeps the distance seek bar in step. When the value changes, the bar's
                        // own listener applies scaleMirror again with the same number.
                        findViewById<SeekBar>(R.id.seekbar_distance).setProgress(move)
                    }
                }
            })

        findViewById<MirrorFrameLayout>(R.id.mirror_layout)
            .setMirrorTouchCallBack(object : MirrorOnGestureListener.MirrorTouchCallBack {
                // A single tap flips the hidden state of the main buttons through MainButtonAnim.
                override fun oneClick() {
                    isHideButton = !isHideButton
                    mainButtonAnim!!.hideShowMirrorButton(binding, isHideButton)
                }

                // Acts only while the buttons are hidden. A running preview is paused and the icon
                // switches to start; a paused preview is saved as a picture.
                override fun doubleClick() {
                    if (mirrorOne != null && isHideButton) {
                        if (mirrorOne!!.isPreView) {
                            mirrorOne!!.stopPreView()
                            findViewById<ImageView>(R.id.preview_pause_start).setImageResource(R.mipmap.preview_start)
                        } else {
                            savePicture()
                        }
                    }
                }

                override fun slideScroll(e1: MotionEvent, e2: MotionEvent) {

                }

                // The swipe counter advances before the null check, so it counts swipes even while
                // no FrameInterface exists.
                override fun slideFrame(slideRight: Boolean) {
                    slideFrameNumber++
                    if (frameInterface == null)
                        return
                    Utils.logEvent(this@MirrorActivity, "SlideFrame")
                    // The id returned by the switch is replaced at once by the mapped current
                    // frame id below. Landing on frame 0 stores 1; landing on frame 4 stores 4.
                    DEFAULT_FRAME_SWITCH = if (slideRight) {
                        frameInterface!!.switchFrameRight()
                    } else {
                        frameInterface!!.switchFrameLeft()
                    }
                    DEFAULT_FRAME_SWITCH =
                        if (frameInterface!!.curFrameId == 0) 1 else frameInterface!!.curFrameId
                    // Every second swipe sets isShowInterstitialAD once and restarts the count.
                    if (slideFrameNumber >= 2) {
                        if (!isShowInterstitialAD) {
                            isShowInterstitialAD = true
                        }
                        slideFrameNumber = 0
                    }
                }
            })

        mirrorOne!!.setFaceListener(object : MirrorOne.FaceListener {
            override fun returnEyePoint(leftEye: FloatArray, rightEye: FloatArray) {
            }

            // Shows the eye glass only while at least one face is detected. The overlay and age
            // work run only on frame 0 with face check on; on any other frame the FaceView is
            // hidden.
            override fun returnFaces(facesRect: Array<Camera.Face>) {
                if (facesRect.size == 0) {
                    findViewById<MirrorFrameLayout>(R.id.mirror_layout).hideEyeGlass()
                } else {
                    findViewById<MirrorFrameLayout>(R.id.mirror_layout).showEyeGlass()
                }
                if (frameInterface!!.curFrameId == 0) {
                    if (!MirrorManager.getInstance(this@MirrorActivity).isFaceCheck())
                        return
                    findViewById<FaceView>(R.id.faceView).setFaces(facesRect, mirrorOne!!.displayOrientation)
                    if (MirrorManager.getInstance(this@MirrorActivity).isAgeCheck()) {
                        // Age estimation needs a face and at least 4000 ms since the last request.
                        // A callback 3500 ms after a request is skipped, while one at 4100 ms
                        // sends the current bitmap. Results come back through faceInfoListener.
                        if (facesRect.size != 0 && System.currentTimeMillis() - oldCheckTime > 4000) {
                            if (oneFaceAge == null) {
                                oneFaceAge = OneFaceAge(this@MirrorActivity)
                            }
                            oneFaceAge!!.getFaceAge(mirrorOne!!.bitmap, faceInfoListener)
                            oldCheckTime = System.currentTimeMillis()
                        }
                    }
                    if (findViewById<FaceView>(R.id.faceView).visibility != View.VISIBLE) {
                        findViewById<FaceView>(R.id.faceView).visibility = View.VISIBLE
                    }
                } else {
                    if (findViewById<FaceView>(R.id.faceView).visibility == View.VISIBLE) {
                        findViewById<FaceView>(R.id.faceView).visibility = View.INVISIBLE
                    }
                }
            }
        })

        // Reapplies the current frame so the newly created mirror shows it.
        frameInterface!!.setFrameIndex(frameInterface!!.curFrameId)
    }

    /**
     * Sets up the shake-to-open state and both drawer menus. The shake checks apply only when the
     * device has an accelerometer.
     */
    private fun initMenu() {
        val sm: SensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        if (sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            // isCheck is the vendor-specific lock screen condition. MIUI reads custom permission
            // 10021, realme, oppo and vivo read the stored lock_screen_check value, and every
            // other maker passes.
            val isCheck = when {
                XiaomiPermissionUtilities.isMIUI() -> {
                    XiaomiPermissionUtilities.isCustomPermissionGranted(10021)
                }
                Build.MANUFACTURER.lowercase(Locale.getDefault()) == "realme"
                        || Build.MANUFACTURER.lowercase(Locale.getDefault()) == "oppo"
                        || Build.MANUFACTURER.lowercase(Locale.getDefault()) == "vivo" -> {
                    DataShare.getValue("lock_screen_check") == 1//获取锁屏显示是否开启
                }
                else -> true
            }
            // If any requirement is missing (vendor check, overlay permission, background run or
            // auto start), the shake state stored under face_check_open_state and MirrorManager's
            // shake flag are both turned off. LiveService therefore starts here only when all of
            // them hold.
            if (!isCheck || !XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")
                || DataShare.getValue("background_run_check") != 1 || DataShare.getValue("auto_start_check") != 1
            ) {
                put(this, "face_check_open_state", "off")
                MirrorManager.getInstance(this).setIsShakeOn(false)
            }
            if (MirrorManager.getInstance(this).isShakeOn()) {
                val liveService = Intent(this, LiveService::class.java)
                startService(liveService)
            }
        }

        // Closing a drawer calls closeView on the matching menu. Opening the left menu refreshes
        // every item against the current frame; opening the right menu calls openView.
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(object :
            DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {

            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerClosed(view: View) {
                if (view is LeftMenuView) {
                    findViewById<LeftMenuView>(R.id.left_menu).closeView()
                }
                if (view is RightMenuView) {
                    findViewById<RightMenuView>(R.id.right_menu).closeView()
                }
            }

            override fun onDrawerOpened(view: View) {
                if (view is LeftMenuView) {
                    findViewById<LeftMenuView>(R.id.left_menu).checkAllState(frameInterface)
                }
                if (view is RightMenuView) {
                    findViewById<RightMenuView>(R.id.right_menu).openView()
                }
            }
        })
        findViewById<RightMenuView>(R.id.right_menu).setMenuFullScreen(this)
        findViewById<LeftMenuView>(R.id.left_menu).setMenuFullScreen(this)
        // Both drawers start closed, and the transparent scrim keeps the preview undimmed behind
        // an open menu.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(findViewById<RightMenuView>(R.id.right_menu))
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(findViewById<LeftMenuView>(R.id.left_menu))
        findViewById<DrawerLayout>(R.id.drawer_layout).setScrimColor(Color.TRANSPARENT)
        findViewById<RightMenuView>(R.id.right_menu).setMenuListener(object : BaseMenuView.MenuListener {
            override fun exit() {
                if(findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(findViewById<RightMenuView>(R.id.right_menu)))
                    findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(findViewById<RightMenuView>(R.id.right_menu))
            }

            // Right menu positions are offset by one because frame index 0 means no frame:
            // position 0 shows frame 1, position 2 shows frame 3.
            override fun clickItem(pos: Int, id: Int) {
                frameInterface!!.setFrameIndex(pos + 1)
                if(findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(findViewById<RightMenuView>(R.id.right_menu)))
                    findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(findViewById<RightMenuView>(R.id.right_menu))
            }
        })
        findViewById<LeftMenuView>(R.id.left_menu).setMenuListener(object : BaseMenuView.MenuListener {
            override fun exit() {
                if(findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(findViewById<LeftMenuView>(R.id.left_menu)))
                    findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(findViewById<LeftMenuView>(R.id.left_menu))
            }

            // Left menu items are 0 face check, 1 age check, 2 shake, 3 frames on or off, 4
            // watermark and 5 close the drawer. Each toggle reads the stored state, flips it, then
            // updates storage, MirrorManager and the item's focus.
            override fun clickItem(pos: Int, id: Int) {
                when (pos) {
                    0 -> {
                        // Turning face check on also returns to frame 0, since face results are
                        // drawn only there. Turning it off also turns age check off and clears the
                        // drawn ages.
                        val isOn = !isFaceCheckOpenON(this@MirrorActivity)
                        Log.e("111111", "isOn="+isOn)
                        if (isOn) {
                            openCloseFaceCheck(true, true)
                            // A shown frame is cleared and item 3 loses focus, because the overlay
                            // is drawn only on frame 0.
                            if (frameInterface!!.curFrameId != 0) {
                                frameInterface!!.defaultFrame()
                                findViewById<LeftMenuView>(R.id.left_menu).setListItemFocus(
                                    3,
                                    false
                                )
                            }
                        } else {
                            openCloseFaceCheck(false, true)
                            if (isFaceAgeCheckOpenON(this@MirrorActivity)) {
                                put(
                                    this@MirrorActivity,
                                    "mirror_face_age_check_open_state",
                                    "off"
                                )
                                MirrorManager.getInstance(this@MirrorActivity).setAgeCheck(false)
                                findViewById<FaceView>(R.id.faceView).clearAgeData()
                                // isOn is false in this branch, so item 1 loses focus along with
                                // item 0.
                                findViewById<LeftMenuView>(R.id.left_menu).setListItemFocus(
                                    1,
                                    isOn
                                )
                            }
                        }
                        findViewById<LeftMenuView>(R.id.left_menu).setListItemFocus(0, isOn)
                    }
                    1 -> {
                        // Age check depends on face check. Turning it on also turns face check on,
                        // without a second toast, and returns to frame 0. Turning it off leaves
                        // face check running.
                        val isOn = !isFaceAgeCheckOpenON(this@MirrorActivity)
                        if (isOn) {
                            put(
                                this@MirrorActivity,
                                "mirror_face_age_check_open_state",
                                "on"
                            )
                            MirrorManager.getInstance(this@MirrorActivity).setAgeCheck(true)
                            // Recorded so that item 3 can restore age check when frames are turned
                            // off.
                            isAgeCheck = true
                            Toast.makeText(
                                this@MirrorActivity,
                                resources.getString(R.string.face_age_check_state) + resources.getString(
                                    R.string.already_open
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                            openCloseFaceCheck(true, false)
                            if (frameInterface!!.curFrameId != 0) {
                                frameInterface!!.defaultFrame()
                                findViewById<LeftMenuView>(R.id.left_menu).setListItemFocus(
                                    3,
                                    false
                                )
                            }
                            findViewById<LeftMenuView>(R.id.left_menu).setListItemFocus(0, isOn)
                        } else {
                            put(
                                this@MirrorActivity,
                                "mirror_face_age_check_open_state",
                                "off"
                            )
                            MirrorManager.getInstance(this@MirrorActivity).setAgeCheck(false)
                            isAgeCheck = false
                            findViewById<FaceView>(R.id.faceView).clearAgeData()
                            Toast.makeText(
                                this@MirrorActivity,
                                resources.getString(R.string.face_age_check_state) + resources.getString(
                                    R.string.already_close
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        findViewById<LeftMenuView>(R.id.left_menu).setListItemFocus(1, isOn)
                    }
                    2 -> {
                        // Shake needs an accelerometer. Without one, a toast is shown and no state
                        // changes.
                        val sm: SensorManager =
                            getSystemService(Context.SENSOR_SERVICE) as SensorManager
                        if (sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
                            Toast.makeText(
                                this@MirrorActivity,
                                "您的手机硬件不支持摇摇打开功能！",
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        val isOn = !isShakeOpenON(this@MirrorActivity)
                        if (isOn) {
                            val isCheck = when {
                                XiaomiPermissionUtilities.isMIUI() -> {
                                    XiaomiPermissionUtilities.isCustomPermissionGranted(10021)
                                }
                                Build.MANUFACTURER.lowercase(Locale.getDefault()) == "realme"
                                        || Build.MANUFACTURER.lowercase(Locale.getDefault()) == "oppo"
                                        || Build.MANUFACTURER.lowercase(Locale.getDefault()) == "vivo" -> {
                                    DataShare.getValue("lock_screen_check") == 1//获取锁屏显示是否开启
                                }
                                else -> true
                            }
                            // Uses the same requirements as initMenu. If any is missing, the
                            // permission dialog is shown and nothing is stored or focused.
                            if (!isCheck || !XXPermissions.isGranted(this@MirrorActivity, "android.permission.SYSTEM_ALERT_WINDOW")
                                || DataShare.getValue("background_run_check") != 1 || DataShare.getValue("auto_start_check") != 1
                            ) {
                                PermissionDialogFragment().show(supportFragmentManager, "permission")
                                return
                            }

                            // The shake state is stored under face_check_open_state, the same key
                            // initMenu turns off.
                            put(this@MirrorActivity, "face_check_open_state", "on")
                            MirrorManager.getInstance(this@MirrorActivity).setIsShakeOn(true)
                            val liveService = Intent(this@MirrorActivity, LiveService::class.java)
                            startService(liveService)
                            Toast.makeText(
                                this@MirrorActivity,
                                resources.getString(R.string.shake_setting) + resources.getString(R.string.already_open),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Turning shake off stops LiveService before the stored state and the
                            // MirrorManager flag are cleared.
                            LiveService.stopService()
                            put(this@MirrorActivity, "face_check_open_state", "off")
                            MirrorManager.getInstance(this@MirrorActivity).setIsShakeOn(false)
                            Toast.makeText(
                                this@MirrorActivity,
                                resources.getString(R.string.shake_setting) + resources.getString(R.string.already_close),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        findViewById<LeftMenuView>(R.id.left_menu).setListItemFocus(2, isOn)
                    }
                    3 -> {
                        if (frameInterface == null) {
                            return
                        }
                        // With a frame showing, this switches to frame 0 and restores age check if
                        // the user had it on. With no frame, it shows DEFAULT_FRAME_SWITCH and
                        // turns age check off, because ages are produced only on frame 0.
                        if (frameInterface!!.curFrameId != 0) {
                            frameInterface!!.defaultFrame()
                            if (isAgeCheck) {
                                MirrorManager.getInstance(this@MirrorActivity).setAgeCheck(true)
                                put(
                                    this@MirrorActivity,
                                    "mirror_face_age_check_open_state",
                                    "on"
                                )
                                findViewById<LeftMenuView>(R.id.left_menu).setListItemFocus(1, true)
                            }
                            Toast.makeText(
                                this@MirrorActivity,
                                resources.getString(R.string.frame_switch) + resources.getString(
                                    R.string.already_close
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            frameInterface!!.setFrameIndex(DEFAULT_FRAME_SWITCH)
                            MirrorManager.getInstance(this@MirrorActivity).setAgeCheck(false)
                            put(
                                this@MirrorActivity,
                                "mirror_face_age_check_open_state",
                                "off"
                            )
                            findViewById<FaceView>(R.id.faceView).clearAgeData()
                            findViewById<LeftMenuView>(R.id.left_menu).setListItemFocus(1, false)
                            Toast.makeText(
                                this@MirrorActivity,
                                resources.getString(R.string.frame_switch) + resources.getString(
                                    R.string.already_open
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Item 3's focus reflects whether a frame is shown, read after the switch
                        // above.
                        findViewById<LeftMenuView>(R.id.left_menu).setListItemFocus(
                            3,
                            frameInterface!!.curFrameId != 0
                        )
                    }
                    4 -> {
                        // Watermark flips only its stored state, the MirrorManager flag and the
                        // item's focus.
                        val isOn = !isWaterMarkOpenON(this@MirrorActivity)
                        if (isOn) {
                            put(this@MirrorActivity, "mirror_water_mark_open_state", "on")
                            MirrorManager.getInstance(this@MirrorActivity)
                                .setEasyJoyWaterMarkOpen(true)
                            Toast.makeText(
                                this@MirrorActivity,
                                resources.getString(R.string.water_mark_state) + resources.getString(
                                    R.string.already_open
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            put(this@MirrorActivity, "mirror_water_mark_open_state", "off")
                            MirrorManager.getInstance(this@MirrorActivity)
                                .setEasyJoyWaterMarkOpen(false)
                            Toast.makeText(
                                this@MirrorActivity,
                                resources.getString(R.string.water_mark_state) + resources.getString(
                                    R.string.already_close
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        findViewById<LeftMenuView>(R.id.left_menu).setListItemFocus(4, isOn)
                    }
                    // Item 5 only closes the left drawer, and only when it is open.
                    5 -> {
                        if(findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(findViewById<LeftMenuView>(R.id.left_menu)))
                            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(findViewById<LeftMenuView>(R.id.left_menu))
                    }
                }
            }
        })
    }

    /**
     * Reads the stored first-open markers for the shake hint, a non-empty string or a true flag,
     * and returns early when either is set.
     */
    private fun showShakeHintPopup() {
        var dialogShow = get(this, "IS_FIRST_OPEN_SHAKE_STR", "") as String
        if (dialogShow.isNotEmpty()) {
            return
        }
        if (get(this, "IS_FIRST_OPEN_SHAKE_STR_BOOLEAN", false) as Boolean) {
            Log.i("MirrorActivity", "is not first open shake")
            return
        }
    }

    /**
     * Saves only when the preview has a bitmap. Pending handler work is cleared first. The time
     * view is filled with the current time before it is passed in with the frame, mirror layout
     * and face overlay. The share popup then opens on the new path.
     */
    fun savePicture() {
        if (mirrorOne?.bitmap != null) {
            handler.removeCallbacksAndMessages(null)
            path = Utils.getMirrorFilePath()
            val time = simpleDateFormat.format(Date())
            findViewById<TextView>(R.id.time_view).text = time
            ImageUtils.saveMirrorPic(
                this, path, mirrorOne!!.bitmap, frameInterface,
                findViewById<MirrorFrameLayout>(R.id.mirror_layout),
                findViewById<FaceView>(R.id.faceView),
                findViewById<TextView>(R.id.time_view)
            )
            showSharePopup()
        }
    }

    /**
     * The popup and its share callback are built once. Because the callback reads path when
     * tapped, later saves share their own file. The show callback is replaced on every call.
     */
    private fun showSharePopup() {
        if (sharePopup == null) {
            sharePopup = SharePopup(this)
            sharePopup!!.sharePicTo(object : ShareCall {
                override fun shareTo() {
                    try {
                        Utils.sharePicToApp(this@MirrorActivity, path, ShareAppInfo())
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }
            })
            sharePopup!!.setPicClickListener { }
        }
        sharePopup!!.setShowCallback(object : BasePopup.ShowCallback {
            override fun onShow() {

            }

            override fun onDismiss() {

            }
        })
        // showDialog receives the path that savePicture has just set.
        sharePopup!!.showDialog(path)
    }

    /**
     * Builds the more menu once and reuses it after that. Each item's click only dismisses the
     * popup. The local binding shadows the activity's binding and refers only to the popup layout.
     */
    private fun showMorePopupMenu(view: View) {
        if (morePopupMenu == null) {
            var binding = MainMorePopupWindowLayoutBinding.inflate(LayoutInflater.from(this), null, false)
            morePopupMenu = CustomPopupWindow(this, binding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            morePopupMenu?.contentView = binding.root
            binding.commentUsMenu.setOnClickListener(View.OnClickListener {
                morePopupMenu?.dismiss()
            })
            binding.supportUsMenu.setOnClickListener(View.OnClickListener {
                morePopupMenu?.dismiss()
            })
            binding.recommendUsMenu.setOnClickListener(View.OnClickListener {
                morePopupMenu?.dismiss()
            })
            binding.adMenu.setOnClickListener(View.OnClickListener {
                morePopupMenu?.dismiss()
            })
            binding.baiduAdMenu.setOnClickListener(View.OnClickListener {
                morePopupMenu?.dismiss()
            })
            binding.gameMenu.setOnClickListener(View.OnClickListener {
                morePopupMenu?.dismiss()
            })
            binding.couponMenu.setOnClickListener(View.OnClickListener {
                morePopupMenu?.dismiss()
            })
        }
        morePopupMenu?.showAsDropDown(view)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * A result for request code 2 closes the activity, whatever the result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            finish()
        }
    }

    /**
     * Back closes, in this order, the start drawer, the end drawer and a showing share popup, then
     * restarts a paused preview. The activity finishes only when none of these applies.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
            return
        }
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.END)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.END)
            return
        }
        if (sharePopup != null) {
            if (sharePopup!!.isShowing) {
                sharePopup!!.dismissDialog()
                return
            }
        }
        if(mirrorOne!=null) {
            if (!mirrorOne!!.isPreView) {
                // Restarting a paused preview hides the banner and restores the pause icon, the
                // same as the pause button's resume branch.
                mirrorOne!!.startPreView()
                findViewById<LinearLayout>(R.id.banner_group).visibility = View.GONE
                findViewById<ImageView>(R.id.preview_pause_start)
                    .setImageResource(R.mipmap.preview_pause)
                return
            }
        }
        finish()
    }

    /**
     * Receives OneFaceAge results and hands them, possibly null, to FaceView for drawing.
     */
    private val faceInfoListener = object : OneFaceAge.FaceInfoListener {
        override fun getData(ageGender: List<OneFaceAge.FaceAttr>?) {
            findViewById<FaceView>(R.id.faceView).setFaceData(ageGender)
        }
    }

    /**
     * Wires the buttons and seek bars and creates the FrameInterface. initMenu runs first, but its
     * listeners touch frameInterface only on clicks, which come after this method has set it.
     */
    private fun initView() {
        initMenu()
        findViewById<FrameLayout>(R.id.flash_light_button)
            .setOnClickListener(View.OnClickListener {
                mirrorOne?.setFlashLight()
            })
        // Taking a picture needs both camera and storage permission. When granted through the
        // dialog, savePicture runs only if every requested permission was granted.
        findViewById<ImageView>(R.id.take_pic).setOnClickListener(View.OnClickListener {
            val list = arrayListOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
            if (!XXPermissions.isGranted(this, list)) {
                SensitivePermissionsTipsDialogFragment.showPermissionTipsDialog(
                    this,
                    null,
                    list,
                    object : SensitivePermissionsTipsDialogFragment.OnPermissionRequest {
                        override fun onRequest() {
                            val request = XXPermissions.with(this@MirrorActivity)
                            request.permission(list)
                            request.request(object : OnPermissionCallback {
                                override fun onDenied(permissions: List<String>, never: Boolean) {
                                    if (never) {
                                        XXPermissions.startPermissionActivity(this@MirrorActivity, permissions)
                                    }
                                }

                                override fun onGranted(
                                    permissions: List<String>,
                                    all: Boolean
                                ) {
                                    if (all) {
                                        savePicture()
                                    }
                                }
                            })
                        }
                    }
                )
            } else {
                savePicture()
            }
        })
        // Brightness seek bar: each change goes straight to lightMirror while a mirror exists.
        findViewById<VerticalSeekBar>(R.id.seekbar_light).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (mirrorOne != null) {
                    mirrorOne!!.lightMirror(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Distance seek bar: each change, including those set by the drag handler, applies
        // scaleMirror.
        findViewById<SeekBar>(R.id.seekbar_distance).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (mirrorOne != null) {
                    mirrorOne!!.scaleMirror(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // The more button closes the activity instead of opening showMorePopupMenu.
        findViewById<FrameLayout>(R.id.more_button).setOnClickListener(View.OnClickListener {
            finish()
        })
        findViewById<FrameLayout>(R.id.frame_group).setOnClickListener(View.OnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(findViewById<LeftMenuView>(R.id.left_menu))
        })
        // Toggles the preview. Pausing clears the eye overlay, shows the start icon and shows the
        // banner. Resuming hides the banner before restarting.
        findViewById<FrameLayout>(R.id.preview_pause_group).setOnClickListener(View.OnClickListener {
            if (mirrorOne == null) return@OnClickListener
            if (mirrorOne!!.isPreView) {
                mirrorOne!!.stopPreView()
                findViewById<FaceView>(R.id.faceView).clearEyes()
                findViewById<ImageView>(R.id.preview_pause_start)
                    .setImageResource(R.mipmap.preview_start)
                findViewById<LinearLayout>(R.id.banner_group).visibility =
                    View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.banner_group).visibility =
                    View.GONE
                mirrorOne!!.startPreView()
                findViewById<ImageView>(R.id.preview_pause_start)
                    .setImageResource(R.mipmap.preview_pause)
            }
        })

        // The right seek bar group's height is set to ViewUtils.getMaxWidth, so the vertical bars
        // span that length.
        val layoutParams = findViewById<LinearLayout>(R.id.right_seek_bar_group).layoutParams
        layoutParams.height = ViewUtils.getMaxWidth(this)
        findViewById<LinearLayout>(R.id.right_seek_bar_group).layoutParams = layoutParams

        // FrameInterface is created only once per activity and reports every frame change to
        // frameListener.
        if (frameInterface == null) {
            frameInterface =
                FrameInterface(this, findViewById<MirrorFrameLayout>(R.id.mirror_layout))
            frameInterface!!.setFrameListener(frameListener)
        }
        // Maps frame 0 to 1 so item 3 always has a frame to show: curFrameId 0 stores 1, and
        // curFrameId 3 stores 3.
        DEFAULT_FRAME_SWITCH =
            if (frameInterface!!.curFrameId == 0) 1 else frameInterface!!.curFrameId
    }

    /**
     * Keeps face and age check off while a frame is shown and restores them on frame 0. The
     * snapshot of both states is taken only when a non-zero frame arrives with state 0. With any
     * other state, the earlier snapshot decides what is switched off now and restored later.
     */
    private val frameListener = object : FrameInterface.FrameListener {
        override fun frameChange(frameId: Int, state: Int) {
            if (frameId == 0) {
                if (isFaceCheckOpen) {
                    openCloseFaceCheck(true, false)
                    if (findViewById<LeftMenuView>(R.id.left_menu) != null) {
                        findViewById<LeftMenuView>(R.id.left_menu).setListItemFocus(0, true)
                    }
                }
                if (isAgeCheckOpen) {
                    MirrorManager.getInstance(this@MirrorActivity).setAgeCheck(true)
                    put(this@MirrorActivity, "mirror_face_age_check_open_state", "on")
                    if (findViewById<LeftMenuView>(R.id.left_menu) != null) {
                        findViewById<LeftMenuView>(R.id.left_menu).setListItemFocus(1, true)
                    }
                }
            } else {
                // If face check was on when state 0 arrived, it stays remembered as on even though
                // it is switched off below, so frame 0 can turn it back on.
                if (state == 0) {
                    isFaceCheckOpen =
                        MirrorManager.getInstance(this@MirrorActivity).isFaceCheck()
                    isAgeCheckOpen =
                        MirrorManager.getInstance(this@MirrorActivity).isAgeCheck()
                }
                if (isFaceCheckOpen) {
                    openCloseFaceCheck(false, false)
                    if (findViewById<LeftMenuView>(R.id.left_menu) != null) {
                        findViewById<LeftMenuView>(R.id.left_menu).setListItemFocus(0, false)
                    }
                }
                if (isAgeCheckOpen) {
                    put(
                        this@MirrorActivity,
                        "mirror_face_age_check_open_state",
                        "off"
                    )
                    MirrorManager.getInstance(this@MirrorActivity).setAgeCheck(false)
                    findViewById<FaceView>(R.id.faceView).clearAgeData()
                    if (findViewById<LeftMenuView>(R.id.left_menu) != null) {
                        findViewById<LeftMenuView>(R.id.left_menu).setListItemFocus(1, false)
                    }
                }
            }
        }
    }

    /**
     * Turning on stores the state and sets MirrorManager at once, but shows the FaceView only
     * after 200 ms. Earlier pending handler work is cancelled first, so only the latest reveal
     * runs. Turning off hides the overlay at once. isShowToast is false for frame changes and age
     * check.
     */
    fun openCloseFaceCheck(isOpen: Boolean, isShowToast: Boolean) {
        if (isOpen) {
            put(this, "mirror_face_check_open_state", "on")
            MirrorManager.getInstance(this@MirrorActivity).setFaceCheck(true)
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(object : Runnable {
                override fun run() {
                    findViewById<FaceView>(R.id.faceView).visibility = View.VISIBLE
                    if (isShowToast) {
                        Toast.makeText(
                            this@MirrorActivity,
                            resources.getString(R.string.face_check_state) + resources.getString(
                                R.string.already_open
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }, 200)
        } else {
            put(this, "mirror_face_check_open_state", "off")
            MirrorManager.getInstance(this@MirrorActivity).setFaceCheck(false)
            findViewById<FaceView>(R.id.faceView).visibility = View.INVISIBLE
            if (isShowToast) {
                Toast.makeText(
                    this@MirrorActivity,
                    resources.getString(R.string.face_check_state) + resources.getString(R.string.already_close),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Only screen-off is acted on: it sets isScreenOffShow, which onResume clears.
     */
    private val screenStateListener = object : ScreenListener.ScreenStateListener {
        override fun onScreenOn() {
        }

        override fun onScreenOff() {
            isScreenOffShow = true
        }

        override fun onUserPresent() {

        }
    }
}
