/*
 * Drives carrier one-tap sign-in from one shared instance. The constructor fetches the SDK helper
 * and a TokenListener. displayLogin installs the page's listeners and then starts loginAuth, and
 * results reach the GenLoginListener set by addLoginListener. Before sign-in goes on,
 * AuthLoginListener calls back into showPrivacyView, whose dialog either resumes the SDK flow
 * through AuthLoginCallBack or just closes. mGenAuthnHelper and mGenTokenListener are set once in
 * init, and every other method relies on them being non-null.
 */
package ej.easyjoy.user

import android.app.AlertDialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import com.cmic.gen.sdk.auth.GenAuthnHelper
import com.cmic.gen.sdk.auth.GenTokenListener
import com.cmic.gen.sdk.view.AuthLoginCallBack
import com.cmic.gen.sdk.view.GenAuthThemeConfig
import ej.easyjoy.wxpay.cn.databinding.FragmentPrivacyConfirmDialogBinding
import kotlin.jvm.internal.Ref
import kill0.NativeRegistry
import kill0.hidden.Hidden0

/**
 * Singleton around the GenAuthnHelper login flow: the carrier sign-in page, its listeners and its
 * privacy prompt.
 */
class GenLoginManager(context: Context) {
    /**
     * Only initSDK uses this context, to fetch the helper; it is the one given to the first
     * getInstance call.
     */
    private val context: Context
    private var mCheckPrivacyListener: GenCheckPrivacyListener? = null
    internal var mGenAuthnHelper: GenAuthnHelper? = null
    private var mGenTokenListener: GenTokenListener? = null
    /**
     * Receives every token result from TokenListener; until addLoginListener runs it is null and
     * results are dropped.
     */
    internal var mLoginListener: GenLoginListener? = null

    interface GenCheckPrivacyListener {
        fun checkPrivacyClick(context: Context?, authLoginCallBack: AuthLoginCallBack?)
    }

    /**
     * Gets the result code and token of each loginAuth or mobileAuth response; token is null when
     * the response has no token key.
     */
    interface GenLoginListener {
        fun checkGenToken(resultCode: Int, token: String?)
    }

    /**
     * Runs from init, so the helper and token listener exist before any public method; the one
     * TokenListener serves all requests, told apart by request code.
     */
    private fun initSDK() {
        mGenAuthnHelper = GenAuthnHelper.getInstance(context)
        mGenTokenListener = TokenListener(this)
    }

    /**
     * Asks the user to agree to the agreements, the privacy policy and the carrier's terms before
     * the carrier's sign-in goes on; agreeing lets it go on through authLoginCallBack.
     */
    @JvmName("showPrivacyView")
    internal fun showPrivacyView(context: Context, operatorType: Int?, authLoginCallBack: AuthLoginCallBack) {
        // The dialog sits in a shared reference because the spans and buttons are built before it
        // exists; they read element only when tapped, after create has filled it.
        val privacyAlertDialog = Ref.ObjectRef<AlertDialog?>()
        val operatorPrivacy = Ref.ObjectRef<String>()
        // Operator types 2 and 3 each pick their own terms title; null or any other value gets the
        // default title.
        operatorPrivacy.element = when (operatorType) {
            2 -> "《联通统一认证服务条款》"
            3 -> "《天翼账号服务与隐私协议》"
            else -> "《中国移动认证服务条款》"
        }
        val binding = FragmentPrivacyConfirmDialogBinding.inflate(LayoutInflater.from(context))
        val message = SpannableStringBuilder("请阅读并同意")
        val links = listOf(
            "《用户协议》" to UserAgreementLinkSpan(operatorType, context, authLoginCallBack, privacyAlertDialog),
            "《隐私政策》" to PrivacyActivityLinkSpan(operatorType, context, authLoginCallBack, privacyAlertDialog),
            operatorPrivacy.element to OperatorPrivacyLinkSpan(operatorPrivacy, operatorType, context, authLoginCallBack, privacyAlertDialog))
        // Each title gets its own ClickableSpan covering exactly that text, so a tap on one title
        // opens only its page.
        for ((text, span) in links) {
            message.append(text, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.messageView.text = message
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        binding.messageView.movementMethod = LinkMovementMethod.getInstance()
        // Agree resumes the SDK flow and closes the dialog; cancel only closes it.
        binding.confirmButton.setOnClickListener(PrivacyAgreeClickListener(operatorType, context, authLoginCallBack, privacyAlertDialog))
        binding.cancelButton.setOnClickListener(PrivacyCancelClickListener(operatorType, context, authLoginCallBack, privacyAlertDialog))
        privacyAlertDialog.element = AlertDialog.Builder(context).setView(binding.root).create()
        privacyAlertDialog.element!!.show()
    }

    /**
     * Replaces any earlier listener; only one listener receives results.
     */
    fun addLoginListener(loginListener: GenLoginListener) {
        mLoginListener = loginListener
    }

    /**
     * Must run before loginAuth so the SDK has these listeners when it builds the page; it builds
     * a fresh AuthLoginListener bound to this instance each time.
     */
    fun initListener() {
        mGenAuthnHelper!!.setAuthThemeConfig(GenAuthThemeConfig.Builder()
            .setGenAuthLoginListener(AuthLoginListener(this))
            .setGenCheckBoxListener(LoginCheckBoxListener)
            .setGenCheckedChangeListener(CheckedChangeListener)
            .setGenBackPressedListener(BackPressedListener)
            .setLoginClickListener(LoginClickListener())
            .build())
        mGenAuthnHelper!!.setPageInListener(LoginPageInListener)
    }

    /**
     * The result comes back under request code 1111, which TokenListener does not match, so no
     * GenLoginListener call follows unless the response is null.
     */
    fun getMobile() {
        mGenAuthnHelper!!.getPhoneInfo(APP_ID, APP_KEY, mGenTokenListener!!, CMCC_SDK_REQUEST_GET_PHONE_INFO_CODE)
    }

    /**
     * The result comes back under request code 2222 and reaches GenLoginListener exactly as a page
     * login does.
     */
    fun implicitLogin() {
        mGenAuthnHelper!!.mobileAuth(APP_ID, APP_KEY, mGenTokenListener!!, CMCC_SDK_REQUEST_MOBILE_AUTH_CODE)
    }

    /** Opens the carrier's sign-in page; the token comes back through TokenListener. */
    fun displayLogin() {
        // Reinstalling the listeners on every call keeps the privacy prompt hooked in before
        // loginAuth opens the page.
        initListener()
        mGenAuthnHelper!!.loginAuth(APP_ID, APP_KEY, mGenTokenListener!!, CMCC_SDK_REQUEST_LOGIN_AUTH_CODE)
    }

    fun deleteScrip() {
        mGenAuthnHelper!!.delScrip()
    }

    fun quitGenAuthor() {
        mGenAuthnHelper!!.quitAuthActivity()
    }

    init {
        this.context = context;
        initSDK()
    }

    companion object {
        /**
         * These codes tag each request so TokenListener can tell which one a result answers; 3333
         * and 2222 must match the literals checked there.
         */
        const val CMCC_SDK_REQUEST_GET_PHONE_INFO_CODE = 1111
        const val CMCC_SDK_REQUEST_LOGIN_AUTH_CODE = 3333
        const val CMCC_SDK_REQUEST_MOBILE_AUTH_CODE = 2222
        // The app's carrier sign-in id and key, which the carrier gives; none is had here.
        private const val APP_ID = ""
        private const val APP_KEY = ""
        private var genLoginManager: GenLoginManager? = null

        // Binds the native implementations of this class's external methods.
        init {
            NativeRegistry.registerNativesForClass(18, GenLoginManager::class.java)
            Hidden0.special_clinit_18_00(GenLoginManager::class.java)
        }

        /**
         * The outer check skips the lock once the instance exists, and the inner check stops two
         * threads from both constructing it; later callers' contexts are ignored.
         */
        fun getInstance(context: Context): GenLoginManager {
            if (genLoginManager == null) {
                synchronized(GenLoginManager::class.java) {
                    if (genLoginManager == null) {
                        genLoginManager = GenLoginManager(context)
                    }
                }
            }
            return genLoginManager!!
        }
    }
}
