/*
 * Sends an identification request for a phone number, with a device id and an optional captcha
 * answer, and turns the reply into a registration status. A non-OK status, an OK reply without
 * data and any thrown error each become a Result.failure holding an ApiException. Cancellation is
 * the exception and propagates to the caller.
 */
package ru.zalvovik.features.aida.welcome.impl.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.features.aida.welcome.api.domain.WelcomeRepository
import ru.zalvovik.features.aida.welcome.api.domain.model.RegistrationStatus as WelcomeStatusModel
import ru.zalvovik.features.aida.welcome.impl.data.WelcomeDataSource
import ru.zalvovik.features.aida.welcome.impl.data.model.WelcomeRequest
import ru.zalvovik.features.aida.welcome.impl.data.model.WelcomeStatusResponse
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class WelcomeStatusImpl(
    private val welcomeRepository: WelcomeDataSource,
    private val pushDeviceStore: DeviceIdProvider,
) : WelcomeRepository {

    override suspend fun confirmOtp(userId: String, authToken: String?): Result<WelcomeStatusModel> {
        // Crashlytics reporting stays off for this call
        val reportToCrashlytics = false
        val result: Result<WelcomeStatusResponse> = try {
            // getOrCreateId runs inside the try, so an error from it is also logged and returned
            // as a failure.
            val deviceId = pushDeviceStore.getOrCreateId()
            val response = welcomeRepository.identify(
                deviceId = deviceId,
                captchaAnswer = authToken,
                request = WelcomeRequest(
                    phone = userId
                )
            )
            // Any status other than OK fails with the server's error code and description. The
            // third value is 0L when the failure reply still carries data, and null when it does
            // not.
            if (response.status != ResponseStatus.OK) {
                Result.failure(
                    ApiException(
                        ApiErrorCode(
                            response.error?.errorCode,
                            response.error?.errorDescription,
                            if (response.responseData != null) 0L else null,
                        )
                    )
                )
            } else {
                // An OK reply with no data throws here. The catch below turns that into a failure,
                // the same as any other error.
                Result.success(
                    response.responseData ?: throw IllegalStateException("Null response data with OK status")
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (reportToCrashlytics) {
                CrashReporter.INSTANCE.recordException(e)
            }
            Timber.e(e)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
        // Only a success is mapped: its identification field is parsed into the status model. A
        // failure passes through unchanged.
        return result.map {
            WelcomeStatusModel.parse(it.identification)
        }
    }
}
