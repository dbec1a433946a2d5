/*
 * A dialog that asks for a new base name for one recording and hands it back. setFile must be
 * called before the view is created, both to prefill the field and to enable the clash check. The
 * listener receives only the trimmed name without extension, and the rename itself is left to it.
 */
package ej.easyjoy.screenrecording

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import ej.easyjoy.wxpay.cn.databinding.FragmentScreenRecordingRenameBinding
import java.io.File

/**
 * Asks for a recording's new name (without its extension), shown with the current one; an empty
 * name or one another file in the folder has is refused.
 */
class ScreenRecordingRenameFragment : DialogFragment() {
    lateinit var binding: FragmentScreenRecordingRenameBinding
    private var onItemClickListener: OnItemClickListener? = null
    private var file: File? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentScreenRecordingRenameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the name without its extension; for example, clip.mp4 appears as clip.
        file?.let { binding.renameView.setText(it.nameWithoutExtension) }
        binding.cleanButton.setOnClickListener {
            binding.renameView.setText("")
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // Surrounding spaces are dropped before both checks, so a name made only of spaces
            // counts as empty.
            val fileName = binding.renameView.text.toString().trim()
            if (TextUtils.isEmpty(fileName)) {
                Toast.makeText(requireContext(), "请输入文件名", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val current = file
            // Looks for a sibling with the same extension: renaming a.mp4 to b checks for b.mp4 in
            // the same folder. Keeping the current name passes, and with no file set only
            // emptiness is checked.
            if (current != null && fileName != current.nameWithoutExtension && File(current.parent, fileName + "." + current.extension).exists()) {
                Toast.makeText(requireContext(), "该文件名已存在", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Dismisses before calling back, as the delete dialog does.
            dismiss()
            onItemClickListener?.onConfirm(fileName)
        }
    }

    fun setFile(file: File) {
        this.file = file
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onConfirm(fileName: String)
    }
}
