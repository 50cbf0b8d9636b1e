/*
 * Finishes SMS-code confirmation once the user has passed the captcha. verifyCaptcha sends the
 * stored phone and code with the captcha token as reqVerificationId. On success it navigates to
 * PIN setup for REGISTERED or to registration for NOT_REGISTERED, in the same way as
 * OtpAuthInteractor.sendCode. It keeps its own copy of checkUnknownError, so any change to the
 * status routing must be made here as well as in OtpAuthInteractor.
 */
package ru.zalvovik.features.aida.welcome.impl.otp.captcha

import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.features.aida.registration.api.RegistrationApi
import ru.zalvovik.features.aida.registration.api.RegistrationParams
import ru.zalvovik.features.aida.setuppin.api.auth.SetupPinAuthRouter
import ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams
import ru.zalvovik.features.aida.welcome.api.domain.model.AuthenticationInfo
import ru.zalvovik.features.aida.welcome.api.domain.model.RegistrationStatus as AuthenticationStatus
import ru.zalvovik.features.aida.welcome.api.domain.otp.OtpSender
import ru.zalvovik.features.aida.welcome.impl.WelcomeStrings
import ru.zalvovik.features.captcha.api.CaptchaVerifier

/**
 * Подтверждение смс-кода после прохождения капчи с переходом к установке пин-кода
 * или к регистрации.
 */
class ConfirmOtpCaptchaCallback(
    val params: ConfirmOtpCaptchaParams,
    private val otpRepository: OtpSender,
    private val resources: ResourceProvider,
    private val setupPinRouter: SetupPinAuthRouter,
    private val registrationRouter: RegistrationApi
) : CaptchaVerifier {

    override suspend fun verifyCaptcha(captchaToken: String): Result<AuthenticationInfo> {
        // params.phone arrives already normalized from OtpAuthInteractor.verifyCaptcha, and is
        // used unchanged for the request and both routes.
        val result =  otpRepository.sendOtp(
            phone = params.phone,
            otp = params.otp,
            reqVerificationId = captchaToken
        )
        if (result.isSuccess) {
            // Safe to unwrap because the success case was checked on the line above.
            val info = result.getOrThrow()
            when (info.status) {
                AuthenticationStatus.REGISTERED -> setupPinRouter.navigateTo(
                    SetupPinCodeParams(phone = params.phone, accessTokenAidaV2 = info.accessToken)
                )
                AuthenticationStatus.NOT_REGISTERED -> registrationRouter.navigateTo(
                    RegistrationParams(params.phone, info.accessToken)
                )
                // UNKNOWN navigates nowhere and is turned into a failure by checkUnknownError.
                AuthenticationStatus.UNKNOWN -> Unit
            }
        }
        return checkUnknownError(result)
    }

    // Неизвестный статус аутентификации возвращается как ошибка
    private fun checkUnknownError(result: Result<AuthenticationInfo>): Result<AuthenticationInfo> {
        // Only a success with status UNKNOWN is replaced; failures and known statuses are returned
        // unchanged.
        if (result.getOrNull()?.status == AuthenticationStatus.UNKNOWN) {
            return Result.failure(IllegalStateException(resources.getString(WelcomeStrings.unknown_error)))
        }
        return result
    }

    /**
     * Creates a callback for the given confirm params; the other dependencies come from the
     * implementing factory.
     */
    interface ConfirmOtpCaptchaCallbackFactory {

        fun create(params: ConfirmOtpCaptchaParams): ConfirmOtpCaptchaCallback
    }
}
