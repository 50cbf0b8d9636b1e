/*
 * Calls the service's disableV1 endpoint and reports only whether it succeeded. An OK status
 * yields Result.success(Unit), while any other status or a thrown exception yields a failure
 * wrapping an ApiException. Response data is ignored except to choose the timeout.
 */
package ru.zalvovik.features.autorefill.impl.usecase

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.autorefill.api.usecase.CheckAutoRefillUseCase
import ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class AutoRefillUseCaseImpl(
  private val service: AutoRefillService
) : CheckAutoRefillUseCase {

  override suspend fun execute(): Result<Unit> {
    val reportToCrashlytics = false
    return try {
      val response = service.disableV1()

      if (response.status != ResponseStatus.OK) {
        val errorCode = response.error?.errorCode
        // A zero timeout is passed only when the response still carries data
        val timeout = if (response.responseData != null) 0L else null
        val errorDescription = response.error?.errorDescription
        Result.failure(ApiException(ApiErrorCode(errorCode, errorDescription, timeout)))
      } else {
        Result.success(Unit)
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      if (reportToCrashlytics) {
        CrashReporter.INSTANCE.recordException(e)
      }
      // Thrown exceptions are logged through Timber before conversion; non-OK statuses are not
      // logged.
      Timber.e(e)
      Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
    }
  }
}
