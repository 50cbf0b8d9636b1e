/*
 * Wraps a VerificationStatus so it can travel as a Parcelable with value equality. The status is
 * written as its enum constant name and rebuilt with valueOf, so both sides must use the same
 * enum.
 */
package ru.zalvovik.features.identification.api

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.model.profile.VerificationStatus

class IdentificationParams(
    val statusType: VerificationStatus
) : Parcelable {

    /**
     * Throws if the string is null. valueOf throws IllegalArgumentException when the name matches
     * no constant, for example after a constant is renamed.
     */
    constructor(parcel: Parcel) : this(
        VerificationStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusType.name)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentificationParams) return false

        return statusType == other.statusType
    }

    override fun hashCode(): Int {
        return statusType.hashCode()
    }

    override fun toString(): String {
        return "IdentificationParams(statusType=$statusType)"
    }

    companion object CREATOR : Parcelable.Creator<IdentificationParams> {
        override fun createFromParcel(parcel: Parcel): IdentificationParams {
            return IdentificationParams(parcel)
        }

        override fun newArray(size: Int): Array<IdentificationParams?> {
            return arrayOfNulls(size)
        }
    }

}
