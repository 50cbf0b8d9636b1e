/*
 * Holds the balance text and the enabled flags of the refill and withdrawal buttons. They are
 * parceled as one string followed by two ints, in that order.
 */
package ru.zalvovik.newwallet.feature.main.components.balance

import android.os.Parcel
import android.os.Parcelable
import ru.zalvovik.newwallet.presentation.core.BaseState

data class MainBalanceState(
    val balance: String = "",
    val refillEnabled: Boolean = false,
    val withdrawalEnabled: Boolean = false,
) : BaseState {

    companion object CREATOR : Parcelable.Creator<MainBalanceState> {
        override fun createFromParcel(parcel: Parcel): MainBalanceState {
            return MainBalanceState(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MainBalanceState?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(balance)
        dest.writeInt(if (refillEnabled) 1 else 0)
        dest.writeInt(if (withdrawalEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
