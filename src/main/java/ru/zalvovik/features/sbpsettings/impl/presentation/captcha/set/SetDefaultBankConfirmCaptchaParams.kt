/*
 * Holds the captcha settings for the step that sets the default bank, pairing a captcha type with
 * an otp string. The screen and analytics values passed to CaptchaParams are fixed. Parceling goes
 * through writeToParcel and the CREATOR, whose reads must follow the same order as the writes.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

data class SetDefaultBankConfirmCaptchaParams(
        override val captchaType: CaptchaType,
        val otp: String
) : CaptchaParams(
        captchaType = captchaType,
        captchaScreen = CaptchaScreen.DEFAULT_BANK_SET,
        screenAnalytics = AntifraudOperation.DEFAULT_BANK_SET
) {

    override fun describeContents(): Int = 0

    /**
     * Writes the type by its enum name, then otp. The fixed parent values are not written, since
     * the constructor restores them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(captchaType.name)
            writeString(otp)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetDefaultBankConfirmCaptchaParams> = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<SetDefaultBankConfirmCaptchaParams> {

        /**
         * Reads in write order. A missing string fails at !!, and an unknown type name makes
         * valueOf throw.
         */
        override fun createFromParcel(source: Parcel): SetDefaultBankConfirmCaptchaParams {
            return with(source) {
                SetDefaultBankConfirmCaptchaParams(
                        captchaType = CaptchaType.valueOf(readString()!!),
                        otp = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<SetDefaultBankConfirmCaptchaParams?> {
            return arrayOfNulls(size)
        }
    }
}
