package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.delete

import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

/**
 * Параметры капчи перед отправкой СМС-кода для удаления банка по умолчанию.
 *
 * @property captchaType тип капчи.
 * @property phone номер телефона.
 *
 * @see CaptchaParams
 */
@Parcelize
data class DeleteDefaultBankCaptchaParams(
    override val captchaType: CaptchaType,
    val phone: String
) : CaptchaParams(
    captchaType,
    CaptchaScreen.DEFAULT_BANK_SMS_CODE,
    AntifraudOperation.DEFAULT_BANK_SMS_CODE
)
