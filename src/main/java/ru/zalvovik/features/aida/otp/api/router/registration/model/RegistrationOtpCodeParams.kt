/*
 * Parcelable holder for a phone, timeout, email, acceptance flag and pin; writeToParcel and
 * createFromParcel share one fixed field order, so a change to one needs the same change to the
 * other.
 */
package ru.zalvovik.features.aida.otp.api.router.registration.model

import android.os.Parcel
import android.os.Parcelable

data class RegistrationOtpCodeParams(
    val phone: String,
    val timeout: Long,
    val email: String,
    val isAdultAndOfferAccepted: Boolean,
    val pin: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RegistrationOtpCodeParams> {

        override fun createFromParcel(parcel: Parcel): RegistrationOtpCodeParams {
            return RegistrationOtpCodeParams(
                phone = parcel.readString()!!,
                timeout = parcel.readLong(),
                email = parcel.readString()!!,
                isAdultAndOfferAccepted = parcel.readInt() != 0,
                pin = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegistrationOtpCodeParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeLong(timeout)
        parcel.writeString(email)
        // The flag is stored as an int: true is written as 1, and on reading any nonzero value
        // gives true.
        parcel.writeInt(if (isAdultAndOfferAccepted) 1 else 0)
        parcel.writeString(pin)
    }
}
