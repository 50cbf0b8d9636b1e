/*
 * Builds the SBP repository for a single payment. getOrCreate asks PaymentComponentRegistry for
 * the entry stored under the payment id and this class, and passes it a factory that wires in the
 * shared HTTP client component.
 */
package ru.zalvovik.mobile.core.sbp.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent
import ru.zalvovik.mobile.core.sbp.data.SbpRepositoryImpl
import ru.zalvovik.mobile.core.sbp.domain.SbpRepository

public class SbpComponent private constructor(
    paymentId: String,
    httpClientComponent: HttpClientComponent,
) {

    /**
     * Репозиторий СБП
     */
    public val sbpRepository: SbpRepository by lazy {
        // Runs once, on first read; Kotlin's default lazy mode synchronizes this initialisation
        // across threads.
        SbpRepositoryImpl(
            paymentId = paymentId,
            zalvovikHttpClient = httpClientComponent.zalvovikHttpClient,
        )
    }

    public companion object {

        public fun getOrCreate(paymentId: String): SbpComponent {
            // The cast throws ClassCastException if the registry returns anything other than an
            // SbpComponent.
            return PaymentComponentRegistry.getOrCreate(paymentId, SbpComponent::class) {
                SbpComponent(
                    paymentId = paymentId,
                    httpClientComponent = HttpClientComponent.getOrCreate(),
                )
            } as SbpComponent
        }
    }
}
