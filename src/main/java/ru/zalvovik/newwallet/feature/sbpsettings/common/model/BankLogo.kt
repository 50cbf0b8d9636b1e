/*
 * Holds a bank logo as a media type plus string data, which Gson maps from the JSON keys mediaType
 * and data. It passes through a Parcel as two strings, written and read in the same order.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BankLogo(
    @SerializedName("mediaType")
    val mediaType: String,
    @SerializedName("data")
    val stringData: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BankLogo> {
        override fun createFromParcel(parcel: Parcel): BankLogo {
            // Reads mediaType first and then data, matching writeToParcel. A null read fails at !!
            // with a NullPointerException.
            return BankLogo(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BankLogo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaType)
        parcel.writeString(stringData)
    }
}
