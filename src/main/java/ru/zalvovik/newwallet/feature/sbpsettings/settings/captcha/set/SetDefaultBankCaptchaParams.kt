/*
 * Describes the SMS-code captcha shown while setting the default bank. The caller supplies the
 * captcha type and masked phone, and the CaptchaParams parent always gets DEFAULT_BANK_SMS_CODE as
 * both screen and analytics operation. Parceling is written by hand, so writeToParcel and CREATOR
 * must keep the same fields in the same order.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.settings.captcha.set

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen as CaptchaScenario
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

data class SetDefaultBankCaptchaParams(
    override val captchaType: CaptchaType,
    val maskedPhone: String
) : CaptchaParams(
    captchaType,
    captchaScreen = CaptchaScenario.DEFAULT_BANK_SMS_CODE,
    screenAnalytics = AntifraudOperation.DEFAULT_BANK_SMS_CODE
) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name and restored with valueOf, so renaming a CaptchaType constant
        // makes older parcels fail to restore.
        parcel.writeString(captchaType.name)
        parcel.writeString(maskedPhone)
    }

    companion object CREATOR : Parcelable.Creator<SetDefaultBankCaptchaParams> {

        /**
         * Strings are read back in write order, and a null string throws through the non-null
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): SetDefaultBankCaptchaParams =
            SetDefaultBankCaptchaParams(
                captchaType = CaptchaType.valueOf(parcel.readString()!!),
                maskedPhone = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<SetDefaultBankCaptchaParams?> =
            arrayOfNulls(size)
    }
}
