/*
 * Provides registration dependencies for one payment id, reaching the component through the shared
 * registry and building its repository from the shared HTTP client.
 */
package ru.zalvovik.mobile.core.registration.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent
import ru.zalvovik.mobile.core.registration.data.RegistrationRepositoryImpl
import ru.zalvovik.mobile.core.registration.domain.RegistrationRepository

internal class RegistrationComponent private constructor(
    private val paymentId: String,
    private val httpClientComponent: HttpClientComponent,
) {

    companion object {
        /**
         * Asks the registry for the component keyed by this payment id and class, supplying a
         * factory for when none exists.
         */
        fun getOrCreate(paymentId: String): RegistrationComponent {
            return PaymentComponentRegistry.getOrCreate(paymentId, RegistrationComponent::class) {
                RegistrationComponent(paymentId, HttpClientComponent.getOrCreate())
            }
        }
    }

    /**
     * Built on first read, then reused by this component instance.
     */
    val registrationRepository: RegistrationRepository by lazy {
        RegistrationRepositoryImpl(paymentId, httpClientComponent.zalvovikHttpClient)
    }

}
