/*
 * Holds a benefit's title, description and icon as strings and makes the item Parcelable by hand.
 * writeToParcel writes the three strings in a fixed order, and CREATOR reads them back in that
 * same order.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BenefitItem(
    val title: String,
    val description: String,
    val icon: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<BenefitItem> {
        override fun createFromParcel(parcel: Parcel): BenefitItem {
            // Each read is asserted non-null, so a parcel that holds a null string in any of the
            // three slots throws here instead of building an item.
            return BenefitItem(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                icon = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BenefitItem?> {
            return arrayOfNulls(size)
        }
    }
}
