/*
 * Models a text block with an optional title, a type and an optional button, filled from JSON by
 * Gson and parcelled field by field. The constructor reads in writeToParcel's order: title, text,
 * type, then a presence flag and the button.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.data.model.info

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Content(
        @SerializedName("title") val title: String?,
        @SerializedName("text") val text: String,
        @SerializedName("type") val type: String,
        @SerializedName("button") val button: ContentButton?
) : Parcelable {
        /**
         * A null title stays null, while text and type fall back to "" when the parcel holds null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                if (parcel.readInt() == 0) null else ContentButton.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(text)
                parcel.writeString(type)
                // Presence flag precedes the optional button
                if (button == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        button.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Content> {
                override fun createFromParcel(parcel: Parcel) = Content(parcel)
                override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
        }
}
