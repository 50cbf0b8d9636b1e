/*
 * Looks up the DeviceIdentityModule in SingletonRegistry by its class, with
 * DeviceIdentityComponentFactory supplied for creating it.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityModule

// Builds the network module on top of the shared device identity module
internal object NetworkApiFactory : () -> NetworkModule {
    /**
     * Each call constructs a new NetworkModule; only the device identity module comes through the
     * registry.
     */
    override operator fun invoke(): NetworkModule = NetworkModule(
        SingletonRegistry.getOrCreate(
            DeviceIdentityModule::class.java,
            DeviceIdentityComponentFactory
        )
    )
}
