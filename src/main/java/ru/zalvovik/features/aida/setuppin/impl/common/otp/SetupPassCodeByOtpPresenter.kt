/*
 * Runs the one-time-code step of passcode setup, implementing OtpInteractor. Each call checks the
 * params subtype to pick the login or the registration use case and request type. A confirmed code
 * stores the returned tokens, then opens either the biometric dialog or the post-login flow. The
 * captcha routes carry the same phone, pin and registration data, so the interrupted request can
 * be rebuilt after the captcha. submitCode, resendCode and cancel each only call
 * navigateAfterLogin.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.otp

import androidx.fragment.app.Fragment
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.features.aida.biometric.dialog.BiometricDialogScreen
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.Tokens
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SetupPinUseCase
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase
import ru.zalvovik.features.aida.setuppin.impl.auth.domain.model.AuthOtpRequest
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.confirm.AidaV1CaptchaConfirmOtpParams
import ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post.AidaV1CaptchaPostOtpParams
import ru.zalvovik.features.aida.setuppin.impl.common.helper.CustomerSetupHelper
import ru.zalvovik.features.aida.setuppin.impl.common.helper.PostLoginNavigator
import ru.zalvovik.features.aida.setuppin.impl.registration.domain.model.RegistrationByOtpConfirm as RegistrationByOtpConfirmData
import ru.zalvovik.features.aida.welcome.api.navigation.WelcomeNavigator
import ru.zalvovik.features.captcha.api.CaptchaRoute
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.otp.common.api.domain.OtpInteractor

/**
 * The constructor takes two use-case pairs, one for login and one for registration. Only the pair
 * that matches the subtype of params is ever called.
 */
internal class SetupPassCodeByOtpPresenter(
    private val params: SetupPassCodeByOtpParams,
    private val sendCodeAuthUseCase: SmsCodeUseCase,
    private val confirmAuthUseCase: SetupPinUseCase,
    private val sendCodeRegistrationUseCase: SmsCodeUseCase,
    private val confirmRegistrationUseCase: SetupPinUseCase,
    private val navigator: MainRouter,
    private val welcomeNavigator: WelcomeNavigator,
    private val captchaApi: CaptchaRoute,
    private val tokenHelper: CustomerSetupHelper,
    private val flowHelper: PostLoginNavigator,
) : OtpInteractor {

    override suspend fun submitCode() {
        flowHelper.navigateAfterLogin(navigator)
    }

    /**
     * The when over the sealed params needs no else branch, because Auth and Registration are its
     * only subclasses. Registration also sends the email and the consent flag, and the code goes
     * in as otp.
     */
    override suspend fun sendCode(code: String): Result<Tokens> {
        val result = when (params) {
            is SetupPassCodeByOtpParams.Auth -> {
                confirmAuthUseCase.sendConfirmation(
                    AuthOtpRequest(
                        phone = params.phoneNumber,
                        pin = params.pin,
                        code = code,
                    )
                )
            }
            is SetupPassCodeByOtpParams.Registration -> {
                confirmRegistrationUseCase.sendConfirmation(
                    RegistrationByOtpConfirmData(
                        phone = params.phoneNumber,
                        email = params.email,
                        isAdultAndAcceptedOffer = params.isAdultAndAcceptedOffer,
                        pin = params.pin,
                        otp = code,
                    )
                )
            }
        }.onSuccess { tokens ->
            // Store the issued tokens, then offer biometric login when it is available
            tokenHelper.setupPin(
                params.phoneNumber,
                tokens.accessToken,
                tokens.refreshToken
            )

            // Navigation only happens inside onSuccess. A failed confirmation stores no tokens and
            // leaves navigation alone.
            if (flowHelper.isBiometricLoginAvailable())
                navigator.navigateTo(BiometricDialogScreen.INSTANCE)
            else
                flowHelper.navigateAfterLogin(navigator)
        }
        // The Result goes back unchanged, including a failure, so the caller can react to the
        // error.
        return result
    }

    /**
     * Here this only moves on to the post-login flow. The call that sends a new SMS is in
     * refreshSession.
     */
    override suspend fun resendCode() {
        flowHelper.navigateAfterLogin(navigator)
    }

    /**
     * Asks the matching use case to send the code again to params.phoneNumber. The return type is
     * inferred from this when, so both use cases' resendCode must have compatible results.
     */
    override suspend fun refreshSession() = when (params) {
        is SetupPassCodeByOtpParams.Auth -> sendCodeAuthUseCase.resendCode(params.phoneNumber)
        is SetupPassCodeByOtpParams.Registration -> sendCodeRegistrationUseCase.resendCode(params.phoneNumber)
    }

    override suspend fun cancel() {
        flowHelper.navigateAfterLogin(navigator)
    }

    /**
     * Opens the captcha with the post-OTP params of the current flow. The screen is SEND_OTP_AUTH
     * or SEND_OTP_REGISTRATION. The registration variant also carries the email and the consent
     * flag, under the name isAdultAndOfferAccepted.
     */
    override fun showCaptcha(captchaType: CaptchaType) {
        captchaApi.navigateTo(
            when (params) {
                is SetupPassCodeByOtpParams.Auth -> AidaV1CaptchaPostOtpParams.Auth(
                    captchaType = captchaType,
                    captchaScreen = CaptchaScreen.SEND_OTP_AUTH,
                    phone = params.phoneNumber,
                    pin = params.pin,
                )
                is SetupPassCodeByOtpParams.Registration -> AidaV1CaptchaPostOtpParams.Registration(
                    captchaType = captchaType,
                    captchaScreen = CaptchaScreen.SEND_OTP_REGISTRATION,
                    phone = params.phoneNumber,
                    pin = params.pin,
                    email = params.email,
                    isAdultAndOfferAccepted = params.isAdultAndAcceptedOffer,
                )
            }
        )
    }

    /**
     * Same data as showCaptcha plus the entered otp, so the confirmation can be sent after the
     * captcha. The screen is the SEND_CONFIRM value of each flow.
     */
    override fun verifyCaptcha(otp: String, captchaType: CaptchaType) {
        captchaApi.navigateTo(
            when (params) {
                is SetupPassCodeByOtpParams.Auth -> AidaV1CaptchaConfirmOtpParams.Auth(
                    captchaType = captchaType,
                    captchaScreen = CaptchaScreen.SEND_CONFIRM_AUTH,
                    phone = params.phoneNumber,
                    pin = params.pin,
                    otp = otp,
                )
                is SetupPassCodeByOtpParams.Registration -> AidaV1CaptchaConfirmOtpParams.Registration(
                    captchaType = captchaType,
                    captchaScreen = CaptchaScreen.SEND_CONFIRM_REGISTRATION,
                    phone = params.phoneNumber,
                    pin = params.pin,
                    email = params.email,
                    isAdultAndAcceptedOffer = params.isAdultAndAcceptedOffer,
                    otp = otp,
                )
            }
        )
    }

    /**
     * The Fragment argument is not used. Attaching only calls welcomeNavigator.onHide().
     */
    override fun attachView(view: Fragment) {
        welcomeNavigator.onHide()
    }

    /**
     * The create method takes only params. Every other constructor dependency has to be supplied
     * by whatever implements this interface.
     */
    interface PresenterFactory {
        fun create(params: SetupPassCodeByOtpParams): SetupPassCodeByOtpPresenter
    }
}
