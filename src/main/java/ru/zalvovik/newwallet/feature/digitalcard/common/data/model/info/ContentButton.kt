/*
 * Carries a button's id, label text and action, filled from JSON by Gson and written to a Parcel
 * as three strings in a fixed order.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.data.model.info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContentButton(
        @SerializedName("id") val id: String,
        @SerializedName("text") val text: String,
        @SerializedName("action") val action: String
) : Parcelable {
        /**
         * Reads id, text and action in writeToParcel's order, with null turning into "";
         * reordering either side would swap values between fields.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(text)
                parcel.writeString(action)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ContentButton> {
                override fun createFromParcel(parcel: Parcel) = ContentButton(parcel)
                override fun newArray(size: Int): Array<ContentButton?> = arrayOfNulls(size)
        }
}
