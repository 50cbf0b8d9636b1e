/*
 * After the captcha passes, verifyCaptcha asks OtpVerifier again for the stored phone, with the
 * captcha token as reqVerificationId. It returns that result unchanged and does no navigation.
 * Each callback is built by the factory for one ResendOtpCaptchaParams.
 */
package ru.zalvovik.features.aida.welcome.impl.otp.captcha

import ru.zalvovik.features.aida.welcome.api.domain.otp.OtpVerifier
import ru.zalvovik.features.captcha.api.CaptchaVerifier

/**
 * Повторная отправка смс-кода после прохождения капчи.
 */
class ResendOtpCaptchaCallback(
    val params: ResendOtpCaptchaParams,
    private val otpRepository: OtpVerifier,
) : CaptchaVerifier {

    override suspend fun verifyCaptcha(captchaToken: String) = otpRepository.verifyOtp(
        phone = params.phone,
        reqVerificationId = captchaToken
    )

    interface ResendOtpCaptchaCallbackFactory {

        fun create(params: ResendOtpCaptchaParams): ResendOtpCaptchaCallback
    }

}
