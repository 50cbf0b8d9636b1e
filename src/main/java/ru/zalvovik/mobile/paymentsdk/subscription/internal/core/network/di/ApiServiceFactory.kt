/*
 * Builds a Retrofit instance from the module's shared builder, setting the base URL from the SDK's
 * endpoint settings on each call.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di

import retrofit2.Retrofit
import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk

internal class ApiServiceFactory(
    private val module: NetworkModule,
) : () -> Retrofit {
    override operator fun invoke(): Retrofit {
        return module.retrofitBuilder.value.run {
            baseUrl(PaymentSdk.endpoints.baseUrl)
            build()
        }
    }
}
