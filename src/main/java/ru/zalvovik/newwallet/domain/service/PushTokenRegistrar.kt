/*
 * Acts as the push repository. It picks a push provider once, fetches and saves push tokens
 * through storage and the per-provider senders, and registers a token with the backend as a
 * WorkManager result. getPushToken asks storage first and turns to the chosen provider's sender
 * only when storage yields null. registerDevice needs a loaded session, then sends the device id,
 * notification channel state and registration id in one subscribe request. Every outcome except
 * cancellation becomes a plain success or failure.
 */
package ru.zalvovik.newwallet.domain.service

import android.os.Build
import androidx.work.ListenableWorker as s
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import ru.zalvovik.common.session.SessionStore
import ru.zalvovik.common.utils.GooglePlayChecker
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.model.PushProvider
import ru.zalvovik.data.model.PushProviderUtils
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.data.storage.push.PushTokenStorage
import ru.zalvovik.data.storage.push.model.PushToken
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.domain.model.api.SubscribeToPushRequest
import ru.zalvovik.newwallet.utils.NotificationPermissionChecker
import ru.zalvovik.push.PushSender
import ru.zalvovik.push.domain.PushDomainRepository
import ru.zalvovik.wallet.crashlytics.CrashReporter

class PushTokenRegistrar(
    googlePlayChecker: GooglePlayChecker,
    private val profileQuery: ProfileService,
    private val profileRegistrar: ProfileService,
    private val pushTokenStorage: PushTokenStorage,
    private val pushDeviceApi: DeviceIdProvider,
    private val deviceInfo: NotificationPermissionChecker,
    private val session: SessionStore,
    private val pushSenders: Map<PushProvider, PushSender>
) : PushDomainRepository {

    /**
     * Evaluated once per instance, so a later change in Play availability does not switch the
     * provider, and any device without Play is treated as HUAWEI.
     */
    val type: PushProvider =
        if (googlePlayChecker.isGooglePlayAvailable()) PushProvider.GOOGLE else PushProvider.HUAWEI

    override fun getPushProvider(): PushProvider = type

    override suspend fun storeToken(token: PushToken) {
        pushTokenStorage.savePushToken(token)
    }

    override suspend fun getPushToken(): PushToken? =
        pushTokenStorage.clearPushToken() ?: run {
            // With no sender registered for the chosen provider the result is null and nothing is
            // saved.
            val provider = pushSenders[type] ?: return null
            // A failed token fetch becomes null rather than an exception, and a fetched token is
            // wrapped with the current provider and saved before it is returned.
            provider.getToken().getOrNull()?.let {
                PushToken(it, type).also { storeToken(it) }
            }
        }

    override fun sendCallback(url: String) =
        profileQuery.fetchByUrl(url)

    /**
     * An empty token skips the network call and yields a failed result.
     */
    override suspend fun registerToken(token: PushToken): s.Result = when {
        token.token.isNotEmpty() -> registerDevice(token)
        else -> s.Result.failure()
    }

    private suspend fun registerDevice(token: PushToken): s.Result {
        // Without a loaded session the call fails before any device or registration id is created
        // or saved.
        if (!session.loadSession()) return s.Result.failure()
        val pushPermission = deviceInfo.isChannelEnabled("1003")
        val deviceId = pushDeviceApi.getOrCreateId()
        // A stored id is reused; otherwise a fresh lowercase random UUID is saved first and then
        // sent.
        val registrationId = (pushTokenStorage.getPushEnabledState() ?: run {
            UUID.randomUUID().toString().lowercase(Locale.ROOT).also {
                pushTokenStorage.saveRegistrationId(it)
            }
        })
        // Crash reporting of registration failures is switched off
        val reportToCrashlytics = false
        val result: Result<Unit> = SubscribeToPushRequest(
            deviceId = deviceId,
            deviceOS = "Android ${Build.VERSION.SDK_INT} 2.42.2",
            pushToken = token.token,
            tokenType = PushProviderUtils.getProviderName(token.service),
            isPushEnabled = pushPermission,
            deviceSessionId = registrationId
        ).let { req ->
            try {
                profileRegistrar.subscribePush(req).let { response ->
                    when (response.status) {
                        // Only OK counts as success; any other status puts the response's error
                        // code and description into an ApiException, with the third field 0 when
                        // the response has data and null otherwise.
                        ResponseStatus.OK -> Result.success(Unit)
                        else -> response.error
                            .let { ApiErrorCode(it?.errorCode, it?.errorDescription, response.responseData?.let { 0L }) }
                            .let { Result.failure<Unit>(ApiException(it)) }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation propagates instead of being reported as a
                // failed registration.
                throw e
            } catch (e: Throwable) {
                if (reportToCrashlytics) {
                    CrashReporter.INSTANCE.recordException(e)
                }
                // Any other throwable is logged and wrapped as a failure, so the worker gets a
                // failed result instead of an exception.
                timber.log.Timber.e(e)
                Result.failure<Unit>(ApiException(ApiErrorCode.fromThrowable(e)))
            }
        }
        // Only success holds Unit, so success maps to a successful work result and every failure to a failed one.
        return if (result.getOrNull() != null) s.Result.success() else s.Result.failure()
    }
}
