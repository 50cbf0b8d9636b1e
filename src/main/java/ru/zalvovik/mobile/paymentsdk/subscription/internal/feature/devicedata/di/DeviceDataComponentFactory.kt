/*
 * Supplies a new DeviceDataModule on each invocation, built from the SDK's application and the
 * CoreModule that SingletonRegistry returns, with UtilsHolderFactory as its factory.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.CoreModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.di.UtilsHolderFactory

internal object DeviceDataComponentFactory : () -> DeviceDataModule {
    override fun invoke(): DeviceDataModule = DeviceDataModule(
        PaymentSdk.getApplication(),
        SingletonRegistry.getOrCreate(CoreModule::class.java, UtilsHolderFactory)
    )
}
