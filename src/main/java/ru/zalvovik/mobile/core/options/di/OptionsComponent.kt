/*
 * Supplies an OptionsRepository per payment: getOrCreate asks PaymentComponentRegistry for the
 * component keyed by payment id and class, and builds a new one with
 * HttpClientComponent.getOrCreate() only inside the factory lambda.
 */
package ru.zalvovik.mobile.core.options.di

import ru.zalvovik.mobile.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.core.httpclient.di.HttpClientComponent
import ru.zalvovik.mobile.core.options.data.OptionsRepositoryImpl
import ru.zalvovik.mobile.core.options.domain.OptionsRepository

class OptionsComponent private constructor(
    private val httpClientComponent: HttpClientComponent
) {
    /**
     * lazy is synchronized by default, so each component creates one repository and therefore one
     * options cache.
     */
    val optionsRepository: OptionsRepository by lazy {
        OptionsRepositoryImpl(httpClientComponent.zalvovikHttpClient)
    }

    companion object {
        fun getOrCreate(paymentId: String): OptionsComponent {
            return PaymentComponentRegistry.getOrCreate(
                paymentId,
                OptionsComponent::class
            ) {
                OptionsComponent(
                    httpClientComponent = HttpClientComponent.getOrCreate()
                )
            }
        }
    }
}
