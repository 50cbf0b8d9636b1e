/*
 * Builds a log facade tagged "PaymentActionsFragment" that reuses the dispatcher of the shared
 * logger storage. This screen's entries therefore go through the same dispatcher as the rest of
 * the logger module.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.redesign

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade

import ru.zalvovik.mobile.paymentsdk.subscription.internal.core.di.SingletonRegistry
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerComponentFactory
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.di.LoggerModule

internal object PaymentActionsLoggerProvider: () -> LogFacade {
    override fun invoke(): LogFacade {
        // Reading storageLazy.value initializes the storage on first access; despite its name,
        // this local holds the storage, not a LogFacade.
        val logFacade = SingletonRegistry.getOrCreate(LoggerModule::class.java, LoggerComponentFactory).storageLazy.value
        return LogFacade("PaymentActionsFragment", logFacade.dispatcher)
    }
}
