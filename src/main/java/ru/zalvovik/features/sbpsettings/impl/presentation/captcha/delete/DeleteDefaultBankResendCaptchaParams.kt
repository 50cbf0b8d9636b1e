package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete

import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

/**
 * Параметры капчи при повторной отправке СМС-кода для удаления банка по умолчанию.
 *
 * @property captchaType тип капчи.
 *
 * @see CaptchaParams
 */
@Parcelize
data class DeleteDefaultBankResendCaptchaParams(
    override val captchaType: CaptchaType
) : CaptchaParams(
    captchaType,
    CaptchaScreen.DEFAULT_BANK_SMS_CODE,
    AntifraudOperation.DEFAULT_BANK_SMS_CODE,
    "DELETE_DEFAULT_BANK_RESEND_SMS_RESULT_KEY"
)
