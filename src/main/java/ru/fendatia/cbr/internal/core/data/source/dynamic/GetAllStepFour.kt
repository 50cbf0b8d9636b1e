/*
 * Wraps one suspend call that loads the repository's feature flags keeper and returns nothing.
 */
package ru.fendatia.cbr.internal.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class GetAllStepFour(private val repository: DataRepositoryImpl) {

    suspend fun runSuspend(scope: CoroutineScope) {
        repository.featureFlagsKeeper.load()
    }
}
