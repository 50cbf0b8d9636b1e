/*
 * Supplies a PocketsRepository bound to one payment id, built from that id and the HTTP client
 * taken from HttpClientComponent.getOrCreate(). The private constructor means callers reach an
 * instance only through getOrCreate, which hands PaymentComponentRegistry the payment id, this
 * class and a factory lambda that builds the component.
 */
package ru.zalvovik.mobile.core.pocket.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent
import ru.zalvovik.mobile.core.pocket.data.PocketsRepositoryImpl
import ru.zalvovik.mobile.core.pocket.domain.PocketsRepository

internal class PocketsComponent private constructor(
    private val paymentId: String,
    private val httpClientComponent: HttpClientComponent,
) {

    /**
     * Built on first access and reused after that; Kotlin's default lazy is synchronized, so
     * concurrent first reads still build a single repository.
     */
    val pocketsRepository: PocketsRepository by lazy {
        PocketsRepositoryImpl(
            paymentId = paymentId,
            zalvovikHttpClient = httpClientComponent.zalvovikHttpClient,
        )
    }

    companion object {

        fun getOrCreate(paymentId: String): PocketsComponent {
            return PaymentComponentRegistry.getOrCreate(
                paymentId = paymentId,
                clazz = PocketsComponent::class,
            ) {
                PocketsComponent(
                    paymentId = paymentId,
                    httpClientComponent = HttpClientComponent.getOrCreate(),
                )
            }
        }
    }
}
