/*
 * Combines several X509 trust managers so that a chain passes when any one of them accepts it, and
 * declares a manager that accepts any chain. The composite sends client and server checks through
 * one private loop. That loop tries the managers in the given order and returns at the first that
 * does not throw. Accepted issuers are every manager's issuers joined in order.
 */
package ru.zalvovik.mobile.core.network

import android.annotation.SuppressLint
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Trusts a chain that any of [trustManagers] trusts, tried in order; throws the last refusal when
 * none does.
 */
@SuppressLint("CustomX509TrustManager")
internal class CompositeX509TrustManager(
    private vararg val trustManagers: X509TrustManager,
) : X509TrustManager {

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
        check { it.checkClientTrusted(chain, authType) }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) =
        check { it.checkServerTrusted(chain, authType) }

    /**
     * Duplicates across managers are kept, and the order follows trustManagers.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> =
        trustManagers.flatMap { it.acceptedIssuers.asList() }.toTypedArray()

    /**
     * Only CertificateException counts as a refusal; any other exception from a manager propagates
     * at once and skips the remaining managers.
     */
    private fun check(block: (X509TrustManager) -> Unit) {
        var lastError: CertificateException? = null
        for (manager in trustManagers) {
            try {
                block(manager)
                return
            } catch (e: CertificateException) {
                lastError = e
            }
        }
        // lastError stays null only when trustManagers is empty, so a composite built with no
        // managers rejects every chain.
        throw lastError ?: CertificateException("No trust manager")
    }
}

/**
 * Accepts every certificate; only used for debug builds (see createInsecureSslSocketFactory).
 */
@SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
internal class InsecureTrustManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = Unit
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) = Unit
    override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
}
