/*
 * Carries the phone, the email and the adult-and-accepted-offer flag for PIN setup through a
 * Parcel. writeToParcel and createFromParcel both use two strings followed by one int.
 */
package ru.zalvovik.newwallet.feature.newpasscode.base.model

import android.os.Parcel
import android.os.Parcelable

internal data class SetupPinCodeParams(
    val phone: String,
    val email: String = "",
    val isAdultAndAcceptedOffer: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeInt((if (isAdultAndAcceptedOffer) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<SetupPinCodeParams> {

        /**
         * The arguments are positional, so they must follow the write order: phone, email, then
         * the flag read as a nonzero int.
         */
        override fun createFromParcel(source: Parcel): SetupPinCodeParams =
            SetupPinCodeParams(
                source.readString()!!,
                source.readString()!!,
                (source.readInt() != 0)
            )

        override fun newArray(size: Int): Array<out SetupPinCodeParams?> =
            arrayOfNulls(size)
    }
}
