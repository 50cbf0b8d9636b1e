/*
 * Each call builds a new NetworkLoggerModule, wiring in the SDK's application together with
 * merchant and device-data components obtained from SingletonRegistry.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.di.DeviceDataComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.di.DeviceDataModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.di.MerchantComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.merchant.di.MerchantDiFactory

internal object NetworkComponentFactory : () -> NetworkLoggerModule {
    override operator fun invoke(): NetworkLoggerModule {
        val application = PaymentSdk.getApplication()
        // Each dependency is requested from SingletonRegistry with its class as key.
        // MerchantDiFactory and DeviceDataComponentFactory are only handed to the registry and are
        // not called here.
        return NetworkLoggerModule(
            application,
            SingletonRegistry.getOrCreate(
                MerchantComponent::class.java,
                MerchantDiFactory
            ),
            SingletonRegistry.getOrCreate(
                DeviceDataModule::class.java,
                DeviceDataComponentFactory,
            )
        )
    }
}
