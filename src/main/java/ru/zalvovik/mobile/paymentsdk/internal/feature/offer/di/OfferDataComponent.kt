/*
 * Builds the offer feature's Retrofit service from the core network Retrofit and keeps one
 * component per class in the singleton registry, so callers obtain it through getOrCreate.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.offer.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.offer.data.OfferApiService

internal class OfferDataComponent private constructor(
    private val coreNetworkApi: CoreNetworkApi
) {

    /**
     * Lazy, so the service proxy is created on first use and then reused by this component.
     */
    val offerApiService by lazy {
        coreNetworkApi.retrofit.create(OfferApiService::class.java)
    }

    companion object {

        fun getOrCreate(): OfferDataComponent {
            return SingletonComponentRegistry.getOrCreate(
                clazz = OfferDataComponent::class.java
            ) {
                // The factory receives the core network component it depends on.
                OfferDataComponent(
                    coreNetworkApi = CoreNetworkComponent.getOrCreate()
                )
            }
        }

    }

}
