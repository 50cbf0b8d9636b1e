/*
 * Drives the SMS-code sign-in step for the phone number in AuthByOtpParams. sendCode submits the
 * entered code and, on success, routes a registered user to PIN setup and an unregistered one to
 * registration. Its result then goes through checkUnknownError, so an UNKNOWN status reaches the
 * caller as a failure and triggers no navigation. showCaptcha and verifyCaptcha open the captcha
 * screen with resend or confirm params, which are then handled by ResendOtpCaptchaCallback and
 * ConfirmOtpCaptchaCallback. refreshSession makes the same OtpVerifier call as the resend
 * callback, but without a captcha token.
 */
package ru.zalvovik.features.aida.welcome.impl.otp

import androidx.fragment.app.Fragment
import ru.zalvovik.common.utils.PhoneUtils
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.features.aida.registration.api.RegistrationApi
import ru.zalvovik.features.aida.registration.api.RegistrationParams
import ru.zalvovik.features.aida.setuppin.api.auth.SetupPinAuthRouter
import ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams
import ru.zalvovik.features.aida.welcome.api.domain.model.AuthenticationInfo
import ru.zalvovik.features.aida.welcome.api.domain.model.RegistrationStatus as AuthenticationStatus
import ru.zalvovik.features.aida.welcome.api.domain.otp.OtpSender
import ru.zalvovik.features.aida.welcome.api.domain.otp.OtpVerifier
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator
import ru.zalvovik.features.aida.welcome.impl.WelcomeStrings
import ru.zalvovik.features.aida.welcome.impl.otp.captcha.ConfirmOtpCaptchaParams
import ru.zalvovik.features.aida.welcome.impl.otp.captcha.ResendOtpCaptchaParams
import ru.zalvovik.features.captcha.api.CaptchaRoute
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.otp.common.api.domain.OtpInteractor

/**
 * Подтверждение смс-кода завершается переходом к следующим экранам - установке
 * пин-кода или регистрации.
 */
class OtpAuthInteractor(
    private val params: AuthByOtpParams,
    private val navigation: WelcomeNavigator,
    private val resources: ResourceProvider,
    private val otpInteractor: OtpSender,
    private val captchaApi: CaptchaRoute,
    private val otpRepository: OtpVerifier,
    private val setupPinRouter: SetupPinAuthRouter,
    private val registrationRouter: RegistrationApi,
    private val screenNavigator: MainRouter,
) : OtpInteractor {

    /**
     * Navigation is a side effect that runs before the result is returned; a failed send skips the
     * whole branch and its failure is returned unchanged.
     */
    override suspend fun sendCode(otp: String): Result<AuthenticationInfo> {
        val result = otpInteractor.sendOtp(params.phoneNumber, otp)
        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked just above.
            val info = result.getOrThrow()
            when (info.status) {
                AuthenticationStatus.REGISTERED -> setupPinRouter.navigateTo(
                    SetupPinCodeParams(phone = params.phoneNumber, accessTokenAidaV2 = info.accessToken)
                )
                AuthenticationStatus.NOT_REGISTERED -> registrationRouter.navigateTo(
                    RegistrationParams(params.phoneNumber, info.accessToken)
                )
                // No navigation for UNKNOWN; checkUnknownError below turns this success into a
                // failure.
                AuthenticationStatus.UNKNOWN -> Unit
            }
        }
        return checkUnknownError(result)
    }

    /**
     * The phone is normalized for the captcha params, while sendCode and refreshSession pass
     * params.phoneNumber as it is.
     */
    override fun showCaptcha(captchaType: CaptchaType) {
        captchaApi.navigateTo(
            ResendOtpCaptchaParams(
                captchaType,
                phone = PhoneUtils.normalizePhone(params.phoneNumber)
            )
        )
    }

    /**
     * The fragment argument is not used; the call replaces the navigation root with the screen
     * supplied by WelcomeNavigator.
     */
    override fun attachView(fragment: Fragment) {
        screenNavigator.newRootScreen(navigation.getScreen())
    }

    override suspend fun refreshSession() = otpRepository.verifyOtp(phone = params.phoneNumber)

    /**
     * The token is stored as the otp field of ConfirmOtpCaptchaParams, so
     * ConfirmOtpCaptchaCallback later sends it as the code and passes the captcha token as
     * reqVerificationId.
     */
    override fun verifyCaptcha(token: String, captchaType: CaptchaType) {
        captchaApi.navigateTo(
            ConfirmOtpCaptchaParams(
                captchaType,
                phone = PhoneUtils.normalizePhone(params.phoneNumber),
                otp = token
            )
        )
    }

    // Неизвестный статус аутентификации возвращается как ошибка
    internal fun checkUnknownError(result: Result<AuthenticationInfo>): Result<AuthenticationInfo> {
        // getOrNull is null for a failure, so failures pass through as they are; a success with
        // status UNKNOWN becomes an IllegalStateException carrying the localized unknown-error
        // text.
        if (result.getOrNull()?.status == AuthenticationStatus.UNKNOWN) {
            return Result.failure(
                IllegalStateException(resources.getString(WelcomeStrings.unknown_error))
            )
        }
        return result
    }

    internal interface OtpAuthInteractorFactory {

        fun create(params: AuthByOtpParams): OtpAuthInteractor
    }
}
