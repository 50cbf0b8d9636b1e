/*
 * Fetches sweetcard options through PartnerCashbackApi and turns the reply into a Result that
 * holds only the options' url. A non-OK status becomes an ApiException built from the response's
 * error fields. Any other throwable is logged and wrapped the same way, except
 * CancellationException, which is rethrown.
 */
package ru.zalvovik.features.partnercashback.impl

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.partnercashback.api.PartnerCashbackLoader
import ru.zalvovik.features.partnercashback.impl.data.PartnerCashbackApi
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class SweetcardOptionsRepository(private val dataSource: PartnerCashbackApi) : PartnerCashbackLoader {

    override suspend fun load(): Result<String> {
        val reportToCrashlytics = false
        // The trailing map maps a success to its url and leaves any failure as it is.
        return try {
            val result = dataSource.getSweetcardOptions()
            if (result.status != ResponseStatus.OK) {
                val apiErrorCode = ApiErrorCode(
                    result.error?.errorCode,
                    result.error?.errorDescription,
                    if (result.responseData != null) 0L else null
                )
                Result.failure(ApiException(apiErrorCode))
            } else {
                val responseData = result.responseData
                    ?: throw IllegalStateException("Null response data with OK status")
                Result.success(responseData)
            }
        } catch (e: CancellationException) {
            // This is rethrown so that coroutine cancellation spreads to the caller and does not
            // turn into a failed Result.
            throw e
        } catch (e: Throwable) {
            if (reportToCrashlytics) {
                CrashReporter.INSTANCE.recordException(e)
            }
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.from(e)))
        }.map { it.url }
    }
}
