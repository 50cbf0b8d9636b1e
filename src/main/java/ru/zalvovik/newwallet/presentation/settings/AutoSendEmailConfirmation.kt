/*
 * Says whether an email confirmation must be sent automatically, as a sealed Parcelable with two
 * cases. Needed parcels its source screen name. NotNeeded parcels a single int that carries no
 * data.
 */
package ru.zalvovik.newwallet.presentation.settings

import android.os.Parcel
import android.os.Parcelable

sealed class AutoSendEmailConfirmation(): Parcelable {
    data class Needed(val sourceScreenName: String): AutoSendEmailConfirmation() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sourceScreenName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Needed> {
            override fun createFromParcel(parcel: Parcel): Needed {
                // The non-null assertion would throw on a null string, but writeToParcel only ever
                // writes the non-null sourceScreenName.
                return Needed(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Needed?> {
                return arrayOfNulls(size)
            }
        }
    }
    object NotNeeded: AutoSendEmailConfirmation() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NotNeeded> {
            override fun createFromParcel(parcel: Parcel): NotNeeded {
                // This discards the int that writeToParcel wrote, moving the parcel past it, and
                // then returns the same singleton instance.
                parcel.readInt()
                return NotNeeded
            }

            override fun newArray(size: Int): Array<NotNeeded?> {
                return arrayOfNulls(size)
            }
        }
    }
}
