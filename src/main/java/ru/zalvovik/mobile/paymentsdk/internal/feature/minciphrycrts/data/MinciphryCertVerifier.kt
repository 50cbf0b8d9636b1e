package ru.zalvovik.mobile.paymentsdk.internal.feature.minciphrycrts.data

import android.content.Context
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Build
import androidx.core.net.toUri
import java.net.IDN
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val HTTPS_PORT = 443

/**
 * Вход:
 *   error — SslError, по хосту из URL которой проверяется цепочка
 *   context — для доступа к res/raw
 *
 * Выход:
 *   true  — стандартное TrustManager-хранилище не доверяет сертификату,
 *            при этом presented chain парсится, вписывается валидностью по времени
 *            и корректно связывается с Минцифры корнем (корень из res/raw).
 *   false — ошибка не про недоверенный сертификат, либо валидация
 *            не подтвердила доверие через Минцифры-root.
 */
internal class MinciphryCertVerifier(
    context: Context,
) {

    /**
     * This trust store holds only the bundled root. A chain passes only if it leads to that root,
     * not to a system root.
     */
    private val trustManagerFactory = TrustStoreFactory.initTrustStore(context)

    /**
     * Вернуть цепочку X509, которую сервер реально предоставил (после TLS-handshake).
     * При неудаче хендшейка — бросает исключение.
     */
    private suspend fun tlsHandshakeFetchChain(
        host: String,
        trustManager: X509TrustManager,
        timeoutMs: Int = 8_000,
    ): Array<X509Certificate> = withContext(Dispatchers.IO) {
        val sslContext = SSLContext.getInstance("TLS").apply {
            init(null, arrayOf(trustManager), SecureRandom())
        }
        val factory = sslContext.socketFactory
        // Converts IDN hosts to ASCII, because the socket, SNI and the hostname verifier all work
        // with ASCII names.
        val asciiHost = IDN.toASCII(host)
        val sock = factory.createSocket(asciiHost, HTTPS_PORT) as SSLSocket
        sock.soTimeout = timeoutMs
        // SNI
        runCatching {
            val m = sock.javaClass.getMethod("setHostname", String::class.java)
            m.invoke(sock, asciiHost)
        }
        try {
            // The handshake runs the given trust manager, so a chain not leading to the bundled
            // root throws here before any later check.
            sock.startHandshake()
            if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(asciiHost, sock.session)) {
                throw SSLPeerUnverifiedException("Hostname verification failed for $asciiHost")
            }
            val chain = sock.session.peerCertificates
                .filterIsInstance<X509Certificate>()
                .toTypedArray()
            if (chain.isEmpty()) throw IllegalStateException("Empty peer certificate chain")
            chain
        } finally {
            // Closes the socket on every path. Close errors are swallowed so they never replace
            // the handshake result or exception.
            runCatching { sock.close() }
        }
    }

    suspend fun isMissingMinciphryCertError(error: SslError): Boolean {
        try {
            // Only untrusted-certificate errors qualify. Expiry, hostname mismatch and other
            // errors return false at once.
            if (error.primaryError != SslError.SSL_UNTRUSTED) return false
            val targetHost = error.url?.toUri()?.host ?: return false

            val defaultTrustManager = trustManagerFactory.trustManagers
                .filterIsInstance<X509TrustManager>()
                .first()
            val chain = tlsHandshakeFetchChain(targetHost, defaultTrustManager)

            // сертификат из ошибки WebView должен совпадать с полученным листовым сертификатом
            if (!isSameCertificate(error.certificate, chain.first())) return false

            // QAD на даты
            chain.forEach { it.checkValidity() }

            // корректность построения всей цепочки до корня
            defaultTrustManager.checkServerTrusted(chain, chain.last().publicKey.algorithm)
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            t.toString()
            return false
        }
    }

    private fun isSameCertificate(presented: SslCertificate?, leaf: X509Certificate): Boolean {
        if (presented == null) return false
        // API 29 and later expose the X509 certificate for an exact comparison. Older versions
        // compare only subject, issuer and validity dates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return presented.x509Certificate == leaf
        }
        val fetched = SslCertificate(leaf)
        return presented.issuedTo.dName == fetched.issuedTo.dName &&
            presented.issuedBy.dName == fetched.issuedBy.dName &&
            presented.validNotBeforeDate == fetched.validNotBeforeDate &&
            presented.validNotAfterDate == fetched.validNotAfterDate
    }

}
