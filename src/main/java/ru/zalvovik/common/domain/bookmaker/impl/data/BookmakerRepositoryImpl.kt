/*
 * Loads frequent payments and bookmaker options from BookmakerService and returns each as a
 * Result. A non-OK status, or a thrown exception, becomes a failure holding an ApiException, while
 * coroutine cancellation is rethrown. Successful bookmaker lists keep only valid entries, which
 * are mapped and then written to ResponsesStorage. loadFrequentPayments makes no network call and
 * returns whatever that storage currently holds, which loadBookmakerOptions rewrites after each
 * successful load.
 */
package ru.zalvovik.common.domain.bookmaker.impl.data

import java.util.concurrent.CancellationException
import ru.zalvovik.common.domain.bookmaker.api.data.BookmakerDataSource
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker
import ru.zalvovik.common.domain.bookmaker.impl.data.model.BookmakerResponse
import ru.zalvovik.common.domain.bookmaker.api.domain.model.FrequentPayment
import ru.zalvovik.common.domain.bookmaker.impl.data.model.FrequentPaymentMapper
import ru.zalvovik.common.domain.bookmaker.impl.logger.BadBmDataLogger
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.storage.responses.ResponsesStorage
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class BookmakerRepositoryImpl(
    private val service: BookmakerService,
    private val storage: ResponsesStorage,
    private val logger: BadBmDataLogger,
) : BookmakerDataSource {

    override suspend fun loadBookmakers(): Result<List<FrequentPayment>> {
        // The whole try expression yields a Result, so the mapping below runs only on success.
        val response = try {
            val response = service.getFrequentPayments()
            if (response.status != ResponseStatus.OK) {
                Result.failure(ApiException(ApiErrorCode(response.error?.errorCode, response.error?.errorDescription, response.responseData?.let { 0L })))
            } else {
                // An OK status with null data throws IllegalStateException here, and the catch-all
                // below turns it into a failure.
                Result.success(checkNotNull(response.responseData) { "Null response data with OK status" })
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below cannot turn a cancelled coroutine
            // into an ordinary failure.
            throw e
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(throwable)))
        }

        // Each payments entry is mapped one by one. A failure passes through unchanged, but an
        // exception thrown by the mapper escapes, because Result.map does not catch it.
        return response.map { frequentPayment ->
            frequentPayment.payments.map {
                FrequentPaymentMapper.toFrequentPayment(it)
            }
        }
    }

    override suspend fun loadBookmakerOptions(): Result<List<Bookmaker>> = try {
        val rawResponse = service.getBookmakers()
        if (rawResponse.status != ResponseStatus.OK) {
            Result.failure(
                ApiException(
                    ApiErrorCode(
                        rawResponse.error?.errorCode,
                        rawResponse.error?.errorDescription,
                        rawResponse.responseData?.let { 0L },
                    )
                )
            )
        } else {
            Result.success(checkNotNull(rawResponse.responseData) { "Null response data with OK status" })
        }
    } catch (e: CancellationException) {
        throw e
    } catch (throwable: Throwable) {
        Timber.e(throwable)
        Result.failure(ApiException(ApiErrorCode.fromThrowable(throwable)))
    }.map { result ->
        mapBookmakers(result.merchants).also { storage.saveHistoryResponses(it) }
    }

    /**
     * Reads the stored history even if every network call so far has failed.
     */
    override suspend fun loadFrequentPayments(): List<Bookmaker> = storage.getHistoryResponses()

    /**
     * Drops invalid entries and logs each one separately; for example, three responses with one
     * invalid entry give two bookmakers and one log call.
     */
    private fun mapBookmakers(filtered: List<BookmakerResponse>): List<Bookmaker> {
        return filtered.mapNotNull {
            val bookmaker: Bookmaker? = if (it.isValidBookmaker()) {
                BookmakerMapper.toBookmaker(it)
            } else {
                logger.logBadBmData()
                null
            }
            bookmaker
        }
    }
}
