/*
 * Holds the title and description text for an identification bottom sheet as a Parcelable with
 * value equality. writeToParcel writes the title and then the description. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 */
package ru.zalvovik.features.identification.api.bottomsheet

import android.os.Parcel
import android.os.Parcelable

class IdentificationBottomSheetParams(
    val title: String,
    val description: String
) : Parcelable {

    /**
     * requireNotNull throws IllegalArgumentException if either string comes back null, such as
     * from a parcel written in another layout.
     */
    constructor(parcel: Parcel) : this(
        requireNotNull(parcel.readString()),
        requireNotNull(parcel.readString())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentificationBottomSheetParams) return false

        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Mixing in the multiplier 31 makes swapping title and description change the hash.
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdentificationBottomSheetParams(title=$title, description=$description)"
    }

    companion object CREATOR : Parcelable.Creator<IdentificationBottomSheetParams> {
        override fun createFromParcel(parcel: Parcel): IdentificationBottomSheetParams {
            return IdentificationBottomSheetParams(parcel)
        }

        override fun newArray(size: Int): Array<IdentificationBottomSheetParams?> {
            return arrayOfNulls(size)
        }
    }

}
