/*
 * Runs a floating control panel for screen recording, shown over other apps through WindowManager
 * as two overlay windows: a draggable panel with time, play/pause, stop, collapse, sound and
 * camera-preview controls, and a second overlay that is 1x1 px while collapsed and screen-sized
 * while expanded, whose tap collapses or hides the panel. One shared instance comes from
 * getInstance; callers set sound and float state, then call initControllerView, which builds the
 * views and must run before showControllerView. showControllerView registers a state listener on
 * ScreenRecordingService, sizes the panel with updateRecordingView and adds both windows, while
 * hideControllerView removes them and drops the listener. Helpers also report storage sizes, build
 * the recording folders and open or share a video file.
 */
package ej.easyjoy.screenrecording

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.StatFs
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.screenrecording.ScreenRecordingService.RecordState
import ej.easyjoy.utils.TimeUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ScreenRecordingControllerOtherLayoutBinding
import ej.easyjoy.wxpay.cn.databinding.ScreenRecordingControllerViewBinding
import java.io.File

class ScreenRecordingController {

    /**
     * Window parameters of the panel; its x and y are always copied from mLocationX and
     * mLocationY.
     */
    private var mLayoutParams: WindowManager.LayoutParams? = null
    /**
     * Window parameters of the second overlay: 1x1 px while collapsed, full screen while expanded.
     */
    private var mOtherLayoutParams: WindowManager.LayoutParams? = null
    private var mWindManager: WindowManager? = null
    private var mControllerViewBinding: ScreenRecordingControllerViewBinding? = null
    private var mControllerOtherViewBinding: ScreenRecordingControllerOtherLayoutBinding? = null
    /**
     * When false, collapsing removes both windows instead of shrinking the panel; setShowFloat
     * forces it false without overlay permission.
     */
    private var isShowFloat = false
    private var onControllerCallback: OnControllerCallback? = null
    /**
     * True while the panel shows its buttons; set by updateRecordingView, cleared by
     * hideControllerView, read by the second overlay's click handler.
     */
    private var isExpanding = false
    /**
     * Sizes in dp, turned into px with ViewUtils.dip2px: expanded 220x74, collapsed 85x32.
     */
    private var expandWidth = 220
    private var expandHeight = 74
    private var downWidth = 85
    private var downHeight = 32
    private var expandTextSize = 12f
    private var downTextSize = 12f
    /**
     * Current panel size in px; 0 until the first updateRecordingView, which takes a 0 width to
     * mean the panel has never been sized.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Panel's top-left corner in px, counted from the screen's top-left because the gravity is
     * LEFT or TOP.
     */
    private var mLocationX = 0
    private var mLocationY = 0
    /**
     * Compared with entries 0 and 1 of recording_sound_value to choose the sound icon in
     * initControllerView; set by setSoundState.
     */
    private var soundStaet: Int = 0
    /**
     * Null until initControllerView runs, then always one of entries 0 to 2 of
     * recording_camera_value.
     */
    private var fontPreviewState: Int? = null

    /**
     * 是否有相机权限
     */
    private fun hasCameraPermission(context: Context): Boolean {
        return (XXPermissions.isGranted(context, Permission.CAMERA))
    }

    /**
     * 设置录屏界面的样式大小
     */
    private fun updateRecordingView(context: Context, isExpanding: Boolean) {
        // Any exception here is swallowed, so a failed resize leaves the old size and position.
        try {
            this.isExpanding = isExpanding
            if (mControllerViewBinding != null) {
                val oldWidth = viewWidth
                val oldHeight = viewHeight
                if (isExpanding) {
                    viewWidth = ViewUtils.dip2px(context, expandWidth)
                    viewHeight = ViewUtils.dip2px(context, expandHeight)
                    mLayoutParams?.width = viewWidth
                    mLayoutParams?.height = viewHeight
                    mControllerViewBinding?.recordingButtonsGroup?.visibility = View.VISIBLE
                    mControllerViewBinding?.recordingTimeView?.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        expandTextSize
                    )
                    // Screen-sized second overlay lies under the panel, so a tap anywhere outside
                    // the panel reaches its click listener and collapses it.
                    mOtherLayoutParams?.width = ViewUtils.getMaxWidth(context)
                    mOtherLayoutParams?.height = ViewUtils.getRealMaxHeight(context)
                    // updateViewLayout throws for a view not added to the window manager, so it is
                    // only called once the overlay is attached.
                    if (mControllerOtherViewBinding?.root?.isAttachedToWindow == true) {
                        mWindManager?.updateViewLayout(
                            mControllerOtherViewBinding?.root,
                            mOtherLayoutParams
                        )
                    }

                } else {
                    viewWidth = ViewUtils.dip2px(context, downWidth)
                    viewHeight = ViewUtils.dip2px(context, downHeight)
                    mLayoutParams?.width = viewWidth
                    mLayoutParams?.height = viewHeight
                    mControllerViewBinding?.recordingButtonsGroup?.visibility = View.GONE
                    mControllerViewBinding?.recordingTimeView?.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        downTextSize
                    )
                    // Shrinks the second overlay back to 1x1 px so it no longer covers the screen.
                    mOtherLayoutParams?.width = 1
                    mOtherLayoutParams?.height = 1
                    if (mControllerOtherViewBinding?.root?.isAttachedToWindow == true) {
                        mWindManager?.updateViewLayout(
                            mControllerOtherViewBinding?.root,
                            mOtherLayoutParams
                        )
                    }

                }
                // First sizing docks the panel to the right edge with its bottom at half the
                // screen height, the same formula initControllerView uses.
                if (oldWidth == 0) {
                    mLocationX = ViewUtils.getMaxWidth(context) - viewWidth
                    mLocationY = ViewUtils.getMaxHeight(context) / 2 - viewHeight
                } else {
                    // Keeps the right and bottom edges fixed on resize: at density 2, collapsing
                    // turns width 440 into 170 and height 148 into 64, so x grows by 270 and y by
                    // 84; expanding does the reverse.
                    if (oldWidth > viewWidth) {
                        mLocationX += oldWidth - viewWidth
                        mLocationY += oldHeight - viewHeight
                    } else {
                        mLocationX -= viewWidth - oldWidth
                        mLocationY -= viewHeight - oldHeight
                    }
                }
                // Only the left edge is clamped here; y may end up negative after an expand near
                // the top.
                if (mLocationX < 0) {
                    mLocationX = 0
                }

                // Only the parameters change; updateViewLocation or addView must follow to move
                // the real window.
                mLayoutParams?.x = mLocationX
                mLayoutParams?.y = mLocationY
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 更新录屏界面位置
     */
    private fun updateViewLocation(context: Context) {
        try {
            // Pushes mLayoutParams to the attached panel; if the panel is not attached the
            // exception is swallowed.
            mWindManager?.updateViewLayout(mControllerViewBinding?.root, mLayoutParams)
        } catch (e: Exception) {
        }
    }

    /**
     * 文件大小
     */
    fun getFileMemorySize(file: File): String {
        // 计算出文件的大小（单位：MB）
        val size = String.format("%.2f", file.length() / 1024.0 / 1024.0)
        // Bytes divided by 1024 twice, two decimals: 5,242,880 bytes gives "5.00MB"; the decimal
        // sign follows the default locale.
        return "$size" + "MB"
    }

    /**
     * 总内存
     */
    fun getInternalMemorySize(context: Context): String {
        val file = context.filesDir
        val stat = StatFs(file.absolutePath)
        val blockSize = stat.blockSizeLong
        val totalSize = stat.blockCountLong
        val totalMemorySize = blockSize * totalSize
        // Block size times block count of the file system holding filesDir, truncated: 63.9 GiB
        // gives "63GB".
        return "${(totalMemorySize / 1024.0 / 1024.0 / 1024.0).toInt()}" + "GB"
    }

    /**
     * 剩余内存
     */
    fun getRemainMemorySize(context: Context): String {
        val file = context.filesDir
        val stat = StatFs(file.absolutePath)
        val blockSize = stat.blockSizeLong
        val availableSize = stat.availableBlocksLong
        val remainMemorySize = blockSize * availableSize
        // Same as the total, but counts only the blocks available to apps, truncated to whole GiB.
        return "${(remainMemorySize / 1024.0 / 1024.0 / 1024.0).toInt()}" + "GB"
    }

    /**
     * 录屏文件路径
     */
    fun getScreenRecordingDir(context: Context): String {
        // If getExternalFilesDir returns null, toString yields "null", so the path starts with
        // "null"; the result always ends in a slash.
        return "${context.getExternalFilesDir(null)?.absolutePath.toString()}${File.separator}video/"
    }

    /**
     * 录屏临时文件路径
     */
    fun getScreenRecordingTempDir(context: Context): String {
        // Subfolder temp inside the recording folder, built by the same rule.
        return "${context.getExternalFilesDir(null)?.absolutePath.toString()}${File.separator}video/temp/"
    }

    /**
     * 隐藏录屏控制界面
     */
    fun hideControllerView() {
        // Reset first so the next show starts from the size passed to showControllerView.
        isExpanding = false
        try {
            if (mControllerViewBinding != null) {
                try {
                    // Own try block so a failure removing the panel still lets the second overlay
                    // be removed.
                    mWindManager?.removeViewImmediate(mControllerViewBinding?.root)
                } catch (e: Exception) {
                }
            }
            if (mControllerOtherViewBinding != null) {
                // removeViewImmediate throws when the view is not attached; the outer catch
                // swallows it, so hiding twice is harmless.
                mWindManager?.removeViewImmediate(mControllerOtherViewBinding?.root)
            }
        } catch (e: Exception) {
        }
        // Drops the service listener so later state changes no longer touch these views; the
        // bindings are kept for the next showControllerView.
        ScreenRecordingService.setOnFloatRecordingStateListener(null)
    }


    /**
     * 初始化录屏界面
     */
    fun initControllerView(context: Context) {
        // Without overlay permission nothing is built and the bindings stay null.
        if (!XXPermissions.isGranted(context, Permission.SYSTEM_ALERT_WINDOW)) {
            return
        }
        mWindManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mLayoutParams = WindowManager.LayoutParams()
        // From Android O an app overlay must use TYPE_APPLICATION_OVERLAY; earlier releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mLayoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            mLayoutParams?.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        // Not focusable so key input stays with the app below, not touch modal so touches outside
        // reach windows behind, and no layout limits so the window may sit at any position.
        mLayoutParams?.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        // viewWidth and viewHeight may still be 0 here; showControllerView sets the real size
        // before adding the window.
        mLayoutParams?.width = viewWidth
        mLayoutParams?.height = viewHeight
        mLayoutParams?.format = PixelFormat.RGBA_8888 //背景透明

        mLayoutParams?.gravity = Gravity.LEFT or Gravity.TOP
        mLocationX = ViewUtils.getMaxWidth(context) - viewWidth
        mLocationY = ViewUtils.getMaxHeight(context) / 2 - viewHeight
        mLayoutParams?.x = mLocationX
        mLayoutParams?.y = mLocationY

        mControllerViewBinding =
            ScreenRecordingControllerViewBinding.inflate(LayoutInflater.from(context))
        // Dragging: each move recenters the panel on the finger and applies the position at once.
        mControllerViewBinding?.rootView?.setOnTouchListener(object :
            View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_MOVE -> {
                        // Centers the panel on the touch point: rawX 500 with width 170 gives x
                        // 415.
                        mLocationX = event!!.rawX.toInt() - viewWidth / 2
                        mLocationY = event.rawY.toInt() - viewHeight / 2
                        // Clamps only the right and top edges; the left and bottom are not limited
                        // while dragging.
                        if (mLocationX > ViewUtils.getMaxWidth(context) - viewWidth) {
                            mLocationX = ViewUtils.getMaxWidth(context) - viewWidth
                        }
                        if (mLocationY < 0) {
                            mLocationY = 0
                        }
                        mLayoutParams?.x = mLocationX
                        mLayoutParams?.y = mLocationY
                        mWindManager?.updateViewLayout(
                            mControllerViewBinding?.root,
                            mLayoutParams
                        )
                    }
                }
                // Returns false so the event is not consumed here and the views' own touch
                // handling still runs.
                return false
            }
        })

        // Second overlay uses the same window type and flags as the panel and starts at 1x1 px.
        mControllerOtherViewBinding =
            ScreenRecordingControllerOtherLayoutBinding.inflate(LayoutInflater.from(context))
        mOtherLayoutParams = WindowManager.LayoutParams()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mOtherLayoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            mOtherLayoutParams?.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        mOtherLayoutParams?.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        mOtherLayoutParams?.width = 1
        mOtherLayoutParams?.height = 1
        mOtherLayoutParams?.format = PixelFormat.RGBA_8888 //背景透明
        mOtherLayoutParams?.gravity = Gravity.LEFT or Gravity.TOP
        // Acts only while expanded: collapses the panel when floating is allowed, otherwise
        // removes both windows.
        mControllerOtherViewBinding?.rootView?.setOnClickListener {
            if (isShowFloat) {
                if (isExpanding) {
                    updateRecordingView(context, false)
                    updateViewLocation(context)
                }
            } else {
                if (isExpanding) {
                    hideControllerView()
                }
            }
        }
        // Sound icon is chosen once here: entry 0 gives the mic icon, entry 1 the capture icon,
        // anything else the mute icon; later setSoundState calls show only after the next init.
        if (soundStaet == context.resources.getIntArray(R.array.recording_sound_value)[0]) {
            mControllerViewBinding?.recordingSoundView?.setImageResource(R.drawable.recording_sound_mic_icon)
        } else if (soundStaet == context.resources.getIntArray(R.array.recording_sound_value)[1]) {
            mControllerViewBinding?.recordingSoundView?.setImageResource(R.drawable.recording_sound_capture_icon)
        } else {
            mControllerViewBinding?.recordingSoundView?.setImageResource(R.drawable.recording_sound_mute_icon)
        }
        mControllerViewBinding?.recordingSoundView?.setOnClickListener {
        }
        // Paused means resume; any other state pauses.
        mControllerViewBinding?.recordingPlayPauseButton?.setOnClickListener {
            if (ScreenRecordingService.getRecordState() == RecordState.PAUSE) {
                ScreenRecordingService.playRecording(context)
            } else {
                ScreenRecordingService.pauseRecording(context)
            }
        }
        mControllerViewBinding?.recordingStopButton?.setOnClickListener {
            ScreenRecordingService.stopRecording(context)
        }
        // Collapses to the small panel when floating is allowed, otherwise hides the controller
        // entirely.
        mControllerViewBinding?.recordingDownButton?.setOnClickListener {
            if (isShowFloat) {
                updateRecordingView(context, false)
                updateViewLocation(context)
            } else {
                hideControllerView()
            }
        }
        // Toggles between the two sizes, judged by the buttons' visibility; does nothing when
        // floating is not allowed.
        mControllerViewBinding?.recordingTimeView?.setOnClickListener {
            if (isShowFloat) {
                if (mControllerViewBinding?.recordingButtonsGroup?.visibility == View.GONE) {
                    updateRecordingView(context, true)
                    updateViewLocation(context)
                } else {
                    updateRecordingView(context, false)
                    updateViewLocation(context)
                }
            }
        }
        // With camera permission each tap steps the state from entry 2 to 0, 0 to 1 and 1 back to
        // 2; without permission every tap lands on entry 2 with the disabled icon, and each tap
        // tells the service the new value.
        mControllerViewBinding?.recordingFontPreviewStateButton?.setOnClickListener {
            if (hasCameraPermission(context)
                && (fontPreviewState == context.resources.getIntArray(R.array.recording_camera_value)[2])
            ) {
                fontPreviewState = context.resources.getIntArray(R.array.recording_camera_value)[0]
                mControllerViewBinding?.recordingFontPreviewStateButton?.setImageResource(R.drawable.font_preview_state_image_1)

                ScreenRecordingService.changeRecordingFontPreview(
                    context,
                    context.resources.getIntArray(R.array.recording_camera_value)[0]
                )
            } else if (hasCameraPermission(context) && (fontPreviewState == context.resources.getIntArray(
                    R.array.recording_camera_value
                )[0])
            ) {
                fontPreviewState = context.resources.getIntArray(R.array.recording_camera_value)[1]
                mControllerViewBinding?.recordingFontPreviewStateButton?.setImageResource(R.drawable.font_preview_state_image_2)

                ScreenRecordingService.changeRecordingFontPreview(
                    context,
                    context.resources.getIntArray(R.array.recording_camera_value)[1]
                )
            } else {
                fontPreviewState = context.resources.getIntArray(R.array.recording_camera_value)[2]
                if (hasCameraPermission(context)) {
                    mControllerViewBinding?.recordingFontPreviewStateButton?.setImageResource(R.drawable.font_preview_state_image_3)
                } else {
                    mControllerViewBinding?.recordingFontPreviewStateButton?.setImageResource(R.drawable.font_preview_state_image_3_unable)
                }

                ScreenRecordingService.changeRecordingFontPreview(
                    context,
                    context.resources.getIntArray(R.array.recording_camera_value)[2]
                )
            }
        }
        // Start state comes from the stored setting, defaulting to entry 2; without camera
        // permission it is always entry 2.
        if (hasCameraPermission(context) && (DataShare.getValue(
                "screen_recording_camera_preview_settings_key",
                context.resources.getIntArray(R.array.recording_camera_value)[2]
            ) == context.resources.getIntArray(R.array.recording_camera_value)[1])
        ) {
            mControllerViewBinding?.recordingFontPreviewStateButton?.setImageResource(R.drawable.font_preview_state_image_2)
            fontPreviewState = context.resources.getIntArray(R.array.recording_camera_value)[1]
        } else if (hasCameraPermission(context) && (DataShare.getValue(
                "screen_recording_camera_preview_settings_key",
                context.resources.getIntArray(R.array.recording_camera_value)[2]
            ) == context.resources.getIntArray(R.array.recording_camera_value)[0])
        ) {
            mControllerViewBinding?.recordingFontPreviewStateButton?.setImageResource(R.drawable.font_preview_state_image_1)
            fontPreviewState = context.resources.getIntArray(R.array.recording_camera_value)[0]
        } else {
            if (hasCameraPermission(context)) {
                mControllerViewBinding?.recordingFontPreviewStateButton?.setImageResource(R.drawable.font_preview_state_image_3)
            } else {
                mControllerViewBinding?.recordingFontPreviewStateButton?.setImageResource(R.drawable.font_preview_state_image_3_unable)
            }
            fontPreviewState = context.resources.getIntArray(R.array.recording_camera_value)[2]
        }
    }

    /**
     * 播放录制视频
     */
    fun playRecordingVideo(context: Context, fileName: String) {
        try {
            val intent = Intent()
            // From Android N a file URI given to another app throws, so a content URI from the
            // FileProvider with authority packageName plus ".fileprovider" is passed with a read
            // grant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val contentUri = FileProvider.getUriForFile(
                    context, context.packageName + ".fileprovider", File(fileName)
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(contentUri, "video/*")
                // Errors such as no video player or a path outside the provider's paths are caught
                // and ignored.
                context.startActivity(intent)
            } else {
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(Uri.fromFile(File(fileName)), "video/*")
                context.startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Stores the callback, replacing any earlier one.
     */
    fun setOnControllerCallback(onControllerCallback: OnControllerCallback) {
        this.onControllerCallback = onControllerCallback
    }

    fun setShowFloat(context: Context, isShowFloat: Boolean) {
        // Without overlay permission floating is forced off, whatever the caller asks.
        if (!XXPermissions.isGranted(context, Permission.SYSTEM_ALERT_WINDOW)) {
            this.isShowFloat = false
        } else this.isShowFloat = isShowFloat

    }

    /**
     * Affects the sound icon only when initControllerView runs next.
     */
    fun setSoundState(soundStaet: Int) {
        this.soundStaet = soundStaet
    }

    /**
     * 分享录制视频
     */
    fun shareRecordingVideo(context: Context, fileName: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "video/*"
            val uri: Uri
            // Same URI choice as playRecordingVideo: a FileProvider content URI from Android N, a
            // file URI before.
            uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    context, context.packageName + ".fileprovider", File(fileName)
                )
            } else {
                Uri.fromFile(File(fileName))
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // Grants read and write on the URI to the app picked in the chooser.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, "分享"))
        } catch (e: Exception) {
        }
    }

    /**
     * 显示录屏
     */
    fun showControllerView(context: Context, isExpanding: Boolean) {
        if (!XXPermissions.isGranted(context, Permission.SYSTEM_ALERT_WINDOW)) {
            return
        }
        // Dereferences the binding with !!, so initControllerView must have built it; an attached
        // panel makes the call do nothing, which prevents adding the same view twice.
        if (!mControllerViewBinding!!.root.isAttachedToWindow) {
            // While shown, the service reports each state change with the elapsed time, which
            // updates the play/pause icon and the time text.
            ScreenRecordingService.setOnFloatRecordingStateListener(object :
                ScreenRecordingService.OnFloatRecordingStateListener {
                override fun onStateChange(state: RecordState, recordTime: Long) {
                    when (state) {
                        // Recording shows the play icon and the formatted time.
                        RecordState.RECORDING -> {
                            if (mControllerViewBinding != null) {
                                mControllerViewBinding?.recordingPlayPauseButton?.setImageResource(
                                    R.drawable.screen_recording_play_icon
                                )
                                val showTime = TimeUtils.getTimeText(recordTime)
                                mControllerViewBinding?.recordingTimeView?.text = showTime
                            }
                        }

                        // Paused shows the pause icon and the time at which recording stopped
                        // advancing.
                        RecordState.PAUSE -> {
                            if (mControllerViewBinding != null) {
                                mControllerViewBinding?.recordingPlayPauseButton?.setImageResource(
                                    R.drawable.screen_recording_pause_icon
                                )
                                val showTime = TimeUtils.getTimeText(recordTime)
                                mControllerViewBinding?.recordingTimeView?.text = showTime
                            }
                        }

                        // Stopping removes both windows, which also clears this listener.
                        RecordState.STOP -> {
                            hideControllerView()
                        }

                        else -> {}
                    }
                }
            })
            if (mControllerViewBinding != null) {
                // Size and position are set before addView, so the panel appears at its final
                // place.
                updateRecordingView(context, isExpanding)

                // Second overlay is added first, so the panel added next sits above it and keeps
                // its own taps.
                mWindManager?.addView(
                    mControllerOtherViewBinding?.root,
                    mOtherLayoutParams
                )

                mWindManager?.addView(
                    mControllerViewBinding?.root,
                    mLayoutParams
                )
                // Sets the icon from the current state at once instead of waiting for the next
                // callback; a stopped recorder hides the controller right away.
                when (ScreenRecordingService.getRecordState()) {
                    RecordState.RECORDING -> {
                        mControllerViewBinding?.recordingPlayPauseButton?.setImageResource(
                            R.drawable.screen_recording_play_icon
                        )
                    }

                    RecordState.PAUSE -> {
                        mControllerViewBinding?.recordingPlayPauseButton?.setImageResource(
                            R.drawable.screen_recording_pause_icon
                        )
                    }

                    RecordState.STOP -> {
                        hideControllerView()
                    }

                    else -> {}
                }
            }

        }
    }

    /**
     * 更新录屏界面位置
     */
    fun updateRecordingViewLocation() {
        try {
            if (mControllerViewBinding?.root != null) {
                if (mControllerViewBinding?.root?.isAttachedToWindow == true) {
                    // Re-docks the attached panel to the right edge at half height, keeping its
                    // current size; nothing happens while it is hidden.
                    mLocationX =
                        ViewUtils.getRealMaxWidth(mControllerViewBinding?.root!!.context) - viewWidth
                    mLocationY =
                        ViewUtils.getMaxHeight(mControllerViewBinding?.root!!.context) / 2 - viewHeight
                    mLayoutParams?.x = mLocationX
                    mLayoutParams?.y = mLocationY
                    mWindManager?.updateViewLayout(mControllerViewBinding!!.root, mLayoutParams)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Callback type stored by setOnControllerCallback for stop, pause and play events.
     */
    interface OnControllerCallback {
        fun onStop()
        fun onPause()
        fun onPlay()
    }

    companion object {
        private var screenRecordingController: ScreenRecordingController? = null

        /**
         * The lock is taken only while no instance exists; the second null check under the lock
         * stops two threads from each creating one.
         */
        fun getInstance(): ScreenRecordingController {
            if (screenRecordingController == null) {
                synchronized(ScreenRecordingController::class.java) {
                    if (screenRecordingController == null) {
                        screenRecordingController = ScreenRecordingController()
                    }
                }
            }
            return screenRecordingController!!
        }
    }

}
