/*
 * Adapts the library's OkHttpConnectionProvider so the WebSocket URL and handshake headers carry
 * one payment's data. Each ConnectionProvider method forwards to one lazily created delegate.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.stompclient

import io.reactivex.Completable
import io.reactivex.Observable

import okhttp3.OkHttpClient

import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.domain.DeviceIdentityHolder

import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.provider.ConnectionProvider
import ua.naiksoftware.stomp.provider.OkHttpConnectionProvider

private const val SUPPORTED_STOMP_PROTOCOL_VERSION = "v12.stomp"

internal class ZalvovikStompConnectionProvider(
    private val paymentId: String,
    private val deviceIdentityHolder: DeviceIdentityHolder,
) : ConnectionProvider {

    /**
     * The server base URL and device identity are read once, on the first forwarded call. The
     * protocol header lists the STOMP version, payment id and device identity, comma separated.
     */
    private val delegate: OkHttpConnectionProvider by lazy {
        OkHttpConnectionProvider(
            InternalPaymentProviderSdk.server.baseUrl + "websocket",
            mapOf(
                "Sec-WebSocket-Protocol" to "$SUPPORTED_STOMP_PROTOCOL_VERSION, $paymentId, ${deviceIdentityHolder.deviceIdentity}",
                "X-Sdk-Version" to "Android 0.118.0",
            ),
            OkHttpClient(),
        )
    }

    override fun lifecycle(): Observable<LifecycleEvent> = delegate.lifecycle()

    override fun disconnect(): Completable = delegate.disconnect()

    override fun send(stompMessage: String): Completable = delegate.send(stompMessage)

    override fun messages(): Observable<String> = delegate.messages()
}
