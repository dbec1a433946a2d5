/*
 * Shows a camera view with three guide images layered above it, and lets the user freeze the view,
 * toggle the flash, and save a screenshot to share. The camera view is created and inserted below
 * the overlay in onResume, then removed and released in onPause. protractorCamera holds the
 * current instance between those calls. An orientation listener turns the guide images against the
 * device rotation, but only while there is no camera yet or its preview is running. The screenshot
 * button draws the overlay group onto the camera bitmap, writes it as a JPEG, and passes the saved
 * path to a share popup.
 */
package ej.easyjoy.lasertool

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.activity.BaseActivity
import ej.easyjoy.cal.ProtractorCamera
import ej.easyjoy.cal.constant.ShareAppInfo
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.cal.view.BasePopup
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.noise.Utils
import ej.easyjoy.noise.easyjoy.SharePopup
import ej.easyjoy.server.SensitivePermissionsTipsDialogFragment
import ej.easyjoy.wxpay.cn.R

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class HangingPicActivity : BaseModuleActivity() {

    /**
     * Null until the first onResume, so every use is null-checked. After onPause it still points
     * to the released instance until the next onResume replaces it.
     */
    private var protractorCamera: ProtractorCamera? = null
    /**
     * Built on the first share and reused afterwards, so its share callback must read sharePath
     * rather than capture a path.
     */
    private var sharePopup: SharePopup? = null
    /**
     * Overwritten on each showSharePopup call, so the reused popup always shares the most recent
     * screenshot.
     */
    private var sharePath: String = ""
    private lateinit var imageCenter: ImageView
    private lateinit var imageLeftBottom: ImageView
    private lateinit var imageRightTop: ImageView

    private lateinit var mOrientationListener: OrientationEventListener

    /**
     * Returns a new name on each read, built from the current millisecond time (for example
     * DCIM/Camera/123456.jpeg). savePicture therefore reads it once and keeps the result in
     * filename.
     */
    private val path: String
        get() {
            val sdcardPath = Environment.getExternalStorageDirectory().absolutePath + File.separator + "DCIM" + File.separator + "Camera/"

            val time = System.currentTimeMillis()
            return "$sdcardPath$time.jpeg"
        }

    private fun goToMarket(context: Context) {
        if (Build.BRAND == "vivo"
                && context.packageManager.getPackageInfo("com.bbk.appstore", PackageManager.GET_CONFIGURATIONS).versionCode >= 5020) {
            val uri = Uri.parse("market://details?id=" + context.packageName + "&th_name=need_comment")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.bbk.appstore")
            context.startActivity(intent)
        } else if (Build.BRAND == "samsung") {
            val uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + context.packageName)

            val intent = Intent()
            intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main")
            intent.data = uri
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

        } else {
            //应用市场
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Returns the saved file path, or an empty string when there is no camera, no bitmap, or an
     * IOException. The screenshot handler treats an empty string as failure and shows no popup.
     */
    private fun savePicture(): String {
        if (protractorCamera == null) {
            return ""
        }
        val filename = path
        var bmp = protractorCamera!!.bitmap
        if (bmp == null) {
            Toast.makeText(this, "获取截图失败，请检查相机是否正常使用", Toast.LENGTH_LONG).show()
            return ""
        }
        // Crops from the left edge and keeps the full height. For example, a 1440-wide bitmap with
        // a max width of 1080 keeps columns 0 to 1079.
        val maxWidth = ViewUtils.getMaxWidth(this)
        if (bmp.width > maxWidth) {
            bmp = Bitmap.createBitmap(bmp, 0, 0, maxWidth, bmp.height)
        }

        // Drawing the overlay group onto the camera bitmap merges the guide images into the saved
        // picture.
        val canvas = Canvas(bmp!!)
        val picGroup = findViewById<FrameLayout>(R.id.hang_image_group)
        picGroup.draw(canvas)
        canvas.save()
        try {
            val file = File(filename)
            // Creates the file only when it is missing; an existing file of the same name is
            // overwritten by the stream.
            if (!file.exists())
                file.createNewFile()
            val out = FileOutputStream(file)
            // use closes the stream even if compress or flush throws.
            out.use {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            // The scanner broadcast makes the new JPEG visible to media queries such as the
            // gallery.
            val uri = Uri.parse("file://$filename")
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        } catch (e: IOException) {
            return ""
        }

        return filename
    }

    private fun showPermissionTipsDialog() {
        val dialogFragment = SensitivePermissionsTipsDialogFragment()
        dialogFragment.setPermission(Manifest.permission.CAMERA)
        dialogFragment.show(supportFragmentManager, "sensitive_permission_tips")
    }

    /**
     * Stores the path first, creates the popup with its share and picture listeners only once,
     * then installs fresh show callbacks and shows the path on every call.
     */
    private fun showSharePopup(path: String) {
        sharePath = path
        if (sharePopup == null) {
            sharePopup = SharePopup(this)
            sharePopup!!.sharePicTo(object : SharePopup.ShareCall {
                override fun shareTo() {
                    try {
                        Utils.sharePicToApp(this@HangingPicActivity, sharePath, ShareAppInfo())
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }

                }
            })
            sharePopup!!.setPicClickListener(object : SharePopup.PicClickListener {
                override fun showPic() {

                }
            })
        }
        sharePopup!!.setShowCallback(object : BasePopup.ShowCallback {
            override fun onDismiss() {

            }

            override fun onShow() {

            }
        })
        // A sharing failure surfaces only as a logged FileNotFoundException inside shareTo;
        // nothing is reported back here.
        sharePopup!!.showDialog(path)
    }

    /**
     * Finishes directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 28 and above, the translucent status bar and short-edges cutout mode let the
        // layout extend into the status bar and cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.attributes.also {
                it.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = it
            }
        }
        // Its own layout replaces the module frame, which holds the main banner.
        isHideMainBanner = true
        super.onCreate(savedInstanceState)
        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_hanging_pic)
        findViewById<ImageView>(R.id.back_button).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.ad_menu_button).setOnClickListener {
            val uri = Uri.parse("https://easytools.example")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        // The menu button stays visible only when AdManager allows it for this activity.
        if (!AdManager.getInstance().showAdForAuditing(this)) {
            findViewById<ImageView>(R.id.ad_menu_button).visibility = View.GONE
        }

        imageCenter = findViewById(ej.easyjoy.toolsbox.cn.R.id.hang_image_center)
        imageLeftBottom = findViewById(ej.easyjoy.toolsbox.cn.R.id.hang_image_lb)
        imageRightTop = findViewById(ej.easyjoy.toolsbox.cn.R.id.hang_image_rt)
        imageCenter.setImageResource(R.drawable.hanging_center_n)
        // The request runs only when the camera is not yet granted. Granting needs no action here,
        // because the camera view is built in onResume. A permanent denial opens the permission
        // settings page instead.
        if (!XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            ej.easyjoy.permission.SensitivePermissionsTipsDialogFragment.showPermissionTipsDialog(this, Manifest.permission.CAMERA, null, object : ej.easyjoy.permission.SensitivePermissionsTipsDialogFragment.OnPermissionRequest {
                override fun onRequest() {
                    // 申请相机权限
                    val permissionRequest = XXPermissions.with(this@HangingPicActivity)
                    permissionRequest.permission(Manifest.permission.CAMERA)
                    permissionRequest.request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            if (never) {
                                XXPermissions.startPermissionActivity(this@HangingPicActivity, Manifest.permission.CAMERA)
                            }
                        }
                    })
                }
            })
        }

        // A rotation of 90 gives degrees 270, so all three images turn 270 degrees and appear
        // upright against the device turn. Only rotation values below 1 or above 359 switch the
        // centre image to the hanging_center_p drawable.
        mOrientationListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_GAME) {

            override fun onOrientationChanged(rotation: Int) {
                // While the preview is stopped, the images keep their last angle, so the frozen
                // frame and the overlay stay matched.
                if (protractorCamera == null || protractorCamera!!.isPreView) {

                    // 按设备方向反向旋转挂画辅助图
                    val degrees = 360 - rotation
                    if (rotation < 1 || rotation > 359) {
                        findViewById<ImageView>(R.id.hang_image_center).setImageResource(R.drawable.hanging_center_p)
                    } else {
                        findViewById<ImageView>(R.id.hang_image_center).setImageResource(R.drawable.hanging_center_n)
                    }
                    findViewById<ImageView>(R.id.hang_image_center).rotation = degrees.toFloat()
                    findViewById<ImageView>(R.id.hang_image_lb).rotation = degrees.toFloat()
                    findViewById<ImageView>(R.id.hang_image_rt).rotation = degrees.toFloat()
                }
            }
        }

        // Without orientation support the listener is never enabled, and the images keep their
        // layout rotation.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable()
        } else {
            mOrientationListener.disable()
        }

        // Stopping the preview shows banner_group and the play icon; restarting hides the banner
        // and restores the pause icon. Nothing happens before a camera exists.
        findViewById<ImageView>(R.id.pause_button).setOnClickListener {
            if (protractorCamera != null) {
                if (protractorCamera!!.isPreView) {
                    protractorCamera!!.stopPreView()
                    findViewById<ImageView>(R.id.pause_button).setImageResource(R.drawable.main_play_icon)
                    findViewById<LinearLayout>(R.id.banner_group).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.banner_group).visibility = View.GONE
                    protractorCamera!!.startPreView()
                    findViewById<ImageView>(R.id.pause_button).setImageResource(R.drawable.main_pause_icon)
                }
            }
        }
        findViewById<ImageView>(R.id.flashlight_button).setOnClickListener {
            if (protractorCamera != null) {
                protractorCamera!!.setFlashLight()
            }
        }
        // The popup appears only when savePicture returned a non-empty path.
        findViewById<ImageView>(R.id.screenshot_button).setOnClickListener {
            val path = savePicture()
            if (!TextUtils.isEmpty(path)) {
                showSharePopup(path)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disabling here stops sensor callbacks from reaching views of the destroyed activity.
        mOrientationListener.disable()
    }

    override fun onPause() {
        super.onPause()

        if (protractorCamera != null) {
            // The view is removed before it is released, and onResume later adds a new instance.
            // This keeps the root layout holding at most one camera view across pause and resume
            // cycles.
            findViewById<FrameLayout>(R.id.root_layout).removeView(protractorCamera)
            protractorCamera!!.releaseMirror()
        }
    }

    /**
     * Only delegates to the base class; permission results are handled through the XXPermissions
     * callback.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        // The flag is cleared before super.onResume runs.
        BaseActivity.isHomeClick = false
        super.onResume()

        protractorCamera = ProtractorCamera(this)
        // Index 0 puts the camera view beneath every other child of root_layout, so the guide
        // images and buttons draw on top of it.
        findViewById<FrameLayout>(R.id.root_layout).addView(protractorCamera, 0)
        // Resets the play icon that may have been left from a preview stopped before the pause.
        findViewById<ImageView>(R.id.pause_button).setImageResource(R.drawable.main_pause_icon)
    }
}
