/*
 * Carries the two optional inputs for the new auto-refill screen through a Parcel. writeToParcel
 * and createFromParcel must handle the fields in the same order. The type goes through
 * writeParcelable, which records its concrete class first. The limit is written as a 1/0 presence
 * flag followed by its own fields inline.
 */
package ru.zalvovik.features.autorefill.impl.navigation

import android.os.Parcel
import android.os.Parcelable

data class AutoRefillArgs(
    val autoRefillType: NewAutoRefillInfoParcelable? = null,
    val autoRefillLimit: AutoRefillLimitParcelable? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(autoRefillType, flags)
        // A null limit is stored as a single 0, so the reader's flag check returns null without
        // consuming more data.
        if (autoRefillLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            autoRefillLimit.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AutoRefillArgs> {
        override fun createFromParcel(parcel: Parcel): AutoRefillArgs {
            val autoRefillType = parcel.readParcelable<NewAutoRefillInfoParcelable>(AutoRefillArgs::class.java.classLoader)
            val autoRefillLimit = if (0 != parcel.readInt()) {
                AutoRefillLimitParcelable.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            return AutoRefillArgs(
                autoRefillType = autoRefillType,
                autoRefillLimit = autoRefillLimit,
            )
        }

        override fun newArray(size: Int): Array<AutoRefillArgs?> {
            return arrayOfNulls(size)
        }
    }
}
