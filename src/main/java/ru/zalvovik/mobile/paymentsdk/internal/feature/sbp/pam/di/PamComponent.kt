/*
 * Builds a PamRepository for one payment on top of the shared core network component's Retrofit
 * instance. getOrCreate goes through PaymentComponentRegistry, keyed by the payment id and this
 * class, and passes a factory that builds the component when the registry needs one. Both the
 * Retrofit service and the repository are built lazily, so no network objects exist until
 * pamRepository is first read.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pam.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pam.data.PamNetworkApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pam.data.PamRepository

internal class PamComponent private constructor(
    private val paymentId: String,
    private val coreNetworkApi: CoreNetworkApi,
) {

    private val pamNetworkApiService: PamNetworkApiService by lazy {
        // Built on first access to pamRepository, from the Retrofit instance held by
        // CoreNetworkApi.
        coreNetworkApi.retrofit.create(PamNetworkApiService::class.java)
    }

    val pamRepository: PamRepository by lazy {
        PamRepository(paymentId, pamNetworkApiService)
    }

    companion object {

        internal fun getOrCreate(paymentId: String): PamComponent {
            return PaymentComponentRegistry.getOrCreate(paymentId, PamComponent::class.java) {
                PamComponent(
                    paymentId = paymentId,
                    coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                )
            }
        }
    }
}
