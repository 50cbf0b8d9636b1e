/*
 * Captcha-screen parameters for sending the SMS code again, carrying only the captcha type and
 * phone. The screen, antifraud operation and result key are fixed, with the same values as
 * ConfirmOtpCaptchaParams. There is no equals or hashCode override here, so equality is whatever
 * CaptchaParams defines. The parcel holds the enum name and then the phone, read back in that
 * order by ResendParcelCreator.
 */
package ru.zalvovik.features.aida.welcome.impl.otp.captcha

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

/**
 * Параметры для переотправки смс-кода после прохождения капчи.
 */
class ResendOtpCaptchaParams(
    override val captchaType: CaptchaType,
    phone: String
) : CaptchaParams(
    captchaType,
    CaptchaScreen.SEND_OTP_AIDA_V2,
    AntifraudOperation.SEND_OTP_AUTH,
    "WELCOME_IDENTIFICATION_OTP_RESULT_KEY"
) {

    /**
     * Номер телефона
     */
    val phone: String = phone

    /**
     * The order, type name first and then phone, must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(captchaType.name)
        dest.writeString(phone)
    }

    override fun describeContents(): Int = 0

    class ResendParcelCreator : Parcelable.Creator<ResendOtpCaptchaParams> {
        /**
         * The phone's !! throws NullPointerException if a null string was stored.
         */
        override fun createFromParcel(parcelIn: Parcel): ResendOtpCaptchaParams {
            // A stored name unknown to CaptchaType makes valueOf throw.
            return ResendOtpCaptchaParams(
                captchaType = CaptchaType.valueOf(parcelIn.readString()!!),
                phone = parcelIn.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResendOtpCaptchaParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResendOtpCaptchaParams> = ResendParcelCreator()
    }

}
