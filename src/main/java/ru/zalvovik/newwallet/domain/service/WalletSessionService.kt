/*
 * Tells the server to drop a wallet's authentication and tears down the local session. bindWallet
 * and sendPushToken each make one profile-service call and return a Result. A non-OK status or any
 * thrown error becomes an ApiErrorException failure, while coroutine cancellation is rethrown.
 * logout first reads the stored credentials and device id, queues a background LogoutWorker with
 * them, and then runs clearSession to reset local state.
 */
package ru.zalvovik.newwallet.domain.service

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import java.util.concurrent.CancellationException
import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi
import ru.zalvovik.common.session.inactive.InactivityMonitor
import ru.zalvovik.core.network.api.SignalHub
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.data.StorageManager
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.data.analytics.SettingsExitAnalytics
import ru.zalvovik.newwallet.domain.service.model.ClearAllAuthRequest
import ru.zalvovik.newwallet.domain.service.model.ClearCurrentAuthRequest
import ru.zalvovik.newwallet.presentation.account.LogoutWorker
import ru.zalvovik.stories.inappstory.impl.StoriesManager
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

/**
 * The constructor is internal, so instances can only be created inside this module.
 */
class WalletSessionService internal constructor(
    private val profileService: ProfileService,
    private val dataRepository: StorageManager,
    private val customerDomainService: CustomerDomainApi,
    private val workManager: WorkManager,
    private val analyticsTracker: SettingsExitAnalytics,
    private val inactiveSessionService: InactivityMonitor,
    private val pushDeviceRepository: DeviceIdProvider,
    private val networkApi: SignalHub,
    private val storiesManager: StoriesManager
) {

    /**
     * Sends the given token and the stored secret to clearAllAuthentication for walletId. It
     * succeeds only when the response status is OK.
     */
    suspend fun bindWallet(walletId: String, token: String): Result<Unit> {
        // Failures of this call are not reported to Crashlytics
        val logToCrashlytics = false
        return try {
            val setting = dataRepository.getSecretOrEmpty()
            val request = ClearAllAuthRequest(token, setting)
            val response = profileService.clearAllAuthentication(pushDeviceRepository.getOrCreateId(), walletId, request)
            if (response.status == ResponseStatus.OK) {
                Result.success(Unit)
            } else {
                // timeout is 0 when the error response still carries data, and null when it
                // carries none.
                Result.failure(
                    ApiErrorException(
                        ApiErrorCode(
                            errorCode = response.error?.errorCode,
                            errorDescription = response.error?.errorDescription,
                            timeout = if (response.responseData != null) 0L else null
                        )
                    )
                )
            }
        } catch (toProcess: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops, instead of being reported
            // as a failed Result by the Throwable branch below.
            throw toProcess
        } catch (toProcess: Throwable) {
            if (logToCrashlytics) {
                CrashReporter.INSTANCE.recordException(toProcess)
            }
            Timber.e(toProcess)
            // Any other error, such as a network exception, is logged and turned into an
            // ApiErrorCode through fromThrowable, so callers only see Result failures.
            return Result.failure(ApiErrorException(ApiErrorCode.fromThrowable(toProcess)))
        }
    }

    suspend fun logout() {
        // The setting and secret must be read here, before clearSession calls clearAllQuietly on
        // the same storage.
        val setting = dataRepository.getSettingOrEmpty()
        val secret = dataRepository.getSecretOrEmpty()
        val deviceToken = pushDeviceRepository.getOrCreateId()
        val workRequest = LogoutWorker.createWorkRequest(setting, secret, deviceToken)
        // With REPLACE, a pending or running job under the name "LogoutWorker" is cancelled and
        // replaced, so repeated logouts leave one queued request. The server call then runs in
        // WorkManager, and local cleanup does not wait for it.
        workManager.enqueueUniqueWork("LogoutWorker", ExistingWorkPolicy.REPLACE, workRequest)
        analyticsTracker.trackExitConfirm()
        clearSession()
    }

    suspend fun clearSession() {
        // The session is marked inactive and storage is locked before the data is cleared, stories
        // are logged out and the loading signal is set to false.
        inactiveSessionService.setActive(false)
        dataRepository.lock()
        customerDomainService.getProfile()
        dataRepository.clearAllQuietly()
        storiesManager.logout()
        networkApi.emitLoading(false)
    }

    /**
     * Despite its name, this calls clearCurrentAuthentication, with pushToken in the request body
     * and accessToken in the authorization header.
     */
    suspend fun sendPushToken(accessToken: String, pushToken: String, walletId: String): Result<Unit> {
        // Failures of this call are not reported to Crashlytics
        val logToCrashlytics = false
        return try {
            val response = profileService.clearCurrentAuthentication(
                walletId = walletId,
                authToken = "Bearer $accessToken",
                authRequest = ClearCurrentAuthRequest(token = pushToken)
            )
            if (response.status == ResponseStatus.OK) {
                Result.success(Unit)
            } else {
                // The failure mapping matches bindWallet: the error code and description come from
                // the response, and timeout is 0 only when responseData is present.
                Result.failure(
                    ApiErrorException(
                        ApiErrorCode(
                            errorCode = response.error?.errorCode,
                            errorDescription = response.error?.errorDescription,
                            timeout = if (response.responseData != null) 0L else null
                        )
                    )
                )
            }
        } catch (toProcess: CancellationException) {
            throw toProcess
        } catch (toProcess: Throwable) {
            if (logToCrashlytics) {
                CrashReporter.INSTANCE.recordException(toProcess)
            }
            Timber.e(toProcess)
            // Errors are logged to Timber and returned as failures. Only cancellation escapes this
            // method as an exception.
            return Result.failure(ApiErrorException(ApiErrorCode.fromThrowable(toProcess)))
        }
    }
}
