/*
 * Keeps a refresh flag and a contact id that are fixed at construction. It passes both to the
 * applicant action keeper's fetch and returns that DataResult unchanged.
 */
package ru.fendatia.cbr.internal.core.data.source.dynamic

import ru.fendatia.cbr.internal.core.data.model.Applicant

internal class GetApplicantActionResultBlock(
    private val repository: DataRepositoryImpl,
    private val forceRefresh: Boolean,
    private val contactId: String
) {

    suspend fun getApplicantActionSuspend(): DataResult<Applicant> {
        return repository.applicantActionKeeper.fetch(forceRefresh, contactId)
    }
}
