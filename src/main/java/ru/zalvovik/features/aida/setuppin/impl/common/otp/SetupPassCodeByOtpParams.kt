/*
 * Holds what the one-time-code screen needs while a passcode is being set up, with one variant for
 * login and one for registration. The sealed base passes fixed values to OtpParams: the two
 * SetupPinStrings texts, optLength 4, no logo, and the key "RESEND_SMS_RESULT_KEY". Each variant
 * writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in that same
 * order. Registration adds an email and a consent flag.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.otp

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.aida.setuppin.impl.SetupPinStrings
import ru.zalvovik.features.otp.common.api.domain.model.OtpLogoPosition
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams

sealed class SetupPassCodeByOtpParams(
    override val phoneNumber: String,
    override val timeoutMillis: Long,
    override val pin: String,
) : OtpParams(
    topAppBarTitleResId = SetupPinStrings.second_factor_sms_code_title,
    descriptionResId = SetupPinStrings.second_factor_sms_code_subtitle,
    phoneNumber = phoneNumber,
    timeoutMillis = timeoutMillis,
    optLength = 4,
    sbpLogoPosition = OtpLogoPosition.NONE,
    resendSmsCaptchaSuccessResultKey = "RESEND_SMS_RESULT_KEY",
) {

    companion object

    data class Auth(
        override val phoneNumber: String,
        override val timeoutMillis: Long,
        override val pin: String,
    ) : SetupPassCodeByOtpParams(phoneNumber, timeoutMillis, pin) {

        /**
         * The write order is phone, timeout, pin. CREATOR.createFromParcel reads in that order, so
         * a reordering here must be matched there.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(phoneNumber)
            parcel.writeLong(timeoutMillis)
            parcel.writeString(pin)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Auth> {

            override fun createFromParcel(parcel: Parcel): Auth {
                // The reads follow the write order in writeToParcel. Each !! throws a
                // NullPointerException if the parcel yields a null string.
                return Auth(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Auth?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Registration(
        override val phoneNumber: String,
        override val timeoutMillis: Long,
        override val pin: String,
        val email: String,
        val isAdultAndAcceptedOffer: Boolean,
    ) : SetupPassCodeByOtpParams(phoneNumber, timeoutMillis, pin) {

        /**
         * The order is phone, timeout, pin, email, then the flag. The Parcel has no boolean field
         * here, so the flag goes in as an Int: 1 for true and 0 for false.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(phoneNumber)
            parcel.writeLong(timeoutMillis)
            parcel.writeString(pin)
            parcel.writeString(email)
            parcel.writeInt(if (isAdultAndAcceptedOffer) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Registration> {

            override fun createFromParcel(parcel: Parcel): Registration {
                // The arguments are read in the order writeToParcel wrote them. readInt() != 0
                // turns the stored flag back into a Boolean, so any non-zero value reads as true.
                return Registration(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Registration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
