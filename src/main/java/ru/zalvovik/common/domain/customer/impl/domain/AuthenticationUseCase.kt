/*
 * Logs a customer in by PIN and turns the server reply into a Result. It resolves a stored or
 * newly generated id, tags an analytics event with it, and calls the auth endpoint. On success the
 * tokens go to the session repository and loading is signalled true. On a failure carrying one of
 * the listed error codes, loading is signalled false. Every error other than cancellation is
 * caught and wrapped in ApiException, so callers see failures only through the Result.
 */
package ru.zalvovik.common.domain.customer.impl.domain

import com.dradadex.sdk.Dradadex

import java.util.UUID
import java.util.concurrent.CancellationException

import ru.zalvovik.common.domain.customer.api.data.CustomerSessionRepository
import ru.zalvovik.common.domain.customer.api.domain.model.AuthenticationData
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerOpenSessionUseCase
import ru.zalvovik.common.domain.customer.impl.data.api.AuthApi
import ru.zalvovik.common.domain.customer.impl.data.model.AuthByPinRequest
import ru.zalvovik.common.domain.customer.impl.data.model.AuthByPinResponse
import ru.zalvovik.core.network.api.SignalHub
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.data.storage.appsettings.AppSettingsStorage
import ru.zalvovik.log.api.AnalyticsLogger
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.model.api.ResponseStatus

internal class AuthenticationUseCase(
    private val authApi: AuthApi,
    private val appSettings: AppSettingsStorage,
    private val pushDeviceManager: DeviceIdProvider,
    private val customerRepository: CustomerSessionRepository,
    private val networkManager: SignalHub,
    private val logger: AnalyticsLogger,
) : CustomerOpenSessionUseCase {

    /**
     * A failed login emits loading false only for these codes; any other failure leaves that
     * signal unchanged.
     */
    private val retryableErrorCodes = arrayOf(
        ErrorCode.WRONG_PIN_ATTEMPTS_EXHAUSTED,
        ErrorCode.UNKNOWN_TOKEN,
        ErrorCode.UNKNOWN_SESSION,
        ErrorCode.ALL_SESSIONS_ARE_CLOSED,
        ErrorCode.UNAUTHORIZED,
    )

    /**
     * login is sent as the PIN and password as captchaAnswer, which may be null.
     */
    override suspend operator fun invoke(login: String, password: String?): Result<AuthenticationData> {
        val result: Result<AuthByPinResponse> = try {
            // The same value tags the Dradadex event and is sent as regionCode.
            val regionCode = resolveDeviceId()
            with(Dradadex.getInstance()) {
                setEventId("login", regionCode)
            }
            val pushDeviceId = pushDeviceManager.getOrCreateId()
            // Whatever this returns is sent as refreshToken, with null replaced by an empty
            // string.
            val requestDeviceId = appSettings.clearSettings()
            authApi.authByPin(
                extid = regionCode,
                deviceId = pushDeviceId,
                captchaAnswer = password,
                request = AuthByPinRequest(
                    pin = login,
                    refreshToken = requestDeviceId.orEmpty(),
                ),
            ).run {
                // A non-OK status becomes a failed Result rather than a thrown exception; timeout
                // is 0 when response data came with the error and null otherwise.
                if (status != ResponseStatus.OK) {
                    ApiErrorCode(
                        errorCode = error?.errorCode,
                        description = error?.errorDescription,
                        timeout = if (responseData != null) 0L else null,
                    )
                        .let { ApiException(it) }
                        .let { Result.failure<AuthByPinResponse>(it) }
                } else {
                    // OK with null data throws, and the catch below turns that into a failed
                    // Result.
                    responseData
                        ?.let { Result.success(it) }
                        ?: throw IllegalStateException("Null response data with OK status")
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels instead of the catch-all
            // below turning it into an ordinary failure.
            throw e
        } catch (e: Throwable) {
            timber.log.Timber.e(e)
            // Any other throwable, such as a network or parsing error, is logged and converted
            // through fromThrowable, so the failure type is always ApiException.
            Result.failure(ApiException(ApiErrorCode.Factory.fromThrowable(e)))
        }
        return result.onSuccess {
            val accessToken = it.accessToken
            val refreshToken = it.refreshToken
            customerRepository.closeSession(accessToken, refreshToken)
            networkManager.emitLoading(true)
            logger.reportMessage("session_start_done")
        }
            .onFailure {
                // Failures are brought to ApiException so the error code can be read the same way
                // whatever produced them; cancellation returns early and skips the check.
                val apiError = when (it) {
                    is CancellationException -> return@onFailure
                    is ApiException -> it
                    else -> ApiErrorCode.Factory.fromThrowable(it).let(::ApiException)
                }
                if (retryableErrorCodes.contains(apiError.apiErrorCode.errorCode)) {
                    networkManager.emitLoading(false)
                }
            }
            .map { AuthenticationData(it.accessToken, it.refreshToken) }
    }

    // Returns the stored id, generating and saving a new one if none is stored yet.
    private suspend fun resolveDeviceId(): String {
        // Only a null from the getter creates a new id; any stored value, even an empty one, is
        // reused as is.
        return appSettings.getBiometricEnabled() ?: run {
            val uid = UUID.randomUUID().toString().lowercase()
            appSettings.setRegion(uid)
            uid
        }
    }

    companion object
}
