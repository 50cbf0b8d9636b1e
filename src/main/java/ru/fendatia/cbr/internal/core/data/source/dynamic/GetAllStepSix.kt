/*
 * Calls the repository's onAllLoaded hook as a single suspend step with no result.
 */
package ru.fendatia.cbr.internal.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class GetAllStepSix(private val repository: DataRepositoryImpl) {

    suspend fun runSuspend(scope: CoroutineScope) {
        repository.onAllLoaded()
    }
}
