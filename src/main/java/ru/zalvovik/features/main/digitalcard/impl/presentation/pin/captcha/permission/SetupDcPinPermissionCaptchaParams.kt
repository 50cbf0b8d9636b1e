/*
 * Parcelable captcha arguments for requesting the PIN setup OTP, carrying the masked phone, pin
 * and card number. The screen and antifraud operation are the same SEND_OTP_SETUP_PIN_DC values
 * used in SetupDcPinConfirmCaptchaParams, and only captchaType is supplied by the caller.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.permission

import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

@Parcelize
data class SetupDcPinPermissionCaptchaParams(
    override val captchaType: CaptchaType,
    val maskedPhone: String,
    val pin: String,
    val cardNumber: String
) : CaptchaParams(
    captchaType,
    CaptchaScreen.SEND_OTP_SETUP_PIN_DC,
    AntifraudOperation.SEND_OTP_SETUP_PIN_DC
)
