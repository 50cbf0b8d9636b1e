/*
 * A state with no fields that still follows the Parcelable contract. Writing puts a single int
 * into the parcel, and reading takes that int back out.
 */
package ru.zalvovik.core.ui.presentation

import android.os.Parcel
import android.os.Parcelable

class EmptyState : BaseState, UiState {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EmptyState> {
        override fun createFromParcel(parcel: Parcel): EmptyState {
            // The value is thrown away; reading it keeps the parcel position matched with the
            // single writeInt.
            parcel.readInt()
            return EmptyState()
        }

        override fun newArray(size: Int): Array<EmptyState?> {
            return arrayOfNulls(size)
        }
    }
}
