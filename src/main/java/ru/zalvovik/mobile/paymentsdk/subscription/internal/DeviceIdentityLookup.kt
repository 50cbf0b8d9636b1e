/*
 * Fetches the device identity by asking SingletonRegistry.getOrCreate for the
 * DeviceIdentityModule, passing DeviceIdentityComponentFactory, then reading storageLazy.value on
 * that module and returning its deviceIdentity, which may be null. It keeps no state of its own,
 * so every call repeats the lookup.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di.DeviceIdentityModule

/**
 * Reads the device identity held by the storage of the device identity module.
 */
internal object DeviceIdentityLookup : () -> String? {

    override operator fun invoke(): String? {
        val module = SingletonRegistry.getOrCreate(
            DeviceIdentityModule::class.java,
            DeviceIdentityComponentFactory,
        )
        return module.storageLazy.value.deviceIdentity
    }
}
