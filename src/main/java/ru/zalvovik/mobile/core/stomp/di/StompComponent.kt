/*
 * Builds and holds the STOMP stack for one payment, obtained through PaymentComponentRegistry by
 * paymentId and class. An OkHttp WebSocket client is wrapped in ZalvovikWebSocketClient and passed
 * to KrossbowStompClientFactory, and stompClient wraps that factory.
 */
package ru.zalvovik.mobile.core.stomp.di

import org.hildan.krossbow.websocket.WebSocketClient

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.stomp.data.ZalvovikWebSocketClient
import ru.zalvovik.mobile.core.stomp.data.KrossbowStompClient
import ru.zalvovik.mobile.core.stomp.data.KrossbowStompClientFactory
import ru.zalvovik.mobile.core.stomp.domain.StompClient

internal class StompComponent private constructor(private val paymentId: String) {

    /**
     * Built on first read, from the factory that construction has already created.
     */
    internal val stompClient: StompClient by lazy {
        KrossbowStompClient(
            krossbowStompClientFactory = krossbowStompClientFactory,
        )
    }

    /**
     * Although lazy, this runs during construction because the krossbowStompClientFactory
     * initializer reads it.
     */
    private val webSocketClient: WebSocketClient by lazy {
        ZalvovikWebSocketClient(
            paymentId = paymentId,
            wrappedClient = createWebSocketClient()
        )
    }

    // Declared after the lazy delegates, since it reads webSocketClient during construction
    private val krossbowStompClientFactory = KrossbowStompClientFactory(webSocketClient)

    companion object {

        fun getOrCreate(paymentId: String): StompComponent {
            return PaymentComponentRegistry.getOrCreate(
                paymentId = paymentId,
                clazz = StompComponent::class
            ) {
                StompComponent(paymentId = paymentId)
            }
        }
    }
}
