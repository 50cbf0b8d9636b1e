/*
 * Assembles the SDK's OkHttp client: it adds three interceptors from the network module, sets a
 * 60-second read timeout and limits connections to TLS 1.2 or 1.3, allowing cleartext only in the
 * case noted below.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di

import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk

internal class OkHttpClientFactory(
    private val module: NetworkModule,
) : () -> OkHttpClient {
    override operator fun invoke(): OkHttpClient = OkHttpClient.Builder()
        .apply {
            // OkHttp runs application interceptors in the order added, so the device identity one
            // sees each request first and the URL one last.
            addInterceptor(module.deviceIdentityModule.interceptorLazy.value)
            addInterceptor(module.sdkVersionInterceptor.value)
            addInterceptor(module.scapiUrlInterceptor.value)
            readTimeout(60L, TimeUnit.SECONDS)

            // COMPATIBLE_TLS is narrowed to TLS 1.2 and 1.3, so servers offering only older
            // versions fail the handshake.
            val tls12SpecCompatibilityList = listOf(
                ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_3)
                    .build(),
            )

            // Plain HTTP is accepted alongside TLS when verbose logging is on or the server setting
            // is a plain-http URL (a local server).
            val connectionSpecs = if (PaymentSdk.verboseLogging || PaymentSdk.endpoints.baseUrl.startsWith("http://")) {
                listOf(*tls12SpecCompatibilityList.toTypedArray(), ConnectionSpec.CLEARTEXT)
            } else {
                tls12SpecCompatibilityList
            }

            connectionSpecs(connectionSpecs)
        }.build()
}
