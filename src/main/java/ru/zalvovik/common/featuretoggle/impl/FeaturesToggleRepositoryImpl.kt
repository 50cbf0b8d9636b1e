/*
 * Fetches feature toggles from FeaturesToggleApi and stores them in SessionStorage. Any non-OK
 * status or thrown error becomes a failed Result that carries an ApiException. refresh runs the
 * fetch, saves the list on success, then returns what clearSessions yields. getToggles reads only
 * through clearSessions and makes no request.
 */
package ru.zalvovik.common.featuretoggle.impl

import java.util.concurrent.CancellationException
import ru.zalvovik.common.featuretoggle.api.FeatureToggleRepository
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.model.FeatureToggle
import ru.zalvovik.data.storage.session.SessionStorage
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class FeaturesToggleRepositoryImpl(
    private val api: FeaturesToggleApi,
    private val sessionStorage: SessionStorage,
) : FeatureToggleRepository {

    override suspend fun refresh(): Result<List<FeatureToggle>> {
        // On failure nothing is saved and the failure passes through map unchanged. distinct drops
        // repeats by equals before saving, so [A, A, B] is stored as [A, B].
        return fetchFeaturesSafely()
            .onSuccess { features -> sessionStorage.saveSessions(features.distinct()) }
            .map { sessionStorage.clearSessions() }
    }

    override suspend fun getToggles(): List<FeatureToggle> {
        return sessionStorage.clearSessions()
    }

    private suspend fun fetchFeaturesSafely(): Result<List<FeatureToggle>> {
        // Failures of this request are not reported to the crash reporter
        val sendToCrashReporter = false
        return try {
            val response = api.fetchFeatures()

            // An OK status with null data counts as an error: checkNotNull throws
            // IllegalStateException, and the catch below turns it into a failed Result.
            if (response.status == ResponseStatus.OK) {
                checkNotNull(response.responseData) { "Null response data with OK status" }
                    .features.let(Result.Companion::success)
            } else {
                val error = ApiErrorCode(
                    errorCode = response.error?.errorCode,
                    errorDescription = response.error?.errorDescription,
                    timeout = response.responseData?.let { 0L }
                )

                Result.failure(ApiException(error))
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            if (sendToCrashReporter) {
                CrashReporter.INSTANCE.recordException(throwable)
            }
            Timber.e(throwable)

            val error = ApiErrorCode.Factory.fromThrowable(throwable)
            Result.failure(ApiException(error))
        }
    }
}
