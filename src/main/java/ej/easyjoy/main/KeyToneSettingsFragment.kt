/*
 * Shows a dialog where the user picks one of three key-tone modes, stored as 1, 2 or 3 under
 * "cal_sound_mode" in DataShare. The row clicks only change chooseViewPosition and the check
 * icons; the choice is written back only when confirm is pressed, while cancel dismisses without
 * saving. onStart gives the dialog a transparent background and makes it 7/8 of the screen width.
 */
package ej.easyjoy.main

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FragmentKeyToneSettingsBinding

class KeyToneSettingsFragment : DialogFragment() {

    lateinit var binding: FragmentKeyToneSettingsBinding
    /**
     * 0 means no row is selected; 1–3 match the stored mode values and the three rows.
     */
    private var chooseViewPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Relies on the dialog already existing, which holds when the fragment is shown as a
        // dialog.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentKeyToneSettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = getDialog()
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Holds the screen width in pixels, not a density: a 1080 px wide screen gives a dialog
        // 945 px wide.
        val density = dm.widthPixels
        layoutParams.width = density * 7 / 8
        window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A stored 0 is turned into mode 1 right away, so the first opening selects the first row,
        // and that value stays saved even if the user cancels.
        if (DataShare.getValue("cal_sound_mode") == 0) {
            DataShare.putValue("cal_sound_mode", 1)
        }
        // Clicking the row that is already selected does nothing; any other click checks only that
        // row.
        binding.settingView1.setOnClickListener {
            if (chooseViewPosition != 1) {
                binding.stateView1.setBackgroundResource(R.drawable.state_check_icon)
                binding.stateView2.setBackgroundResource(R.drawable.state_uncheck_icon)
                binding.stateView3.setBackgroundResource(R.drawable.state_uncheck_icon)
                chooseViewPosition = 1
            }
        }
        binding.settingView2.setOnClickListener {
            if (chooseViewPosition != 2) {
                binding.stateView1.setBackgroundResource(R.drawable.state_uncheck_icon)
                binding.stateView2.setBackgroundResource(R.drawable.state_check_icon)
                binding.stateView3.setBackgroundResource(R.drawable.state_uncheck_icon)
                chooseViewPosition = 2
            }
        }
        binding.settingView3.setOnClickListener {
            if (chooseViewPosition != 3) {
                binding.stateView1.setBackgroundResource(R.drawable.state_uncheck_icon)
                binding.stateView2.setBackgroundResource(R.drawable.state_uncheck_icon)
                binding.stateView3.setBackgroundResource(R.drawable.state_check_icon)
                chooseViewPosition = 3
            }
        }
        // Restores the saved mode; a stored value outside 1–3 leaves every icon as the layout
        // draws it and chooseViewPosition at 0, which confirm would then save.
        if (DataShare.getValue("cal_sound_mode") == 1) {
            chooseViewPosition = 1
            binding.stateView1.setBackgroundResource(R.drawable.state_check_icon)
            binding.stateView2.setBackgroundResource(R.drawable.state_uncheck_icon)
            binding.stateView3.setBackgroundResource(R.drawable.state_uncheck_icon)
        } else if (DataShare.getValue("cal_sound_mode") == 2) {
            chooseViewPosition = 2
            binding.stateView1.setBackgroundResource(R.drawable.state_uncheck_icon)
            binding.stateView2.setBackgroundResource(R.drawable.state_check_icon)
            binding.stateView3.setBackgroundResource(R.drawable.state_uncheck_icon)
        } else if (DataShare.getValue("cal_sound_mode") == 3) {
            chooseViewPosition = 3
            binding.stateView1.setBackgroundResource(R.drawable.state_uncheck_icon)
            binding.stateView2.setBackgroundResource(R.drawable.state_uncheck_icon)
            binding.stateView3.setBackgroundResource(R.drawable.state_check_icon)
        }
        // Saves the pending selection; this is the only place the dialog writes a user choice.
        binding.confirmButton.setOnClickListener {
            DataShare.putValue("cal_sound_mode", chooseViewPosition)
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
