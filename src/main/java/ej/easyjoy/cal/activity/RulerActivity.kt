/*
 * Shows the distance of the ruler's measuring line as two readouts and lets the user correct the
 * ruler's scale. The correction factor is read from DataShare under "ruler_calibration" when the
 * screen opens and handed to RulerView. The calibration dialog writes a new factor to that same
 * key and to the view. RulerView reports each line move through the value listener, which rewrites
 * both readouts.
 */
package ej.easyjoy.cal.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.view.CustomFrameLayout
import ej.easyjoy.cal.view.RulerView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityRulerBinding
import ej.easyjoy.wxpay.cn.databinding.FragmentRulerCalibrationDialogBinding
import ej.easyjoy.wxpay.cn.databinding.RulerMenuItemLayoutBinding
import java.text.DecimalFormat

/**
 * The on-screen ruler: the measuring line's distance in millimetres and inches. Calibration: lay
 * a thing of known length on the ruler, move the line to its end and enter its true length; the
 * scale is corrected by that ratio and kept.
 */
class RulerActivity : BaseModuleActivity() {

    lateinit var binding: ActivityRulerBinding
    /**
     * Millimetres are shown to one decimal and inches to two.
     */
    private val mmFormat = DecimalFormat("0.0")
    private val inchFormat = DecimalFormat("0.00")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRulerBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        setModuleTitle(resources.getString(R.string.item_chizi))
        val menuBinding = RulerMenuItemLayoutBinding.inflate(layoutInflater)
        addCalMenuItem(menuBinding.root)
        menuBinding.calibrationMenu.setOnClickListener {
            dismissMenu()
            showCalibrationDialog()
        }
        // 1F is used until a calibration has been saved.
        binding.rulerView.setCalibration(DataShare.getFloatValue("ruler_calibration", 1F))
        binding.rulerView.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            override fun onValueChange(millimetres: Float) {
                binding.valueView1.text = mmFormat.format(millimetres) + "毫米"
                // 25.4 mm make one inch, so 50.8 mm reads 2.00英寸.
                binding.valueView2.text = inchFormat.format(millimetres / 25.4) + "英寸"
            }
        })
        // A tap (not a drag) shows or hides the title bar, giving the ruler the whole screen.
        binding.rootLayout.setCustomClickListener(object : CustomFrameLayout.OnCustomListener {
            override fun onCustomClick() {
                showTitleBar()
            }
        })
        binding.rulerExit.setOnClickListener {
            finish()
        }
    }

    private fun showCalibrationDialog() {
        val dialogBinding = FragmentRulerCalibrationDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // The field starts at the line's current reading, so the user only overwrites it with the
        // true length.
        dialogBinding.valueView.setText(mmFormat.format(binding.rulerView.millimetres))
        dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.confirmButton.setOnClickListener {
            val shown = binding.rulerView.millimetres
            // Empty or non-numeric input becomes 0, which the check below rejects.
            val real = if (TextUtils.isEmpty(dialogBinding.valueView.text)) 0F else dialogBinding.valueView.text.toString().toFloatOrNull() ?: 0F
            // Keeps both values positive, which rules out dividing by zero and a negative factor.
            if (shown <= 0F || real <= 0F) {
                Toast.makeText(this, "请先把线移到物体末端，再输入它的实际长度", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The new factor is the old one times shown over real, so repeated calibrations build
            // on each other: with factor 1, a 100 mm reading and 95 entered, it becomes about
            // 1.0526.
            val calibration = binding.rulerView.calibration * shown / real
            // Saved under the key read in onCreate, so the next visit starts with this factor.
            DataShare.putFloatValue("ruler_calibration", calibration)
            binding.rulerView.setCalibration(calibration)
            dialog.dismiss()
        }
        dialog.show()
    }
}
