/*
 * Supplies the payment summary repository for one payment id. getOrCreate asks
 * PaymentComponentRegistry for the instance keyed by that id and this class. It passes a factory
 * that builds one with the shared HttpClientComponent. The repository is created on first read and
 * reused afterwards.
 */
package ru.zalvovik.mobile.core.paymentsummary.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent
import ru.zalvovik.mobile.core.paymentsummary.data.PaymentSummaryRepositoryImpl
import ru.zalvovik.mobile.core.paymentsummary.domain.PaymentSummaryRepository

/**
 * The private constructor means instances come only from getOrCreate.
 */
internal class PaymentSummaryComponent private constructor(
    private val paymentId: String,
    private val httpClientComponent: HttpClientComponent
) {

    val paymentSummaryRepository: PaymentSummaryRepository by lazy {
        PaymentSummaryRepositoryImpl(
            paymentId = paymentId,
            zalvovikHttpClient = httpClientComponent.zalvovikHttpClient
        )
    }

    internal companion object {
        fun getOrCreate(paymentId: String): PaymentSummaryComponent = PaymentComponentRegistry.getOrCreate(
            paymentId = paymentId,
            clazz = PaymentSummaryComponent::class,
            factory = { PaymentSummaryComponent(paymentId, HttpClientComponent.getOrCreate()) }
        )
    }
}
