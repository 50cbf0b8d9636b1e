/*
 * Wraps one Boolean flag and makes it Parcelable: writeToParcel stores it as a single int and
 * ParcelCreator reads that int back, so the two must keep the same field order.
 */
package ru.zalvovik.features.rateapp.api.model

import android.os.Parcel
import android.os.Parcelable

data class RateAppParams(
    val navigateToMainScreen: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RateAppParams) return false
        val params = other
        return navigateToMainScreen == params.navigateToMainScreen
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (navigateToMainScreen) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<RateAppParams> {

        override fun createFromParcel(parcel: Parcel): RateAppParams {
            // True is written as 1 and read back as any nonzero int, so 1 gives true and 0 gives
            // false.
            return RateAppParams(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RateAppParams?> {
            return arrayOfNulls(size)
        }
    }
}
