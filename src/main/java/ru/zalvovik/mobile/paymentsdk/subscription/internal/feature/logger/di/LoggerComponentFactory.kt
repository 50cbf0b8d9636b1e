/*
 * Assembles the LoggerModule from two delegates and the application returned by PaymentSdk as its
 * context. The delegates are an EmptyLogger and the network logger from the NetworkLoggerModule
 * that SingletonRegistry provides.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.PaymentSdk
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.util.EmptyLogger
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.di.NetworkComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.di.NetworkLoggerModule

internal object LoggerComponentFactory : Function0<LoggerModule> {

    override fun invoke(): LoggerModule {
        // This list order is the order in which CompositeLogger forwards each call. Reading
        // networkLazy.value here obtains the network logger while this module is being built.
        return LoggerModule(
            listOf(
                EmptyLogger(),
                SingletonRegistry.getOrCreate(NetworkLoggerModule::class.java, NetworkComponentFactory).networkLazy.value
            ),
            PaymentSdk.getApplication()
        )
    }
}
