/*
 * Carries one auto-refill flag as a Parcelable value, so it can be passed between Android
 * components in a Bundle or Intent. writeToParcel stores the flag and CREATOR rebuilds it, while
 * equals and hashCode compare only that flag.
 */
package ru.zalvovik.newwallet.feature.account.finances.navigator.params

import android.os.Parcel
import android.os.Parcelable

class FinanceParams(
    val initAutoRefill: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and createFromParcel treats any nonzero int as true, so
        // the two sides must change together.
        parcel.writeInt(if (initAutoRefill) 1 else 0)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = when {
        this === other -> true

        other !is FinanceParams -> false

        else -> {
            initAutoRefill == other.initAutoRefill
        }
    }

    override fun hashCode(): Int = initAutoRefill.hashCode()

    override fun toString(): String {
        return "FinanceParams(initAutoRefill=$initAutoRefill)"
    }

    /**
     * A companion named CREATOR gives the class the static CREATOR field that Parcelable readers
     * look up.
     */
    companion object CREATOR : Parcelable.Creator<FinanceParams> {
        override fun createFromParcel(parcel: Parcel): FinanceParams {
            return FinanceParams(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FinanceParams?> {
            return arrayOfNulls(size)
        }
    }
}
