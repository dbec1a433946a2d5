/*
 * The camera preview is a ProtractorCamera view added to the camera frame. A non-null
 * protractorCamera means the preview is on, and the camera button toggles it. XXPermissions
 * handles the permission: if it is already granted the preview opens at once, a grant opens it
 * after the request, and a permanent denial sends the user to the permission settings. onPause
 * closes the preview, so the screen always comes back without it.
 */
package ej.easyjoy.cal.activity

import android.Manifest
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import ej.easyjoy.base.BaseModuleActivity
import ej.easyjoy.cal.ProtractorCamera
import ej.easyjoy.cal.view.ProtractorView
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityProtractorBinding

/**
 * The protractor: two rays dragged on ProtractorView, the angle between them shown as text. The
 * camera button lays the back camera's picture under it, to measure real things; it asks for the
 * camera permission first.
 */
class ProtractorActivity : BaseModuleActivity() {

    lateinit var binding: ActivityProtractorBinding
    private var protractorCamera: ProtractorCamera? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProtractorBinding.inflate(layoutInflater)
        setModuleContentView(binding.root)
        setModuleTitle(resources.getString(R.string.item_liangjiaoqi))
        binding.protractorView.setValueUpdateListener(object : ProtractorView.ValueUpdateListener {
            override fun update(value: String) {
                // The three value views always hold the same text and are rewritten only when the
                // angle text changes.
                if (value != binding.valueView.text.toString()) {
                    binding.valueView.text = value
                    binding.valueView1.text = value
                    binding.valueView2.text = value
                }
            }
        })
        binding.cameraOpen.setOnClickListener {
            if (protractorCamera != null) {
                closeCamera()
            } else if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                openCamera()
            } else {
                XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(object : OnPermissionCallback {
                    // The request names only the camera, so a grant here means the camera
                    // permission is held.
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        openCamera()
                    }

                    // An ordinary denial does nothing, and pressing the button asks again.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            XXPermissions.startPermissionActivity(this@ProtractorActivity, Manifest.permission.CAMERA)
                        }
                    }
                })
            }
        }
    }

    private fun openCamera() {
        // Built with this activity as its context and stretched to fill the camera frame.
        protractorCamera = ProtractorCamera(this)
        binding.camera.addView(protractorCamera, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun closeCamera() {
        // Removed from the frame, released, then the field is cleared so the next press builds a
        // new preview.
        binding.camera.removeView(protractorCamera)
        protractorCamera!!.releaseMirror()
        protractorCamera = null
    }

    override fun onPause() {
        super.onPause()
        // Closing here keeps the preview from staying on after the screen leaves the foreground;
        // the user presses the button again on return.
        if (protractorCamera != null) {
            closeCamera()
        }
    }
}
