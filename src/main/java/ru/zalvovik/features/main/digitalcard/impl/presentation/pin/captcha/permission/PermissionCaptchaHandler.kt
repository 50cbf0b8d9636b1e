/*
 * Handles the captcha that gates sending an OTP for digital card PIN setup. The solved captcha
 * goes to SetPinUseCase, and on success the user is moved to the OTP entry screen, built from the
 * strings fixed at creation.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission

import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.domain.SetPinUseCase
import ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp.SetupDcPinOtpParams
import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider

class PermissionCaptchaHandler(
    private val phone: String,
    private val sessionId: String,
    private val displayKey: String,
    private val router: MainRouter,
    private val otpInteractor: OtpScreenProvider,
    private val pinCodeSender: SetPinUseCase
) : CaptchaVerifier {
    /**
     * The Long from a successful setPin becomes the OTP screen's timeoutMillis. On failure the
     * result is returned as is and no navigation happens.
     */
    override suspend fun verifyCaptcha(captchaResult: String): Result<Long> =
        pinCodeSender.setPin(captchaResult).onSuccess {
            // The current screen is replaced rather than stacked. The phone comes masked (the PIN
            // screen masks it for the captcha), so the subtitle shows it as it is.
            router.replaceWith(
                otpInteractor.createScreen(
                    SetupDcPinOtpParams(
                        phoneNumber = phone,
                        timeoutMillis = it,
                        pin = sessionId,
                        descriptionArgs = listOf(displayKey, phone)
                    )
                )
            )
        }


    /**
     * Takes only the per-flow strings. The router, the OTP screen provider and the use case are
     * not parameters of create.
     */
    interface Factory {
        fun create(
            phone: String,
            sessionId: String,
            displayKey: String
        ): PermissionCaptchaHandler
    }
}
