/*
 * Implements X509ExtendedTrustManager by passing every client and server certificate check, and
 * the accepted-issuer query, to the platform's default X509TrustManager. The delegate is looked up
 * once, on first use. The socket- and engine-aware overloads forward those extra arguments only
 * when the delegate itself supports them. Any CertificateException the delegate throws reaches the
 * caller unchanged.
 */
package ej.easyjoy.cal.constant

import android.os.Build

import androidx.annotation.RequiresApi

import java.net.Socket
import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.SSLEngine
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509ExtendedTrustManager
import javax.net.ssl.X509TrustManager

/**
 * Limited to Android N (API 24) and above.
 */
@RequiresApi(Build.VERSION_CODES.N)
class MyX509:
    X509ExtendedTrustManager() {

    // Validation is delegated to the platform's default trust manager
    private val defaultTrustManager: X509TrustManager by lazy {
        // A null KeyStore makes the factory use the system's default trust anchors; the lazy block
        // runs once, under Kotlin's default synchronized lazy mode.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory yields no X509TrustManager, and
        // that surfaces on the first check call rather than at construction.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        defaultTrustManager.checkClientTrusted(chain, authType)
    }

    override fun checkClientTrusted(
        chain: Array<out X509Certificate>?,
        authType: String?,
        socket: Socket?
    ) {
        val manager = defaultTrustManager
        // When the delegate is a plain X509TrustManager, the fallback drops the socket, so checks
        // tied to that connection are not run.
        if (manager is X509ExtendedTrustManager) {
            manager.checkClientTrusted(chain, authType, socket)
        } else {
            manager.checkClientTrusted(chain, authType)
        }
    }

    override fun checkClientTrusted(
        chain: Array<out X509Certificate>?,
        authType: String?,
        engine: SSLEngine?
    ) {
        val manager = defaultTrustManager
        // Same fallback as the socket overload, with the SSLEngine as the connection context.
        if (manager is X509ExtendedTrustManager) {
            manager.checkClientTrusted(chain, authType, engine)
        } else {
            manager.checkClientTrusted(chain, authType)
        }
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    override fun checkServerTrusted(
        chain: Array<out X509Certificate>?,
        authType: String?,
        socket: Socket?
    ) {
        val manager = defaultTrustManager
        // Server-side counterpart of the socket overload; the delegate decides acceptance, and a
        // rejection propagates as its exception.
        if (manager is X509ExtendedTrustManager) {
            manager.checkServerTrusted(chain, authType, socket)
        } else {
            manager.checkServerTrusted(chain, authType)
        }
    }

    override fun checkServerTrusted(
        chain: Array<out X509Certificate>?,
        authType: String?,
        engine: SSLEngine?
    ) {
        val manager = defaultTrustManager
        // Same engine-or-plain choice as above, for server chains.
        if (manager is X509ExtendedTrustManager) {
            manager.checkServerTrusted(chain, authType, engine)
        } else {
            manager.checkServerTrusted(chain, authType)
        }
    }

    /**
     * Reports exactly the issuers the default trust manager accepts.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return defaultTrustManager.acceptedIssuers
    }
}
