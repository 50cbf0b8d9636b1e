/*
 * Ends customer sessions locally and on the server. fetchSessions first reads the stored setting,
 * secret and device id. It then queues the server logout as background work and reports analytics.
 * Last, it calls fetchSessionInfo, which deactivates the session, locks and wipes storage, logs
 * out of stories and clears the loading signal. closeAllSessions and confirmSession call the
 * logout endpoints directly, and both share one error path: cancellation is rethrown, and any
 * other throwable becomes a failed Result holding an ApiException.
 */
package ru.zalvovik.common.domain.customer.impl.data

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import kotlin.coroutines.cancellation.CancellationException
import ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi
import ru.zalvovik.common.domain.customer.impl.data.api.SessionApi
import ru.zalvovik.common.domain.customer.impl.data.analytics.SettingsAnalytics
import ru.zalvovik.common.domain.customer.impl.data.model.CloseAllSessionsRequest
import ru.zalvovik.common.domain.customer.impl.data.model.LogoutRequest
import ru.zalvovik.common.domain.customer.impl.worker.LogoutWorker
import ru.zalvovik.common.session.inactive.InactivityMonitor
import ru.zalvovik.core.network.api.SignalHub
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.StorageManager
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.model.api.ResponseResult
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.stories.inappstory.impl.StoriesManager
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class CustomerDataSourceImpl(
    private val workManager: WorkManager,
    private val sessionState: InactivityMonitor,
    private val dataStore: StorageManager,
    private val networkApi: SignalHub,
    private val customerApi: SessionApi,
    private val analytics: SettingsAnalytics,
    private val pushDeviceStore: DeviceIdProvider,
    private val inAppStories: StoriesManager,
) : CustomerSessionApi {

    override suspend fun fetchSessions() {
        // Собираем данные, которые нужны Worker-у для логаута
        val settings = dataStore.getSettingOrEmpty()
        // These reads must happen before fetchSessionInfo below wipes the store, or the worker
        // would be built from cleared values.
        val secret = dataStore.getSecretOrEmpty()
        val deviceUuid = pushDeviceStore.getOrCreateId()

        // Логаут на сервере выполняется в worker-е
        workManager.enqueueUniqueWork(
            "LogoutWorker",
            ExistingWorkPolicy.REPLACE,
            LogoutWorker.createRequest(settings, secret, deviceUuid),
        )

        // Because the work has a fixed unique name and uses REPLACE, a second call replaces any
        // pending logout job with one carrying the latest values. Analytics and local cleanup then
        // run without waiting for the server.
        analytics.reportSettingsExitConfirm()
        // Очищаем локальные данные сессии
        fetchSessionInfo()
    }

    /**
     * Touches only local state and makes no server call, so it also works as a local-only
     * sign-out.
     */
    override suspend fun fetchSessionInfo() {
        // Сессия перестает быть активной
        sessionState.setActive(false)

        // Блокируем и очищаем хранилище
        dataStore.lock()
        dataStore.clearAllQuietly()
        inAppStories.logout()

        networkApi.emitLoading(false)
    }

    override suspend fun closeAllSessions(solution: String?, pin: String): Result<Unit> {
        val reportToCrashlytics = false
        return try {
            val secret = dataStore.getSecretOrEmpty()
            val request = CloseAllSessionsRequest(pin, secret)
            val deviceUuid = pushDeviceStore.getOrCreateId()
            // The captcha answer goes out as a header; without one the header is left out.
            customerApi.logoutAll(
                deviceId = deviceUuid,
                captchaAnswer = solution,
                request = request
            ).toResult()
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of being returned as a
            // failed Result.
            throw cancellation
        } catch (throwable: Throwable) {
            if (reportToCrashlytics) {
                CrashReporter.INSTANCE.recordException(throwable)
            }
            Timber.e(throwable)
            // Any other failure, such as a network exception, is mapped to an error code by
            // getApiErrorCode and returned rather than thrown.
            Result.failure(ApiException(ApiErrorCode.getApiErrorCode(throwable)))
        }
    }

    override suspend fun confirmSession(accessToken: String, refreshToken: String, deviceId: String): Result<Unit> {
        val reportToCrashlytics = false
        return try {
            // The caller supplies the device id and tokens instead of reading them from storage.
            // The access token is sent as "Bearer <token>" and the refresh token goes in the body.
            customerApi.logoutCurrent(
                deviceId = deviceId,
                authorizationHeader = "Bearer $accessToken",
                request = LogoutRequest(refreshToken),
            ).toResult()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            if (reportToCrashlytics) {
                CrashReporter.INSTANCE.recordException(throwable)
            }
            Timber.e(throwable)
            Result.failure(ApiException(ApiErrorCode.getApiErrorCode(throwable)))
        }
    }

    /**
     * An OK status gives success(Unit). Any other status gives a failure whose ApiException takes
     * its code and description from error, or null for both when error is null. The third value is
     * 0L when responseData is present and null otherwise.
     */
    private fun ResponseResult<*>.toResult(): Result<Unit> {
        return if (status == ResponseStatus.OK) {
            Result.success(Unit)
        } else Result.failure(
            ApiException(
                ApiErrorCode(
                    error?.errorCode,
                    error?.errorDescription,
                    responseData?.let { 0L },
                ),
            ),
        )
    }
}
