/*
 * Checks a captcha answer by retrying PIN authentication with it, then works out where the
 * passcode flow goes next. verifyCaptcha opens a session with the stored PIN and the answer, and
 * runChecks runs only if that succeeds. runChecks loads delegates, then asks resolveResult for a
 * PassCodeResult based on the mode carried in the params. A failure anywhere in this chain is
 * returned as Result.failure, with no analytics event and no call to PassCodeAssist. On success
 * the correct answer is logged and the result is passed to PassCodeAssist.processResult.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.captcha.authbypin

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.zalvovik.common.domain.customer.api.data.CustomerSessionRepository
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerOpenSessionUseCase
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase
import ru.zalvovik.common.featuretoggle.api.FeatureToggleLoader
import ru.zalvovik.core.delegate.DelegateLoader
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.features.aida.passcode.auth.api.assist.PassCodeAssist
import ru.zalvovik.features.aida.passcode.auth.api.model.LogoutType
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeMode
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeResult
import ru.zalvovik.features.aida.passcode.auth.impl.analytics.CaptchaAnalytics
import ru.zalvovik.features.captcha.api.CaptchaVerifier

internal class NewAuthByPinCaptchaHandler @AssistedInject constructor(
    @Assisted private val params: NewAuthByPinCaptchaParams,
    private val authAssist: PassCodeAssist,
    private val delegates: Set<@JvmSuppressWildcards DelegateLoader>,
    private val authUseCase: CustomerOpenSessionUseCase,
    private val analytics: CaptchaAnalytics,
    private val customerUseCase: CustomerRefreshUseCase,
    private val featureToggle: FeatureToggleLoader,
    private val customerRepository: CustomerSessionRepository
) : CaptchaVerifier {

    @AssistedFactory
    interface Factory {

        fun create(params: NewAuthByPinCaptchaParams): NewAuthByPinCaptchaHandler
    }

    override suspend fun verifyCaptcha(answer: String): Result<Unit> =
        authUseCase(params.pin, answer).mapCatching {
            // mapCatching turns any exception thrown by runChecks, including the API errors from
            // resolveResult, into a failed Result.
            runChecks()
        }.also {
            // This non-local return leaves verifyCaptcha with the original failure, so getOrThrow
            // below only ever sees a success and does not throw.
            if (it.isFailure) return Result.failure(it.exceptionOrNull()!!)
        }.getOrThrow().also {
            analytics.reportCorrectAnswer()
        }.let {
            authAssist.processResult(it)
            Result.success(Unit)
        }

    private suspend fun runChecks(): PassCodeResult {
        // Delegates are loaded only for a full authentication.
        if (params.blockScreenReason == PassCodeMode.AUTH) {
            delegates.forEach { it.load() }
        }

        return resolveResult()
    }

    // Any failed request is rethrown through NetworkErrorUtils.toApiError.
    private suspend fun resolveResult(): PassCodeResult {
        return when (params.blockScreenReason) {
            // Both requests run at the same time in this scope. The toggle result is checked
            // first, so when both fail, the toggle error is the one thrown.
            PassCodeMode.AUTH -> coroutineScope {
                val customerDataRequest = async {
                    customerUseCase()
                }
                val featureToggleRequest = async {
                    featureToggle.loadToggles()
                }

                if (featureToggleRequest.await().isFailure) {
                    throw NetworkErrorUtils.toApiError(featureToggleRequest.await().exceptionOrNull()!!)
                }
                if (customerDataRequest.await().isFailure) {
                    throw NetworkErrorUtils.toApiError(customerDataRequest.await().exceptionOrNull()!!)
                }

                // Sessions are cleared only in AUTH mode, and only after both loads have
                // succeeded.
                customerRepository.clearSessions()

                PassCodeResult.NavigateNext(params.universalLink)
            }
            // The other modes need no network calls and map straight to a result. The PIN is
            // passed on only for biometry encryption.
            PassCodeMode.INACTIVITY -> PassCodeResult.Unlock
            PassCodeMode.TOKEN_REFRESH -> PassCodeResult.RetryLastRequest
            PassCodeMode.BIOMETRY_ENCRYPTION -> PassCodeResult.EncryptWithBiometry(params.pin)
            PassCodeMode.CLOSE_ALL_SESSIONS -> PassCodeResult.Logout(LogoutType.LOCAL)
        }
    }
}
