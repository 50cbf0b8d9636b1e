/*
 * Wires the card feature for a single payment. getOrCreate hands PaymentComponentRegistry a
 * factory keyed by the payment ID and this class. The factory builds the component with the
 * HttpClientComponent from its own getOrCreate. The repository then binds that payment ID to the
 * HTTP client.
 */
package ru.zalvovik.mobile.core.card.di

import ru.zalvovik.mobile.core.card.data.CardRepositoryImpl
import ru.zalvovik.mobile.core.card.domain.CardRepository
import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent

class CardComponent private constructor(
    private val paymentId: String,
    private val httpClientComponent: HttpClientComponent,
) {
    /**
     * Built on first read and reused afterwards. Kotlin's default lazy mode synchronizes that
     * first initialization.
     */
    val cardRepository: CardRepository by lazy {
        CardRepositoryImpl(
            paymentId = paymentId,
            zalvovikHttpClient = httpClientComponent.zalvovikHttpClient,
        )
    }

    companion object {
        fun getOrCreate(paymentId: String): CardComponent {
            return PaymentComponentRegistry.getOrCreate(paymentId, CardComponent::class) {
                CardComponent(
                    paymentId = paymentId,
                    httpClientComponent = HttpClientComponent.getOrCreate(),
                )
            }
        }
    }
}
