/*
 * Requests an OTP after the captcha is passed. The params subtype picks the use case, which gets
 * the phone and captcha token. On success the returned Long becomes the OTP screen timeout. That
 * screen is built from the params and replaces the current screen, so it is not stacked on top.
 * Failures are returned without navigating.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.captcha.aida.v1.post

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.features.aida.setuppin.api.base.domain.usecase.SmsCodeUseCase
import ru.zalvovik.features.aida.setuppin.impl.common.otp.SetupPassCodeByOtpParams
import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider

internal class AidaV1CaptchaPostHandler @AssistedInject constructor(
    @Assisted private val params: AidaV1CaptchaPostOtpParams,
    private val authUseCase: SmsCodeUseCase,
    private val registrationUseCase: SmsCodeUseCase,
    private val otpNotifier: OtpScreenProvider,
    private val router: MainRouter
) : CaptchaVerifier {

    /**
     * The success value is the OTP timeout in milliseconds, passed as timeoutMillis to the OTP
     * screen params.
     */
    override suspend fun verifyCaptcha(token: String): Result<Long> {
        return when (params) {
            is AidaV1CaptchaPostOtpParams.Auth -> {
                // Only phone and token go to the server here; the pin is kept for the OTP screen,
                // which needs it later.
                authUseCase.setPinWithCode(params.phone, token).onSuccess {
                    val otpParams = SetupPassCodeByOtpParams.Auth(
                        phoneNumber = params.phone,
                        timeoutMillis = it,
                        pin = params.pin
                    )

                    router.replaceScreen(otpNotifier.createScreen(otpParams))
                }
            }

            is AidaV1CaptchaPostOtpParams.Registration -> {
                registrationUseCase.setPinWithCode(params.phone, token).onSuccess {
                    // Registration also forwards email and the adult and offer flag, which the OTP
                    // step needs for its own confirmation.
                    val otpParams = SetupPassCodeByOtpParams.Registration(
                        phoneNumber = params.phone,
                        timeoutMillis = it,
                        pin = params.pin,
                        email = params.email,
                        isAdultAndAcceptedOffer = params.isAdultAndOfferAccepted
                    )

                    router.replaceScreen(otpNotifier.createScreen(otpParams))
                }
            }
        }
    }

    /**
     * Assisted factory: callers pass params, and injection supplies the use cases, screen provider
     * and router.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: AidaV1CaptchaPostOtpParams): AidaV1CaptchaPostHandler
    }
}
