/*
 * Holds the captcha settings for the default-bank SMS-code screen, pairing a captcha type with a
 * phone number. The screen and analytics values given to CaptchaParams are fixed. The object
 * crosses Parcel boundaries through writeToParcel and the CREATOR, which must read fields back in
 * exactly the order they were written.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

data class SetDefaultBankCaptchaParams(
        override val captchaType: CaptchaType,
        val phone: String
) : CaptchaParams(
        captchaType = captchaType,
        captchaScreen = CaptchaScreen.DEFAULT_BANK_SMS_CODE,
        screenAnalytics = AntifraudOperation.DEFAULT_BANK_SMS_CODE,
) {

    override fun describeContents(): Int = 0

    /**
     * Only captchaType, stored by its enum name, and phone are written. The fixed screen and
     * analytics values need no slot because the constructor supplies them again.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(captchaType.name)
            writeString(phone)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetDefaultBankCaptchaParams> = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<SetDefaultBankCaptchaParams> {

        /**
         * Reads the type and then the phone, in write order. A null string fails at !!, and a name
         * that is not in CaptchaType makes valueOf throw.
         */
        override fun createFromParcel(source: Parcel): SetDefaultBankCaptchaParams {
            return with(source) {
                SetDefaultBankCaptchaParams(
                        captchaType = CaptchaType.valueOf(readString()!!),
                        phone = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<SetDefaultBankCaptchaParams?> {
            return arrayOfNulls(size)
        }
    }
}
