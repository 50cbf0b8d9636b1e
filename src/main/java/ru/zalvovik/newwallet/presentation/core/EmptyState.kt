/*
 * A state with no data that still round-trips through a Parcel by writing a single int that the
 * Parcel constructor reads back and discards.
 */
package ru.zalvovik.newwallet.presentation.core

import android.os.Parcel
import android.os.Parcelable

class EmptyState() : BaseState {

    /**
     * Reading the int keeps the parcel position matched to what writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmptyState> {
        override fun createFromParcel(parcel: Parcel): EmptyState {
            return EmptyState(parcel)
        }

        override fun newArray(size: Int): Array<EmptyState?> {
            return arrayOfNulls(size)
        }
    }
}
