/*
 * Shows the signed-in user's profile and lets them edit it. onCreate hands each view a listener
 * object that holds this activity, then watches the stored user for the saved token. On an IO
 * coroutine it also refreshes that user and their goods from the server, then sets the VIP badge.
 * Server calls here use blocking execute() calls that turn any exception into null or false, so
 * they must run off the main thread, and results go back to Dispatchers.Main before any view is
 * touched. The bind flows share one wait dialog, and a picked head image stays in userHeadFile
 * until uploadHeadImage sends it.
 */
package ej.easyjoy.user

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.wheelpicker.AdministrativeMap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.wheelpicker.DataPicker
import ej.easyjoy.cal.activity.BaseActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.manager.GlobalInfoManager
import ej.easyjoy.net.NetManager
import ej.easyjoy.user.weight.EmailBindDialogFragment
import ej.easyjoy.user.weight.TelephoneBindDialogFragment
import ej.easyjoy.user.weight.UserInfoPopupWindow
import ej.easyjoy.vo.CheckAccountCompleteResult
import ej.easyjoy.vo.CheckParamsResult
import ej.easyjoy.vo.UpdateAccountInfo
import ej.easyjoy.vo.UpdateEmailInfo
import ej.easyjoy.vo.UpdatePasswordInfo
import ej.easyjoy.vo.User
import ej.easyjoy.vo.UserHeadResultData
import ej.easyjoy.vo.UserInfoRequest
import ej.easyjoy.wxpay.cn.databinding.ActivityUserInfoBinding
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.text.SimpleDateFormat
import kill0.hidden.Hidden0
import kill0.kkkkk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoActivity : BaseActivity() {

    companion object {
        const val BIND_ACCOUNT = 0
        const val BIND_EMAIL = 1
        const val UPDATE_PASSWORD = 2

        init {
            // The protector's registration; every member is ordinary code
            kkkkk.registerNativesForClass(20, UserInfoActivity::class.java)
            Hidden0.special_clinit_20_00(UserInfoActivity::class.java)
        }
    }

    /**
     * The bind callbacks update this user with !! after a success, so it must already be set by
     * the time a bind succeeds.
     */
    var user: User? = null
    lateinit var binding: ActivityUserInfoBinding
    var userViewModel: UserViewModel? = null
    /**
     * onActivityResult checks for this same code to tell the image-pick result apart from other
     * results.
     */
    private var REQUEST_PHOTO_CODE = 1

    /**
     * Set only by onActivityResult; when it is null, uploadHeadImage returns null without a
     * request.
     */
    var userHeadFile: File? = null

    var isCheckEmail = false
    private var isVip = false
    private var userInfoPopupWindow: UserInfoPopupWindow? = null

    var mAdministrativeMap: AdministrativeMap? = null
    var userProvince: AdministrativeMap.Province? = null
    var userCity: AdministrativeMap.City? = null
    var userArea: AdministrativeMap.Area? = null

    var isCanUpdate = false
    private var waitDialogFragment: WaitDialogFragment? = null
    /**
     * The pattern is a four-digit year, then a two-digit month and a two-digit day, joined by
     * hyphens.
     */
    var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    var userInfoChangeListener: UserInfoChangeListener? = null

    /**
     * Read again from DataShare on each access, so a token saved or cleared elsewhere is seen at
     * once; the default is used if none is stored.
     */
    private val token: String
        get() = DataShare.getString("cal_user_token_key", "")

    /**
     * Rebuilt on each access and sent with every server call in this class.
     */
    private val globalParams: String
        get() = GlobalInfoManager.getInstance().getGlobalParams(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userViewModel = UserViewModel()
        // Registered before any result can arrive, so onActivityResult finds the listener when a
        // new head image is picked.
        registerCallback(ConfirmButtonChangeListener(this))
        binding.backButton.setOnClickListener(FinishClickListener(this))
        binding.moreButton.setOnClickListener(MoreButtonClickListener(this))
        binding.headGroup.setOnClickListener(HeadClickListener(this))
        binding.nicknameView.addTextChangedListener(NicknameTextWatcher(this))
        binding.nameView.addTextChangedListener(NameTextWatcher(this))
        binding.sexButton.setOnCheckedChangeListener(GenderCheckedListener(this))
        binding.birthdayGroup.setOnClickListener(BirthdayClickListener(this))
        binding.bloodTypeGroup.setOnClickListener(BloodClickListener(this))
        binding.cityGroup.setOnClickListener(CityClickListener(this))
        binding.bindTelView.setOnClickListener(AccountCheck0ClickListener(this))
        binding.bindEmailView.setOnClickListener(AccountCheck1ClickListener(this))
        binding.emailCheckView.setOnClickListener(EmailCheckClickListener(this))
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        // The token is captured once, so the observer and the background refresh work on the same
        // value even if the stored token changes.
        val token = token
        initViewByData(token)
        lifecycleScope.launch(Dispatchers.IO) {
            // The user and goods refresh runs first, so the VIP check below reads goods that were
            // just stored.
            checkUserFormWeb(token)
            // If there is no goods record for this id, the comparison is null == 1, so isVip
            // becomes false and the badge is hidden.
            isVip = userViewModel!!.getUserGoodsByTokenAndId(token, 14)?.status == 1
            withContext(Dispatchers.Main) {
                binding.vipTipsImageView.visibility = if (isVip) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick gives a result code other than RESULT_OK, and a pick with no data gives
        // a null uri; both are ignored here.
        if (requestCode == REQUEST_PHOTO_CODE && resultCode == RESULT_OK && uri != null) {
            // A failed copy assigns null here, which also drops any image picked earlier.
            userHeadFile = toHeadFile(uri)
            if (userHeadFile != null) {
                Glide.with(this).load(userHeadFile).apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.headView)
                // Tells the listener registered in onCreate that the profile has an unsaved
                // change.
                userInfoChangeListener?.onChange()
            }
        }
    }

    /** Stores the user the server holds for token, and its goods; the message says how it went. */
    suspend fun checkUserFormWeb(token: String): String {
        // Any exception becomes null, so network failures and a missing body take the same path.
        val result = try {
            NetManager.getUserHttpService().getUserInfo(token, globalParams).execute().body()
        } catch (e: Exception) {
            null
        }
        // Trace: an exception gives a null result, so the fixed fallback text is returned; a
        // response with no user returns its message, or the fallback if that is null; only a
        // response with a user goes on.
        val user = result?.result ?: return result?.message ?: "网络异常"
        // The user is tagged with the token it was fetched with before it is stored.
        user.token = token
        userViewModel!!.addUser(user)
        // Goods are refreshed only after a user was fetched and stored; a failed user fetch leaves
        // the stored goods as they were.
        checkUserGoodsFormWeb(token, user)
        return result.message ?: ""
    }

    suspend fun checkUserGoodsFormWeb(token: String, user: User) {
        val goods = try {
            NetManager.getSubscribeHttpService().getUserGoodsInfo(token, globalParams, packageName).execute().body()?.result
        } catch (e: Exception) {
            null
        } ?: return
        goods.forEach { it.token = token; it.userId = user.userId }
        // Delete-then-add replaces the token's whole set, so an empty server list clears it.
        userViewModel!!.deleteUserGoodsByToken(token)
        userViewModel!!.addUserGoods(goods)
    }

    /**
     * Returns null on an exception or an empty body; callers show a generic failure toast for
     * null.
     */
    private fun bindAccount(updateAccountInfo: UpdateAccountInfo): CheckParamsResult? {
        return try {
            NetManager.getUserHttpService().updateAccount(globalParams, token, updateAccountInfo).execute().body()
        } catch (e: Exception) {
            null
        }
    }

    fun bindEmail(updateEmailInfo: UpdateEmailInfo): CheckParamsResult? {
        return try {
            NetManager.getUserHttpService().updateEmail(globalParams, token, updateEmailInfo).execute().body()
        } catch (e: Exception) {
            null
        }
    }

    fun bindEmail() {
        // Each submission from the dialog runs the callback again, and the dialog stays open until
        // a bind succeeds.
        var emailBindDialogFragment = EmailBindDialogFragment()
        emailBindDialogFragment.setBindCallback(object : EmailBindDialogFragment.BindCallback {
            override fun bind(email: String, password: String?) {
                // Without a password the binding is verified by code
                var verifyType = 0
                // Example: a password of null or "" gives verifyType 1; any other text gives 0.
                if (TextUtils.isEmpty(password)) {
                    verifyType = 1
                }
                showWaitDialog()
                lifecycleScope.launch(Dispatchers.IO) {
                    var checkParamsResult = bindEmail(UpdateEmailInfo(email, password, verifyType))
                    // The local copy is changed only on a confirmed success, and on the IO thread
                    // before the switch to Main.
                    if (checkParamsResult?.result != null && checkParamsResult!!.result) {
                        user!!.email = email
                        userViewModel!!.updateUser(user!!)
                    }
                    withContext(Dispatchers.Main) {
                        dismissWaitDialog()
                        // There are three outcomes: null shows a fixed failure toast; true
                        // confirms, hides the email check prompt, closes the dialog and opens a
                        // non-cancellable follow-up dialog; false shows the server's own message.
                        if (checkParamsResult != null) {
                            if (checkParamsResult!!.result) {
                                Toast.makeText(
                                    this@UserInfoActivity,
                                    "\u90ae\u7bb1\u66f4\u65b0\u6210\u529f",
                                    Toast.LENGTH_SHORT
                                ).show()
                                binding.emailCheckView.visibility = View.GONE
                                emailBindDialogFragment.dismiss()
                                val fragment: DialogFragment = FistSignUpDialogFragment()
                                fragment.isCancelable = false
                                fragment.show(supportFragmentManager, "first_sign_up")
                            } else {
                                Toast.makeText(
                                    this@UserInfoActivity,
                                    checkParamsResult!!.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                this@UserInfoActivity,
                                "\u90ae\u7bb1\u66f4\u65b0\u5931\u8d25",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        })
        emailBindDialogFragment.show(supportFragmentManager, "email_bind")
    }

    fun bindTel() {
        var telephoneBindDialogFragment = TelephoneBindDialogFragment()
        telephoneBindDialogFragment.setBindCallback(object : TelephoneBindDialogFragment.BindCallback {
            override fun bind(account: String, password: String?) {
                // Without a password the binding is verified by code
                var verifyType = 0
                if (TextUtils.isEmpty(password)) {
                    verifyType = 1
                }
                showWaitDialog()
                lifecycleScope.launch(Dispatchers.IO) {
                    var checkParamsResult = bindAccount(UpdateAccountInfo(account, 0, password, verifyType))
                    // This mirrors the email flow: the local account is updated only when the
                    // server confirms the bind.
                    if (checkParamsResult?.result != null && checkParamsResult!!.result) {
                        user!!.account = account
                        userViewModel!!.updateUser(user!!)
                    }
                    withContext(Dispatchers.Main) {
                        dismissWaitDialog()
                        // Code 10010 is checked before the generic failure branch, so that case
                        // gets its own message instead of the server text.
                        if (checkParamsResult != null) {
                            if (checkParamsResult!!.result) {
                                Toast.makeText(
                                    this@UserInfoActivity,
                                    "\u7ed1\u5b9a\u6210\u529f",
                                    Toast.LENGTH_SHORT
                                ).show()
                                telephoneBindDialogFragment.dismiss()
                            } else if (checkParamsResult!!.code == 10010) {
                                // The number already belongs to a separately registered account
                                Toast.makeText(
                                    this@UserInfoActivity,
                                    "\u8be5\u624b\u673a\u53f7\u5df2\u5355\u72ec\u6ce8\u518c\u8d26\u6237\uff0c\u65e0\u6cd5\u7ed1\u5b9a\uff0c\u8bf7\u60a8\u91cd\u65b0\u8f93\u5165\u3002",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    this@UserInfoActivity,
                                    checkParamsResult!!.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                this@UserInfoActivity,
                                "\u7ed1\u5b9a\u5931\u8d25",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        })
        telephoneBindDialogFragment.show(supportFragmentManager, "telephone_bind")
    }

    fun changeHead() {
        // Opens a gallery picker limited to images; the chosen uri comes back through
        // onActivityResult.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_PHOTO_CODE)
    }

    fun checkAccountPassword(): CheckAccountCompleteResult? {
        return try {
            NetManager.getUserHttpService().checkAccountPassword(globalParams, token).execute().body()
        } catch (e: Exception) {
            null
        }
    }

    fun showWaitDialog() {
        // A second call while the dialog is showing does nothing, so overlapping requests share
        // one dialog; it cannot be cancelled and closes only through dismissWaitDialog.
        if (waitDialogFragment == null) {
            waitDialogFragment = WaitDialogFragment()
            waitDialogFragment!!.isCancelable = false
            waitDialogFragment!!.show(supportFragmentManager, "wait_dialog")
        }
    }

    fun dismissWaitDialog() {
        // Allowing state loss lets the dismiss work even after the activity has saved its state;
        // resetting to null lets the next show create a fresh dialog.
        waitDialogFragment?.dismissAllowingStateLoss()
        waitDialogFragment = null
    }

    /** Fills the screen from the stored user of token, now and whenever it changes. */
    private fun initViewByData(data: String) {
        // The observer is bound to this activity's lifecycle, so updates stop when it is destroyed
        // and start again on every change to the stored user.
        userViewModel!!.observeUserByToken(data).observe(this, InitViewByDataObserver(this))
    }

    private fun registerCallback(listener: UserInfoChangeListener) {
        userInfoChangeListener = listener
    }

    fun showCityChooseView() {
        // Returns without a picker while the administrative map is not loaded.
        val map = mAdministrativeMap ?: return
        // With no saved location, it defaults to the first province and that province's first
        // city.
        val province = userProvince ?: map.provinces[0]
        val city = userCity ?: province.city[0]
        val index = listOf(map.provinces.indexOf(province), province.city.indexOf(city),
            city.areas.indexOf(userArea).coerceAtLeast(0))
        DataPicker.pickData(this, index, listOf(map.provinces, province.city, city.areas),
            CityPickedListener(this), CityCascadeProvider(this))
    }

    fun showLogoutView() {
        UserLogoutDialogFragment().show(supportFragmentManager, "user_logout")
    }

    fun showMoreMenu(view: View) {
        // The popup is built once, on first use, and reused; its listener is attached only then.
        if (userInfoPopupWindow == null) {
            userInfoPopupWindow = UserInfoPopupWindow(this)
            userInfoPopupWindow!!.setOnMenuItemClickListener(MoreMenuItemClickListener(this))
        }
        userInfoPopupWindow!!.showAsDropDown(view)
    }

    fun showUpdatePasswordView() {
        startActivity(Intent(this, UpdatePasswordActivity::class.java))
    }

    private fun toHeadFile(uri: Uri): File? {
        return try {
            // The fixed name means each pick overwrites the previous cached image.
            val file = File(cacheDir, "user_head")
            // A null stream makes !! throw, and that is caught like any I/O error, so the method
            // returns null.
            contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        } catch (e: Exception) {
            null
        }
    }

    fun updatePassword(updatePasswordInfo: UpdatePasswordInfo): CheckParamsResult? {
        return try {
            NetManager.getUserHttpService().updatePassword(globalParams, token, updatePasswordInfo).execute().body()
        } catch (e: Exception) {
            null
        }
    }

    fun updateUserInfo(userInfoRequest: UserInfoRequest): Boolean {
        return try {
            // True only when the body's result is exactly true; a null body, a false result or an
            // exception all give false.
            NetManager.getUserHttpService().updateUserInfo(token, globalParams, userInfoRequest).execute().body()?.result == true
        } catch (e: Exception) {
            false
        }
    }

    fun uploadHeadImage(): UserHeadResultData? {
        // It returns null when no image has been picked, and the same null is returned when the
        // upload fails.
        val file = userHeadFile ?: return null
        return try {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "head.jpg", file.asRequestBody("image/jpeg".toMediaType())).build()
            NetManager.getUserHttpService().uploadFile(token, globalParams, body).execute().body()?.result
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Implemented by ConfirmButtonChangeListener and called through userInfoChangeListener when a
     * new head image is picked.
     */
    interface UserInfoChangeListener {
        fun onChange()
    }
}
