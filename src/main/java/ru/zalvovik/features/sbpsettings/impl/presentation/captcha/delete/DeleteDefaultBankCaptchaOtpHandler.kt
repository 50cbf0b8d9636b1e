package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete

import ru.zalvovik.features.captcha.api.CaptchaVerifier
import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier
import ru.zalvovik.features.otp.common.api.domain.OtpScreenProvider
import ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete.DeleteDefaultBankOtpParams

/**
 * Обработчик капчи перед отправкой СМС-кода для удаления банка по умолчанию.
 * При успешной отправке открывает экран ввода кода.
 *
 * @constructor
 * @param phone номер телефона.
 * @param otpSender интерфейс отправки кода на СМС.
 * @param router интерфейс открытия экрана ввода кода.
 */
class DeleteDefaultBankCaptchaOtpHandler(
    private val phone: String,
    private val otpSender: OtpCodeVerifier,
    private val router: OtpScreenProvider
) : CaptchaVerifier {

    /**
     * Only a successful send opens the code screen. On failure the Result is returned unchanged
     * and nothing navigates. The "defaultBankDelete" key matches the one in
     * DeleteDefaultBankCaptchaResender.
     */
    override suspend fun verifyCaptcha(code: String): Result<Long> = otpSender.verifyCode("defaultBankDelete", code).onSuccess {
        // The Long from a successful send is passed on to the code screen together with the phone.
        val params = DeleteDefaultBankOtpParams(phone, it)
        router.navigateTo(params)
    }

    interface Factory {
        fun create(phone: String): DeleteDefaultBankCaptchaOtpHandler
    }
}
