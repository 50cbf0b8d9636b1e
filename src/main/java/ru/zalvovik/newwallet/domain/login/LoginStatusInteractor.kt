/*
 * Works out which login restrictions apply to the current user and sends the phone-and-code probe
 * request to the profile service. loadLoginRestrictions merges local storage flags and the profile
 * state set into a list of LoginStatus values with no repeats. sendProfileRequest turns non-OK
 * responses and thrown errors alike into a failed Result carrying an ApiException, while
 * cancellation is rethrown.
 */
package ru.zalvovik.newwallet.domain.login

import ru.zalvovik.common.domain.customer.api.domain.CustomerDomainApi
import ru.zalvovik.common.utils.deviceinfo.DeviceInfoSource
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.StorageManager
import ru.zalvovik.data.model.ProfileState
import ru.zalvovik.data.storage.appsettings.AppSettingsStorage
import ru.zalvovik.data.storage.responses.ResponsesStorage
import ru.zalvovik.data.storage.security.SecureStorage
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.data.login.LoginStatus
import ru.zalvovik.newwallet.domain.model.api.ProbeRequest
import ru.zalvovik.newwallet.domain.model.api.ProbeResponse as ProfileServiceProbeResponse
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult
import ru.zalvovik.data.model.VerificationStatus
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber
import java.util.concurrent.CancellationException

class LoginStatusInteractor(
    private  val dataRepository: StorageManager,
    private val profileService: ProfileService,
    private val deviceInfoProvider: DeviceInfoSource,
    private val appSettingsStorage: AppSettingsStorage,
    private val customerRepository: CustomerDomainApi,
    private val securityStorage: SecureStorage,
    private val responsesStorage: ResponsesStorage,
) {

    /**
     * Each blocking loader makes its own clearBlockedInfo call and returns one field of that
     * result.
     */
    suspend fun loadBlockingContent(): BlockedInfoContentResult? = responsesStorage.clearBlockedInfo().content

    suspend fun loadBlockingReason(): VerificationStatus? = responsesStorage.clearBlockedInfo().blockingReason

    suspend fun loadBlockingTimeout(): Long = responsesStorage.clearBlockedInfo().blockingTimeout

    /**
     * Statuses are gathered in the insertion-ordered set from mutableSetOf, so none repeats. Empty
     * is added only when no other check matched. Example: isFlagSet and refreshIfEnabled both
     * true, no missing security key, and a profile holding BLOCKED and ALLOW_PAYMENT gives
     * [Blocked, Ok].
     */
    suspend fun loadLoginRestrictions(): List<LoginStatus> {
        val loginStatusesSet = mutableSetOf<LoginStatus>()

        val profile = customerRepository.resetProfile()

        if (!dataRepository.isFlagSet()) {
            loginStatusesSet.add(LoginStatus.Bare)
        }

        if (!dataRepository.refreshIfEnabled()) {
            loginStatusesSet.add(LoginStatus.NoPin)
        }

        if (dataRepository.isSecurityKeyMissing()) {
            loginStatusesSet.add(LoginStatus.Locked)
        }
        if (profile.contains(ProfileState.BLOCKED)) {
            loginStatusesSet.add(LoginStatus.Blocked)
        }
        if (profile.contains(ProfileState.NO_IDENTIFIED)) {
            loginStatusesSet.add(LoginStatus.NoIdentified)
        }
        if (profile.contains(ProfileState.ALLOW_EXTERNAL_IDENTIFICATION)) {
            loginStatusesSet.add(LoginStatus.ExternalIndentificationAllowed)
        }
        if (profile.contains(ProfileState.ALLOW_PAYMENT)) {
            loginStatusesSet.add(LoginStatus.Ok)
        }
        if (loginStatusesSet.isEmpty()) {
            loginStatusesSet.add(LoginStatus.Empty)
        }

        return loginStatusesSet.toList()
    }

    suspend fun sendProfileRequest(
        phone: String,
        code: String
    ): Result<ProfileServiceProbeResponse> {
        val reportToCrashlytics = false
        return try {
            val request = ProbeRequest(phone, deviceInfoProvider.getAndroidId())
            val response = profileService.probeAuth(request, code)
            // A non-OK status becomes a failure whose ApiErrorCode takes its code and description
            // from response.error. The timeout is 0 when responseData is present and null
            // otherwise.
            if (response.status != ResponseStatus.OK) {
                return kotlin.Result.failure(
                    ApiException(
                        ApiErrorCode(
                            errorCode = response.error?.errorCode,
                            timeout = response.responseData?.let { 0L },
                            description = response.error?.errorDescription
                        )
                    )
                )
            }

            // An OK status with null data makes checkNotNull throw IllegalStateException, which
            // the Throwable branch below turns into a failed Result.
            kotlin.Result.success(checkNotNull(response.responseData) { "Null response data with OK status" })
        } catch (ce: CancellationException) {
            // Coroutine cancellation is rethrown so it propagates instead of being wrapped in a
            // failed Result.
            throw ce
        } catch (e: Throwable) {
            if (reportToCrashlytics) {
                CrashReporter.INSTANCE.recordException(e)
            }
            Timber.e(e)
            // Any other error is logged through Timber and converted with
            // ApiErrorCode.fromThrowable.
            kotlin.Result.failure(ApiException(ApiErrorCode.fromThrowable(e)))
        }
    }
}
