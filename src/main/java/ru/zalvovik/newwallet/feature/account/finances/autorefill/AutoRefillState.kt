/*
 * Holds one loading flag as state and moves it through a Parcel as a single int: writeToParcel
 * stores 1 or 0, and CREATOR turns any nonzero int back into true.
 */
package ru.zalvovik.newwallet.feature.account.finances.autorefill

import android.os.Parcel
import android.os.Parcelable

import ru.zalvovik.newwallet.presentation.core.BaseState

data class AutoRefillState(
    val isLoading: Boolean = false,
) : BaseState {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoRefillState> {

            override fun createFromParcel(source: Parcel): AutoRefillState {
                return AutoRefillState(
                    isLoading = source.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<AutoRefillState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This int is the only value written, because createFromParcel reads exactly one int; any
        // added field must be written and read in the same order.
        dest.writeInt(if (isLoading) 1 else 0)
    }
}
