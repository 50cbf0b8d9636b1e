/*
 * Holds the display data for one bookmaker entry so it can travel through an Android Parcel, for
 * example inside a Bundle. writeToParcel and CREATOR.createFromParcel must handle the seven fields
 * in the same order and with the same types, so a new field has to go into both at the same
 * position.
 */
package ru.zalvovik.newwallet.feature.main.components.partners.adapterdelegate

import android.os.Parcel
import android.os.Parcelable

data class BookmakerItem(
    val title: String,
    val description: String,
    val isExclusive: Boolean,
    val color: Int,
    val logo: String?,
    val channel: String,
    val isBonusIconVisible: Boolean
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BookmakerItem> = object : Parcelable.Creator<BookmakerItem> {
            // Reads the fields back in write order, and booleans are true for any nonzero int.
            // Only logo may come back null, because the other strings use !! and throw if a null
            // was written.
            override fun createFromParcel(parcel: Parcel): BookmakerItem = BookmakerItem(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                isExclusive = parcel.readInt() != 0,
                color = parcel.readInt(),
                logo = parcel.readString(),
                channel = parcel.readString()!!,
                isBonusIconVisible = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<BookmakerItem>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(if (isExclusive) 1 else 0)
        parcel.writeInt(color)
        parcel.writeString(logo)
        parcel.writeString(channel)
        parcel.writeInt(if (isBonusIconVisible) 1 else 0)
    }
}
