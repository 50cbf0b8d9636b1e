/*
 * One account feature entry, holding an icon and a text as Int values plus the AccountScreenType
 * it leads to, parcelled as two ints followed by the enum's name.
 */
package ru.zalvovik.newwallet.presentation.account

import android.os.Parcel
import android.os.Parcelable

data class AccountFeaturesItem(
    val icon: Int,
    val text: Int,
    val screenType: AccountScreenType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeInt(text)
        parcel.writeString(screenType.name)
    }

    companion object CREATOR : Parcelable.Creator<AccountFeaturesItem> {
        override fun createFromParcel(parcel: Parcel): AccountFeaturesItem {
            // Reads in write order; valueOf turns the stored name back into the enum and throws if
            // no constant matches.
            return AccountFeaturesItem(
                parcel.readInt(),
                parcel.readInt(),
                AccountScreenType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AccountFeaturesItem?> {
            return arrayOfNulls(size)
        }
    }
}
