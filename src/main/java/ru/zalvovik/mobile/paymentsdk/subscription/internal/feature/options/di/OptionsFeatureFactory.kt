package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkApiFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule

/** Фабрика [OptionsComponent]. */
internal class OptionsFeatureFactory : (String) -> OptionsComponent {
    /**
     * Every call returns a new OptionsComponent, but the NetworkModule is shared through
     * SingletonRegistry. It is created on the first call only.
     */
    override fun invoke(baseUrl: String): OptionsComponent {
        val networkComponent = SingletonRegistry.getOrCreate(
            NetworkModule::class.java,
            NetworkApiFactory
        )
        return OptionsComponent(networkComponent)
    }

    companion object {
        /**
         * Shared instance, so callers need not construct the factory.
         */
        val instance = OptionsFeatureFactory()
    }
}
