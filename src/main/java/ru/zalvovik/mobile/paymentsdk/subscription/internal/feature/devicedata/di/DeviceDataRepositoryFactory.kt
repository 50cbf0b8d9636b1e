/*
 * Creates a new DeviceDataRepository on each invocation from the module's context and the value of
 * its core dependencies' secondLazy.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.data.DeviceDataRepository

internal class DeviceDataRepositoryFactory(
    private val component: DeviceDataModule
) : () -> DeviceDataRepository {
    override fun invoke(): DeviceDataRepository = DeviceDataRepository(
        component.context,
        component.coreDependencies.secondLazy.value
    )
}
