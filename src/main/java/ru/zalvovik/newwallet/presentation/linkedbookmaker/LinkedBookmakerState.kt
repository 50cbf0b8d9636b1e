/*
 * Holds the linked-bookmaker screen's display data and saves it through Parcelable. writeToParcel
 * writes the six fields in declaration order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package ru.zalvovik.newwallet.presentation.linkedbookmaker

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState

data class LinkedBookmakerState(
    val backgroundUrl: String? = null,
    val backgroundColor: Int? = null,
    val logoUrl: String? = null,
    val status: String? = null,
    val description: String? = null,
    val isSiteBookmakerEnabled: Boolean = false
) : BaseState, Parcelable {

    /**
     * Reads fields positionally into the primary constructor, so any field that is added or
     * reordered must change writeToParcel in the same way.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // a zero flag marks an absent background color
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundUrl)
        // A null colour becomes a single 0, while a set colour becomes 1 then the value: colour 5
        // writes 1, 5. This keeps null distinct from colour 0.
        if (backgroundColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backgroundColor)
        }
        parcel.writeString(logoUrl)
        parcel.writeString(status)
        parcel.writeString(description)
        parcel.writeInt(if (isSiteBookmakerEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkedBookmakerState> {
        override fun createFromParcel(parcel: Parcel): LinkedBookmakerState {
            return LinkedBookmakerState(parcel)
        }

        override fun newArray(size: Int): Array<LinkedBookmakerState?> {
            return arrayOfNulls(size)
        }
    }
}
