/*
 * Builds the scapi dependencies for one subscription id. getOrCreate asks PaymentComponentRegistry
 * for an instance keyed by that id and this class, and passes a factory that wires in the shared
 * HTTP client component. The repository and the action parser are created lazily on first access
 * and then kept by this instance.
 */
package ru.zalvovik.mobile.core.scapi.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent
import ru.zalvovik.mobile.core.scapi.data.ScapiRepositoryImpl
import ru.zalvovik.mobile.core.scapi.domain.ScapiRepository
import ru.zalvovik.mobile.core.scapi.domain.action.ScapiPaymentActionParser

/**
 * The constructor is private, so instances come only through getOrCreate.
 */
internal class ScapiComponent private constructor(
    private val subscriptionId: String,
    private val httpClientComponent: HttpClientComponent
) {

    val scapiRepository: ScapiRepository by lazy {
        ScapiRepositoryImpl(
            subscriptionId = subscriptionId,
            zalvovikHttpClient = httpClientComponent.zalvovikHttpClient,
        )
    }
    /**
     * The parser takes its json instance from the same HTTP client component the repository uses.
     */
    val scapiPaymentActionParser: ScapiPaymentActionParser by lazy {
        ScapiPaymentActionParser(
            json = httpClientComponent.json
        )
    }

    companion object {

        fun getOrCreate(subscriptionId: String): ScapiComponent = PaymentComponentRegistry.getOrCreate(
            paymentId = subscriptionId,
            clazz = ScapiComponent::class
        ) { ScapiComponent(subscriptionId, HttpClientComponent.getOrCreate()) }
    }
}
