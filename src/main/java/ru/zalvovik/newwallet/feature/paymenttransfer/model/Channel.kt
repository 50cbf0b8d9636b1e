/*
 * Describes one payment channel that is read from JSON through Gson's SerializedName keys and
 * passed as a hand-written Parcelable. The four strings are written and read by position, so
 * reordering either side swaps field values without any error.
 */
package ru.zalvovik.newwallet.feature.paymenttransfer.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName(TITLE)
    val title: String,

    @SerializedName(CHANNEL)
    val channelName: String,

    @SerializedName(CURRENCY_CODE)
    val currencyCode: String,

    @SerializedName(ICON)
    val icon: String,
) : Parcelable {
    companion object {
        /**
         * These are the JSON key names. channelName maps to the key "channel", not to its own
         * name.
         */
        private const val TITLE = "title"
        private const val CHANNEL = "channel"
        private const val CURRENCY_CODE = "currencyCode"
        private const val ICON = "icon"

        @SuppressWarnings("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Channel> {
            // The positional arguments map to title, channelName, currencyCode and icon, the order
            // writeToParcel uses. The !! throws if a null string was written.
            override fun createFromParcel(parcel: Parcel) = Channel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(channelName)
        parcel.writeString(currencyCode)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int = 0
}
