/*
 * Runs the screen where the user starts or cancels a screen recording. Tapping start builds a
 * permission list from the stored sound and camera settings, requests any that are missing, and
 * then asks the system for screen-capture consent. The consent result is either handed straight to
 * ScreenRecordingService or held until a one-shot countdown GIF finishes in a floating window. The
 * isAutoDestroy flag links the button handlers to onDestroy: leaving through either button skips
 * the stop in onDestroy, while any other destruction stops the service.
 */
package ej.easyjoy.screenrecording

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import ej.easyjoy.cal.activity.MainActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityScreenRecordingBinding
import java.io.File

class ScreenRecordingActivity : AppCompatActivity() {

    private var mProjectionManager: MediaProjectionManager? = null

    lateinit var binding: ActivityScreenRecordingBinding
    /**
     * Set to true by either button before the activity ends itself; onDestroy stops the service
     * only while this is still false.
     */
    private var isAutoDestroy = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAutoDestroy = false
        binding = ActivityScreenRecordingBinding.inflate(layoutInflater)
        setContentView(binding.root)


        mProjectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        binding.recordingStartButton.setOnClickListener {

            isAutoDestroy = true
            val permissions = arrayListOf(
                Permission.WRITE_EXTERNAL_STORAGE
            )
            // The third entry of recording_sound_value is both the default and the comparison
            // value, so audio permission is added only when a stored choice differs from it; an
            // unset key adds nothing.
            if (DataShare.getValue(
                    "screen_recording_sound_key",
                    resources.getIntArray(R.array.recording_sound_value)[2]
                ) != resources.getIntArray(R.array.recording_sound_value)[2]
            ) {
                permissions.add(Permission.RECORD_AUDIO)
            }

            // Same rule as for sound: camera permission is added only when the stored camera
            // choice differs from the third entry of recording_camera_value.
            if (DataShare.getValue(
                    "screen_recording_camera_preview_settings_key",
                    resources.getIntArray(R.array.recording_camera_value)[2]
                ) != resources.getIntArray(R.array.recording_camera_value)[2]
            ) {
                permissions.add(Permission.CAMERA)
            }

            // When every listed permission is already granted, the request is skipped and consent
            // is asked for directly.
            if(!XXPermissions.isGrantedPermission(this,permissions)){
                XXPermissions.with(this)
                    .permissions(permissions)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // Consent is requested only when the whole list was granted; after a
                            // partial grant nothing happens until the user taps start again.
                            if (all) {
                                startActivityForResult(
                                    mProjectionManager?.createScreenCaptureIntent(),
                                    1
                                )
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // Only a permanent denial opens the permission settings screen; an
                            // ordinary denial does nothing.
                            if (never) {
                                XXPermissions.startPermissionActivity(
                                    this@ScreenRecordingActivity
                                )
                            }
                        }

                    })
            }else{
                // Request code 1 is not checked in onActivityResult, which treats any non-null
                // result as capture consent.
                startActivityForResult(mProjectionManager?.createScreenCaptureIntent(), 1)
            }

        }
        binding.recordingCancelButton.setOnClickListener {
            // This handler calls stopService itself, so the flag stops onDestroy from calling it
            // again. It then reopens MainActivity with the isRecordingService extra.
            isAutoDestroy = true
            ScreenRecordingService.stopService(this)
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("isRecordingService", true)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Any earlier window with the same tag is dismissed first, so only one countdown is ever
     * shown. ShowPattern.ALL_TIME keeps the window visible after this activity is gone, which
     * matters because onActivityResult removes the task before calling this.
     */
    private fun showCountdownView(resultCode: Int,intent: Intent){
        val tag = "recording_countdown"
        EasyFloat.dismissAppFloat(tag)
        // The x offset is half of getMaxWidth minus dip2px(200); for values 1080 and 600 that
        // gives 240.
        EasyFloat.with(this)
            .setShowPattern(ShowPattern.ALL_TIME)
            .setGravity(
                Gravity.CENTER_VERTICAL,
                (ViewUtils.getMaxWidth(this)-ViewUtils.dip2px(this,200))/2,
                0
            )
            .setTag(tag)
            .setLayout(R.layout.screen_recording_start_countdown_layout) {
                val countdownView = it.findViewById<ImageView>(R.id.countdown_view)
                val requestOptions = RequestOptions()
                requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA)
                Glide.with(countdownView)
                    .asGif()
                    .load(R.drawable.screen_recording_start_countdown_image)
                    .apply(requestOptions)
                    .listener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide. onAnimationEnd
                            // then never runs, so recording does not start and the window stays
                            // open.
                            return false
                        }

                        override fun onResourceReady(
                            resource: GifDrawable?,
                            model: Any?,
                            target: Target<GifDrawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Play the countdown gif only once
                            resource?.setLoopCount(1)

                            // When the single loop ends, the callback unregisters itself, starts
                            // recording with the saved consent data, and then removes the floating
                            // window.
                            resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable?) {
                                    resource?.unregisterAnimationCallback(this)
                                    toScreenRecording(resultCode,intent)
                                    EasyFloat.dismissAppFloat(tag)
                                }
                            })
                            // Returning false lets Glide set the drawable into the view as usual.
                            return false
                        }

                    })
                    .into(countdownView)

            }
            .show()
    }

    /**
     * If the recording directory is missing and cannot be created, the service is stopped and the
     * method returns without calling finish. Otherwise the consent intent and result code go to
     * the service under the start action. On Android O and later this uses startForegroundService,
     * so the service must call startForeground promptly.
     */
    fun toScreenRecording(resultCode: Int,intent: Intent){
        val savePath = ScreenRecordingController.getInstance().getScreenRecordingDir(this)
        val file = File(savePath)
        if (!file.exists()) {
            val mkdirs = file.mkdirs()
            if (!mkdirs) {
                ScreenRecordingService.stopService(this)
                return
            }
        }
        val i = Intent(this, ScreenRecordingService::class.java)
        i.action = "action_tools_screen_recording_start"
        i.putExtra("media_data", intent)
        i.putExtra("media_code", resultCode)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(i)
        } else {
            startService(i)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With null data nothing happens and the buttons stay visible; resultCode itself is not
        // checked.
        if (data != null) {
            binding.screenRecordingButtonGroup.visibility = View.GONE
            // The countdown is on by default. In that branch the task is removed before the
            // floating window is shown; in the other branch the service is started first.
            if(DataShare.getBooleanValue("screen_recording_countdown_start_key",true)){
                finishAndRemoveTask()
                showCountdownView(resultCode,data)
            }else{
                toScreenRecording(resultCode,data)
                finishAndRemoveTask()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back presses are ignored, so the screen can only be left through its buttons or the system.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destruction not caused by a button, such as the system closing the screen, stops the
        // recording service.
        if (!isAutoDestroy) {
            ScreenRecordingService.stopService(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume, so the tip hides as soon as the user returns after
        // granting the overlay permission.
        if (!XXPermissions.isGrantedPermission(this, Permission.SYSTEM_ALERT_WINDOW)) {
            binding.permissionTipsView.visibility = View.VISIBLE
        } else {
            binding.permissionTipsView.visibility = View.GONE
        }
    }


}
