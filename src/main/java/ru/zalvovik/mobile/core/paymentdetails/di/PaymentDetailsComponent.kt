/*
 * Wires the payment details feature for one payment. getOrCreate obtains a per-payment instance
 * through the payment component registry, and that instance lazily builds its repository on top of
 * the shared HTTP client component.
 */
package ru.zalvovik.mobile.core.paymentdetails.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent
import ru.zalvovik.mobile.core.paymentdetails.data.PaymentDetailsRepositoryImpl
import ru.zalvovik.mobile.core.paymentdetails.domain.PaymentDetailsRepository

/**
 * Компонент фичи реквизитов платежа.
 */
internal class PaymentDetailsComponent private constructor(
    private val paymentId: String,
    private val httpClientComponent: HttpClientComponent,
) {

    companion object {

        /**
         * Uses the payment id together with this class as the registry key; the factory lambda is
         * handed to the registry, which decides when a new component is actually constructed.
         */
        fun getOrCreate(paymentId: String): PaymentDetailsComponent {
            return PaymentComponentRegistry.getOrCreate(
                paymentId = paymentId,
                clazz = PaymentDetailsComponent::class,
                factory = {
                    PaymentDetailsComponent(
                        paymentId = paymentId,
                        httpClientComponent = HttpClientComponent.getOrCreate(),
                    )
                },
            )
        }
    }

    /**
     * Built on first access and then kept for the life of this component, so all callers of one
     * component share a single repository instance.
     */
    val paymentDetailsRepository: PaymentDetailsRepository by lazy {
        PaymentDetailsRepositoryImpl(
            paymentId = paymentId,
            zalvovikHttpClient = httpClientComponent.zalvovikHttpClient,
        )
    }
}
