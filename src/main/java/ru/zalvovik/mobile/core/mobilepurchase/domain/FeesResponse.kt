/*
 * Carries a purchase's fee amount and its total including fees. It can be decoded by
 * kotlinx.serialization and passed between Android components as a hand-written Parcelable.
 */
package ru.zalvovik.mobile.core.mobilepurchase.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FeesResponse(
    val customerFeesAmount: Double,
    val amountWithFees: Double,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel. Both fields are doubles, so
     * swapping one side would silently exchange the values instead of failing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(customerFeesAmount)
        dest.writeDouble(amountWithFees)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeesResponse> = Creator()
    }

    class Creator : Parcelable.Creator<FeesResponse> {
        override fun createFromParcel(parcel: Parcel): FeesResponse {
            return FeesResponse(
                customerFeesAmount = parcel.readDouble(),
                amountWithFees = parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<FeesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
