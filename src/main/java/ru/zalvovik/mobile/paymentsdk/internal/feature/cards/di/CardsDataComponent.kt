/*
 * Supplies the card feature's Retrofit-backed CardApiService and a CardValidator, each built
 * lazily on first access. Instances are obtained through getOrCreate, which hands
 * SingletonComponentRegistry the class as key and a factory wired to CoreNetworkComponent's
 * network API.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.di

import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.CardApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardValidator

/**
 * The private constructor makes getOrCreate the only way to obtain this component.
 */
internal class CardsDataComponent private constructor(
    private val coreNetworkApi: CoreNetworkApi
) {
    /**
     * Retrofit builds the service proxy from the interface the first time it is read.
     */
    val cardApiService: CardApiService by lazy {
        coreNetworkApi.retrofit.create(CardApiService::class.java)
    }

    val cardValidator: CardValidator by lazy {
        CardValidator()
    }

    companion object {
        fun getOrCreate(): CardsDataComponent {
            return SingletonComponentRegistry.getOrCreate(CardsDataComponent::class.java) {
                CardsDataComponent(CoreNetworkComponent.getOrCreate())
            }
        }
    }
}
