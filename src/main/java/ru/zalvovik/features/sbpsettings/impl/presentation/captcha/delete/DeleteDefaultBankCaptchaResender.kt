package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete

import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier

/**
 * Обработчик капчи, отправляющий СМС-код для удаления банка по умолчанию без перехода на другой экран.
 *
 * @constructor
 * @param otpSender интерфейс отправки кода на СМС.
 */
class DeleteDefaultBankCaptchaResender(
    private val otpSender: OtpCodeVerifier
) : CaptchaVerifier {

    /**
     * This uses the same operation key as the OTP handler but never navigates. The caller keeps
     * its current screen and gets the Result as is.
     */
    override suspend fun verifyCaptcha(code: String): Result<Long> = otpSender.verifyCode("defaultBankDelete", code)

    interface Factory {
        fun create(): DeleteDefaultBankCaptchaResender
    }
}
