/*
 * Fetches bookmakers and frequent payments at the same time and merges them into BookmakersData.
 * Both Results are awaited before a decision, so a failure in one never cuts the other short. On
 * success the bookmaker list is split by its flags into payable and warning lists.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain

import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetBookmakerOptionsUseCase
import ru.zalvovik.common.domain.bookmaker.api.domain.usecase.GetFrequentPaymentsUseCase
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException

internal class BookmakersDataLoader(
    private val bookmakersUseCase: GetFrequentPaymentsUseCase,
    private val frequentPaymentsUseCase: GetBookmakerOptionsUseCase
) {

    // Both requests run in parallel; the first failed one decides the result.
    suspend fun loadBookmakersData(): Result<BookmakersData> = supervisorScope {
        // supervisorScope keeps an exception thrown in one async from cancelling its sibling;
        // await then rethrows it to the caller.
        val bookmakersDeferred = async { bookmakersUseCase() }
        val frequentPaymentsDeferred = async { frequentPaymentsUseCase() }

        val bookmakersResult = bookmakersDeferred.await()
        val frequentPaymentsResult = frequentPaymentsDeferred.await()

        when {
            // Bookmakers are checked first, so when both calls fail the bookmakers error is
            // returned. Awaiting again just returns the finished value.
            bookmakersResult.isFailure ->
                Result.failure(bookmakersDeferred.await().exceptionOrNull().orDefaultError())

            frequentPaymentsResult.isFailure ->
                Result.failure(frequentPaymentsDeferred.await().exceptionOrNull().orDefaultError())

            else -> {
                val bookmakers = bookmakersResult.getOrElse { emptyList() }
                val frequentPayments = frequentPaymentsResult.getOrElse { emptyList() }

                // A bookmaker with both flags goes into both lists, and one with neither flag goes
                // into none.
                Result.success(
                    BookmakersData(
                        bookmakers = bookmakers.filter { it.isPaymentAllowed },
                        warningBookmakers = bookmakers.filter { it.isHasWarning },
                        frequentPayments = frequentPayments
                    )
                )
            }
        }
    }

}

// A failed result always carries its error; the fallback only keeps the type non-null.
private fun Throwable?.orDefaultError(): Throwable =
    this ?: ApiException(ApiErrorCode.fromThrowable(IllegalStateException("Failed without an error")))
