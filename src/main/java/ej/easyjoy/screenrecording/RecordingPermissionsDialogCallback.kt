/*
 * Sets up the recording-permissions floating window when EasyFloat inflates it. The root view's
 * width is fixed relative to the screen, and the close button dismisses the float and opens
 * ScreenRecordingActivity from the service.
 */
package ej.easyjoy.screenrecording

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.OnInvokeView
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.R

internal class RecordingPermissionsDialogCallback(private val service: ScreenRecordingService) :
    OnInvokeView {
    override fun invoke(view: View) {
        val rootView = view.findViewById<FrameLayout>(R.id.root_view)
        val layoutParams = rootView.layoutParams
        // Integer arithmetic is used here. For example, a max width of 1080 gives 1080*7/8 = 945
        // px.
        layoutParams.width = ViewUtils.getMaxWidth(service) * 7 / 8
        rootView.layoutParams = layoutParams

        val cancelButton = view.findViewById<ImageView>(R.id.close_button)
        cancelButton.setOnClickListener {
            EasyFloat.dismissAppFloat("recording_permissions")
            val intent = Intent(service, ScreenRecordingActivity::class.java).apply {
                // The activity is started from a Service context rather than an Activity, so
                // Android requires FLAG_ACTIVITY_NEW_TASK.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            service.startActivity(intent)
        }
    }
}
