/*
 * Creates the Android Ktor client on the OkHttp engine for HttpClientComponent.
 */
package ru.zalvovik.mobile.core.httpclient.di

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import ru.zalvovik.mobile.core.ZalvovikMobileCoreSdk
import ru.zalvovik.mobile.core.network.TrustingCertFactory

internal fun createHttpClient() = HttpClient(OkHttp) {
    engine {
        config {
            // Debug builds only: use the insecure SSL configuration when one is available
            if (ZalvovikMobileCoreSdk.isDebug) {
                val socketConfig = TrustingCertFactory.createInsecureSslSocketFactory()

                // If the factory returns null, sslSocketFactory is never called and OkHttp keeps
                // its default SSL setup.
                socketConfig?.let {
                    sslSocketFactory(
                        it.sslContext.socketFactory,
                        it.x509TrustManager,
                    )
                }
            }
        }
    }
}
