/*
 * Holds a payment category's title and mcc as mapped from JSON keys by Gson, and passes it between
 * Android components as a Parcelable. writeToParcel writes the two fields, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentCategory(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("mcc")
    val mcc: Long = 0,
) : Parcelable {
    /**
     * Field order must match writeToParcel exactly, since a Parcel carries no field names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeLong(mcc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentCategory> {
            override fun createFromParcel(parcel: Parcel): PaymentCategory {
                return PaymentCategory(parcel)
            }

            override fun newArray(size: Int): Array<PaymentCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
