package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete

import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

/**
 * Параметры капчи при подтверждении удаления банка по умолчанию.
 *
 * @property captchaType тип капчи.
 * @property otp код подтверждения.
 *
 * @see CaptchaParams
 */
@Parcelize
data class DeleteDefaultBankConfirmCaptchaParams(
    override val captchaType: CaptchaType,
    val otp: String
) : CaptchaParams(
    captchaType,
    CaptchaScreen.DELETE_BANK_SMS_CODE,
    AntifraudOperation.DELETE_BANK_SMS_CODE
)
