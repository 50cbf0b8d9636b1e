/*
 * Handles HTTP 401 responses for the OkHttp client. It either returns a retried request carrying a
 * fresh Bearer token or throws NetworkException. authenticate runs under one mutex and reads
 * tokens from tokenStore, or for clear/current calls from the output of the unique "LogoutWorker"
 * work. It refreshes only when the failed request already carried the current token.
 * refreshAndRetry calls requestRefreshToken, which saves the new pair to tokenStore on success,
 * while UNAUTHORIZED failures are handed to networkApi through emitRefresh and awaitLoading.
 */
package ru.zalvovik.core.network.impl.authentication

import android.content.Context
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkQuery
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import ru.zalvovik.common.domain.customer.api.worker.CustomerTokens
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.core.network.api.SignalHub
import ru.zalvovik.core.network.api.errors.NetworkException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.core.network.impl.authentication.analytics.RefreshTokenAnalytics
import ru.zalvovik.core.network.impl.authentication.service.RefreshTokenService
import ru.zalvovik.data.StorageManager
import ru.zalvovik.data.pushdevice.DeviceIdProvider
import ru.zalvovik.data.storage.appsettings.AppSettingsStorage
import ru.zalvovik.model.api.ErrorCode
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.model.refreshtoken.aida.RefreshTokenRequest
import ru.zalvovik.model.refreshtoken.aida.RefreshTokenResponse
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

/**
 * Обработчик ошибок 401
 */
class RequestRefresher(
    private val tokenStore: StorageManager,
    private val analytics: RefreshTokenAnalytics,
    private val appSettings: AppSettingsStorage,
    private val authService: RefreshTokenService,
    private val pushDeviceStore: DeviceIdProvider,
    private val context: Context,
    private val networkApi: SignalHub
) : Authenticator {

    /**
     * Held for the whole authenticate body, so parallel 401s are handled one after another; a
     * caller that waited sees the token saved by the previous refresh and only re-signs its
     * request.
     */
    private val refreshMutex = Mutex()

    @Suppress("ReturnCount", "ThrowsCount")
    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
        refreshMutex.withLock {
            val request = response.request
            val builder = request.newBuilder()
            val oldAccessToken = request.header("Authorization")
            // Queried on every 401 and blocks on the WorkManager future, although the result is
            // used only when the request is a clear/current call.
            val state = context.readLogoutWorkerState()
            val accessToken =
                if (isClearCurrentRequest(request)) state?.accessToken.orEmpty()
                else tokenStore.getSettingOrEmpty()
            val refreshToken =
                if (isClearCurrentRequest(request)) state?.refreshToken.orEmpty()
                else tokenStore.getSecretOrEmpty()
            val newAccessToken = "Bearer $accessToken"

            // byPin requests never trigger a refresh, even when the session is present.
            if (isByPinRequest(request)) throw NetworkException()

            val hasSession = tokenStore.isFlagSet()
            // A clear/current call proceeds without the session flag because its tokens come from
            // the worker output rather than tokenStore.
            if (!hasSession && !isClearCurrentRequest(request)) {
                analytics.reportConfigurationNotExist()
                throw NetworkException()
            }

            // Example: header "Bearer old" with stored token "new" gives "Bearer new", which
            // differs, so the request is retried with the stored token and no refresh call is
            // made; only when the header already equals the stored token is that token treated as
            // rejected.
            if (newAccessToken != oldAccessToken) {
                builder.addAuthorizationHeader(newAccessToken)
            } else {

                // An empty refresh token, from an empty store or missing worker output, is
                // reported as a decoding error.
                if (refreshToken.isEmpty()) {
                    analytics.reportDecodingError()
                    throw NetworkException()
                }
                refreshAndRetry(accessToken, refreshToken, request, builder, retryCount = 0)
            }
        }
    }

    /**
     * Replaces rather than appends the Authorization header, then builds the request.
     */
    private fun Request.Builder.addAuthorizationHeader(value: String) =
        header("Authorization", value).build()

    /**
     * Reads outputData of the first WorkInfo for the unique name and returns null when no such
     * work exists.
     */
    private fun Context.readLogoutWorkerState(): CustomerTokens? {
        val data = WorkManager.getInstance(this)
            .getWorkInfos(
                WorkQuery.fromUniqueWorkNames("LogoutWorker")
            )
            .get()
            .firstOrNull()
            ?.outputData ?: return null
        return data.parseLogoutWorkerData()
    }

    /**
     * Missing keys become empty strings, so an absent token later looks empty rather than null.
     */
    private fun Data.parseLogoutWorkerData() =
        CustomerTokens(
            accessToken = getString("ACCESS_TOKEN_KEY").orEmpty(),
            refreshToken = getString("REFRESH_TOKEN_KEY").orEmpty(),
            pushDeviceId = getString("PUSH_DEVICE_ID_KEY").orEmpty(),
        )

    //region Error classification helpers
    private fun extractErrorCode(result: Result<*>): String? =
        result.exceptionOrNull()?.let(NetworkErrorUtils::toApiError)
            ?.apiErrorCode
            ?.description

    /**
     * Only ApiErrorException carries a code here; other failures yield null and fall into the
     * counted retry branch.
     */
    private fun errorCodeOf(result: Result<*>): ErrorCode? =
        (result.exceptionOrNull() as? ApiErrorException)
            ?.apiErrorCode
            ?.errorCode

    /**
     * Matches by substring of the full URL string, so the query part is searched too.
     */
    private fun isClearCurrentRequest(request: Request): Boolean {
        val url = request.url.toString()
        return url.contains("sec/authentication/clear/current")
    }

    private fun isByPinRequest(request: Request): Boolean {
        val url = request.url.toString()
        return url.contains("sec/authentication/byPin")
    }

    private fun isClearAllRequest(request: Request): Boolean {
        val url = request.url.toString()
        return url.contains("sec/authentication/clear/all")
    }

    private fun isUnknownTokenError(result: Result<*>) =
        errorCodeOf(result) == ErrorCode.UNKNOWN_TOKEN

    /**
     * UNAUTHORIZED on a clear/all request skips the hub refresh and goes on to the counting
     * branch.
     */
    private fun isUnauthorizedRetryable(result: Result<*>, request: Request) =
        errorCodeOf(result) == ErrorCode.UNAUTHORIZED && !isClearAllRequest(request)

    /**
     * The message is the API error description when NetworkErrorUtils can map the failure, and the
     * cause is kept.
     */
    @Suppress("ThrowsCount")
    private fun throwApiError(result: Result<*>): Nothing =
        throw NetworkException(message = extractErrorCode(result), cause = result.exceptionOrNull())
    //endregion

    //region Refresh retry loop
    @Suppress("ReturnCount")
    private suspend fun refreshAndRetry(
        accessToken: String,
        refreshToken: String,
        request: Request,
        builder: Request.Builder,
        retryCount: Int
    ): Request {
        // Every attempt sends the same input tokens, because the arguments never change between
        // recursive calls.
        val refreshResult = requestRefreshToken(accessToken, refreshToken)

        if (refreshResult.isSuccess) {
            return builder.addAuthorizationHeader("Bearer ${refreshResult.getOrThrow()}")
        }

        if (isUnauthorizedRetryable(refreshResult, request)) {
            return handleUnauthorizedRetry(refreshResult, builder)
        }

        // retryCount 0, 1 and 2 allow at most three refresh calls: a generic failure at 0 recurses
        // with 1, then 2, and the third failure throws, while UNKNOWN_TOKEN throws at once.
        return if (isUnknownTokenError(refreshResult) || retryCount == 2) {
            analytics.reportResponseNotSuccessful()
            throwApiError(refreshResult)
        } else {
            refreshAndRetry(accessToken, refreshToken, request, builder, retryCount + 1)
        }
    }

    @Suppress("ThrowsCount")
    private suspend fun handleUnauthorizedRetry(
        refreshResult: Result<*>,
        builder: Request.Builder
    ): Request {
        // If the session flag was cleared in the meantime, no hub refresh is attempted.
        if (!tokenStore.isFlagSet()) throwApiError(refreshResult)
        networkApi.emitRefresh()
        // A false result from awaitLoading counts as failure, and the original refresh error is
        // thrown.
        if (!networkApi.awaitLoading()) throwApiError(refreshResult)
        // Uses whatever token tokenStore holds after the hub finished, not the failed refresh
        // result.
        return builder.addAuthorizationHeader("Bearer ${tokenStore.getSettingOrEmpty()}")
    }

    @Suppress("ReturnCount")
    private suspend fun requestRefreshToken(
        aidaTokenParam: String?,
        mythTokenParam: String?
    ): Result<String> {
        val reportToCrashlytics = false
        @Suppress("TooGenericExceptionCaught")
        val initialResult: Result<RefreshTokenResponse> = try {
            val aidaToken = aidaTokenParam ?: appSettings.getTheme().orEmpty()
            val mythToken = mythTokenParam ?: appSettings.clearSettings().orEmpty()
            val request = RefreshTokenRequest(aidaToken, mythToken)
            val pushToken = pushDeviceStore.getOrCreateId()
            val result = authService.refreshToken(pushToken, request)
            if (result.status == ResponseStatus.OK) {
                // OK status with null data raises IllegalStateException, which the catch below
                // turns into an ApiErrorException.
                Result.success(checkNotNull(result.responseData) { "Null response data with OK status" })
            } else {
                // For a non-OK status, timeout is 0 when response data came along and null
                // otherwise.
                Result.failure(
                    ApiErrorException(
                        ApiErrorCode(
                            errorCode = result.error?.errorCode,
                            timeout = if (result.responseData != null) 0L else null,
                            errorDescription = result.error?.errorDescription
                        )
                    )
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into an API error.
            throw e
        } catch (e: Throwable) {
            if (reportToCrashlytics) CrashReporter.INSTANCE.recordException(e)
            Timber.e(e)
            // Any other throwable, including I/O errors, becomes a failed Result, so it goes
            // through the same retry rules.
            Result.failure(
                ApiErrorException(apiErrorCode = ApiErrorCode.fromThrowable(e))
            )
        }
        // Saving both tokens before returning lets callers waiting on the mutex pick up the new
        // token without refreshing again.
        return initialResult.fold(onSuccess = { refreshed ->
            tokenStore.updateSessionData(refreshed.accessToken, refreshed.refreshToken)
            Result.success(refreshed.accessToken)
        }, onFailure = { Result.failure(it) })
    }
    //endregion
}
