/*
 * A dialog for editing a signed calibration offset stored under "calibration_num_1". The stored
 * value is split in two: its magnitude goes into the text field, and its sign goes into
 * calibrationSign, which valueChangeView toggles. Confirm joins the two again, checks the range
 * and saves the result. Cancel closes the dialog without saving. The dark-mode and theme settings
 * only decide which pair of images draws the sign toggle.
 */
package ej.easyjoy.noise

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import ej.easyjoy.cal.constant.DarkUtils
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentNoiseCalibrationLayoutBinding
import kotlin.math.abs

class NoiseCalibrationFragment : DialogFragment() {

    /**
     * Holds the unsigned magnitude while the dialog is open; it is signed only for the moment
     * inside the confirm handler.
     */
    var calibrationNum: Float = 0F
    /**
     * Always 1 or -1; multiplied into the typed magnitude on confirm.
     */
    var calibrationSign = 1F
    /**
     * Drawable IDs for the positive and negative toggle states, picked in onViewCreated from the
     * dark-mode and theme settings.
     */
    var addImageResource = 0
    var reduceImageResource = 0

    lateinit var binding: FragmentNoiseCalibrationLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the dialog's default window background; onStart clears it again along with the
        // width.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentNoiseCalibrationLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val win = dialog!!.window
        win!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = win.attributes
        //设置对话框的宽度
        //获取屏幕管理者
        val wm = requireActivity().windowManager
        //获取屏幕尺寸
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        // The dialog is seven eighths of the screen width in integer math, e.g. 1080 px gives 7560
        // / 8 = 945 px.
        layoutParams.width = metrics.widthPixels * 7 / 8
        win.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: a stored -3.5 gives calibrationSign -1, and the field shows 3.5.
        calibrationNum = DataShare.getFloatValue("calibration_num_1")
        if (calibrationNum < 0) {
            calibrationSign = -1F
        } else {
            calibrationSign = 1F
        }
        calibrationNum = abs(calibrationNum)
        binding.numView.setText(calibrationNum.toString())
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // An empty field counts as 0. Text that does not parse as a float leaves the handler
            // without saving or closing. A minus typed into the field is also multiplied by
            // calibrationSign, so "-5" with the toggle on negative saves 5.
            calibrationNum = if (TextUtils.isEmpty(binding.numView.text)) {
                0F
            } else {
                binding.numView.text.toString().toFloatOrNull() ?: return@setOnClickListener
            }
            calibrationNum *= calibrationSign
            // Accepts -20 to 20 inclusive. For example, 25 with the negative sign becomes -25,
            // which shows a toast and keeps the dialog open with nothing saved.
            if (calibrationNum < -20 || calibrationNum > 20) {
                Toast.makeText(requireContext(), "范围为正负20", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            DataShare.putFloatValue("calibration_num_1", calibrationNum)
            dismiss()
        }
        addImageResource = R.drawable.noise_value_add_image_1
        reduceImageResource = R.drawable.noise_value_reduce_image_1
        // The user's dark setting wins; otherwise, if the system-follow setting is on, DarkUtils
        // decides; otherwise light mode.
        val darkModel = if (DataShare.getValue("user_dark_model") == 1) {
            true
        } else if (DataShare.getValue("system_dark_model") == 1) {
            DarkUtils.getDarkModeStatus(activity!!)
        } else {
            false
        }
        if (darkModel) {
            addImageResource = R.drawable.noise_value_add_image_1
            reduceImageResource = R.drawable.noise_value_reduce_image_1
        } else {
            // In light mode, USER_THEME 1 and 2 pick image sets 3 and 2; any other value keeps set
            // 1.
            if (DataShare.getValue("USER_THEME") == 1) {
                addImageResource = R.drawable.noise_value_add_image_3
                reduceImageResource = R.drawable.noise_value_reduce_image_3
            } else if (DataShare.getValue("USER_THEME") == 2) {
                addImageResource = R.drawable.noise_value_add_image_2
                reduceImageResource = R.drawable.noise_value_reduce_image_2
            }
        }
        // The toggle image starts out matching the sign loaded from storage.
        if (calibrationSign < 0) {
            binding.valueChangeView.setBackgroundResource(reduceImageResource)
        } else {
            binding.valueChangeView.setBackgroundResource(addImageResource)
        }
        // Flips only the in-memory sign; nothing is written until confirm.
        binding.valueChangeView.setOnClickListener {
            if (calibrationSign < 0) {
                calibrationSign = 1F
                binding.valueChangeView.setBackgroundResource(addImageResource)
            } else {
                calibrationSign = -1F
                binding.valueChangeView.setBackgroundResource(reduceImageResource)
            }
        }
    }
}
