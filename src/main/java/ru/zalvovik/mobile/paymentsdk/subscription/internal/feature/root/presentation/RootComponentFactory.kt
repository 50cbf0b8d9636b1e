/*
 * Builds the RootDependencies bundle for the root screen when it is invoked as a function of a
 * component id. It takes four shared dependency groups (UI, core utilities, logger, device
 * identity) from SingletonRegistry. Each group is looked up by its module class, with a factory
 * supplied for creating it. It then combines them with the payment config held since construction.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.ComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.di.UiDependencies
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.UtilsHolderFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule

internal class RootComponentFactory(
    private val config: SubscriptionZalvovikPaymentSdkContract.Payment.Config,
) : (String) -> RootDependencies {

    /**
     * componentId is not read. The result depends only on the four class keys looked up in the
     * registry and on config.
     */
    override fun invoke(componentId: String): RootDependencies {
        val uiDependencies = SingletonRegistry.getOrCreate(
            UiDependencies::class.java,
            ComponentFactory,
        )
        val utilDependencies = SingletonRegistry.getOrCreate(
            CoreModule::class.java,
            UtilsHolderFactory,
        )
        val loggerDependencies = SingletonRegistry.getOrCreate(
            LoggerModule::class.java,
            LoggerComponentFactory,
        )
        val deviceIdentityDependencies = SingletonRegistry.getOrCreate(
            DeviceIdentityModule::class.java,
            DeviceIdentityComponentFactory,
        )

        // The constructor is positional, so argument order matters. Logger comes before utilities
        // here, unlike the lookup order above.
        return RootDependencies(
            uiDependencies,
            loggerDependencies,
            utilDependencies,
            deviceIdentityDependencies,
            config,
        )
    }
}
