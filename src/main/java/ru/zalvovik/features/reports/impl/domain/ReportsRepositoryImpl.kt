/*
 * Loads the list of report types from the remote data source and returns it as a Result of domain
 * types. A response with a non-OK status becomes a failure that carries an ApiException built from
 * the response's error code and description. Any other throwable is logged and also wrapped as an
 * ApiException failure, while coroutine cancellation is rethrown. Only a successful payload
 * reaches ReportTypesMapper.
 */
package ru.zalvovik.features.reports.impl.domain

import java.util.concurrent.CancellationException

import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.reports.api.ReportType
import ru.zalvovik.features.reports.api.ReportsApi
import ru.zalvovik.features.reports.impl.data.ReportTypesApi
import ru.zalvovik.features.reports.impl.data.model.AvailableReportTypesDto
import ru.zalvovik.features.reports.impl.data.model.ReportTypesMapper
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class ReportsRepositoryImpl(
    private val dataSource: ReportTypesApi,
) : ReportsApi {

    override suspend fun loadReports(): Result<List<ReportType>> {
        val result: Result<AvailableReportTypesDto> = try {
            val data = dataSource.listReportTypes()
            if (data.status != ResponseStatus.OK) {
                val error = ApiErrorCode(
                    data.error?.errorCode,
                    data.error?.errorDescription,
                    data.responseData?.let { 0L }
                )
                Result.failure(ApiException(error))
            } else {
                Result.success(
                    data.responseData ?: throw IllegalStateException("Null response data with OK status")
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine stops, instead of being
            // swallowed and reported as an API failure.
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
        // This mapping runs outside the try, and Result.map (unlike mapCatching) rethrows anything
        // the mapper throws, so a mapper exception reaches the caller.
        return result.map { ReportTypesMapper.mapReportTypes(it) }
    }
}
