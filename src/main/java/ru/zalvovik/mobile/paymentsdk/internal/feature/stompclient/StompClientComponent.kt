/*
 * Wires the STOMP client feature for one payment id and exposes it through StompClientApi.
 * getOrCreate lets PaymentComponentRegistry key the instance by payment id and this class, and
 * hands it a factory that pulls in the logger, lifecycle and device identity components. Every
 * member is lazy, so nothing is built until stompClient is first read. Reading stompClient builds
 * the library client, which builds the connection provider, and then the status observable, which
 * wraps that same library client.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.stompclient

import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.DeviceIdentityApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.di.DeviceIdentityComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.ZalvovikSdkLifecycleApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.lifecycle.di.ZalvovikSdkLifecycleComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent

internal class StompClientComponent private constructor(
    private val paymentId: String,
    private val loggerApi: LoggerApi,
    private val lifecycleApi: ZalvovikSdkLifecycleApi,
    private val deviceIdentityApi: DeviceIdentityApi,
) : StompClientApi {

    /**
     * Uses zalvovikStompConnectionProvider, which is declared below; lazy resolution makes
     * declaration order irrelevant.
     */
    private val naikStompClient by lazy {
        // A single library client instance with the fixed server heartbeat; both StompClientImpl
        // and the status observable are given this same instance.
        ua.naiksoftware.stomp.StompClient(zalvovikStompConnectionProvider).withServerHeartbeat(SERVER_HEART_BEAT)
    }

    /**
     * Receives this component's payment id, so the socket it opens belongs to that payment.
     */
    private val zalvovikStompConnectionProvider by lazy {
        ZalvovikStompConnectionProvider(
            paymentId = paymentId,
            deviceIdentityHolder = deviceIdentityApi.deviceIdentityHolder
        )
    }

    /**
     * Built on naikStompClient and the payment's lifecycle scope, so the status it reports is that
     * of the client StompClientImpl drives.
     */
    private val stompConnectionStatusObservable by lazy {
        StompConnectionStatusObservable(
            stompClient = naikStompClient,
            zalvovikLifecycleScope = lifecycleApi.zalvovikLifecycleScope,
            loggerFactory = loggerApi.loggerFactory,
        )
    }

    /**
     * The only public entry point; reading it forces the whole lazy chain above to resolve.
     */
    override val stompClient: StompClient by lazy {
        StompClientImpl(
            stompClient = naikStompClient,
            stompConnectionStatusObservable = stompConnectionStatusObservable,
            loggerFactory = loggerApi.loggerFactory,
        )
    }

    companion object {

        /**
         * Passed unchanged to withServerHeartbeat.
         */
        private const val SERVER_HEART_BEAT = 1000

        /**
         * Logger and device identity components come from getOrCreate calls without a payment id,
         * while the lifecycle component is requested for this payment id.
         */
        fun getOrCreate(paymentId: String): StompClientComponent =
            PaymentComponentRegistry.getOrCreate(paymentId, StompClientComponent::class.java) {
                StompClientComponent(
                    paymentId = paymentId,
                    loggerApi = LoggerComponent.getOrCreate(),
                    lifecycleApi = ZalvovikSdkLifecycleComponent.getOrCreate(paymentId),
                    deviceIdentityApi = DeviceIdentityComponent.getOrCreate(),
                )
            }
    }
}
