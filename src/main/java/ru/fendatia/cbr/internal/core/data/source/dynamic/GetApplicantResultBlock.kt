/*
 * Keeps a refresh flag and a contact id from construction and forwards them to the applicant
 * keeper's fetch. It returns that DataResult unchanged.
 */
package ru.fendatia.cbr.internal.core.data.source.dynamic

import ru.fendatia.cbr.internal.core.data.model.Applicant

internal class GetApplicantResultBlock(
    private val repository: DataRepositoryImpl,
    private val forceRefresh: Boolean,
    private val contactId: String
) {

    suspend fun getApplicantSuspend(): DataResult<Applicant> {
        return repository.applicantKeeper.fetch(forceRefresh, contactId)
    }
}
