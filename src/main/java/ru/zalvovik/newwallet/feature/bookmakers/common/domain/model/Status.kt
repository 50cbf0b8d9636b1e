/*
 * Holds the two text values of a bookmaker status and parcels them as two strings, which CREATOR
 * reads back in the same order.
 */
package ru.zalvovik.newwallet.feature.bookmakers.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("textNeutral")
    val textNeutral: String,
    @SerializedName("textImperative")
    val textImperative: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(textNeutral)
            writeString(textImperative)
        }
    }

    companion object CREATOR : Parcelable.Creator<Status> {

        override fun createFromParcel(parcel: Parcel): Status {
            // The non-null assertions throw if either string read is null, so the parcel must hold
            // two non-null strings in the order written above.
            return Status(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
