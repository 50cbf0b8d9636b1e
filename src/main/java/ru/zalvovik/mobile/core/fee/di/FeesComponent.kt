/*
 * Supplies the fees repository for one payment. getOrCreate hands PaymentComponentRegistry a
 * factory, keyed by payment id and this class, that wires in the shared HTTP client component; the
 * repository is created on first access.
 */
package ru.zalvovik.mobile.core.fee.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.fee.data.FeesRepositoryImpl
import ru.zalvovik.mobile.core.fee.domain.FeesRepository
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent

/**
 * Компонент зависимостей для комиссий.
 */
class FeesComponent private constructor(
    private val paymentId: String,
    private val httpClientComponent: HttpClientComponent,
) {

    companion object {
        fun getOrCreate(paymentId: String): FeesComponent {
            return PaymentComponentRegistry.getOrCreate(paymentId, FeesComponent::class) { _ ->
                FeesComponent(paymentId = paymentId, httpClientComponent = HttpClientComponent.getOrCreate())
            }
        }
    }

    /**
     * The lazy delegate gives one repository per component, created on the first read and using
     * the same payment id as the registry key.
     */
    val feesRepository: FeesRepository by lazy {
        FeesRepositoryImpl(
            paymentId = paymentId,
            zalvovikHttpClient = httpClientComponent.zalvovikHttpClient,
        )
    }
}
