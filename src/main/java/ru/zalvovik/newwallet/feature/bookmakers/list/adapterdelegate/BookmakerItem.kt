/*
 * Parcels a bookmaker list entry field by field, storing the two booleans as 1 or 0 ints, and
 * CREATOR rebuilds it by reading the values in the same order.
 */
package ru.zalvovik.newwallet.feature.bookmakers.list.adapterdelegate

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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(if (isExclusive) 1 else 0)
        // The colour is stored as a plain int and read back unchanged, so no conversion happens in
        // either direction.
        parcel.writeInt(color)
        parcel.writeString(logo)
        parcel.writeString(channel)
        parcel.writeInt(if (isBonusIconVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BookmakerItem> {

        /**
         * Only logo may come back null; title, description and channel use non-null assertions, so
         * a null string in any of those positions throws while reading.
         */
        override fun createFromParcel(parcel: Parcel): BookmakerItem {
            return BookmakerItem(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                isExclusive = parcel.readInt() != 0,
                color = parcel.readInt(),
                logo = parcel.readString(),
                channel = parcel.readString()!!,
                isBonusIconVisible = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<BookmakerItem?> {
            return arrayOfNulls(size)
        }
    }
}
