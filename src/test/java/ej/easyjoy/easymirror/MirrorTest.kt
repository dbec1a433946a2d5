/*
 * Drives the mirror screen through the shadows of the old Camera API, the sensors and the main
 * looper. Tests grant permissions and register a front camera before open(); surfaceUp() then
 * fires the preview surface callbacks that start the camera. tapMenuItem() opens the left drawer,
 * lets it slide by drawing frames and taps a row by adapter position (0 face check, 2
 * shake-to-open, 3 frame). Face boxes and preview frames are pushed straight into MirrorOne's
 * callbacks, and the shake test runs LiveService against the same accelerometer shadow.
 */
package ej.easyjoy.easymirror

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Environment
import android.os.Looper
import android.view.View
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.easymirror.menu.LeftMenuView
import ej.easyjoy.easymirror.permission.PermissionDialogFragment
import ej.easyjoy.easymirror.service.LiveService
import ej.easyjoy.easymirror.view.MirrorFrameLayout
import ej.easyjoy.easymirror.view.MirrorOne
import ej.easyjoy.noise.easyjoy.SharePopup
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The mirror as the home grid opens it (MirrorActivity), on the platform's camera and sensors. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MirrorTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Registers camera id 0 as front-facing with its sensor turned 270°; the face-box mapping test
     * depends on that orientation, and without this call the screen finds no front camera.
     */
    private fun addFrontCamera() {
        val info = Camera.CameraInfo()
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT
        info.orientation = 270
        ShadowCamera.addCameraInfo(0, info)
    }

    private fun open(): MirrorActivity {
        // Started with an explicit intent, then given 300 ms to settle so posted setup work has
        // run before the binding is read.
        val activity = Robolectric.buildActivity(MirrorActivity::class.java, Intent(app, MirrorActivity::class.java)).setup().get()
        Screens.settle(300)
        return activity
    }

    /** The platform brings the preview's surface up. */
    private fun surfaceUp(activity: MirrorActivity): MirrorOne {
        // The mirror view is the layout's first child; the cast fails if nothing was built, as
        // happens without camera permission.
        val mirror = activity.binding.mirrorLayout.getChildAt(0) as MirrorOne
        val holder = shadowOf(mirror).fakeSurfaceHolder
        // Iterates a copy of the callbacks, so a callback that adds or removes callbacks while
        // handling surfaceCreated does not disturb the loop.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        return mirror
    }

    /** The drawer slides as frames are drawn. */
    private fun slideDrawer(activity: MirrorActivity) {
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // Forty 16 ms steps, about 640 ms of clock time, each followed by a full draw, give the
        // slide both time and frames to finish.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(canvas)
        }
    }

    private fun tapMenuItem(activity: MirrorActivity, pos: Int) {
        // Taps frameGroup only when the drawer is closed, so repeated calls work whether or not
        // the previous menu tap closed it.
        if (!activity.binding.drawerLayout.isDrawerOpen(activity.binding.leftMenu)) {
            Screens.tap(activity.binding.frameGroup)
        }
        slideDrawer(activity)
        val list = (activity.binding.leftMenu as LeftMenuView).binding.funList
        // findViewHolderForAdapterPosition returns null for rows not laid out, so pos must be a
        // row on screen in the drawer; one second of idle after the tap lets the action run.
        val item = list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.fun_item_layout)
        Screens.tap(item)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun frontCameraMirrorZoomsBrightensFramesFindsFacesAndSavesASharedPhoto() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The shared storage that holds the pictures folder (what FileProvider's external root names).
        ShadowEnvironment.setExternalStorageDirectory(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        addFrontCamera()
        val activity = open()
        val mirror = surfaceUp(activity)
        // Id 0 is the front camera registered above, so this shows the screen opened the
        // front-facing one.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId())
        assertTrue(mirror.isPreView)

        // Worked values: distance progress 50 gives a 2× zoom on the mirror view, and light
        // progress 80 gives a window brightness of 0.8.
        activity.binding.seekbarDistance.progress = 50
        assertEquals(2f, mirror.scaleX, 0.001f)
        activity.binding.seekbarLight.progress = 80
        assertEquals(0.8f, activity.window.attributes.screenBrightness, 0.001f)

        // The frame switch in the left menu puts frame 1 over the mirror; again, it goes.
        tapMenuItem(activity, 3)
        val layout: MirrorFrameLayout = activity.binding.mirrorLayout
        // The overlay carries its frame's drawable id in its tag, which is how the shown frame is
        // identified.
        assertEquals(R.mipmap.frame_1, layout.waterMarkView!!.tag)
        tapMenuItem(activity, 3)
        assertNull(layout.waterMarkView)

        // Face check on: a face the camera's detector reports gets its box.
        tapMenuItem(activity, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val face = Camera.Face()
        // Camera.Face rects use the −1000..1000 sensor grid; this one is centred, so the box only
        // has to appear.
        face.rect = Rect(-200, -300, 200, 300)
        mirror.onFaceDetection(arrayOf(face), null)
        assertEquals(View.VISIBLE, activity.binding.faceView.visibility)
        assertEquals(1, activity.binding.faceView.faceRects.size)
        assertTrue(layout.isEyeGlassShown)
        // The sensor lies at 270°: its top-left quarter is, mirrored and turned upright, the
        // picture's bottom-right quarter.
        face.rect = Rect(-1000, -1000, 0, 0)
        mirror.onFaceDetection(arrayOf(face), null)
        val box = activity.binding.faceView.faceRects[0]
        // The box must start in the bottom-right quarter, with one pixel allowed for rounding at
        // the half-width and half-height lines.
        assertTrue(box.toString(), box.left >= activity.binding.faceView.width / 2f - 1 && box.top >= activity.binding.faceView.height / 2f - 1)

        // A preview frame arrives; the shutter saves it to the pictures folder and offers to share it.
        val params = Camera.open(0).parameters
        val size = params.previewSize
        // A preview buffer in the NV21 size, width × height × 3 / 2 bytes, all set to 100; a
        // 640×480 preview, for example, would need 460 800 bytes.
        mirror.onPreviewFrame(ByteArray(size.width * size.height * 3 / 2) { 100 }, null)
        assertNotNull(mirror.bitmap)
        // The drawer is closed through its exit button first, so the shutter tap reaches takePic.
        Screens.tap((activity.binding.leftMenu as LeftMenuView).binding.leftMenuExit)
        slideDrawer(activity)
        Screens.tap(activity.binding.takePic)
        // Exactly one non-empty photo must land in the EasyMirror folder under the public pictures
        // directory.
        val pictures = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "EasyMirror")
        val photos = pictures.listFiles()!!
        assertEquals(1, photos.size)
        assertTrue(photos[0].length() > 0)
        val popup = shadowOf(app).latestPopupWindow as SharePopup
        assertTrue(popup.isShowing)
        Screens.tap(popup.contentView.findViewById(R.id.share_button))
        // The share button starts a chooser wrapping an ACTION_SEND whose stream Uri ends with the
        // saved file's name.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith(photos[0].name))
    }

    @Test
    fun withoutPermissionOrFrontCameraThereIsNoMirror() {
        // Camera refused: the permission tips are shown and no mirror is built.
        val refused = open()
        // The permission tips are found by their fragment tag, and while they show, mirrorLayout
        // stays empty.
        assertNotNull(refused.supportFragmentManager.findFragmentByTag("sensitive_permission_tips"))
        assertEquals(0, refused.binding.mirrorLayout.childCount)

        // Granted, but the phone has no front camera: it says so and shows no preview.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // No addFrontCamera here: the surface still comes up, but preview never starts and a toast
        // says so.
        val mirror = surfaceUp(open())
        assertFalse(mirror.isPreView)
        assertEquals("没有可用的前置摄像头", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutPermissionTheFlashAndPauseButtonsLeaveTheScreenAsItIs() {
        val refused = open()
        // Both buttons are tapped with no mirror built; the activity must stay open and still have
        // no mirror.
        Screens.tap(refused.binding.flashLightButton)
        Screens.tap(refused.binding.previewPauseGroup)
        assertFalse(refused.isFinishing)
        assertEquals(0, refused.binding.mirrorLayout.childCount)
    }

    @Test
    fun shakeToOpenRunsOnlyWithItsPermissionsAndAShakeOpensTheMirror() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val sensorManager = app.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // Registered before the activity opens, so the service started later can find the
        // accelerometer.
        shadowOf(sensorManager).addSensor(accelerometer)
        val activity = open()

        // Without the overlay permission the switch asks for it.
        tapMenuItem(activity, 2)
        // Item 2 is the shake-to-open switch; without the overlay permission it shows the
        // permission dialog and starts no service.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("permission") is PermissionDialogFragment)
        assertNull(shadowOf(app).nextStartedService)

        // Overlay permission plus both stored checks set to 1; with these in place, the second tap
        // starts LiveService.
        ShadowSettings.setCanDrawOverlays(true)
        DataShare.putValue("background_run_check", 1)
        DataShare.putValue("auto_start_check", 1)
        (activity.supportFragmentManager.findFragmentByTag("permission") as PermissionDialogFragment).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        tapMenuItem(activity, 2)
        val started = shadowOf(app).nextStartedService
        assertEquals(LiveService::class.java.name, started.component!!.className)

        // The service, once running, opens the mirror on a shake but not on a still phone.
        val service = Robolectric.buildService(LiveService::class.java, started).create().get()
        // Marks the shared MirrorManager as not previewing, the state in which a shake is expected
        // to open the mirror.
        MirrorManager.getInstance(app).setPreViewing(false)
        // A still phone, gravity alone at 9.8, starts nothing; adding 25 on x and 6 on y gives a
        // magnitude of about 27.5, and that reading starts MirrorActivity.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.8f)).build())
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(25f, 6f, 9.8f)).build())
        assertEquals(MirrorActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Stopping through the static helper must end with the service stopping itself.
        LiveService.stopService()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}

