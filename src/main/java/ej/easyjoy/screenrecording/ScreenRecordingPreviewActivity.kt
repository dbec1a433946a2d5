/*
 * Shows a just-finished screen recording and lets the user play, share, delete or copy it to the
 * photo album. When audio chunk files are also passed in, it merges them into the video in the
 * background. onCreate reads the video path and the list of audio paths from the intent. If audio
 * is present, a coroutine on the IO dispatcher merges the PCM chunks, encodes them to AAC, muxes
 * that with the video into a new timestamped MP4, and then points newFileName at the result.
 * isMuxFile is set by showWaitView and cleared by hideWaitView, and while it is true the back,
 * delete and share actions do nothing.
 */
package ej.easyjoy.screenrecording

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import ej.easyjoy.cal.activity.BaseActivity
import ej.easyjoy.cal.activity.MainActivity
import ej.easyfone.adcommon.AdListener
import ej.easyjoy.common.newAd.AdManager
import ej.easyjoy.user.WaitDialogFragment
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityScreenRecordingPreviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat

class ScreenRecordingPreviewActivity : BaseActivity() {

    /**
     * Inflated in onCreate; it must be set before showWaitView or hideWaitView touch any views.
     */
    lateinit var binding: ActivityScreenRecordingPreviewBinding
    /**
     * Starts as the intent's video path and is replaced by the muxed MP4 path once muxing
     * succeeds. The click handlers read it at click time, so after that they act on the muxed
     * file.
     */
    private var newFileName: String? = null
    /**
     * SSSS pads the millisecond count to four digits, so 123 ms becomes "0123" in the name.
     */
    private val fileTimeFormat = SimpleDateFormat("yyyyMMddHHmmssSSSS")
    /**
     * True only between showWaitView and hideWaitView, which covers the background merge and mux.
     */
    private var isMuxFile = false
    private var waitDialogFragment: WaitDialogFragment? = null

    /**
     * The file name is appended straight to the directory string, so that string must already end
     * with a separator for the file to land inside the directory. The directory is created first
     * if it is missing.
     */
    private fun getMediaFile() : String {
        val fileName = "录屏_" + fileTimeFormat.format(System.currentTimeMillis()) + ".mp4"
        val mediaStorageDir = File(ScreenRecordingController.getInstance().getScreenRecordingDir(this))
        //如果目标文件夹不存在，则新建该文件夹
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }
        return ScreenRecordingController.getInstance().getScreenRecordingDir(this) + fileName
    }

    private fun getMediaDir() : String {
        val mediaStorageDir = File(ScreenRecordingController.getInstance().getScreenRecordingDir(this))
        //如果目标文件夹不存在，则新建该文件夹
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }
        return ScreenRecordingController.getInstance().getScreenRecordingDir(this)
    }

    /**
     * Holds the intermediate .pcm and .aac files made during muxing.
     */
    fun getMediaTempDir() : String {
        val mediaStorageDir = File(ScreenRecordingController.getInstance().getScreenRecordingTempDir(this))
        //如果目标文件夹不存在，则新建该文件夹
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }
        return ScreenRecordingController.getInstance().getScreenRecordingTempDir(this)
    }

    /**
     * Greys out share by making it unclickable and swapping its background, and shows the animated
     * wait GIF.
     */
    private fun showWaitView() {
        isMuxFile = true
        binding.waitGroup.visibility = View.VISIBLE
        val options = RequestOptions().centerInside().diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(this).asGif().load(R.drawable.wait_image).apply(options).into(binding.waitView)
        binding.shareButton.isClickable = false
        binding.shareButton.setBackgroundResource(R.drawable.click_button_bg_2)
    }

    /**
     * Called on the main thread when the muxing coroutine finishes, whether or not the steps
     * succeeded.
     */
    fun hideWaitView() {
        isMuxFile = false
        binding.waitGroup.visibility = View.GONE
        binding.shareButton.isClickable = true
        binding.shareButton.setBackgroundResource(R.drawable.click_button_bg_1)
    }

    /**
     * Only one dialog is created while the reference is held. It is not cancelable, so the user
     * cannot dismiss it during the copy.
     */
    fun showWaitDialog() {
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            waitDialogFragment!!.isCancelable = false
            waitDialogFragment!!.show(supportFragmentManager, "wait_dialog")
        }
    }

    /**
     * dismissAllowingStateLoss lets this run even after the activity's state has been saved. The
     * reference is cleared in every case, so the next showWaitDialog creates a fresh dialog.
     */
    fun dismissWaitDialog() {
        if (waitDialogFragment != null) {
            if (waitDialogFragment!!.dialog != null && waitDialogFragment!!.dialog!!.isShowing) {
                waitDialogFragment!!.dismissAllowingStateLoss()
            }
            waitDialogFragment = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScreenRecordingPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        newFileName = intent?.getStringExtra("screen_recording_file_name_key")
        val tempAudioFileName = intent?.getStringArrayListExtra("screen_recording_audio_file_name_key")

        isMuxFile = false
        binding.backView.setOnClickListener {
            if (isMuxFile) {
                return@setOnClickListener
            }
            finish()
            // Returns to MainActivity in a new task and passes the isRecordingService flag. The
            // same steps are repeated in onBackPressed.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("isRecordingService", true)
            startActivity(intent)
        }

        binding.deleteView.setOnClickListener {
            if (isMuxFile) {
                return@setOnClickListener
            }
            val screenRecordingDeleteFragment = ScreenRecordingDeleteFragment()
            screenRecordingDeleteFragment.setOnItemClickListener(object : ScreenRecordingDeleteFragment.OnItemClickListener {
                // Deletes whichever file newFileName currently names and closes without opening
                // MainActivity.
                override fun onConfirm() {
                    if (!TextUtils.isEmpty(newFileName)) {
                        val newFile = File(newFileName)
                        if (newFile.exists()) {
                            newFile.delete()
                        }
                    }
                    finish()
                }
            })
            screenRecordingDeleteFragment.show(supportFragmentManager, "delete")
        }

        if (!TextUtils.isEmpty(newFileName)) {
            // frame(0) makes Glide show the video's first frame as a still preview.
            val requestOptions = RequestOptions().frame(0).centerCrop()
            Glide.with(this)
                .setDefaultRequestOptions(requestOptions)
                .load(newFileName)
                .into(binding.previewView)
            // Muxing runs only when at least one audio chunk path was passed in.
            if (!tempAudioFileName.isNullOrEmpty()) {
                // The target MP4 path is fixed on the main thread before the coroutine starts.
                val muxFileName = getMediaFile()
                showWaitView()
                lifecycleScope.launch(Dispatchers.IO) {
                    // The .pcm and .aac names each use their own currentTimeMillis call, so they
                    // are unique per run.
                    var merFileName = getMediaTempDir() + System.currentTimeMillis() + ".pcm"
                    val merFile = File(merFileName)
                    // Concatenates the chunk files into merFile. If merFile does not exist
                    // afterwards, every later step is skipped and only the wait view is hidden.
                    AudioRecordMergeUtils.mergePcmFiles(merFile, tempAudioFileName)
                    if (merFile.exists()) {
                        val aacFileName = getMediaTempDir() + System.currentTimeMillis() + ".aac"
                        val aacFile = File(aacFileName)
                        val pcmEncoderAAC = PCMEncoderAAC()
                        pcmEncoderAAC.init()
                        pcmEncoderAAC.toEncoderAAC(merFile, aacFile)
                        // The merged PCM is deleted once it has been encoded.
                        merFile.delete()
                        // 音视频混合
                        if (aacFile.exists()) {
                            // On success the original video is deleted and the muxed file takes
                            // its place. On failure any partial output is removed and the original
                            // video stays in use.
                            if (MuxVideoAudioUtils.muxVideoAudio(newFileName!!, aacFileName, muxFileName)) {
                                val h264file = File(newFileName)
                                h264file.delete()
                                newFileName = muxFileName
                            } else {
                                val newFile = File(muxFileName)
                                if (newFile.exists()) {
                                    newFile.delete()
                                }
                            }
                            if (aacFile.exists()) {
                                aacFile.delete()
                            }
                        }
                    }
                    // UI changes must run on the main thread, so the coroutine switches back
                    // before hiding the wait view.
                    withContext(Dispatchers.Main) {
                        hideWaitView()
                    }
                }
            }
        }

        binding.previewView.setOnClickListener {
            if (!TextUtils.isEmpty(newFileName!!)) {
                ScreenRecordingController.getInstance().playRecordingVideo(this@ScreenRecordingPreviewActivity, newFileName!!)
            }
        }

        binding.moveButton.setOnClickListener {
            // Copies the file rather than moving it, and refuses with a toast when the album
            // already has a file of the same name. Unlike back, delete and share, this handler
            // does not check isMuxFile.
            if (!TextUtils.isEmpty(newFileName!!)) {
                val newFile = File(newFileName)
                val photoPathDir = File(FileUtils.getPhotoDirPath(this@ScreenRecordingPreviewActivity))
                if (photoPathDir.exists() || photoPathDir.mkdirs()) {
                    val photoFile = File(FileUtils.getPhotoDirPath(this@ScreenRecordingPreviewActivity) + newFile.name)
                    if (photoFile.exists()) {
                        Toast.makeText(this, "相册已存在该文件", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    showWaitDialog()
                    lifecycleScope.launch(Dispatchers.IO) {
                        val copySuccess = FileUtils.copyFile(newFile, photoFile)
                        // The media-scanner broadcast is sent whether or not the copy succeeded.
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + photoFile.path))
                        sendBroadcast(intent)
                        withContext(Dispatchers.Main) {
                            dismissWaitDialog()
                            if (copySuccess) {
                                Toast.makeText(this@ScreenRecordingPreviewActivity, "已保存到相册", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(this@ScreenRecordingPreviewActivity, "保存到相册出错", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }

        binding.shareButton.setOnClickListener {
            if (isMuxFile) {
                return@setOnClickListener
            }
            // Shares whichever file newFileName names at click time, which is the muxed MP4 once
            // muxing has succeeded.
            if (!TextUtils.isEmpty(newFileName!!)) {
                ScreenRecordingController.getInstance().shareRecordingVideo(this@ScreenRecordingPreviewActivity, newFileName!!)
            }
        }

        // Consumes clicks on the bottom bar
        binding.bottomGroup.setOnClickListener {

        }

        // Loads a native ad into adContainer; the listener overrides no callbacks.
        AdManager.getInstance().showGMNativeAd(this, binding.adContainer, "YOUR_GM_NATIVE_AD_ID", object : AdListener() {

        })
    }

    /**
     * Ignores back during muxing; otherwise it does the same as backView's handler.
     */
    override fun onBackPressed() {
        if (isMuxFile) {
            return
        }
        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("isRecordingService", true)
        startActivity(intent)
    }
}
