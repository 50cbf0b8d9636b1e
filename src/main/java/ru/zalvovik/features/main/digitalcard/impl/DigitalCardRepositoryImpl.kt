/*
 * Fetches digital card info from the data source and turns every outcome into a Result instead of
 * throwing. An OK status with data yields success, and any other status becomes an ApiException
 * built from the response's error code and description. Other exceptions are logged with Timber
 * and wrapped through ApiErrorCode.Factory.fromThrowable. Cancellation is rethrown so coroutine
 * cancellation still propagates.
 */
package ru.zalvovik.features.main.digitalcard.impl

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.model.InfoDigitalCardResponse
import ru.zalvovik.features.main.digitalcard.api.DigitalCardApi as DigitalCardRepository
import ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class DigitalCardRepositoryImpl(
    private val dataSource: DigitalCardApi
) : DigitalCardRepository {

    override suspend fun fetchDigitalCard(): Result<InfoDigitalCardResponse> {
        val logToCrashlytics = false
        return try {
            val response = dataSource.getInfo()

            when (response.status) {
                ResponseStatus.OK -> {
                    // error() throws IllegalStateException, which the Throwable catch below turns
                    // into a failure Result, so OK with null data never escapes as an exception.
                    val data = response.responseData ?: error("Null response data with OK status")

                    Result.success(data)
                }
                else ->
                    Result.failure(
                        ApiException(
                            ApiErrorCode(
                                response.error?.errorCode,
                                response.error?.errorDescription,
                                response.responseData?.let { 0L }
                            )
                        )
                    )
            }
        } catch (e: CancellationException) {
            // Rethrow CancellationException if thrown
            throw e
        } catch (e: Throwable) {
            if (logToCrashlytics) {
                CrashReporter.INSTANCE.recordException(e)
            }
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.Factory.fromThrowable(e)))
        }
    }
}
