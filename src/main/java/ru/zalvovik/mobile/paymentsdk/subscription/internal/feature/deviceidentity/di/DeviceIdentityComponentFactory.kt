/*
 * Returns a new DeviceIdentityModule on each invocation; it takes no dependencies.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.di

internal object DeviceIdentityComponentFactory : () -> DeviceIdentityModule {
    override fun invoke(): DeviceIdentityModule =
        DeviceIdentityModule()
}
