/*
 * Sets the parameters for the SMS code screen used when removing the default bank. Callers supply
 * only the phone number and timeout. The toolbar title, subtitle, resend-captcha result key,
 * six-digit code length and logo position are fixed in the superclass call.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.otp.delete

import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.otp.common.api.domain.model.OtpLogoPosition
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams
import ru.zalvovik.features.sbpsettings.impl.SbpSettingsStringIds

/**
 * Parcelize writes only the constructor properties, and the fixed superclass values are supplied
 * again by the constructor when the object is restored.
 */
@Parcelize
data class DeleteDefaultBankOtpParams(
    override val phoneNumber: String,
    override val timeoutMillis: Long,
) : OtpParams(
    topAppBarTitleResId = SbpSettingsStringIds.delete_default_bank_sms_toolbar_title,
    descriptionResId = SbpSettingsStringIds.delete_default_bank_sms_subtitle,
    resendSmsCaptchaSuccessResultKey = DELETE_DEFAULT_BANK_RESEND_SMS_RESULT_KEY,
    optLength = 6,
    phoneNumber = phoneNumber,
    timeoutMillis = timeoutMillis,
    sbpLogoPosition = OtpLogoPosition.TOP_END
) {
    companion object {
        /**
         * Result key reported when the captcha shown for resending an SMS succeeds.
         */
        private const val DELETE_DEFAULT_BANK_RESEND_SMS_RESULT_KEY =
            "DELETE_DEFAULT_BANK_RESEND_SMS_RESULT_KEY"
    }
}
