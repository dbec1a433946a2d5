/*
 * Drives the settings screen from locally stored sign-in data: onResume reads the token from
 * DataShare, looks up the user and the goods record with id 14 on IO, then sets user and isVip on
 * Main. The click handlers read those two fields to choose between sign-in and the profile or VIP
 * page, and to refuse the ad-hide switch without VIP. signOut clears the token and local rows,
 * then reruns updateUserView so the screen returns to its signed-out state.
 */
package ej.easyjoy.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import ej.easyjoy.cal.activity.BaseActivity
import ej.easyjoy.cal.activity.PrivacyActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.net.NetManager
import ej.easyjoy.permission.PermissionCheckUtils
import ej.easyjoy.vo.User
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityUserSettingsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The user centre: the signed-in account and its VIP state, hiding ads (VIP only), clearing the
 * cache, the permission guide, signing out, and the ways on to sign-in, the profile and buying VIP.
 */
class UserSettingsActivity : BaseActivity() {

    lateinit var binding: ActivityUserSettingsBinding
    private var userViewModel: UserViewModel? = null
    /**
     * user and isVip are written only on Main in updateUserView and read by the click handlers;
     * before the first update ends they are null and false, so taps lead to sign-in.
     */
    private var user: User? = null
    private var isVip = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userViewModel = UserViewModel()
        binding.backView.setOnClickListener { finish() }
        binding.headGroup.setOnClickListener {
            if (user == null) {
                startActivity(Intent(this, UserSignInActivity::class.java))
            } else {
                startActivity(Intent(this, UserInfoActivity::class.java))
            }
        }
        binding.subscribeButton.setOnClickListener {
            if (user == null) {
                startActivity(Intent(this, UserSignInActivity::class.java))
            } else {
                startActivity(Intent(this, UserVipActivity::class.java))
            }
        }
        // Toggling the switch fires the listener below exactly as a direct tap would.
        binding.settingsAdHideView.setOnClickListener { binding.settingsAdHideCheck.toggle() }
        binding.settingsAdHideCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && !isVip) {
                // Resetting to false fires this listener again with false, which takes the else
                // branch and stores false.
                buttonView.isChecked = false
                showNoVipView()
            } else {
                DataShare.putValue("ad_hide_state", isChecked)
            }
        }
        binding.settingsClearCacheView.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                // listFiles returns null when cacheDir cannot be listed, and then nothing is
                // deleted. clearDiskCache has to run off the main thread, hence the IO dispatcher.
                cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                Glide.get(this@UserSettingsActivity).clearDiskCache()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@UserSettingsActivity, "缓存已清除", Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding.settingsPermissionView.setOnClickListener { PermissionCheckUtils.startPermissionActivity(this) }
        binding.deviceInfoView.setOnClickListener {
            showPage("个人信息收集清单", "https://www.app-provider.example/personal-information-list/")
        }
        binding.sdkInfoView.setOnClickListener {
            showPage("第三方信息共享清单", "https://www.app-provider.example/third-party-sdk-list/")
        }
        binding.signOutButton.setOnClickListener { signOut() }
    }

    override fun onResume() {
        super.onResume()
        updateUserView()
    }

    private fun showPage(title: String, url: String) {
        val intent = Intent(this, PrivacyActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    private fun showNoVipView() {
        val tipsDialogFragment = UserSettingsTipsDialogFragment()
        tipsDialogFragment.setOnConfirmListener(object : UserSettingsTipsDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                // Reuses the subscribe button's handler, so a signed-out user goes to sign-in and
                // a signed-in one to the VIP page.
                binding.subscribeButton.performClick()
            }
        })
        tipsDialogFragment.show(supportFragmentManager, "no_vip")
    }

    private fun updateUserView() {
        val token = DataShare.getString("cal_user_token_key", "")
        lifecycleScope.launch(Dispatchers.IO) {
            // An empty token skips the user lookup; the goods lookup still runs, but isVip stays
            // false because user is null.
            val user = if (TextUtils.isEmpty(token)) null else userViewModel!!.getUserByToken(token)
            val userGoods = userViewModel!!.getUserGoodsByTokenAndId(token, 14)
            // VIP needs a stored user plus a goods record with id 14 whose status is 1; a status
            // of 0, or a missing record, gives false.
            val isVip = user != null && userGoods != null && userGoods.status == 1
            withContext(Dispatchers.Main) {
                this@UserSettingsActivity.user = user
                this@UserSettingsActivity.isVip = isVip
                if (user == null) {
                    binding.userNameView.text = "点击登录"
                    binding.userIdView.text = "登录后可开通会员"
                    binding.signOutGroup.visibility = View.GONE
                } else {
                    binding.userNameView.text = if (TextUtils.isEmpty(user.nickname)) user.account else user.nickname
                    binding.userIdView.text = "账号：" + user.account
                    binding.signOutGroup.visibility = View.VISIBLE
                }
                Glide.with(this@UserSettingsActivity).load(user?.headImg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .apply(RequestOptions.placeholderOf(R.drawable.user_top_normal_image))
                    .into(binding.headView)
                binding.vipTipsImageView.visibility = if (isVip) View.VISIBLE else View.GONE
                binding.subscribeButton.text = if (isVip) "会员有效 " + (userGoods?.effictEndTime ?: "") else "开通会员"
                if (!isVip) {
                    // Losing VIP also clears the stored ad-hide choice, so the switch starts off
                    // if VIP comes back later.
                    DataShare.putValue("ad_hide_state", false)
                }
                // Setting isChecked fires the listener above. isVip is assigned first, so a true
                // value passes the VIP check and is stored again instead of being reverted with
                // the no-VIP prompt.
                binding.settingsAdHideCheck.isChecked = isVip && DataShare.getValue("ad_hide_state", false)
            }
        }
    }

    /** Signs out on the server and forgets the user and its goods here. */
    private fun signOut() {
        // Read once before launching, so the same token goes to the server and to both local
        // deletes.
        val token = DataShare.getString("cal_user_token_key", "")
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                NetManager.getUserHttpService().userSignOut(
                    GlobalInfoManager.getInstance().getGlobalParams(this@UserSettingsActivity), token
                ).execute()
            } catch (e: Exception) {
                // Signed out here all the same: the token is forgotten below.
            }
            // Local cleanup runs whether the request succeeded, failed or threw. The token is
            // cleared after the deletes, so updateUserView then reads it as empty and shows the
            // signed-out state.
            userViewModel!!.deleteUserByToken(token)
            userViewModel!!.deleteUserGoodsByToken(token)
            DataShare.putValue("cal_user_token_key", "")
            withContext(Dispatchers.Main) {
                Toast.makeText(this@UserSettingsActivity, "已退出登录", Toast.LENGTH_SHORT).show()
                updateUserView()
            }
        }
    }
}
