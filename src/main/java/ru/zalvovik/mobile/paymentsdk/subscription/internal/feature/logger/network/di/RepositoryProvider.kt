/*
 * Supplies a NetworkLogRepository backed by the local store that NetworkLoggerModule exposes
 * through storageLazy, and each call builds a new repository.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.NetworkLogRepository

internal class RepositoryProvider(
    private val component: NetworkLoggerModule
) : () -> NetworkLogRepository {
    override fun invoke(): NetworkLogRepository = NetworkLogRepository(
        localStore = component.storageLazy.value
    )
}
