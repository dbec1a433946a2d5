/*
 * Shows one ordinary plate's fields in a dialog that is about seven eighths of the screen wide,
 * with a transparent window background. The caller must pass the plate through setLicensePlate
 * before the dialog's view is created, because onViewCreated reads the lateinit field. An area or
 * remark text longer than 15 characters goes to an alternate view, and the standard view is
 * hidden. An empty remark shows a placeholder instead.
 */
package ej.easyjoy.query

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ej.easyjoy.wxpay.cn.databinding.FragmentLicensePlateDetailsBinding

class LicensePlateDetailsFragment : DialogFragment() {
    private lateinit var mLicensePlate: NormalLicensePlate
    lateinit var binding: FragmentLicensePlateDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent background removes the default dialog backdrop so the layout's own
        // background shows. It is set here and again in onStart.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentLicensePlateDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogWindow = dialog!!.window

        val attributes = dialogWindow!!.attributes
        val wm = requireActivity().windowManager
        val width: Int
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        width = dm.widthPixels

        // Example: a screen 1080 pixels wide gives 7 * 1080 / 8 = 945 pixels, and integer division
        // truncates any remainder.
        attributes.width = 7 * width / 8
        dialogWindow.attributes = attributes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.provinceView.text = mLicensePlate.province
        binding.abbrView.text = mLicensePlate.abbr
        binding.codeView.text = mLicensePlate.code
        binding.areaView.text = mLicensePlate.area
        // Exactly 15 characters still uses areaView. At 16 or more, areaView is hidden and
        // areaView1 shows the text.
        if (mLicensePlate.area.length > 15){
            binding.areaView.visibility = View.GONE
            binding.areaView1.visibility = View.VISIBLE
            binding.areaView1.text = mLicensePlate.area
        } else{
            binding.areaView.visibility = View.VISIBLE
            binding.areaView1.visibility = View.GONE
            binding.areaView.text = mLicensePlate.area
        }

        // TextUtils.isEmpty treats both null and "" as empty, so either case shows the
        // placeholder.
        val tips = if (TextUtils.isEmpty(mLicensePlate.postscript)) {
            "无"
        } else {
            mLicensePlate.postscript
        }
        // The remark uses the same 15-character threshold, so a placeholder always fits the
        // standard view.
        if (tips.length > 15){
            binding.tipsView.visibility = View.GONE
            binding.tipsView1.visibility = View.VISIBLE
            binding.tipsView1.text = tips
        } else{
            binding.tipsView.visibility = View.VISIBLE
            binding.tipsView1.visibility = View.GONE
            binding.tipsView.text = tips
        }

        binding.closeView.setOnClickListener {
            dismiss()
        }
    }

    fun setLicensePlate(licensePlate: NormalLicensePlate) {
        mLicensePlate = licensePlate
    }
}
