/*
 * Loads the applicant action keeper only when the session's action id contains non-whitespace
 * characters; an id such as "  " skips the load.
 */
package ru.fendatia.cbr.internal.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class GetAllStepThree(private val repository: DataRepositoryImpl) {

    suspend fun runSuspend(scope: CoroutineScope) {
        if (!repository.session.actionId().isBlank()) {
            repository.applicantActionKeeper.load()
        }
    }
}
