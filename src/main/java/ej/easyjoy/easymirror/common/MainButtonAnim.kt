package ej.easyjoy.easymirror.common

import android.view.View
import ej.easyjoy.easymirror.databinding.ActivityMirrorBinding

/** Hides the mirror's controls for a clear view, and brings them back. */
class MainButtonAnim {
    fun hideShowMirrorButton(binding: ActivityMirrorBinding, hide: Boolean) {
        val visibility = if (hide) View.GONE else View.VISIBLE
        binding.topArea.visibility = visibility
        binding.bottomArea.visibility = visibility
        binding.rightSeekBarGroup.visibility = visibility
    }
}
