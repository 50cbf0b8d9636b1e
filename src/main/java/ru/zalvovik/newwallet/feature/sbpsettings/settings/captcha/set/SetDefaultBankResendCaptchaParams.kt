/*
 * Describes the resend variant of the default-bank SMS captcha. It carries only the captcha type
 * and passes the same DEFAULT_BANK_SMS_CODE screen and analytics operation to CaptchaParams.
 * Unlike the first-send parameters, it also passes the fixed result key RESEND_SMS_RESULT_KEY.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.settings.captcha.set

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen as CaptchaScenario
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

data class SetDefaultBankResendCaptchaParams(
    override val captchaType: CaptchaType
) : CaptchaParams(
    captchaType,
    captchaScreen = CaptchaScenario.DEFAULT_BANK_SMS_CODE,
    screenAnalytics = AntifraudOperation.DEFAULT_BANK_SMS_CODE,
    resultKey = "RESEND_SMS_RESULT_KEY"
) {

    override fun describeContents(): Int = 0

    /**
     * Only captchaType is written, because the screen, analytics operation and result key are
     * constants the constructor supplies again when CREATOR rebuilds the object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(captchaType.name)
    }

    companion object CREATOR : Parcelable.Creator<SetDefaultBankResendCaptchaParams> {

        /**
         * A null string or an unknown enum name read here throws rather than falling back to a
         * default.
         */
        override fun createFromParcel(parcel: Parcel): SetDefaultBankResendCaptchaParams =
            SetDefaultBankResendCaptchaParams(
                captchaType = CaptchaType.valueOf(parcel.readString()!!),
            )

        override fun newArray(size: Int): Array<SetDefaultBankResendCaptchaParams?> =
            arrayOfNulls(size)
    }
}
