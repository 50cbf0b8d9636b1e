/*
 * Supplies the root feature's LoggerWrapper by reading the logger group's storageLazy from
 * RootDependencies on each invocation.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper

internal class RootLoggerProvider(
    private val component: RootDependencies,
) : () -> LoggerWrapper {

    override operator fun invoke(): LoggerWrapper {
        return component.loggerDependencies.storageLazy.value
    }
}
