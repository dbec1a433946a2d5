/*
 * Levels reach the screen in two hops: RecordService's listener, on the recording thread, posts
 * each value to the main-thread handler as message 1, and the handler passes it to showValue.
 * While isTestMode is true, message 2 re-posts itself each second to redraw the elapsed time, and
 * showValue also appends each level to testList. startTest and stopTest set and clear that shared
 * state. stopTest turns the list into a HistoryModel and report extras. The recorder is created by
 * initSoundTest and released in onPause unless a test is running, and always in onDestroy.
 */
package ej.easyjoy.noise

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivitySoundTestBinding
import ej.easyjoy.wxpay.cn.databinding.FragmentNoiseBinding
import ej.easyjoy.wxpay.cn.databinding.NoiseMenuItemLayoutBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The noise meter: RecordService's decibels from the microphone turn the dial and show as digits.
 * A test, from the start button to its second tap, keeps its lowest, highest and average levels,
 * stores them in Database and opens their report. The menu opens the history and the
 * calibration.
 */
class SoundTestActivity : BaseModuleActivity() {

    lateinit var binding: ActivitySoundTestBinding
    lateinit var noiseBinding: FragmentNoiseBinding
    private var recordService: RecordService? = null
    /**
     * True from startTest until stopTest; it gates the tick loop, the collecting of levels, and
     * whether onPause keeps the recorder.
     */
    private var isTestMode = false
    /**
     * Every level received during the current test, in arrival order; cleared when a test starts
     * and again after it is saved.
     */
    private val testList = ArrayList<Float>()
    /**
     * Start of the test in epoch milliseconds; the elapsed-time display and the saved row's id are
     * both taken from it.
     */
    private var startTime = 0L
    /**
     * One decimal with a point separator whatever the device locale, so the text can be parsed
     * back with toFloat; for example 65.26 formats as "65.3".
     */
    private val fbDataFormat = DecimalFormat("0.0", DecimalFormatSymbols(Locale.US))
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /** Message 1 carries a level from the recording thread, message 2 is the test's second tick. */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                showValue(msg.obj as Float)
            } else if (msg.what == 2 && isTestMode) {
                // Elapsed time is recomputed from startTime on each tick instead of being counted,
                // so a late tick does not make the clock drift.
                noiseBinding.timeText.text = timeBetween(System.currentTimeMillis() - startTime)
                // The tick re-posts itself; the loop ends when isTestMode is false or when
                // stopTest removes the pending message 2.
                sendEmptyMessageDelayed(2, 1000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySoundTestBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        setModuleTitle(resources.getString(R.string.item_zyjc))
        // Attached straight into the root, so the meter layout sits inside the activity's content.
        noiseBinding = FragmentNoiseBinding.inflate(layoutInflater, binding.root, true)
        noiseBinding.timeText.text = timeBetween(0)
        // -120° is the needle's rest position, the same angle showValue gives for 0 dB.
        noiseBinding.imageCursor.rotation = -120F
        showDigits(0F, noiseBinding.valueView1, noiseBinding.valueView2, noiseBinding.valueView3, noiseBinding.valueView4, noiseBinding.valueView5)
        val menuBinding = NoiseMenuItemLayoutBinding.inflate(layoutInflater)
        addCalMenuItem(menuBinding.root)
        menuBinding.calibrationMenu.setOnClickListener {
            dismissMenu()
            NoiseCalibrationFragment().show(supportFragmentManager, "noise_calibration")
        }
        menuBinding.historyMenu.setOnClickListener {
            dismissMenu()
            // The history screen is added on top of the meter and put on the back stack, so Back
            // returns to the meter.
            supportFragmentManager.beginTransaction().add(binding.root.id, NoiseHistoryFragment())
                .addToBackStack("noise_history").commit()
        }
        // One button has three roles: without the microphone permission it only asks for it; with
        // the permission it starts a test, or stops the running one.
        noiseBinding.startTest.setOnClickListener {
            if (!XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
                requestRecordPermission()
            } else if (!isTestMode) {
                startTest()
            } else {
                stopTest()
            }
        }
    }

    private fun requestRecordPermission() {
        XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                // A grant only creates the recorder; the user taps again to start a test.
                initSoundTest()
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                Toast.makeText(this@SoundTestActivity, "需要录音权限才能检测噪音", Toast.LENGTH_SHORT).show()
                // When the denial is marked as permanent, the app's permission settings page is
                // opened, because the system dialog can no longer be shown.
                if (never) {
                    XXPermissions.startPermissionActivity(this@SoundTestActivity, Manifest.permission.RECORD_AUDIO)
                }
            }
        })
    }

    private fun startTest() {
        // Makes sure a recorder exists before levels are collected.
        initSoundTest()
        testList.clear()
        startTime = System.currentTimeMillis()
        isTestMode = true
        noiseBinding.timeText.text = timeBetween(0)
        noiseBinding.startTest.setImageResource(R.drawable.main_pause_icon)
        // The first tick comes one second after the start; the handler keeps the loop going from
        // there.
        handler.sendEmptyMessageDelayed(2, 1000)
    }

    /**
     * Ends the test; with at least one level it is stored and its report opens, else nothing is
     * kept.
     */
    private fun stopTest() {
        isTestMode = false
        // Drops the pending tick so the clock stops at the last value shown.
        handler.removeMessages(2)
        noiseBinding.startTest.setImageResource(R.drawable.main_play_icon)
        // A stop before any level has arrived leaves nothing to summarise, and the max and min
        // below need at least one element.
        if (testList.isEmpty()) {
            Toast.makeText(this, "检测时间太短", Toast.LENGTH_SHORT).show()
            return
        }
        val endTime = System.currentTimeMillis()
        val max = testList.max()
        val min = testList.min()
        // Arithmetic mean; for example levels 60, 70 and 80 give 70.
        val avg = testList.sum() / testList.size
        val model = HistoryModel()
        // The start time in milliseconds doubles as the row's id, so two tests need different
        // start milliseconds to get different ids.
        model.id = startTime.toString()
        model.startTime = timeFormat.format(Date(startTime))
        model.endTime = timeFormat.format(Date(endTime))
        model.between = timeBetween(endTime - startTime)
        // Each level ends with the two characters "dB", which ModelAdapter cuts off again.
        model.max = fbDataFormat.format(max) + "dB"
        model.min = fbDataFormat.format(min) + "dB"
        model.avg = fbDataFormat.format(avg) + "dB"
        // The row is stored before the report opens, so it is already in the history.
        Database.getInstance(this).insertClcok(model)
        // Emptied so that levels from this test never leak into the next one.
        testList.clear()
        val intent = Intent(this, TestResultActivity::class.java)
        // Passed through the same one-decimal format as the stored text, so the report and the
        // history show the same figure; 72.46 becomes "72.5" and then 72.5f.
        intent.putExtra("result_data_ave", fbDataFormat.format(avg).toFloat())
        intent.putExtra("result_data_min", fbDataFormat.format(min).toFloat())
        intent.putExtra("result_data_max", fbDataFormat.format(max).toFloat())
        intent.putExtra("time_between", model.between)
        intent.putExtra("start_time", model.startTime)
        intent.putExtra("end_time", model.endTime)
        startActivity(intent)
    }

    private fun showValue(value: Float) {
        if (isTestMode) {
            // max and min are computed again over the whole list for every new level.
            testList.add(value)
            showDigits(testList.max(), noiseBinding.maxValueView1, noiseBinding.maxValueView2, noiseBinding.maxValueView3, noiseBinding.maxValueView4, noiseBinding.maxValueView5)
            showDigits(testList.min(), noiseBinding.minValueView1, noiseBinding.minValueView2, noiseBinding.minValueView3, noiseBinding.minValueView4, noiseBinding.minValueView5)
        }
        // The live reading is drawn whether or not a test is running.
        showDigits(value, noiseBinding.valueView1, noiseBinding.valueView2, noiseBinding.valueView3, noiseBinding.valueView4, noiseBinding.valueView5)
        // 0-120 dB turn the cursor over a 240° dial, from -120° to +120°.
        noiseBinding.imageCursor.rotation = Math.min(value, 120F) * 240 / 120 - 120
    }

    /** Shows e.g. 65.3 as "65.3" on five digit images: hundreds, tens, units, point, tenths; no leading zeros. */
    private fun showDigits(value: Float, vararg views: ImageView) {
        // Clamped to 0-999.9 and scaled to tenths; for example 65.3 gives 653.
        val tenths = Math.round(Math.min(Math.max(value, 0F), 999.9F) * 10)
        // 653 gives [0, 6, 5, -1, 3]: hundreds, tens, units, the point slot marked by -1, and
        // tenths.
        val digits = intArrayOf(tenths / 1000, tenths / 100 % 10, tenths / 10 % 10, -1, tenths % 10)
        for (i in views.indices) {
            // Each of the five views passed in takes the slot with the same index.
            views[i].setImageResource(if (digits[i] < 0) R.drawable.noise_num_point else DIGITS[digits[i]])
            views[i].contentDescription = if (digits[i] < 0) "." else digits[i].toString()
        }
        // A zero hundreds digit is hidden; the tens digit is hidden only when the hundreds digit
        // is hidden too, so 5.0 shows "5.0" and 105.0 keeps its zero.
        views[0].visibility = if (digits[0] == 0) View.GONE else View.VISIBLE
        views[1].visibility = if (digits[0] == 0 && digits[1] == 0) View.GONE else View.VISIBLE
    }

    private fun initSoundTest() {
        // Creates a recorder at most once and only when the permission is held; onResume,
        // startTest and the permission grant all call this.
        if (recordService == null && XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            recordService = RecordService()
            // Runs on the recording thread; the level goes to the main thread as message 1.
            recordService!!.setFBListener { fbValue ->
                handler.obtainMessage(1, fbValue.toFloat()).sendToTarget()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recreates the recorder that onPause released.
        initSoundTest()
    }

    override fun onPause() {
        super.onPause()
        // A running test keeps recording through a pause.
        if (!isTestMode) {
            // Drops levels already queued, so no stale value is drawn after the recorder is
            // released.
            handler.removeMessages(1)
            recordService?.release()
            recordService = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending level and tick, so none reaches the views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        recordService?.release()
        recordService = null
    }

    companion object {
        /**
         * Digit images indexed by digit value 0-9, read by showDigits.
         */
        private val DIGITS = intArrayOf(
            R.drawable.noise_num_0, R.drawable.noise_num_1, R.drawable.noise_num_2, R.drawable.noise_num_3, R.drawable.noise_num_4,
            R.drawable.noise_num_5, R.drawable.noise_num_6, R.drawable.noise_num_7, R.drawable.noise_num_8, R.drawable.noise_num_9
        )

        /** Minutes and seconds, e.g. 75 s gives "01:15". */
        fun timeBetween(millis: Long): String {
            // Whole seconds, truncated; minutes are not capped at 59, so one hour shows as
            // "60:00".
            val seconds = millis / 1000
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }
}
