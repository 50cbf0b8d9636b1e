/*
 * Drives the removal confirmation screen. Offer acceptance is recorded in state. On submit, the
 * view model asks the OTP verifier for a "customerRemove" code and shows loading while it waits.
 * On success it opens OTP entry with the returned timeout and the customer's phone. On an API
 * error it logs the error and then opens captcha, shows an antifraud denial warning or shows a
 * generic profile error, depending on the error code.
 */
package ru.zalvovik.features.removeaccount.impl.acceptance

import com.dradadex.sdk.Dradadex
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.captcha.api.CaptchaRoute
import ru.zalvovik.features.captcha.api.domain.model.CaptchaReasonMapper
import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier
import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider
import ru.zalvovik.features.removeaccount.api.analytics.RemoveAccountAnalytics
import ru.zalvovik.features.removeaccount.impl.RemoveAccountResIds
import ru.zalvovik.features.removeaccount.impl.acceptance.captcha.permission.RemovePermissionCaptchaParams
import ru.zalvovik.features.removeaccount.impl.acceptance.otp.RemoveAccountOtpParams
import ru.zalvovik.model.api.ErrorCode

internal class RemoveAccountAcceptanceViewModel(
    router: MainRouter,
    private val activityInteractionAssistant: ActivityMessenger,
    private val postPermissionOtpUseCase: OtpCodeVerifier,
    private val captchaScreenNavigator: CaptchaRoute,
    private val getCustomerFromCache: CustomerLoadUseCase,
    private val otpScreenNavigator: OtpScreenProvider,
    private val removeAccountLogger: RemoveAccountAnalytics
) : BaseViewModel3<AcceptanceRemoveState>(
    AcceptanceRemoveState(),
    router,
    activityMessenger = activityInteractionAssistant
) {


    /**
     * Copies the current state with only isAcceptOffer replaced, so the loading and button flags
     * keep their values.
     */
    fun setAcceptOffer(isAcceptOffer: Boolean) {
        reduceState {
            copy(isAcceptOffer = isAcceptOffer)
        }
    }

    /**
     * Logs the error description first, using an empty string when it is null. Both captcha codes
     * lead to the captcha screen, DENY_AF leads to the denial warning, and any other code is
     * passed as a whole to the messenger.
     */
    private suspend fun handleApiException(throwable: ApiException) {
        removeAccountLogger.trackDeleteAccountRemove(throwable.apiErrorCode.description.orEmpty())
        val errorCode = throwable.apiErrorCode.errorCode
        when (errorCode) {
            ErrorCode.NEED_CBAF_CAPTCHA, ErrorCode.NEED_CAPTCHA -> {
                requestCaptcha(errorCode)
            }
            ErrorCode.DENY_AF -> {
                showDenyError()
            }
            else -> {
                activityInteractionAssistant.showProfileApiError(throwable.apiErrorCode)
            }
        }
    }

    /**
     * Logs the tap, then runs the verify request through execute. isLoading is set in onStart and
     * cleared in onFinally, so it resets after both success and error. The success value is used
     * as the OTP timeout.
     */
    fun submitRemoval() {
        removeAccountLogger.trackConfirmTap()
        execute(
            request = {
                postPermissionOtpUseCase.verifyCode("customerRemove")
            },
            onStart = {
                reduceState { copy(isLoading = true) }
            },
            onFinally = {
                reduceState { copy(isLoading = false) }
            },
            onSuccess = { timeOut ->
                requestOtp(timeOut)
            },
            onError = { throwable ->
                handleApiException(throwable)
            }
        )
    }

    /**
     * The captcha reason is derived from the triggering error code. Each time, the phone number is
     * read from a fresh CustomerLoadUseCase call.
     */
    private suspend fun requestCaptcha(errorCode: ErrorCode) {
        val captchaType = CaptchaReasonMapper.toCaptchaReason(errorCode)
        val phoneNumber = getCustomerFromCache().personalInfo.phone
        val params = RemovePermissionCaptchaParams(captchaType, phoneNumber)
        captchaScreenNavigator.navigateTo(params)
    }

    /**
     * Not suspending: it only logs the denial under "DeleteAccount" and shows a warning built from
     * the deny title and text resources.
     */
    private fun showDenyError() {
        // The denial event carries the current Dradadex session id.
        removeAccountLogger.trackDeniedByAntifraud("DeleteAccount", Dradadex.getInstance().sessionId)
        activityInteractionAssistant.showWarningMessageResource(
            RemoveAccountResIds.deny_error_title,
            RemoveAccountResIds.deny_error_text
        )
    }

    /**
     * Logs the SMS-entry event with a null argument, then opens the OTP screen with the phone and
     * the timeout from verifyCode.
     */
    private suspend fun requestOtp(timeout: Long) {
        removeAccountLogger.trackRemoveAccountSmsEnterEvent(null)
        val phoneNumber = getCustomerFromCache().personalInfo.phone
        val params = RemoveAccountOtpParams(phoneNumber, timeout)
        otpScreenNavigator.navigateTo(params)
    }
}
