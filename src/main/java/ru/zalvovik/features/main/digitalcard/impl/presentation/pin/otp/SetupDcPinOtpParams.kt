/*
 * Parcelable parameters for the PIN-setup OTP screen. The phone, timeout, pin and description
 * arguments come from the caller, while the titles, optLength = 4, no logo and the resend-captcha
 * result key are fixed here.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin.otp

import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.main.digitalcard.impl.StringResources
import ru.zalvovik.features.otp.common.api.domain.model.OtpLogoPosition
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams

/**
 * SetupDcPinOtpHandler reads descriptionArgs[0] as the card number, so the list must not be empty.
 */
@Parcelize
data class SetupDcPinOtpParams(
    override val phoneNumber: String,
    override val timeoutMillis: Long,
    override val pin: String,
    override val descriptionArgs: List<String>,
) : OtpParams(
    topAppBarTitleResId = StringResources.digital_card_otp_title,
    descriptionResId = StringResources.digital_card_pin_code_sms_subtitle,
    descriptionArgs = descriptionArgs,
    phoneNumber = phoneNumber,
    timeoutMillis = timeoutMillis,
    optLength = 4,
    sbpLogoPosition = OtpLogoPosition.NONE,
    resendSmsCaptchaSuccessResultKey = "SETUP_DC_PIN_RESEND_SMS_RESULT_KEY",
    pin = pin,
) {

    private companion object
}
