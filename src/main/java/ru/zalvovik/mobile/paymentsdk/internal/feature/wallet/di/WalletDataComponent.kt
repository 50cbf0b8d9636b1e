/*
 * Supplies the wallet Retrofit service built from the shared network component, with the component
 * itself held in the singleton registry under its class.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.data.WalletApiService

internal class WalletDataComponent private constructor(private val coreNetworkApi: CoreNetworkApi) {

    /**
     * The Retrofit proxy is created on first access and reused afterwards.
     */
    val walletApiService: WalletApiService by lazy {
        coreNetworkApi.retrofit.create(WalletApiService::class.java)
    }

    internal companion object {

        fun getOrCreate(): WalletDataComponent {
            // The lambda fetches the network component and builds this component only when the
            // registry has no entry for this class.
            return SingletonComponentRegistry.getOrCreate(WalletDataComponent::class.java) {
                WalletDataComponent(CoreNetworkComponent.getOrCreate())
            }
        }
    }
}
