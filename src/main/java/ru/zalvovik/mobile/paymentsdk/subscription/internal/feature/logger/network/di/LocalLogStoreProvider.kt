/*
 * Assembles a NetworkLogLocalStore from three values read out of NetworkLoggerModule: the database
 * helper, the Json instance and the dispatcher, which becomes the store's scope.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.di

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.data.local.NetworkLogLocalStore

/**
 * Провайдер локального хранилища логов.
 */
internal class LocalLogStoreProvider(
    private val component: NetworkLoggerModule
) : () -> NetworkLogLocalStore {
    override operator fun invoke() = NetworkLogLocalStore(
        databaseHelper = component.databaseLazy.value,
        json = component.jsonLazy.value,
        scope = component.dispatcherLazy.value
    )
}
