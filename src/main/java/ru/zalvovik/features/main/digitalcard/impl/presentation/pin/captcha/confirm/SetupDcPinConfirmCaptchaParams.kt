/*
 * Parcelable captcha arguments for confirming a digital card PIN with an OTP. They carry the otp,
 * pin and card number, and fix the captcha screen and antifraud operation to
 * SEND_OTP_SETUP_PIN_DC, so only captchaType varies per instance.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.captcha.confirm

import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

@Parcelize
data class SetupDcPinConfirmCaptchaParams(
    override val captchaType: CaptchaType,
    val otp: String,
    val pin: String,
    val cardNumber: String
) : CaptchaParams(
    captchaType,
    CaptchaScreen.SEND_OTP_SETUP_PIN_DC,
    AntifraudOperation.SEND_OTP_SETUP_PIN_DC
)
