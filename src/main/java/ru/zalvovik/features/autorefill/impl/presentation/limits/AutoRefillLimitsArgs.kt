/*
 * Carries the limits screen's inputs (enabled flag, optional amount, min and max limits) through a
 * Bundle with a hand-written Parcelable. Writing and reading must follow the same field order: the
 * flag as an int, then the three strings.
 */
package ru.zalvovik.features.autorefill.impl.presentation.limits

import android.os.Parcel
import android.os.Parcelable

internal data class AutoRefillLimitsArgs(
    val isEnabled: Boolean,
    val amount: String?,
    val minLimit: String,
    val maxLimit: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoRefillLimitsArgs> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as an int: true is written as 1, and any nonzero value reads back as
        // true.
        dest.writeInt(if (this.isEnabled) 1 else 0)
        dest.writeString(this.amount)
        dest.writeString(this.minLimit)
        dest.writeString(this.maxLimit)
    }

    private class ParcelCreator : Parcelable.Creator<AutoRefillLimitsArgs> {

        override fun createFromParcel(parcel: Parcel): AutoRefillLimitsArgs {
            // amount stays nullable, but minLimit and maxLimit fall back to "" if a null is read.
            return AutoRefillLimitsArgs(
                isEnabled = parcel.readInt() != 0,
                amount = parcel.readString(),
                minLimit = parcel.readString() ?: "",
                maxLimit = parcel.readString() ?: "",
            )
        }

        override fun newArray(size: Int): Array<AutoRefillLimitsArgs?> {
            return arrayOfNulls(size)
        }
    }
}
