/*
 * Supplies the mobile purchase repository for one payment. getOrCreate hands
 * PaymentComponentRegistry a factory keyed by the payment id and this class. That factory wires
 * the shared HTTP client component with the pockets component of the same payment id. The
 * repository itself is built only when first read.
 */
package ru.zalvovik.mobile.core.mobilepurchase.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent
import ru.zalvovik.mobile.core.mobilepurchase.data.MobilePurchaseRepositoryImpl
import ru.zalvovik.mobile.core.mobilepurchase.domain.MobilePurchaseRepository
import ru.zalvovik.mobile.core.pocket.di.PocketsComponent

class MobilePurchaseComponent private constructor(
    private val paymentId: String,
    private val httpClientComponent: HttpClientComponent,
    private val pocketsComponent: PocketsComponent,
) {

    /**
     * Kotlin's default lazy is synchronized, so each component instance builds the repository at
     * most once, on first access, even across threads.
     */
    val mobilePurchaseRepository: MobilePurchaseRepository by lazy {
        MobilePurchaseRepositoryImpl(
            paymentId,
            httpClientComponent.zalvovikHttpClient,
            pocketsComponent.pocketsRepository,
        )
    }

    companion object {
        fun getOrCreate(paymentId: String): MobilePurchaseComponent {
            return PaymentComponentRegistry.getOrCreate(
                paymentId,
                MobilePurchaseComponent::class,
            ) {
                // This lambda is the factory the registry calls to build a new instance. The same
                // paymentId is passed to both this component and PocketsComponent, so the
                // repository and pockets stay tied to one payment.
                MobilePurchaseComponent(
                    paymentId = paymentId,
                    httpClientComponent = HttpClientComponent.getOrCreate(),
                    pocketsComponent = PocketsComponent.getOrCreate(paymentId),
                )
            }
        }
    }
}
