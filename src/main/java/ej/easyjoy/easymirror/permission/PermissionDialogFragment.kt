package ej.easyjoy.easymirror.permission

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Says that shake to open needs the permission to show over other apps (and to run in the
 * background), and opens the system page that grants it.
 */
class PermissionDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("需要权限")
            .setMessage("摇一摇打开镜子需要允许显示在其他应用上层，并允许后台运行和自启动。")
            .setNegativeButton("取消", null)
            .setPositiveButton("去设置") { _, _ ->
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + requireContext().packageName)
                )
                startActivity(intent)
            }
            .create()
    }
}
