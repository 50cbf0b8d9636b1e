/*
 * Wires the action classes for one payment: an HTTP action repository, a socket observable, an
 * HTTP-polling observable built on that repository, and a parser. Every member is a lazy property,
 * created on first access under Kotlin's default synchronized lazy mode. Instances come only from
 * getOrCreate, which passes PaymentComponentRegistry the payment id, this class and a factory. The
 * factory takes the shared HTTP client component and per-payment stomp and options components.
 */
package ru.zalvovik.mobile.core.action.di

import ru.zalvovik.mobile.core.action.data.CompositePaymentActionObservable
import ru.zalvovik.mobile.core.action.data.HttpPullingActionsObservable
import ru.zalvovik.mobile.core.action.data.PaymentActionParser
import ru.zalvovik.mobile.core.action.data.PaymentActionRepositoryImpl
import ru.zalvovik.mobile.core.action.data.SocketActionsObservable
import ru.zalvovik.mobile.core.action.domain.PaymentActionObservable
import ru.zalvovik.mobile.core.action.domain.PaymentActionRepository
import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent
import ru.zalvovik.mobile.core.options.di.OptionsComponent
import ru.zalvovik.mobile.core.stomp.di.StompComponent

internal class PaymentActionComponent private constructor(
    private val paymentId: String,
    private val httpClientComponent: HttpClientComponent,
    private val stompComponent: StompComponent,
    private val optionsComponent: OptionsComponent
) {

    /**
     * This single instance is also handed to httpPullingActionsObservable, so direct callers and
     * polling use the same repository.
     */
    val paymentActionRepository: PaymentActionRepository by lazy {
        PaymentActionRepositoryImpl(
            paymentId = paymentId,
            zalvovikHttpClient = httpClientComponent.zalvovikHttpClient
        )
    }

    /**
     * Building the composite forces both private observables, and through them the parser, the
     * stomp client and the options repository.
     */
    val paymentActionObservable: PaymentActionObservable by lazy {
        CompositePaymentActionObservable(
            socketActionsObservable = socketActionsObservable,
            httpPullingActionsObservable = httpPullingActionsObservable
        )
    }

    private val socketActionsObservable: SocketActionsObservable by lazy {
        SocketActionsObservable(
            paymentId = paymentId,
            stompClient = stompComponent.stompClient,
            optionsRepository = optionsComponent.optionsRepository,
            paymentActionParser = paymentActionParser
        )
    }

    private val httpPullingActionsObservable: HttpPullingActionsObservable by lazy {
        HttpPullingActionsObservable(
            paymentActionRepository = paymentActionRepository,
            optionsRepository = optionsComponent.optionsRepository
        )
    }

    /**
     * Built from the HTTP client component's json instance, so socket frames are decoded with the
     * same configuration as HTTP responses.
     */
    internal val paymentActionParser: PaymentActionParser by lazy {
        PaymentActionParser(json = httpClientComponent.json)
    }

    companion object {

        /**
         * Paths and subscriptions are scoped to the paymentId given here. The lambda only builds a
         * component and does no lookup of its own.
         */
        fun getOrCreate(paymentId: String): PaymentActionComponent {
            return PaymentComponentRegistry.getOrCreate(
                paymentId,
                PaymentActionComponent::class
            ) {
                PaymentActionComponent(
                    paymentId = paymentId,
                    httpClientComponent = HttpClientComponent.getOrCreate(),
                    stompComponent = StompComponent.getOrCreate(paymentId),
                    optionsComponent = OptionsComponent.getOrCreate(paymentId)
                )
            }
        }
    }
}
