/*
 * Fetches auto-refill info from the service and turns the outcome into a Result. A non-OK status
 * becomes an ApiException built from the response's error fields, and a thrown exception becomes
 * one via ApiErrorCode.fromThrowable. Only an OK response's data reaches the mapper.
 */
package ru.zalvovik.features.autorefill.impl.usecase

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.autorefill.api.model.AutoRefillInfo
import ru.zalvovik.features.autorefill.api.usecase.ToggleAutoRefillUseCase
import ru.zalvovik.features.autorefill.impl.data.AutoRefillInfoMapper
import ru.zalvovik.features.autorefill.impl.data.AutoRefillInfoResponse
import ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter

internal class AutoRefillInfoUseCaseImpl(
  private val service: AutoRefillService
) : ToggleAutoRefillUseCase {

  override suspend fun execute(): Result<AutoRefillInfo> {
    val reportToCrashlytics = false
    val result: Result<AutoRefillInfoResponse?> = try {
      val response = service.getInfoV1()

      // Any status other than OK counts as a failure; a missing error object leaves both the code
      // and the description null in the ApiErrorCode.
      if (response.status != ResponseStatus.OK) {
        val errorCode = response.error?.errorCode
        // A zero timeout is passed only when the response still carries data
        val timeout = if (response.responseData != null) 0L else null
        val errorDescription = response.error?.errorDescription
        val apiErrorCode = ApiErrorCode(errorCode, errorDescription, timeout)
        Result.failure(ApiException(apiErrorCode))
      } else {
        Result.success(response.responseData)
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      if (reportToCrashlytics) {
        CrashReporter.INSTANCE.recordException(e)
      }
      Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
    }

    // Only a success is mapped, and its data may be null; failures pass through unchanged.
    return result.map { AutoRefillInfoMapper.toAutoRefillInfo(it) }
  }
}
