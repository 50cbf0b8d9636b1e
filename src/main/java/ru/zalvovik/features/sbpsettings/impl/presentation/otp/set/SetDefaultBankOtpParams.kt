/*
 * Carries the phone number and timeout for the default-bank OTP screen and fixes every other
 * OtpParams field: title and description strings, a resend-result key, the logo at TOP_END and a
 * code length of 6. Only the two constructor fields are written to and read from a Parcel, in the
 * same order. Equality, hashing and toString likewise use only those two fields.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation.otp.set

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.features.otp.common.api.domain.model.OtpLogoPosition
import ru.zalvovik.features.otp.common.api.domain.model.OtpParams
import ru.zalvovik.features.sbpsettings.impl.SbpSettingsStringIds

class SetDefaultBankOtpParams(
    override val phoneNumber: String,
    override val timeoutMillis: Long,
) : OtpParams(
    topAppBarTitleResId = SbpSettingsStringIds.confirm_default_bank_otp_title,
    descriptionResId = SbpSettingsStringIds.confirm_default_bank_otp_description,
    phoneNumber = phoneNumber,
    timeoutMillis = timeoutMillis,
    resendSmsCaptchaSuccessResultKey = "SET_DEFAULT_BANK_RESEND_SMS_RESULT_KEY",
    sbpLogoPosition = OtpLogoPosition.TOP_END,
    optLength = 6
) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel, string then long. The fixed superclass fields are
     * not parcelled; the constructor rebuilds them on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(phoneNumber)
        writeLong(timeoutMillis)
    }

    class ParamsCreator : Parcelable.Creator<SetDefaultBankOtpParams> {
        /**
         * readString()!! throws if the parcel holds a null string in the phone-number slot.
         */
        override fun createFromParcel(parcel: Parcel) = SetDefaultBankOtpParams(
            phoneNumber = parcel.readString()!!,
            timeoutMillis = parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<SetDefaultBankOtpParams>(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetDefaultBankOtpParams) return false

        if (phoneNumber != other.phoneNumber) return false
        if (timeoutMillis != other.timeoutMillis) return false
        return true
    }

    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()
        result = 31 * result + timeoutMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetDefaultBankOtpParams(phoneNumber=$phoneNumber, timeoutMillis=$timeoutMillis)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetDefaultBankOtpParams> = ParamsCreator()
    }
}
