/*
 * Builds a TrustManagerFactory whose key store is created empty and then given one certificate,
 * read from a raw resource. MinciphryCertVerifier uses the first X509TrustManager from this
 * factory to check a server chain against that root.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.minciphrycrts.data

import android.content.Context
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import javax.net.ssl.TrustManagerFactory
import ru.zalvovik.mobile.paymentsdk.R

internal object TrustStoreFactory {

    private fun createCert(
        certResId: Int,
        certificateFactory: CertificateFactory,
        context: Context,
    ): Certificate {
        // use closes the resource stream even when generateCertificate throws for an unparsable
        // file.
        return context.resources.openRawResource(certResId).use { inputStream ->
            certificateFactory.generateCertificate(inputStream)
        }
    }

    fun initTrustStore(context: Context): TrustManagerFactory {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val ks = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // Loading with null data and password initializes an empty store; setCertificateEntry
            // throws on a key store that has not been loaded.
            load(null, null)
        }
        ks.setCertificateEntry(
            "russian_trusted_root_ca",
            createCert(R.raw.cp_russian_trusted_root_ca, certificateFactory, context)
        )

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Initializing with a non-null key store makes its single entry the only trust anchor, so
        // the platform's system CAs are not consulted.
        trustManagerFactory.init(ks)
        return trustManagerFactory
    }
}
