/*
 * Holds phone, one-time code, PIN, optional email and an adult-and-offer flag for second-factor
 * registration. These are flattened to a Parcel as four strings followed by one int.
 */
package ru.zalvovik.newwallet.feature.captcha.model

import android.os.Parcel
import android.os.Parcelable

data class SecondFactorAuthRegParams(
    val phone: String,
    val otp: String,
    val pin: String,
    val email: String?,
    val isAdultAndOfferAccepted: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(otp)
        parcel.writeString(pin)
        parcel.writeString(email)
        // Stored as 1 or 0; on reading, any nonzero value becomes true.
        parcel.writeInt(if (isAdultAndOfferAccepted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SecondFactorAuthRegParams> {
        /**
         * Reads in write order; the !! means only email may be null, and a null phone, otp or pin
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): SecondFactorAuthRegParams {
            return SecondFactorAuthRegParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SecondFactorAuthRegParams?> {
            return arrayOfNulls(size)
        }
    }
}
