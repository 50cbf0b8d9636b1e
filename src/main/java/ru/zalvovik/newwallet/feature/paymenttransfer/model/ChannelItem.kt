/*
 * Pairs a Channel with a checked flag. It parcels the Channel's four strings inline, followed by
 * the flag as an int.
 */
package ru.zalvovik.newwallet.feature.paymenttransfer.model

import android.os.Parcel
import android.os.Parcelable

data class ChannelItem(
    val channel: Channel,
    val isChecked: Boolean,
) : Parcelable {
    companion object {
        @SuppressWarnings("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelItem> = object : Parcelable.Creator<ChannelItem> {
            // The Channel is read first because writeToParcel writes it first. Any non-zero int
            // counts as checked: 1 gives true and 0 gives false.
            override fun createFromParcel(parcel: Parcel) = ChannelItem(
                Channel.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<ChannelItem?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        channel.writeToParcel(parcel, flags)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
