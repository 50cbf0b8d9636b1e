/*
 * Carries the phone number and code lifetime for the SMS-code sign-in screen, and fixes every
 * other OtpParams setting in the superclass call: the title and subtitle strings, a four-character
 * code, no logo and the resend result key. Equality, hashing, text form and the parcel all use
 * only these two constructor values, since the fixed settings are the same for every instance.
 */
package ru.zalvovik.features.aida.welcome.impl.otp

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.aida.welcome.impl.WelcomeStrings
import ru.zalvovik.features.otp.common.api.domain.model.OtpLogoPosition
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams

/**
 * Параметры для попытки по аутентификации, основанной на смс-подтвеждении
 */
class AuthByOtpParams(
    /**
     * Номер телефона, на который был отправлен смс-код для аутентификации пользователя
     */
    override val phoneNumber: String,
    /**
     * Время жизни смс-кода
     */
    override val timeoutMillis: Long
) : OtpParams(
    topAppBarTitleResId = WelcomeStrings.second_factor_sms_code_title,
    descriptionResId = WelcomeStrings.second_factor_sms_code_subtitle,
    phoneNumber = phoneNumber,
    timeoutMillis = timeoutMillis,
    optLength = 4,
    sbpLogoPosition = OtpLogoPosition.NONE,
    resendSmsCaptchaSuccessResultKey = "RESEND_SMS_RESULT_KEY"
) {

    /**
     * Two instances are equal exactly when both phone number and lifetime match, whatever the
     * superclass holds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthByOtpParams) return false

        if (phoneNumber != other.phoneNumber) return false
        if (timeoutMillis != other.timeoutMillis) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()
        // The standard 31-multiplier mix; for example a lifetime of 60000 hashes to 60000, so the
        // result is 31 × phone hash + 60000, wrapping on Int overflow.
        result = 31 * result + timeoutMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthByOtpParams(phoneNumber=$phoneNumber, timeoutMillis=$timeoutMillis)"
    }

    /**
     * The write order, a string then a long, must match the read order in ParamsCreator, so a new
     * field has to be added at the same position on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneNumber)
        dest.writeLong(timeoutMillis)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthByOtpParams> = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<AuthByOtpParams> {
        override fun createFromParcel(parcelIn: Parcel): AuthByOtpParams {
            // The !! throws NullPointerException if the parcel held a null phone string.
            return AuthByOtpParams(parcelIn.readString()!!, parcelIn.readLong())
        }

        override fun newArray(size: Int): Array<AuthByOtpParams?> {
            return arrayOfNulls(size)
        }
    }
}
