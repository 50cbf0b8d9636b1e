/*
 * Checks the server certificates of the current connection against the OkHttp certificate pinner
 * before the request proceeds. Pinning failures are turned into SslFailureException. The check
 * runs only when the flag from pinStorage is true and the path does not contain system/options.
 */
package ru.zalvovik.core.network.impl.sslpinning

import kotlinx.coroutines.runBlocking
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.Response
import ru.zalvovik.core.network.api.errors.SslFailureException
import ru.zalvovik.data.storage.persistent.DradadexSettingsStorage
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Интерсептор для валидации сертификатов (ssl pinning)
 */
internal class CertificatePinningInterceptor(
    private val certificatePinner: CertificatePinner, private val pinStorage: DradadexSettingsStorage
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        val host = chain.request().url.host

        // With no connection or no handshake the list is empty, and that fails the request
        // whenever the check is on.
        val certificates = (chain.connection()?.handshake()?.peerCertificates ?: emptyList())

        val enabled = pinStorage.getSessionId()

        val isSystemOptions = chain.request().url.encodedPath.contains("system/options")

        val check = enabled && !isSystemOptions
        if (check && certificates.isEmpty()) {
            throw SslFailureException("No certificates retrieved from $host")
        }
        if (check) {
            try {
                // A pin mismatch raises SSLPeerUnverifiedException, which is rewrapped so callers
                // handle only SslFailureException.
                certificatePinner.check(host, certificates)
            } catch (e: SSLPeerUnverifiedException) {
                throw SslFailureException(e)
            }
        }

        chain.proceed(chain.request())
    }
}
