/*
 * Assembles a PaymentActionsComponent for the held key from network and logger modules obtained
 * through SingletonRegistry.getOrCreate and a PaymentActionComponent obtained for the same key.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.di

import ru.zalvovik.mobile.core.action.di.PaymentActionComponent
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkApiFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.di.NetworkModule
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule

internal class PaymentActionComponentFactory(
    private val key: String
) : (String) -> PaymentActionsComponent {

    override fun invoke(token: String): PaymentActionsComponent {
        // Arguments are positional, so their order must match the PaymentActionsComponent
        // constructor: key, network module, logger module, then action component.
        return PaymentActionsComponent(
            key,
            SingletonRegistry.getOrCreate(NetworkModule::class.java, NetworkApiFactory),
            SingletonRegistry.getOrCreate(LoggerModule::class.java, LoggerComponentFactory),
            PaymentActionComponent.getOrCreate(key)
        )
    }
}
