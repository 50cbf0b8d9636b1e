/*
 * Describes the captcha shown before the default-bank SMS code is resent. It uses the same screen
 * and analytics values as SetDefaultBankCaptchaParams, plus a fixed result key. Only the captcha
 * type varies, so the Parcel form holds a single string.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.captcha.set

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

data class SetDefaultBankResendCaptchaParams(
        override val captchaType: CaptchaType
) : CaptchaParams(
        captchaType = captchaType,
        captchaScreen = CaptchaScreen.DEFAULT_BANK_SMS_CODE,
        screenAnalytics = AntifraudOperation.DEFAULT_BANK_SMS_CODE,
        resultKey = "SET_DEFAULT_BANK_RESEND_SMS_RESULT_KEY"
) {

    override fun describeContents(): Int = 0

    /**
     * Writes just the enum name. The screen, analytics and resultKey values are constants that the
     * constructor restores.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(captchaType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetDefaultBankResendCaptchaParams> = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<SetDefaultBankResendCaptchaParams> {

        /**
         * Reads the one string back. A null fails at !!, and an unknown name makes valueOf throw.
         */
        override fun createFromParcel(source: Parcel): SetDefaultBankResendCaptchaParams {
            return with(source) {
                SetDefaultBankResendCaptchaParams(
                        captchaType = CaptchaType.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<SetDefaultBankResendCaptchaParams?> {
            return arrayOfNulls(size)
        }
    }
}
