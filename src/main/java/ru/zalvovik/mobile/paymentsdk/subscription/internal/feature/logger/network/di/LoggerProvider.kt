/*
 * Creates a NetworkLogger from the module's repository plus the merchant and device-data values
 * held by the two components the module carries.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain.NetworkLogger

internal class LoggerProvider(
    private val component: NetworkLoggerModule
) : () -> NetworkLogger {
    override operator fun invoke(): NetworkLogger = NetworkLogger(
        component.repositoryLazy.value,
        component.merchantComponent.lazyHolder.value,
        component.deviceDataComponent.deviceDataLazy.value,
    )
}
