/*
 * Displays the outcome of a noise measurement whose average, minimum and maximum decibel readings,
 * start and end times, duration and optional place arrive as Intent extras. onCreate fills the
 * labels, colours each reading by one of six decibel bands, and highlights the band matching the
 * average in a three-column grid of band descriptions. The save button works once storage write
 * permission is held or granted. It renders the result area to a JPEG in the camera folder of
 * external storage, then opens a share popup for that file. The path of the latest saved image is
 * kept in sharePath, which the popup's share callback reads when the user picks a target.
 */
package ej.easyjoy.noise

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.constant.ShareAppInfo
import ej.easyjoy.noise.easyjoy.SharePopup
import ej.easyjoy.titlebar.CustomTitleBar
import ej.easyjoy.wxpay.cn.R

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import ej.easyjoy.permission.SensitivePermissionsTipsDialogFragment

import ej.easyjoy.wxpay.cn.databinding.ActivityTestResultBinding

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat

class TestResultActivity : BaseModuleActivity() {
    /**
     * Set in onCreate before any view is touched; savePicture and the click handlers read views
     * through it, so none of them may run before onCreate.
     */
    private lateinit var binding: ActivityTestResultBinding
    /**
     * Picked in onCreate by how many integer digits the average has, e.g. 9.5 gets "0.0" and 55.2
     * gets "00.0".
     */
    private var decimalFormat: DecimalFormat? = null
    private var valueAnimator: ValueAnimator? = null
    /**
     * Built on the first showSharePopup call and reused afterwards, so its share and picture
     * callbacks are registered once.
     */
    private var sharePopup: SharePopup? = null
    /**
     * Path of the most recently saved image; starts empty and is overwritten by each
     * showSharePopup call, so the single share callback shares the latest file rather than the one
     * saved when the popup was built.
     */
    private var sharePath: String = ""

    /**
     * Builds a new name from the current time in milliseconds under DCIM/Camera of primary
     * external storage, e.g. <external root>/DCIM/Camera/123456789.jpeg; two saves within the same
     * millisecond would produce the same path.
     */
    private fun getPath(): String {
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        return externalStorageDirectory.absolutePath + File.separator + "DCIM" + File.separator + "Camera/" + System.currentTimeMillis() + ".jpeg"
    }
    /**
     * Captures resultGroup as currently laid out by drawing it into an ARGB_8888 bitmap of its
     * width and height. It writes that bitmap as a full-quality JPEG and asks the media scanner to
     * index the file so gallery apps can list it. Returns the written path, or an empty string
     * when an IOException occurs while creating or writing the file. Both callers check for empty
     * before showing the share popup.
     */
    fun savePicture(): String {
        val path = getPath()
        // Bitmap.createBitmap rejects a zero width or height, so resultGroup must already have
        // been measured and laid out when this runs.
        val bitmap = Bitmap.createBitmap(
            binding.resultGroup.width,
            binding.resultGroup.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Renders the view and its children in their current state, including the band colours and
        // grid highlight set in onCreate.
        binding.resultGroup.draw(canvas)
        canvas.save()
        try {
            // An IOException raised here ends in the empty-string return. One example is a missing
            // DCIM/Camera folder, because createNewFile does not create parent directories.
            val file = File(path)
            if (!file.exists()) {
                file.createNewFile()
            }
            // use closes the stream even if compress throws; 100 is the highest JPEG quality
            // value.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
            }
            sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://$path")
                )
            )
            return path
        } catch (e: IOException) {
            return ""
        }
    }

    /**
     * Stores path in sharePath first, because the share callback registered when the popup is
     * first created reads that field rather than capturing this argument. On later calls the
     * existing popup is reused and only the show callback is replaced.
     */
    fun showSharePopup(path: String) {
        sharePath = path
        if (sharePopup == null) {
            sharePopup = SharePopup(this)
            sharePopup?.sharePicTo(object : SharePopup.ShareCall {
                override fun shareTo() {
                    try {
                        // Shares whatever sharePath holds at tap time, with a fresh ShareAppInfo.
                        // A FileNotFoundException from the helper is caught and printed, so it
                        // does not leave this callback.
                        Utils.sharePicToApp(this@TestResultActivity, sharePath, ShareAppInfo())
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }
            })
            sharePopup?.setPicClickListener(object : SharePopup.PicClickListener {
                override fun showPic() {
                }
            })
        }
        // A new show callback is attached on each call, before showDialog, so the dialog opens
        // with this call's callback in place.
        sharePopup!!.setShowCallback(SharePopupShowCallback())
        sharePopup!!.showDialog(path)
    }

    /**
     * The layout is inflated and bound first, then handed to setModuleContentView. Only after that
     * are the title bar and extras applied, because the title bar is looked up on the activity
     * with findViewById once the content has been set.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowStatusBarColor(this, R.color.main_bg_color_dark)

        val view = LayoutInflater.from(this).inflate(R.layout.activity_test_result, null)
        binding = ActivityTestResultBinding.bind(view)
        setModuleContentView(view)
        val title = getString(R.string.item_noise_result)
        setModuleTitle(title)
        val custom_titleBar = findViewById<CustomTitleBar>(R.id.custom_titleBar)
        custom_titleBar.setRootBackgroundResource(R.color.main_bg_color_dark)
        custom_titleBar.setTitleTextColor(ej.easyjoy.common.R.color.white)
        custom_titleBar.setLeftButtonResource(R.drawable.main_back_light_icon)
        custom_titleBar.setRightButtonResource(R.drawable.main_more_light_icon)
        custom_titleBar.setLeftButtonOnclickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // A missing float extra reads as 0f, which places that reading in the first band, index 0.
        if (getIntent() != null) {
            val resultData_ave = getIntent().getFloatExtra("result_data_ave", 0f)
            val resultData_min = getIntent().getFloatExtra("result_data_min", 0f)
            val resultData_max = getIntent().getFloatExtra("result_data_max", 0f)
            val startTime = getIntent().getStringExtra("start_time")
            val endTime = getIntent().getStringExtra("end_time")
            val timeBetween = getIntent().getStringExtra("time_between")
            val place = getIntent().getStringExtra("location")
            binding.timeView.setText("检测时长：$timeBetween")
            binding.startTimeView.setText("开始时间：$startTime")
            binding.endTimeView.setText("结束时间：$endTime")
            // isEmpty treats both null and an empty string as empty, so a missing location hides
            // the place row entirely.
            if (!TextUtils.isEmpty(place)) {
                binding.placeView.setVisibility(View.VISIBLE)
                binding.placeView.setText("地点：$place")
            } else {
                binding.placeView.setVisibility(View.GONE)
            }
            // These six entries are in ascending decibel order; their indices 0 to 5 are the
            // positions passed to checkPosition below.
            val list = ArrayList<Sound>()
            list.add(
                Sound(
                    "0-20分贝",
                    "几乎听不到声音",
                    "安静",
                    getResources().getColor(R.color.noise_1)
                )
            )
            list.add(
                Sound(
                    "20-40分贝",
                    "能听到一点声音",
                    "安静",
                    getResources().getColor(R.color.noise_2)
                )
            )
            list.add(
                Sound(
                    "40-60分贝",
                    "室内普通谈话声音",
                    "正常",
                    getResources().getColor(R.color.noise_3)
                )
            )
            list.add(
                Sound(
                    "60-80分贝",
                    "使耳朵难受",
                    "噪音",
                    getResources().getColor(R.color.noise_4)
                )
            )
            list.add(
                Sound(
                    "80-100分贝",
                    "使听力受损",
                    "噪音",
                    getResources().getColor(R.color.noise_5)
                )
            )
            list.add(
                Sound(
                    "100+分贝",
                    "超过可承受范围",
                    "噪音",
                    getResources().getColor(R.color.noise_6)
                )
            )
            val adapter = SoundChooseAdapter()
            // Three columns lay the six bands out as two rows of three.
            binding.soundRecyclerView.setLayoutManager(GridLayoutManager(this, 3))
            binding.soundRecyclerView.setAdapter(adapter)
            adapter.setData(list)
            if (resultData_ave < 10) {
                decimalFormat = DecimalFormat("0.0")
            } else if (resultData_ave < 100) {
                decimalFormat = DecimalFormat("00.0")
            } else if (resultData_ave < 1000) {
                decimalFormat = DecimalFormat("000.0")
            } else {
                finish()
            }

            // Each band includes its upper edge: 20.0 goes to index 0 and 20.1 to index 1, and
            // anything above 100 lands in the last branch, index 5. The index is also the list
            // position that gets highlighted, and the text colour is the same noise_N colour that
            // entry carries.
            if (resultData_ave >= 0 && resultData_ave <= 20) {
                binding.aveResultView.setTextColor(getResources().getColor(R.color.noise_1))
                binding.aveView.setTextColor(getResources().getColor(R.color.noise_1))
                adapter.checkPosition = 0
            } else if (resultData_ave > 20 && resultData_ave <= 40) {
                binding.aveResultView.setTextColor(getResources().getColor(R.color.noise_2))
                binding.aveView.setTextColor(getResources().getColor(R.color.noise_2))
                adapter.checkPosition = 1
            } else if (resultData_ave > 40 && resultData_ave <= 60) {
                binding.aveResultView.setTextColor(getResources().getColor(R.color.noise_3))
                binding.aveView.setTextColor(getResources().getColor(R.color.noise_3))
                adapter.checkPosition = 2
            } else if (resultData_ave > 60 && resultData_ave <= 80) {
                binding.aveResultView.setTextColor(getResources().getColor(R.color.noise_4))
                binding.aveView.setTextColor(getResources().getColor(R.color.noise_4))
                adapter.checkPosition = 3
            } else if (resultData_ave > 80 && resultData_ave <= 100) {
                binding.aveResultView.setTextColor(getResources().getColor(R.color.noise_5))
                binding.aveView.setTextColor(getResources().getColor(R.color.noise_5))
                adapter.checkPosition = 4
            } else {
                binding.aveResultView.setTextColor(getResources().getColor(R.color.noise_6))
                binding.aveView.setTextColor(getResources().getColor(R.color.noise_6))
                adapter.checkPosition = 5
            }
            // Redraws the grid so the checkPosition chosen above is shown, since it was set after
            // setData loaded the list.
            adapter.notifyDataSetChanged()
            // Maximum and minimum use the same six bands and colours as the average. They leave
            // the grid highlight alone, so the highlight follows the average only.
            if (resultData_max >= 0 && resultData_max <= 20) {
                binding.maxResultView.setTextColor(getResources().getColor(R.color.noise_1))
                binding.maxView.setTextColor(getResources().getColor(R.color.noise_1))
            } else if (resultData_max > 20 && resultData_max <= 40) {
                binding.maxResultView.setTextColor(getResources().getColor(R.color.noise_2))
                binding.maxView.setTextColor(getResources().getColor(R.color.noise_2))
            } else if (resultData_max > 40 && resultData_max <= 60) {
                binding.maxResultView.setTextColor(getResources().getColor(R.color.noise_3))
                binding.maxView.setTextColor(getResources().getColor(R.color.noise_3))
            } else if (resultData_max > 60 && resultData_max <= 80) {
                binding.maxResultView.setTextColor(getResources().getColor(R.color.noise_4))
                binding.maxView.setTextColor(getResources().getColor(R.color.noise_4))
            } else if (resultData_max > 80 && resultData_max <= 100) {
                binding.maxResultView.setTextColor(getResources().getColor(R.color.noise_5))
                binding.maxView.setTextColor(getResources().getColor(R.color.noise_5))
            } else {
                binding.maxResultView.setTextColor(getResources().getColor(R.color.noise_6))
                binding.maxView.setTextColor(getResources().getColor(R.color.noise_6))
            }
            if (resultData_min >= 0 && resultData_min <= 20) {
                binding.minResultView.setTextColor(getResources().getColor(R.color.noise_1))
                binding.minView.setTextColor(getResources().getColor(R.color.noise_1))
            } else if (resultData_min > 20 && resultData_min <= 40) {
                binding.minResultView.setTextColor(getResources().getColor(R.color.noise_2))
                binding.minView.setTextColor(getResources().getColor(R.color.noise_2))
            } else if (resultData_min > 40 && resultData_min <= 60) {
                binding.minResultView.setTextColor(getResources().getColor(R.color.noise_3))
                binding.minView.setTextColor(getResources().getColor(R.color.noise_3))
            } else if (resultData_min > 60 && resultData_min <= 80) {
                binding.minResultView.setTextColor(getResources().getColor(R.color.noise_4))
                binding.minView.setTextColor(getResources().getColor(R.color.noise_4))
            } else if (resultData_min > 80 && resultData_min <= 100) {
                binding.minResultView.setTextColor(getResources().getColor(R.color.noise_5))
                binding.minView.setTextColor(getResources().getColor(R.color.noise_5))
            } else {
                binding.minResultView.setTextColor(getResources().getColor(R.color.noise_6))
                binding.minView.setTextColor(getResources().getColor(R.color.noise_6))
            }
            // Each reading is shown as its Float.toString text followed by "dB", and the span from
            // length-2 to length resizes only that suffix. For example, 85.3 gives "85.3dB",
            // length 6, so the span covers 4 to 6.
            var unit = resultData_max.toString()
            var spText = unit + "dB"
            var spannableStringBuilder = SpannableStringBuilder(spText)
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(30),
                spText.length - 2,
                spText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.maxResultView.setText(spannableStringBuilder)
            unit = resultData_min.toString()
            spText = unit + "dB"
            spannableStringBuilder = SpannableStringBuilder(spText)
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(30),
                spText.length - 2,
                spText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.minResultView.setText(spannableStringBuilder)
            unit = resultData_ave.toString()
            spText = unit + "dB"
            spannableStringBuilder = SpannableStringBuilder(spText)
            // The average's suffix is set to 60 pixels, twice the 30 used for maximum and minimum.
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(60),
                spText.length - 2,
                spText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.aveResultView.setText(spannableStringBuilder)
        }
        // Both branches end in the same save-then-share step. The permission branch reaches it
        // only after the user accepts the explanatory dialog and then grants the system request.
        binding.saveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!XXPermissions.isGranted(this@TestResultActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    SensitivePermissionsTipsDialogFragment.showPermissionTipsDialog(this@TestResultActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, null,
                        object : SensitivePermissionsTipsDialogFragment.OnPermissionRequest {
                            override fun onRequest() {
                                val request = XXPermissions.with(this@TestResultActivity)
                                request.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                request.request(object : OnPermissionCallback {
                                    override fun onDenied(
                                        permissions: List<String>,
                                        doNotAskAgain: Boolean
                                    ) {
                                        // When the user has chosen not to be asked again, no
                                        // request dialog can appear, so the app's permission
                                        // settings page is opened instead; a plain denial does
                                        // nothing.
                                        if (doNotAskAgain) {
                                            XXPermissions.startPermissionActivity(
                                                this@TestResultActivity,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            )
                                        }
                                    }

                                    override fun onGranted(
                                        permissions: List<String>,
                                        allGranted: Boolean
                                    ) {
                                        // Proceeds only when every requested permission, here just
                                        // WRITE_EXTERNAL_STORAGE, was granted.
                                        if (allGranted) {
                                            val path = savePicture()
                                            if (!TextUtils.isEmpty(path)) {
                                                showSharePopup(path)
                                            }
                                        }
                                    }
                                })
                            }
                        })
                } else {
                    // The permission is already held, so the image is saved at once and shared
                    // only if savePicture returned a non-empty path.
                    val path = savePicture()
                    if (!TextUtils.isEmpty(path)) {
                        showSharePopup(path)
                    }
                }
            }
        })
    }

    /**
     * Adds nothing to the base class teardown.
     */
    protected override fun onDestroy() {
        super.onDestroy()
    }
}
