/*
 * Carries the card number, holder name and expiry year and month as strings. kotlinx.serialization
 * decodes them, and they can pass through Android Parcels. writeToParcel and CREATOR must keep the
 * same four-field order.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardDetailsResponse(
    @SerialName("pan")
    val number: String,
    @SerialName("cardHolder")
    val cardholder: String,
    val expirationYear: String,
    val expirationMonth: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(cardholder)
        parcel.writeString(expirationYear)
        parcel.writeString(expirationMonth)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CardDetailsResponse> {
            // Reads the fields back in write order; a null string from the Parcel makes !! throw
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): CardDetailsResponse {
                return CardDetailsResponse(
                    number = parcel.readString()!!,
                    cardholder = parcel.readString()!!,
                    expirationYear = parcel.readString()!!,
                    expirationMonth = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CardDetailsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
