/*
 * Holds the auto-refill limit settings, flattened into a Parcel and rebuilt by the private Parcel
 * constructor, which reads the values in exactly the order writeToParcel writes them.
 */
package ru.zalvovik.features.autorefill.impl.navigation

import android.os.Parcel
import android.os.Parcelable

data class AutoRefillLimitParcelable(
    val isEnabled: Boolean,
    val amount: String?,
    val minLimit: String,
    val maxLimit: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and the constructor treats any non-zero int as true.
        parcel.writeInt(if (isEnabled) 1 else 0)
        // amount may be null; writeString stores that and readString gives null back, while
        // minLimit and maxLimit are asserted non-null with !! on reading.
        parcel.writeString(amount)
        parcel.writeString(minLimit)
        parcel.writeString(maxLimit)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoRefillLimitParcelable> {
            override fun createFromParcel(parcel: Parcel): AutoRefillLimitParcelable =
                AutoRefillLimitParcelable(parcel)

            override fun newArray(size: Int): Array<AutoRefillLimitParcelable?> =
                arrayOfNulls(size)
        }
    }

    @Suppress("NAME_SHADOWING")
    private constructor(parcel: Parcel) : this(
        isEnabled = parcel.readInt() != 0,
        amount = parcel.readString(),
        minLimit = parcel.readString()!!,
        maxLimit = parcel.readString()!!,
    )
}
