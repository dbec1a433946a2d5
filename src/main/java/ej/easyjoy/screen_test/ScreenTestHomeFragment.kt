/*
 * Serves as the screen-test landing page and gates the test behind a VIP check. onResume looks up
 * the saved user's goods record with id 14 off the main thread and stores in isVip whether its
 * status is 1. The start button then either opens ScreenTestActivity or shows a tips dialog. The
 * dialog's confirm sends a user with no saved token to sign-in and any other user to the VIP page.
 */
package ej.easyjoy.screen_test

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.user.UserSettingsTipsDialogFragment
import ej.easyjoy.user.UserSignInActivity
import ej.easyjoy.user.UserViewModel
import ej.easyjoy.user.UserVipActivity
import ej.easyjoy.wxpay.cn.databinding.FragmentScreenTestHomeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScreenTestHomeFragment : Fragment() {

    lateinit var binding: FragmentScreenTestHomeBinding
    /**
     * Starts as false, so a tap made before the onResume lookup finishes counts as non-VIP.
     */
    private var isVip = false
    private var userViewModel: UserViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentScreenTestHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment and created here, before onResume dereferences
        // it with !!.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        binding.apply {
            startTestButton.setOnClickListener {
                if (isVip) {
                    val intent = Intent(requireContext(), ScreenTestActivity::class.java)
                    startActivity(intent)
                } else {
                    showNoVipView()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // GlobalScope runs the lookup on a background dispatcher, off the main thread, and the
        // coroutine is not tied to the fragment's lifecycle.
        GlobalScope.launch {
            val userGoods = userViewModel!!.getUserGoodsByTokenAndId(DataShare.getString("cal_user_token_key"), 14)
            // isVip is written on the main thread, the same thread where the click listener reads
            // it.
            withContext(Dispatchers.Main) {
                // VIP needs both a record and a status of exactly 1; a missing record or any other
                // status leaves isVip false.
                isVip = userGoods != null && userGoods.status == 1
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showNoVipView() {
        UserSettingsTipsDialogFragment().apply {
            setTipsContent("该功能属于VIP专享功能")
            setOnConfirmListener(object : UserSettingsTipsDialogFragment.OnConfirmListener {
                override fun onConfirm() {
                    // An empty stored token, with "" as the default when nothing is saved, is
                    // treated as no signed-in user.
                    if (TextUtils.isEmpty(DataShare.getString("cal_user_token_key", ""))) {
                        val intent = Intent(this@ScreenTestHomeFragment.requireContext(), UserSignInActivity::class.java)
                        // When the user returns, onResume runs again and refreshes isVip with the
                        // newly saved token.
                        this@ScreenTestHomeFragment.startActivityForResult(intent, 1)
                    } else {
                        val intent = Intent(this@ScreenTestHomeFragment.requireContext(), UserVipActivity::class.java)
                        this@ScreenTestHomeFragment.startActivity(intent)
                    }
                }
            })
        }.apply {
            // The dialog is shown on the child fragment manager, so it belongs to this fragment.
            show(this@ScreenTestHomeFragment.childFragmentManager, "Tips_Dialog")
        }

    }

    companion object {
        fun newInstance(): ScreenTestHomeFragment {
            return ScreenTestHomeFragment()
        }
    }
}
