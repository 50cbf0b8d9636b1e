/*
 * Builds TLS settings for network clients: either a context that accepts the system CA set plus
 * one certificate shipped as a raw resource, or a context around InsecureTrustManager. The custom
 * path builds two X509TrustManagers, joins them in CompositeX509TrustManager and initializes a TLS
 * SSLContext with it. Both public functions return null instead of throwing when any step fails.
 */
package ru.zalvovik.mobile.core.network

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.RawRes

import java.security.KeyStore
import java.security.cert.CertificateFactory

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object TrustingCertFactory {
    /**
     * Создает [X509TrustManager] который "доверяет" [certRawResId] сертификату.
     * [certRawResId] id ресурса с сертификатом который лежит в папке /raw
     * */
    private fun createAppTrustManager(
        context: Context,
        certRawResId: Int
    ): X509TrustManager {
        val certificateFactory: CertificateFactory = CertificateFactory.getInstance("X.509")

        // use closes the resource stream even when parsing fails; the resource must hold a
        // certificate that the X.509 CertificateFactory can parse.
        val certificate = context.resources.openRawResource(certRawResId).use(certificateFactory::generateCertificate)

        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with null creates an empty keystore; setCertificateEntry throws on a keystore
        // that was never loaded.
        keyStore.load(null, null)
        keyStore.setCertificateEntry("ca", certificate)

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)

        return trustManagerFactory.trustManagers.first() as X509TrustManager
    }

    /**
     * Создает [X509TrustManager] который "доверяет" системным сертификатам.
     * */
    private fun createSystemTrustManager(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null keystore makes the factory fall back to the platform's default trusted CAs.
        trustManagerFactory.init(null as KeyStore?)

        return trustManagerFactory.trustManagers.first {
            it is X509TrustManager
        } as X509TrustManager
    }

    /**
     * Создает [SslTrustConfig] который "доверяет" [certRawResId] сертификату.
     * [certRawResId] id ресурса с сертификатом который лежит в папке /raw
     * */
    @SuppressLint("CustomX509TrustManager")
    fun createCustomSslSocketFactory(context: Context, @RawRes certRawResId: Int): SslTrustConfig? {
        return try {
            val compositeX509TrustManager = CompositeX509TrustManager(
                createSystemTrustManager(),
                createAppTrustManager(context, certRawResId)
            )

            val sslContext: SSLContext = SSLContext.getInstance("TLS")
            // Null key managers and SecureRandom leave those to provider defaults; server trust is
            // decided only by the composite manager.
            sslContext.init(null, arrayOf(compositeX509TrustManager), null)

            SslTrustConfig(sslContext, compositeX509TrustManager)
        }
        catch (any: Throwable) {
            // Any failure, such as a missing resource or an unparsable certificate, is printed and
            // turned into null.
            any.printStackTrace()

            null
        }
    }

    fun createInsecureSslSocketFactory(): SslTrustConfig? {
        return try {
            val insecureTrustManager = InsecureTrustManager()
            val sslContext: SSLContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf(insecureTrustManager), null)

            SslTrustConfig(sslContext, insecureTrustManager)
        }
        catch (any: Throwable) {
            // Unlike the custom path, the failure here is dropped without printing.
            null
        }
    }
}
