/*
 * Shows one permission-check dialog whose wording and actions are picked by the fragment tag. The
 * setting button writes a "first_" flag to DataShare and then opens either the app details
 * settings screen or LockAppGuideActivity. The confirm button writes a key equal to the tag, calls
 * the listener and dismisses. Confirm stays hidden while the tag's "first_" flag is 0, so the user
 * must press the setting button once before confirming. onResume checks that flag again, which
 * shows the button on return from the opened screen.
 */
package ej.easyjoy.screenlock.cn

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import ej.easyjoy.easymirror.R
import ej.easyjoy.easymirror.common.DataShare
import ej.easyjoy.easymirror.common.ViewUtils
import ej.easyjoy.easymirror.databinding.FragmentMirrorPermissionTipsDialogBinding
import ej.easyjoy.easymirror.permission.LockAppGuideActivity

class PermissionTipsDialogFragment : DialogFragment() {

    /**
     * Null until setOnConfirmListener is called; the confirm click dereferences it with !!, so
     * pressing confirm before a listener is set throws.
     */
    private var onConfirmListener: OnConfirmListener? = null
    private var isCanConfirm: Boolean = false
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMirrorPermissionTipsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the DialogFragment places the returned root view itself.
        binding = FragmentMirrorPermissionTipsDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Runs again each time the dialog comes back to the foreground, so a "first_" flag written by
     * the setting button before leaving the app now reveals the confirm button. Tags with no
     * branch here keep whatever visibility they already had.
     */
    override fun onResume() {
        super.onResume()
        tag?.let {
            when (it) {
                "auto_start_check" -> {
                    if (DataShare.getValue("first_auto_start_check") == 0) {
                        binding.confirmButton.visibility = View.GONE
                    } else {
                        binding.confirmButton.visibility = View.VISIBLE
                    }
                }
                "lock_app_check" -> {
                    if (DataShare.getValue("first_lock_app_check") == 0) {
                        binding.confirmButton.visibility = View.GONE
                    } else {
                        binding.confirmButton.visibility = View.VISIBLE
                    }
                }
                "background_run_check" -> {
                    if (DataShare.getValue("first_background_run_check") == 0) {
                        binding.confirmButton.visibility = View.GONE
                    } else {
                        binding.confirmButton.visibility = View.VISIBLE
                    }
                }
                "lock_screen_check" -> {
                    if (DataShare.getValue("first_lock_screen_check") == 0) {
                        binding.confirmButton.visibility = View.GONE
                    } else {
                        binding.confirmButton.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window only exists once the dialog has been created, which has happened by
        // onStart, so the !! calls hold here.
        dialog!!.window!!.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = it.attributes
            var dm: DisplayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            // Width is five sixths of the screen width, multiplied before dividing, e.g. 1080 px
            // gives 1080*5/6 = 900 px.
            params.width = dm.widthPixels * 5 / 6
            it.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCanConfirm = false
        // For each handled tag except "accessibility_setting_check", writes 1 under a key named
        // exactly like the tag, without the "first_" prefix. "accessibility_setting_check" writes
        // nothing, but every tag still notifies the listener and dismisses. A null tag skips the
        // writes and then throws at tag!!.
        binding.confirmButton.setOnClickListener {
            tag?.let {
                when (it) {
                    "auto_start_check" -> {
                        DataShare.putValue("auto_start_check", 1)
                    }
                    "lock_app_check" -> {
                        DataShare.putValue("lock_app_check", 1)
                    }
                    "background_run_check" -> {
                        DataShare.putValue("background_run_check", 1)
                    }
                    "accessibility_setting_check" -> {
                    }
                    "lock_screen_check" -> {
                        DataShare.putValue("lock_screen_check", 1)
                    }
                }
            }
            onConfirmListener!!.onConfirm(tag!!)
            dismiss()
        }
        // Each branch sets its "first_" flag before launching, so the flag is already 1 when
        // onResume runs on return. A tag with no branch, or a null tag, makes the button do
        // nothing.
        binding.settingButton.setOnClickListener {
            tag?.let {
                when (it) {
                    "auto_start_check" -> {
                        DataShare.putValue("first_auto_start_check", 1)
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.parse("package:" + requireContext().packageName)
                        startActivity(intent)
                        // The toast is placed near the top, offset down by one quarter of
                        // ViewUtils.getMaxHeight, e.g. a value of 2400 gives 600.
                        Toast.makeText(requireContext(), R.string.auto_start_use_tips, Toast.LENGTH_LONG).apply {
                            setGravity(Gravity.TOP, 0, ViewUtils.getMaxHeight(requireContext()) / 4)
                            show()
                        }
                    }
                    "lock_app_check" -> {
                        // This case stays inside the app, opening the guide activity, and shows no
                        // toast.
                        DataShare.putValue("first_lock_app_check", 1)
                        val intent = Intent(requireContext(), LockAppGuideActivity::class.java)
                        startActivity(intent)
                    }
                    "background_run_check" -> {
                        DataShare.putValue("first_background_run_check", 1)
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.parse("package:" + requireContext().packageName)
                        // Launched through the context rather than the fragment, with the same
                        // intent as the other settings branches.
                        requireContext().startActivity(intent)
                        Toast.makeText(requireContext(), R.string.background_run_use_tips, Toast.LENGTH_LONG).apply {
                            setGravity(Gravity.TOP, 0, ViewUtils.getMaxHeight(requireContext()) / 4)
                            show()
                        }
                    }
                    "lock_screen_check" -> {
                        DataShare.putValue("first_lock_screen_check", 1)
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.parse("package:" + requireContext().packageName)
                        startActivity(intent)
                        Toast.makeText(requireContext(), R.string.lock_screen_tips, Toast.LENGTH_LONG).apply {
                            setGravity(Gravity.TOP, 0, ViewUtils.getMaxHeight(requireContext()) / 4)
                            show()
                        }
                    }
                }
            }
        }
        // Sets each tag's title, message and setting-button label, and applies the same
        // confirm-visibility rule as onResume so the first frame is already correct. Tags without
        // a branch, "accessibility_setting_check" among them, keep the layout's default texts and
        // visibility.
        tag?.let {
            when (it) {
                "auto_start_check" -> {
                    // The label is a literal string here rather than a string resource, unlike the
                    // title and message.
                    binding.settingButton.text = "去设置"
                    binding.title.text = resources.getString(R.string.guide_confirm_title_auto_start)
                    binding.message.text = resources.getString(R.string.guide_confirm_message_auto_start)
                    if (DataShare.getValue("first_auto_start_check") == 0) {
                        binding.confirmButton.visibility = View.GONE
                    } else {
                        binding.confirmButton.visibility = View.VISIBLE
                    }
                }
                "lock_app_check" -> {
                    binding.title.text = resources.getString(R.string.guide_confirm_title_lock_app)
                    binding.message.text = resources.getString(R.string.guide_confirm_message_lock_app)
                    binding.settingButton.text = "去查看"
                    if (DataShare.getValue("first_lock_app_check") == 0) {
                        binding.confirmButton.visibility = View.GONE
                    } else {
                        binding.confirmButton.visibility = View.VISIBLE
                    }
                }
                "background_run_check" -> {
                    binding.title.text = resources.getString(R.string.guide_confirm_title_background_run)
                    binding.message.text = resources.getString(R.string.guide_confirm_message_background_run)
                    binding.settingButton.text = "去设置"
                    if (DataShare.getValue("first_background_run_check") == 0) {
                        binding.confirmButton.visibility = View.GONE
                    } else {
                        binding.confirmButton.visibility = View.VISIBLE
                    }
                }
                "lock_screen_check" -> {
                    binding.settingButton.text = "去设置"
                    binding.title.text = resources.getString(R.string.guide_confirm_title_auto_start)
                    binding.message.text = resources.getString(R.string.guide_confirm_message_lock_screen)
                    if (DataShare.getValue("first_lock_screen_check") == 0) {
                        binding.confirmButton.visibility = View.GONE
                    } else {
                        binding.confirmButton.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Call this before the user can press confirm; a second call replaces the earlier listener.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }

    /**
     * The callback gets the dialog's tag, so one listener can tell which check the user confirmed.
     */
    interface OnConfirmListener {

        fun onConfirm(tag: String)
    }
}
