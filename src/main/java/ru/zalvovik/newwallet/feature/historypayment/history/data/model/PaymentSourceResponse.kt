/*
 * Carries a payment source's title, subtitle and icon strings, mapped from JSON keys by Gson and
 * passed between Android components as a Parcelable. writeToParcel writes the three strings in
 * order, and the Parcel constructor, reached through CREATOR, reads them in that same order, so a
 * null string comes back as null.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentSourceResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(icon)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentSourceResponse> {
            override fun createFromParcel(parcel: Parcel): PaymentSourceResponse {
                return PaymentSourceResponse(parcel)
            }

            override fun newArray(size: Int): Array<PaymentSourceResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
