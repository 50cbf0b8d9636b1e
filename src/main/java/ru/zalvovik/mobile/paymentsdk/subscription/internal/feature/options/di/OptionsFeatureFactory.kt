package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkComponentFactory

/** Фабрика [OptionsComponent]. */
internal class OptionsFeatureFactory : (String) -> OptionsComponent {
    /**
     * Every call returns a new OptionsComponent, but the NetworkComponent is shared through
     * SingletonRegistry. It is created on the first call only.
     */
    override fun invoke(baseUrl: String): OptionsComponent {
        val networkComponent = SingletonRegistry.getOrCreate(
            type = NetworkComponent::class.java,
            supplier = NetworkComponentFactory.instance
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
