/*
 * Holds what the captcha screen needs to confirm an SMS code: the captcha type plus the phone and
 * code. The screen, antifraud operation and result key are fixed in the CaptchaParams call.
 * Equality, hashing and toString cover the three constructor values. The parcel stores the captcha
 * type by enum name, then the phone and code as strings, and ConfirmParcelCreator reads them back
 * in exactly that order.
 */
package ru.zalvovik.features.aida.welcome.impl.otp.captcha

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.captcha.api.CaptchaParams
import ru.zalvovik.features.captcha.api.domain.model.CaptchaScreen
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.model.antifraud.AntifraudOperation

/**
 * Параметры со смс-кодом для подтверждения после прохождения капчи
 */
class ConfirmOtpCaptchaParams(
    override val captchaType: CaptchaType,
    phone: String,
    otp: String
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
     * Смс-код для подтверждения
     */
    val otp: String = otp

    /**
     * Equal only when captcha type, phone and code all match; the fixed superclass values are the
     * same for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmOtpCaptchaParams) return false

        if (captchaType != other.captchaType) return false
        if (phone != other.phone) return false
        if (otp != other.otp) return false

        return true
    }

    override fun hashCode(): Int {
        // This uses the same 31-multiplier chain over type, phone and code, in the order equals
        // compares them.
        var result = captchaType.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + otp.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConfirmOtpCaptchaParams(captchaType=$captchaType, phone=$phone, otp=$otp)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Storing the name rather than the ordinal keeps the parcel readable if constants are
        // reordered, but renaming a constant breaks reading.
        dest.writeString(captchaType.name)
        dest.writeString(phone)
        dest.writeString(otp)
    }

    override fun describeContents(): Int = 0

    /**
     * Reads the fields back as type name, phone, code, matching writeToParcel; a null string for
     * any field throws NullPointerException at its !!.
     */
    class ConfirmParcelCreator : Parcelable.Creator<ConfirmOtpCaptchaParams> {
        override fun createFromParcel(parcelIn: Parcel): ConfirmOtpCaptchaParams {
            // valueOf throws IllegalArgumentException if the stored name matches no CaptchaType
            // constant.
            return ConfirmOtpCaptchaParams(
                captchaType = CaptchaType.valueOf(parcelIn.readString()!!),
                phone = parcelIn.readString()!!,
                otp = parcelIn.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConfirmOtpCaptchaParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmOtpCaptchaParams> = ConfirmParcelCreator()
    }

}
