/*
 * Runs a screen recording as a foreground service and keeps its state where any screen can read
 * it. Companion functions send each command as a startService action, and onStartCommand handles
 * these on the main thread one at a time. The state, the published time and the listeners live in
 * the companion and outlive any one service instance. The recorder, the projection and the time
 * sums live on the instance. stop waits for the last sound part to close before the after-stop
 * work runs.
 */
package ej.easyjoy.screenrecording

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.display.VirtualDisplay
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import com.lzf.easyfloat.EasyFloat
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.easymirror.service.LiveService
import ej.easyjoy.floatbutton.IntentExtras
import ej.easyjoy.wxpay.cn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import kotlin.math.sqrt

/**
 * The foreground service that records the screen: started by ScreenRecordingActivity with the
 * capture grant, it records through MediaRecorder (RecordScreen.kt), is paused, resumed and stopped
 * through the actions below, and on stop mixes the captured sound in and opens the preview
 * (StopRecordingWork.kt, ShowPreviewAndStop.kt).
 */
class ScreenRecordingService : Service() {

    /**
     * RECORDING and PAUSE switch back and forth, and either can go to STOP, which is also the
     * state before any start.
     */
    enum class RecordState { RECORDING, PAUSE, STOP }

    enum class MixFileState { IDLE, MIXING, COMPLETE, FAILED }

    interface OnFloatRecordingStateListener {
        fun onStateChange(state: RecordState, recordTime: Long)
    }

    interface OnMixFileListener {
        fun onLoadingMixFile(state: MixFileState, progress: Int)
    }

    companion object {
        private const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "screen_recording"
        /**
         * These companion fields are process-wide, so activities read them without binding. A new
         * start resets the times, but the listeners stay set.
         */
        private var recordState = RecordState.STOP
        private var mixFileState = MixFileState.IDLE
        private var onFloatRecordingStateListener: OnFloatRecordingStateListener? = null
        var onMixFileListener: OnMixFileListener? = null

        private var recordTime = 0L

        fun getRecordState(): RecordState = recordState

        /**
         * The milliseconds recorded so far, pauses left out, as of the last second's tick.
         */
        fun getRecordTime(): Long = recordTime

        fun getMixFileState(): MixFileState = mixFileState

        fun setMixFileState(state: MixFileState) {
            mixFileState = state
        }

        fun setOnFloatRecordingStateListener(listener: OnFloatRecordingStateListener?) {
            onFloatRecordingStateListener = listener
        }

        /**
         * Every control goes through startService with an action, so it reaches the running
         * instance through onStartCommand.
         */
        private fun sendAction(context: Context, action: String) {
            val intent = Intent(context, ScreenRecordingService::class.java)
            intent.action = action
            context.startService(intent)
        }

        fun playRecording(context: Context) = sendAction(context, IntentExtras.ACTION_SCREEN_RECORDING_RESUME)

        fun pauseRecording(context: Context) = sendAction(context, IntentExtras.ACTION_SCREEN_RECORDING_PAUSE)

        fun stopRecording(context: Context) = sendAction(context, IntentExtras.ACTION_SCREEN_RECORDING_STOP)

        fun stopService(context: Context) {
            context.stopService(Intent(context, ScreenRecordingService::class.java))
        }

        /**
         * Stores the camera bubble's setting (recording_camera_value) and applies it to a running
         * recording.
         */
        fun changeRecordingFontPreview(context: Context, state: Int) {
            DataShare.putValue(IntentExtras.SCREEN_RECORDING_CAMERA_PREVIEW_SETTINGS_KEY, state)
            if (recordState != RecordState.STOP) {
                sendAction(context, IntentExtras.ACTION_SCREEN_RECORDING_FONT_PREVIEW)
            }
        }
    }

    /**
     * Set by readSettings from the stored size and orientation before the recorder is prepared.
     */
    var mWidth = 0
    var mHeight = 0
    var mVirtualDisplay: VirtualDisplay? = null
    var mMediaRecorder: MediaRecorder? = null
    /**
     * Paths of the PCM parts, one per startAudioRecord call. While this list is null, adding does
     * nothing.
     */
    var mAudioFiles: ArrayList<String>? = null
    var isShowCameraPreview = false
    var mCameraPreviewSate = 2
    var mRecordingSoundState = 2
    var mFileName = ""
    var isShowPreview = true
    private var mMediaProjection: MediaProjection? = null
    private var audioPlaybackCaptureConfiguration: AudioPlaybackCaptureConfiguration? = null
    private var audioJob: Job? = null
    private var timeJob: Job? = null
    /**
     * recordedTime sums the finished recording stretches. startTime is the elapsedRealtime of the
     * last switch to RECORDING, a clock that wall-clock changes do not move.
     */
    private var recordedTime = 0L
    private var startTime = 0L
    /**
     * A main-thread scope whose SupervisorJob keeps one failed child from cancelling the others;
     * onDestroy cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val fileTimeFormat = SimpleDateFormat("yyyyMMddHHmmssSSSS")

    /** 摇晃结束: a shake (as LiveService counts one) ends the recording as the panel's stop does. */
    private val shakeListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // Subtracts gravity from the length of the acceleration, so a phone at rest reads
            // about 0 and only a jolt above the threshold stops the recording. Each reading over
            // the threshold sends another stop, which stop's own check ignores.
            val (x, y, z) = event.values
            if (sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH > LiveService.SHAKE_THRESHOLD) {
                stopRecording(this@ScreenRecordingService)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unknown action does nothing. START_NOT_STICKY keeps the system from
        // restarting the service after it kills it.
        when (intent?.action) {
            IntentExtras.ACTION_SCREEN_RECORDING_START -> start(intent)
            IntentExtras.ACTION_SCREEN_RECORDING_PAUSE -> pause()
            IntentExtras.ACTION_SCREEN_RECORDING_RESUME -> resume()
            IntentExtras.ACTION_SCREEN_RECORDING_STOP -> stop()
            IntentExtras.ACTION_SCREEN_RECORDING_FONT_PREVIEW -> applyCameraPreview()
        }
        return START_NOT_STICKY
    }

    private fun start(intent: Intent) {
        // Goes to the foreground before asking for the projection, because recent Android versions
        // refuse getMediaProjection until the service is in the foreground.
        startForeground(NOTIFICATION_ID, buildNotification("", "正在录屏"))
        val data = intent.getParcelableExtra<Intent>("media_data")
        val code = intent.getIntExtra("media_code", Activity.RESULT_CANCELED)
        val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val projection = if (data != null && code == Activity.RESULT_OK) manager.getMediaProjection(code, data) else null
        // Without a projection (the capture was refused) there is nothing to record.
        if (projection == null) {
            stopSelf()
            return
        }
        mMediaProjection = projection
        // Android 14 refuses capture without a callback; the system ending the projection ends the recording.
        projection.registerCallback(object : MediaProjection.Callback() { override fun onStop() = stop() }, null)
        // Settings are read once per recording, so later changes apply from the next start. The
        // exception is the camera setting, which changeRecordingFontPreview pushes in.
        readSettings()
        recordedTime = 0
        recordTime = 0
        // recordScreen runs off the main thread. The state is set to RECORDING right after
        // launching it, without waiting, so startTime marks the launch.
        scope.launch(Dispatchers.IO) { recordScreen(projection) }
        setState(RecordState.RECORDING)
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The shake listener is registered only when that setting is on, and only on devices that
        // have an accelerometer.
        if (DataShare.getBooleanValue(IntentExtras.SCREEN_RECORDING_SHAKE_END_KEY, false)) {
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
                sensorManager.registerListener(shakeListener, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
        // The float controller is shown by default and is given the sound setting read just above.
        if (DataShare.getBooleanValue(IntentExtras.SCREEN_RECORDING_FLOAT_SHOW_KEY, true)) {
            ScreenRecordingController.getInstance().setShowFloat(this, true)
            ScreenRecordingController.getInstance().setSoundState(mRecordingSoundState)
            ScreenRecordingController.getInstance().initControllerView(this)
            ScreenRecordingController.getInstance().showControllerView(this, false)
        }
    }

    private fun readSettings() {
        // A stored size such as 1280x720 gives a long side of 1280 and a short side of 720; the
        // orientation decides which one becomes the width.
        val size = DataShare.getStringValue("screen_recording_display_size_key",
            resources.getStringArray(R.array.recording_display_size_value)[0])!!.split("x")
        val longSide = size[0].toInt()
        val shortSide = size[1].toInt()
        val orientation = DataShare.getValue("screen_recording_orientation_key",
            resources.getIntArray(R.array.recording_orientation_value)[0])
        // The first orientation value follows the screen, landscape when its width exceeds its
        // height. Otherwise, the third value means landscape and any other value means portrait.
        val landscape = if (orientation == resources.getIntArray(R.array.recording_orientation_value)[0]) {
            ViewUtils.getMaxWidth(this) > ViewUtils.getMaxHeight(this)
        } else {
            orientation == resources.getIntArray(R.array.recording_orientation_value)[2]
        }
        mWidth = if (landscape) longSide else shortSide
        mHeight = if (landscape) shortSide else longSide
        mRecordingSoundState = DataShare.getValue("screen_recording_sound_key",
            resources.getIntArray(R.array.recording_sound_value)[2])
        mCameraPreviewSate = DataShare.getValue(IntentExtras.SCREEN_RECORDING_CAMERA_PREVIEW_SETTINGS_KEY,
            resources.getIntArray(R.array.recording_camera_value)[2])
        // The third camera value means no preview; any other value shows one.
        isShowCameraPreview = mCameraPreviewSate != resources.getIntArray(R.array.recording_camera_value)[2]
        isShowPreview = DataShare.getBooleanValue(IntentExtras.SCREEN_RECORDING_OPEN_PREVIEW_KEY, true)
    }

    /**
     * Prepares the recorder with the stored file size limit, size, frame rate and bit rate; the
     * microphone is recorded in only when the sound setting is its first value.
     */
    fun initMediaRecorder() {
        mFileName = getMediaFile()
        // MediaRecorder needs its sources set before the output format, and the format before the
        // size and encoders, so this order must be kept.
        val recorder = MediaRecorder()
        val withMic = mRecordingSoundState == resources.getIntArray(R.array.recording_sound_value)[0]
        if (withMic) {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        }
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder.setOutputFile(mFileName)
        recorder.setVideoSize(mWidth, mHeight)
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        if (withMic) {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        }
        recorder.setVideoEncodingBitRate(DataShare.getValue("screen_recording_bitrate_key",
            resources.getIntArray(R.array.recording_bitrate_value)[2]))
        recorder.setVideoFrameRate(DataShare.getValue("screen_recording_fps_key",
            resources.getIntArray(R.array.recording_fps_value)[2]))
        val maxSize = DataShare.getValue("screen_recording_file_size_key",
            resources.getIntArray(R.array.recording_file_sizes_value)[0])
        // The limit is stored in megabytes and multiplied as a Long: 100 gives 104857600 bytes.
        // Zero or less means no limit.
        if (maxSize > 0) {
            recorder.setMaxFileSize(maxSize * 1024L * 1024L)
        }
        recorder.setOnErrorListener(MediaRecorderErrorLogger())
        recorder.prepare()
        mMediaRecorder = recorder
    }

    fun initAudioPlaybackCaptureConfiguration(mediaProjection: MediaProjection) {
        // Captures media, game and unknown-usage playback. Below Android 10 the configuration
        // stays null, so startAudioRecord returns at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audioPlaybackCaptureConfiguration = AudioPlaybackCaptureConfiguration.Builder(mediaProjection)
                .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                .addMatchingUsage(AudioAttributes.USAGE_GAME)
                .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
                .build()
        }
    }

    /**
     * Captures the played sound into a new PCM part (PCMEncoderAAC's format) until the recording
     * pauses or stops; each resume starts another part.
     */
    fun startAudioRecord() {
        val config = audioPlaybackCaptureConfiguration ?: return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val format = AudioFormat.Builder()
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setSampleRate(PCMEncoderAAC.SAMPLE_RATE)
            .setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
            .build()
        // getMinBufferSize can return a negative error code, and the floor of 4096 bytes covers
        // that case as well as a tiny minimum.
        val bufferSize = AudioRecord.getMinBufferSize(PCMEncoderAAC.SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(4096)
        val audioRecord = AudioRecord.Builder().setAudioFormat(format)
            .setBufferSizeInBytes(bufferSize).setAudioPlaybackCaptureConfig(config).build()
        // Each part is named by the current milliseconds in the temp folder, so later parts get
        // larger numbers.
        val part = getMediaTempDir() + System.currentTimeMillis() + ".pcm"
        mAudioFiles?.add(part)
        audioRecord.startRecording()
        audioJob = scope.launch(Dispatchers.IO) {
            try {
                FileOutputStream(part).use { out ->
                    val buffer = ByteArray(bufferSize)
                    // The loop ends as soon as the state leaves RECORDING, so a pause or a stop
                    // closes this part. The stream closes before finally stops and releases the
                    // recorder.
                    while (isActive && recordState == RecordState.RECORDING) {
                        val read = audioRecord.read(buffer, 0, buffer.size)
                        if (read > 0) out.write(buffer, 0, read)
                    }
                }
            } finally {
                audioRecord.stop()
                audioRecord.release()
            }
        }
    }

    private fun pause() {
        // Only a running recording can pause. Errors from the recorder's pause are printed, and
        // the state still changes.
        if (recordState != RecordState.RECORDING) return
        try {
            mMediaRecorder?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Banks this stretch: a stretch started at 1000 ms and paused at 6000 ms adds 5000.
        recordedTime += SystemClock.elapsedRealtime() - startTime
        setState(RecordState.PAUSE)
    }

    private fun resume() {
        if (recordState != RecordState.PAUSE) return
        try {
            mMediaRecorder?.resume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // setState resets startTime here, so the next stretch counts from the resume.
        setState(RecordState.RECORDING)
        // With the second sound value, played sound is captured in PCM parts, so each resume opens
        // a new part. If capture fails to start, the video keeps running without it.
        if (mRecordingSoundState == resources.getIntArray(R.array.recording_sound_value)[1]) {
            try {
                startAudioRecord()
            } catch (e: Exception) {
            }
        }
    }

    private fun stop() {
        if (recordState == RecordState.STOP) return
        // A recording stopped while paused already has its time banked; only a running one adds
        // its last stretch.
        if (recordState == RecordState.RECORDING) {
            recordedTime += SystemClock.elapsedRealtime() - startTime
        }
        // The state becomes STOP before the release, so the sound loop ends, and a projection
        // onStop raised by the release finds STOP and returns.
        setState(RecordState.STOP)
        releaseRecorder()
        scope.launch {
            // Waits for the last PCM part to close before the after-stop work uses the parts.
            audioJob?.join()
            stopRecordingWork()
        }
    }

    /**
     * Unregisters the shake listener first, so a late shake cannot send another stop.
     */
    private fun releaseRecorder() {
        (getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(shakeListener)
        try {
            // MediaRecorder.stop throws when nothing valid was recorded, such as a stop right
            // after starting; the recorder is released either way.
            mMediaRecorder?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mMediaRecorder?.release()
        mMediaRecorder = null
        mVirtualDisplay?.release()
        mVirtualDisplay = null
        mMediaProjection?.stop()
        mMediaProjection = null
        ScreenRecordingCameraController.getInstance(this).hideCameraPreview()
    }

    private fun setState(state: RecordState) {
        recordState = state
        // Any earlier ticker is cancelled on each change, so at most one runs at a time.
        timeJob?.cancel()
        if (state == RecordState.RECORDING) {
            startTime = SystemClock.elapsedRealtime()
            // While recording, publishes the time to the companion and to the float listener once
            // a second, so readers can lag by up to a second.
            timeJob = scope.launch {
                while (isActive) {
                    recordTime = getRecordTime()
                    onFloatRecordingStateListener?.onStateChange(state, recordTime)
                    delay(1000)
                }
            }
        } else {
            // Otherwise publishes once, with the banked total.
            recordTime = getRecordTime()
            onFloatRecordingStateListener?.onStateChange(state, recordTime)
        }
    }

    /**
     * This member takes precedence over the companion's getter of the same name inside the class.
     * It adds the running stretch to the banked time: 5000 banked plus 3000 since resuming gives
     * 8000.
     */
    private fun getRecordTime(): Long {
        return if (recordState == RecordState.RECORDING) {
            recordedTime + SystemClock.elapsedRealtime() - startTime
        } else {
            recordedTime
        }
    }

    /**
     * Hides the preview first so that a change between preview modes restarts it with the new
     * setting. Switching to no preview just hides it.
     */
    private fun applyCameraPreview() {
        mCameraPreviewSate = DataShare.getValue(IntentExtras.SCREEN_RECORDING_CAMERA_PREVIEW_SETTINGS_KEY,
            resources.getIntArray(R.array.recording_camera_value)[2])
        isShowCameraPreview = mCameraPreviewSate != resources.getIntArray(R.array.recording_camera_value)[2]
        val controller = ScreenRecordingCameraController.getInstance(this)
        controller.hideCameraPreview()
        if (isShowCameraPreview) {
            controller.showCameraPreview()
        }
    }

    fun getMediaFile(): String {
        val dir = File(ScreenRecordingController.getInstance().getScreenRecordingDir(this))
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // Names the file from the current date and time down to the milliseconds, padded to four
        // digits, inside the recording folder, which is created when missing.
        return dir.absolutePath + File.separator + "录屏_" + fileTimeFormat.format(System.currentTimeMillis()) + ".mp4"
    }

    fun getMediaTempDir(): String {
        val dir = ScreenRecordingController.getInstance().getScreenRecordingTempDir(this)
        File(dir).mkdirs()
        return dir
    }

    private fun buildNotification(title: String, content: String): Notification {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists has no effect, so this repeats harmlessly on each
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "屏幕录制", NotificationManager.IMPORTANCE_LOW))
        }
        val intent = Intent(this, ScreenRecordingHomeActivity::class.java)
        // Tapping the notification opens the home page. FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(if (title.isEmpty()) getString(R.string.app_name) else title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .build()
    }

    fun showNotification(title: String, content: String) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Uses the same id as the foreground notification, so it replaces that notification's text
        // instead of adding another.
        manager.notify(NOTIFICATION_ID, buildNotification(title, content))
    }

    fun stopStep1() = notifyMixingStart()
    fun stopStep2() = notifyMixingProgress20()
    fun stopStep3() = notifyMixingProgress40()
    fun stopStep4() = notifyMixingProgress80()
    fun stopStep5() = notifyMixComplete()
    fun stopStep6() = notifyMixFailed()
    fun stopStep7() = notifyMixFailedAgain()
    fun stopStep8() = notifyMixFailedRetry()

    override fun onDestroy() {
        super.onDestroy()
        // A destroy while still recording releases everything but skips the after-stop work that
        // stop would run.
        if (recordState != RecordState.STOP) {
            recordState = RecordState.STOP
            releaseRecorder()
        }
        timeJob?.cancel()
        // Tells the float listener that the recording is over.
        onFloatRecordingStateListener?.onStateChange(RecordState.STOP, recordedTime)
        EasyFloat.dismissAppFloat("recording_permissions")
        // Cancelling the scope ends the ticker and any sound loop still running.
        scope.cancel()
    }
}
