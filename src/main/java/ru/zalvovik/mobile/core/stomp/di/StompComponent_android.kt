/*
 * Creates the WebSocket transport for STOMP: an OkHttpWebSocketClient over an OkHttpClient whose
 * TLS setup depends on the SDK debug flag.
 */
package ru.zalvovik.mobile.core.stomp.di

import okhttp3.OkHttpClient

import org.hildan.krossbow.websocket.WebSocketClient
import org.hildan.krossbow.websocket.okhttp.OkHttpWebSocketClient

import ru.zalvovik.mobile.core.ZalvovikMobileCoreSdk
import ru.zalvovik.mobile.core.network.TrustingCertFactory

private fun createOkHttpClient(): OkHttpClient {
    return OkHttpClient.Builder()
        .apply {
            // Debug builds accept any server certificate
            if (ZalvovikMobileCoreSdk.isDebug) {
                val sslSocketFactory = TrustingCertFactory.createInsecureSslSocketFactory()

                // When the factory returns null, the builder keeps OkHttp's default socket factory
                // and trust manager.
                if (sslSocketFactory != null) {
                    this.sslSocketFactory(
                        sslSocketFactory = sslSocketFactory.sslContext.socketFactory,
                        trustManager = sslSocketFactory.x509TrustManager
                    )
                }
            }
        }
        .build()
}

/**
 * Each call builds a new OkHttpClient; StompComponent calls this once per instance, inside its
 * webSocketClient initializer.
 */
internal fun createWebSocketClient(): WebSocketClient {
    return OkHttpWebSocketClient(
        createOkHttpClient()
    )
}
