/*
 * Wraps the storage from the module's storageLazy in a new DeviceIdentityInterceptor; reading the
 * value initializes that lazy on first use.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.data.DeviceIdentityInterceptor

internal class DeviceIdentityRepositoryFactory(
    private val component: DeviceIdentityModule
) : () -> DeviceIdentityInterceptor {
    override fun invoke(): DeviceIdentityInterceptor =
        DeviceIdentityInterceptor(component.storageLazy.value)
}
