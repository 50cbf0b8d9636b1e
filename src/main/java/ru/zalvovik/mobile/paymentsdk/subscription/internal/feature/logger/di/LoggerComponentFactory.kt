package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.EmptyLogger
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.di.NetworkComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.di.NetworkLoggerComponent

internal object LoggerComponentFactory : Function0<LoggerComponent> {

    override fun invoke(): LoggerComponent {
        // The network logger comes from SingletonRegistry, so every LoggerComponent built here
        // shares it. The application from PaymentSdk is read at creation time.
        return LoggerComponent(
            listOf(
                EmptyLogger(),
                SingletonRegistry.getOrCreate(NetworkLoggerComponent::class.java, NetworkComponentFactory).networkLazy.value
            ),
            PaymentSdk.getApplication()
        )
    }
}
