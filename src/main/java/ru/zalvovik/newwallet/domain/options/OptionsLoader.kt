/*
 * Fetches options from the profile service, wraps the outcome in a Result and, on success, stores
 * the values through the settings storage. fetchOptions is the entry point, and applyOptions runs
 * only after a successful fetch. Any failure, whether a non-OK status or a thrown error, reports
 * both links as bad.
 */
package ru.zalvovik.newwallet.domain.options

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.storage.persistent.DradadexSettingsStorage
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.data.analytics.links.LinkErrorReporter
import ru.zalvovik.newwallet.domain.model.api.OptionsResult
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

class OptionsLoader(
    private val profileService: ProfileService,
    private val dradadexSettingsStorage: DradadexSettingsStorage,
    private val linkErrorReporter: LinkErrorReporter,
) {

    suspend fun clearDradadexCredentials() {
        dradadexSettingsStorage.clearCredentials()
    }

    private suspend fun applyOptions(options: OptionsResult) {
        dradadexSettingsStorage.getSettingsVersion(options.pinCodeEnterAttemptLimit ?: 0)
        dradadexSettingsStorage.setOfferAccepted(options.sslPinningEnabled)
        dradadexSettingsStorage.saveDradadexSettings(options.dradadexSettings?.toDradadexSettings())
        // Missing URLs are stored as empty strings, while the checks below test the nullable
        // values from options rather than what was stored.
        dradadexSettingsStorage.saveCredentials(
            options.offerUrl ?: "",
            options.privacyPolicyUrl ?: "",
            options.sbpTermsAndConditionsLink ?: ""
        )
        
        dradadexSettingsStorage.setDradadexEnabled(options.isAidaV2Enabled ?: false)

        if (options.offerUrl.isNullOrEmpty()) {
            linkErrorReporter.reportLinkError("BadOfferURL")
        }

        if (options.privacyPolicyUrl.isNullOrEmpty()) {
            linkErrorReporter.reportLinkError("BadPrivacyURL")
        }
    }

    suspend fun fetchOptions(): Result<OptionsResult> = try {
        val optionsRequest = profileService.getOptions()
        if (optionsRequest.status != ResponseStatus.OK) {
            // The timeout is 0 when a body came back with the error, and null when there is no
            // body.
            val apiErrorCode = ApiErrorCode(
                errorCode = optionsRequest.error?.errorCode,
                errorDescription = optionsRequest.error?.errorDescription,
                timeout = 0L.takeIf { optionsRequest.responseData != null }
            )
            Result.failure(ApiException(apiErrorCode))
        } else {
            Result.success(
                optionsRequest.responseData ?: error("Null response data with OK status")
            )
        }
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so the coroutine stops, instead of being turned into a failed
        // Result and logged.
        if (throwable is CancellationException) throw throwable
        CrashReporter.INSTANCE.recordException(throwable)
        Timber.e(throwable)
        Result.failure(ApiException(ApiErrorCode.fromThrowable(throwable)))
    }.also { result ->
        if (result.isSuccess) {
            // This call runs outside the try, so an exception while storing options reaches the
            // caller rather than becoming a failure Result.
            applyOptions(result.getOrThrow())
        }
    }.onFailure { throwable: Throwable ->
        if (throwable !is CancellationException) {
            (throwable as? ApiException) ?: ApiException(ApiErrorCode.fromThrowable(throwable))

            // Both links are reported because on failure applyOptions never ran, so no URLs were
            // saved.
            linkErrorReporter.reportLinkError("BadPrivacyURL")
            linkErrorReporter.reportLinkError("BadOfferURL")
        }
    }
}
