package ej.easyjoy.user

import android.content.Context
import com.cmic.gen.sdk.auth.GenAuthnHelper
import com.cmic.gen.sdk.auth.GenTokenListener
import com.cmic.gen.sdk.view.AuthLoginCallBack
import kill0.NativeRegistry
import kill0.hidden.Hidden0

/**
 * Singleton around the GenAuthnHelper login flow; most of its behaviour is native and bound by the
 * companion init.
 */
class GenLoginManager(context: Context) {
    private val context: Context
    private var mCheckPrivacyListener: GenCheckPrivacyListener? = null
    internal var mGenAuthnHelper: GenAuthnHelper? = null
    private var mGenTokenListener: GenTokenListener? = null
    internal var mLoginListener: GenLoginListener? = null

    interface GenCheckPrivacyListener {
        fun checkPrivacyClick(context: Context?, authLoginCallBack: AuthLoginCallBack?)
    }

    interface GenLoginListener {
        fun checkGenToken(resultCode: Int, token: String?)
    }

    private external fun initSDK()

    // Keeps the JVM name unmangled so the native implementation can be bound to it.
    @JvmName("showPrivacyView")
    internal external fun showPrivacyView(context: Context, operatorType: Int?, authLoginCallBack: AuthLoginCallBack)

    external fun addLoginListener(loginListener: GenLoginListener)

    external fun initListener()

    external fun getMobile()

    external fun implicitLogin()

    external fun displayLogin()

    external fun deleteScrip()

    external fun quitGenAuthor()

    init {
        this.context = context;
        // initSDK is native, so it relies on the companion init having registered the natives
        // first, which class initialization guarantees.
        initSDK()
    }

    companion object {
        /**
         * TokenListener handles 3333 and 2222; it drops 1111 results.
         */
        const val CMCC_SDK_REQUEST_GET_PHONE_INFO_CODE = 1111
        const val CMCC_SDK_REQUEST_LOGIN_AUTH_CODE = 3333
        const val CMCC_SDK_REQUEST_MOBILE_AUTH_CODE = 2222
        private var genLoginManager: GenLoginManager? = null

        // Binds the native implementations of this class's external methods.
        init {
            NativeRegistry.registerNativesForClass(18, GenLoginManager::class.java)
            Hidden0.special_clinit_18_00(GenLoginManager::class.java)
        }

        /**
         * Double-checked lazy creation. The first caller's context is kept for the life of the
         * process; later contexts are ignored.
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
