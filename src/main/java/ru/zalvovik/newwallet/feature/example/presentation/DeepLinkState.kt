/*
 * Holds link parameters and a visibility flag as screen state; CREATOR reads them back from a
 * Parcel in the order writeToParcel writes them.
 */
package ru.zalvovik.newwallet.feature.example.presentation

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState

data class DeepLinkState(
    val parameters: String,
    val isVisible: Boolean,
) : BaseState, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(parameters)
        // The flag travels as an int, 1 for true and 0 for false; reading treats any nonzero value
        // as true.
        parcel.writeInt(if (isVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkState> {
        override fun createFromParcel(parcel: Parcel) = DeepLinkState(
            parcel.readString().orEmpty(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<DeepLinkState?> = arrayOfNulls(size)
    }
}
