/*
 * Wraps one suspend call that loads the repository's config keeper and returns nothing.
 */
package ru.fendatia.cbr.internal.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class GetAllStepTwo(private val repository: DataRepositoryImpl) {

    suspend fun runSuspend(scope: CoroutineScope) {
        repository.configKeeper.load()
    }
}
