package ej.easyjoy.vibrate_test

import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.user.UserViewModel
import ej.easyjoy.wxpay.cn.databinding.FragmentVibrateTestBinding
import kill0.NativeRegistry
import kill0.hidden.Hidden0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VibrateTestFragment : Fragment() {

    lateinit var binding: FragmentVibrateTestBinding

    /**
     * Internal so the listeners in this package can read and change playback and VIP state.
     */
    internal var isPlaying = false
    internal var mVibrate: Vibrator? = null
    internal var isVip = false

    private var userViewModel: UserViewModel? = null

    internal external fun updateView()

    internal external fun showNoVipView()

    override external fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    override external fun onViewCreated(view: View, savedInstanceState: Bundle?)

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, so VIP state catches up after returning from sign-in or
        // purchase; the flag is written on Main, where the click listener reads it.
        lifecycleScope.launch(Dispatchers.IO) {
            // refresh the VIP state from the user's goods
            var userGoods = userViewModel!!.getUserGoodsByTokenAndId(DataShare.getString("cal_user_token_key"), 14)
            withContext(Dispatchers.Main) {
                // A null result or any status other than 1 leaves the user treated as non-VIP.
                isVip = userGoods?.status == 1
            }
        }
    }

    override external fun onDestroyView()

    companion object {
        // Runs when the class is initialized, so the external methods are registered before any
        // instance calls them.
        init {
            NativeRegistry.registerNativesForClass(22, VibrateTestFragment::class.java)
            Hidden0.special_clinit_22_210(VibrateTestFragment::class.java)
        }
    }
}
