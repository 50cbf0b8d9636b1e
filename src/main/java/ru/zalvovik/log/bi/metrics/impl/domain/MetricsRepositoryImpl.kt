/*
 * Sends one metric by parsing a JSON object of string parameters, adding a send-time timestamp
 * when none is present, and posting it through MetricsApi. Every outcome is returned as a Result:
 * a non-OK response status or any thrown error becomes a failed Result carrying an ApiException,
 * while cancellation is rethrown.
 */
package ru.zalvovik.log.bi.metrics.impl.domain

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.log.bi.metrics.impl.data.MetricsApi
import ru.zalvovik.model.api.ResponseStatus

internal class MetricsRepositoryImpl(
    private val api: MetricsApi
) : MetricsRepository {

    override suspend fun sendMetric(
        eventType: String,
        paramsString: String
    ): Result<Unit> {
        return try {
            // Malformed JSON throws here and ends in the failure branch below.
            val params = paramsString.buildParams()
            val response = api.registerCustomerAction(eventType, params)
            if (response.status != ResponseStatus.OK) {
                Result.failure(
                    ApiException(
                        ApiErrorCode(
                            response.error?.errorCode,
                            response.error?.errorDescription,
                            response.responseData?.let { 0L }
                        )
                    )
                )
            } else {
                Result.success(Unit)
            }
        } catch (e: CancellationException) {
            // This branch comes before the Throwable branch so that coroutine cancellation is
            // neither logged nor reported as a metric failure.
            throw e
        } catch (e: Throwable) {
            timber.log.Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
    }

    private fun String.buildParams(): Map<String, String> =
        Json.decodeFromString<Map<String, String>>(this)
            .toMutableMap()
            .also {
                // Keeps any happenedAt already in paramsString; otherwise set at send time.
                it.getOrPut("happenedAt") { currentTimestamp() }
            }

    companion object {
        /**
         * The pattern gives milliseconds and a numeric zone offset, taken from the system default
         * zone by ZonedDateTime.now().
         */
        private val formatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")

        internal fun currentTimestamp(): String =
            ZonedDateTime.now().format(formatter)
    }
}
