/*
 * Builds a LogDatabaseHelper from the application held by NetworkLoggerModule, and each call to
 * this provider makes a new helper instance.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.local.LogDatabaseHelper

/**
 * Провайдер для локального источника данных.
 * Использует контекст приложения.
 */
internal class LocalDataSourceProvider(
    private val component: NetworkLoggerModule
) : () -> LogDatabaseHelper {
    override operator fun invoke() = LogDatabaseHelper(component.application)
}
