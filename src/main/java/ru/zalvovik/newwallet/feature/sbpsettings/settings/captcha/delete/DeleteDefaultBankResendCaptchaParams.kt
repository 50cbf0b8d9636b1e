/*
 * Captcha parameters for resending the code while removing the default bank. They pass the same
 * scenario and antifraud operation as the delete params, plus a result key as a fourth
 * CaptchaParams argument. Only the captcha type is parcelled.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.settings.captcha.delete

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen as CaptchaScenario
import ru.zalvovik.model.antifraud.AntifraudOperation

/**
 * This key is given to CaptchaParams here. DeleteDefaultBankCaptchaParams calls CaptchaParams with
 * three arguments and no key.
 */
private const val RESEND_SMS_RESULT_KEY = "RESEND_SMS_RESULT_KEY"

internal data class DeleteDefaultBankResendCaptchaParams(
    override val captchaType: CaptchaType,
) : CaptchaParams(
    captchaType,
    CaptchaScenario.DEFAULT_BANK_SMS_CODE,
    AntifraudOperation.DEFAULT_BANK_SMS_CODE,
    RESEND_SMS_RESULT_KEY
) {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the type name is written. The scenario, operation and key are constants, so the
        // constructor supplies them again on read.
        parcel.writeString(captchaType.name)
    }

    companion object CREATOR : Parcelable.Creator<DeleteDefaultBankResendCaptchaParams> {

        override fun createFromParcel(parcel: Parcel): DeleteDefaultBankResendCaptchaParams {
            // valueOf throws IllegalArgumentException if the name matches no CaptchaType constant,
            // and !! throws on a null string.
            return DeleteDefaultBankResendCaptchaParams(CaptchaType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<DeleteDefaultBankResendCaptchaParams?> =
            arrayOfNulls(size)
    }
}
