/*
 * Exposes the bank-account Retrofit service, built from the core network component's Retrofit
 * instance. getOrCreate goes through SingletonComponentRegistry keyed by this class, so callers
 * get the registered instance instead of building a new one.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.BankAccountApiService

internal class BankAccountDataComponent private constructor(private val coreNetworkApi: CoreNetworkApi) {

    /**
     * Created on first access and then reused for the component's lifetime.
     */
    val bankAccountApiService: BankAccountApiService by lazy {
        coreNetworkApi.retrofit.create(BankAccountApiService::class.java)
    }

    companion object {
        fun getOrCreate(): BankAccountDataComponent =
            SingletonComponentRegistry.getOrCreate(BankAccountDataComponent::class.java) {
                BankAccountDataComponent(CoreNetworkComponent.getOrCreate())
            }
    }

}
